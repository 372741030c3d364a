/*
 * Shows a list of other apps loaded as JSON from a remote address, and opens an app's link when
 * its row is tapped. onCreate starts a ParseMoreApp task. In the background, the task downloads
 * the JSON through GetJson, builds one MoreSetter per entry and fetches each icon with
 * getBitmapFromURL. onPostExecute then gives the filled setterList to a MoreAdapter for the
 * ListView. The task fills setterList and the adapter reads it. A tap reads the row's trimmed link
 * from the adapter and fires a view intent. Back returns to MoreActivity.
 */
package com.lanrolix.more;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.telriria.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreApps extends Activity {
	ListView lv;
	AdView adviews;
	TextView txtHeader;
	/**
	 * Stays null until the background task parses a response. The task creates it and MoreAdapter
	 * reads it.
	 */
	ArrayList<MoreSetter> setterList;
	MoreAdapter adapter;
	Typeface tf;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.moreapps);
		adviews = (AdView) findViewById(R.id.adView1);
		adviews.loadAd(new AdRequest());
		txtHeader=(TextView)findViewById(R.id.textView_header);
		lv = (ListView) findViewById(R.id.listView1);
		// The task starts before the click listener is attached. Until onPostExecute sets the
		// adapter, the list has no rows, so no tap can reach the listener early.
		ParseMoreApp parser = new ParseMoreApp();
		parser.execute();
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// MoreAdapter.getItem returns the trimmed link string, not the MoreSetter, so
				// String.valueOf yields the URL handed to Uri.parse.
				String marketLink = String.valueOf(lv.getAdapter().getItem(position));

				Intent browse = new Intent(Intent.ACTION_VIEW, Uri
						.parse(marketLink));
				startActivity(browse);

			}
		});
	}

	/**
	 * Returns "done" when at least one entry was parsed, or an empty string for any failure or an
	 * empty list. onPostExecute branches only on that string.
	 */
	public class ParseMoreApp extends AsyncTask<String, Void, String> {
		/**
		 * Both fields are built when the task object is constructed, which happens in onCreate on
		 * the UI thread.
		 */
		ProgressDialog dialog = new ProgressDialog(MoreApps.this);
		ProgressBar bar = new ProgressBar(MoreApps.this);
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
           
			dialog.setMessage("Loading apps..");
			dialog.setCancelable(true);
			dialog.show();
			
		}

		@Override
		protected String doInBackground(String... params) {
			// GetJson gives null for a non-200 status or a network error. That maps to the same
			// empty-string failure result.
			String resultJson = GetJson(Constants.moreAppsUrl);
			if (resultJson == null) {
				return "";
			}
			try {
				JSONObject mainObj = new JSONObject(resultJson);
				// The expected shape is an object holding a "projects" array. Each element wraps a
				// "project" object with string keys name, link, icon and description. One missing
				// key throws JSONException and drops the whole list.
				JSONArray projectArray = mainObj.getJSONArray("projects");
				Log.d("auto", "array.." + projectArray);
				setterList = new ArrayList<MoreSetter>();

				for (int i = 0; i < projectArray.length(); i++) {
					JSONObject projObj = projectArray.getJSONObject(i).getJSONObject("project");
					Log.d("auto", "array.ii." + projObj);
					String name = projObj.getString("name");
					String link = projObj.getString("link");
					String icon = projObj.getString("icon");
					String desc = projObj.getString("description");
					
					MoreSetter setter = new MoreSetter();
					setter.setName(name);
					setter.setLink(link);
					setter.setIcon(icon);
					setter.setDesc(desc);
					// Icons are downloaded one by one inside this loop, so loading time grows with
					// the entry count. A failed icon falls back to the launcher icon instead of
					// failing the entry.
					setter.setBitmap(getBitmapFromURL(icon));
					
					setterList.add(setter);
				}
				// A "projects" array with zero entries parses without error but still yields "",
				// so the user sees the no-data toast.
				if (setterList.size() > 0) {
					return "done";
				} else {
					return "";
				}
			} catch (JSONException e) {
				e.printStackTrace();
				dialog.dismiss();
				return "";
			}
			catch(Exception e){
				dialog.dismiss();
				return "";
			}

		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// The result cannot be null here, because doInBackground only ever returns "done" or
			// "".
			if (result.equalsIgnoreCase("")) {
			
			Toast.makeText(MoreApps.this, "Sorry.. no data found!!",
							Toast.LENGTH_LONG).show();
					dialog.dismiss();
				

			} else {
				adapter = new MoreAdapter(MoreApps.this, setterList);
				lv.setAdapter(adapter);
				if (dialog.isShowing() && dialog != null) {
					dialog.dismiss();
				}
			}

		}

	}

	/**
	 * Performs a blocking GET with 5000 ms connect and read timeouts, and returns the body text
	 * only for status 200. Any other status, or a protocol or I/O error, leaves null. It is called
	 * from the task's background thread.
	 */
	public String GetJson(String url) {
		String resultJson = null;
		HttpResponse responce = null;
		HttpGet httpGet = new HttpGet(url);
		HttpParams httpParameters = new BasicHttpParams();
		// Set the timeout in milliseconds until a connection is established.
		int timeoutConnection = 5000;
		HttpConnectionParams.setConnectionTimeout(httpParameters,
				timeoutConnection);
		// Set the default socket timeout (SO_TIMEOUT)
		// in milliseconds which is the timeout for waiting for data.
		int timeoutSocket = 5000;
		HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
		HttpClient client = new DefaultHttpClient(httpParameters);
		
		try {
			responce = client.execute(httpGet);
			StatusLine status = responce.getStatusLine();
			Log.d("ipl", "Status from responce 222.........." + status);
			int statusCode = status.getStatusCode();
			if (statusCode == 200) {

				HttpEntity httpEntity = responce.getEntity();
				resultJson = EntityUtils.toString(httpEntity);

			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			resultJson = null;
		} catch (IOException e) {
			e.printStackTrace();
			resultJson = null;
		} finally {
			// Each call builds its own client, so shutting its connection manager in finally
			// releases the connection on success and on failure alike.
			client.getConnectionManager().shutdown();
		}
		return resultJson;
	}

	/**
	 * Downloads and decodes one image. Any exception substitutes the launcher icon. If the stream
	 * is readable but not a decodable image, BitmapFactory.decodeStream returns null, and that
	 * null is stored as the icon.
	 */
	public Bitmap getBitmapFromURL(String image) {
		Bitmap b;
		try {
			URL url = new URL(image);
			HttpURLConnection con = (HttpURLConnection) url.openConnection();
			con.setDoInput(true);
			
			con.connect();
			InputStream ip = con.getInputStream();
			b = BitmapFactory.decodeStream(ip);
			ip.close();
			con.disconnect();
			

		} catch (MalformedURLException e) {
			e.printStackTrace();
			b = BitmapFactory.decodeResource(getResources(),
					R.drawable.ic_launcher);
		} catch (IOException e) {
			e.printStackTrace();
			b = BitmapFactory.decodeResource(getResources(),
					R.drawable.ic_launcher);
		}

		catch (Exception e) {
			e.printStackTrace();
			b = BitmapFactory.decodeResource(getResources(),
					R.drawable.ic_launcher);

		}

		return b;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Any Back press, including repeats, starts MoreActivity and finishes this screen. The
		// event is still passed to super.
		if (keyCode == KeyEvent.KEYCODE_BACK ) {
			Intent i = new Intent(MoreApps.this,MoreActivity.class);
			startActivity(i);
			finish();
			
		}
			return super.onKeyDown(keyCode, event);
		}

	/**
	 * Builds one row per MoreSetter from the list given at construction. getItem exposes the link
	 * rather than the entry, which the activity's click listener relies on.
	 */
	public class MoreAdapter extends BaseAdapter {
		Activity ctx;
		ArrayList<MoreSetter> setterList;
		LayoutInflater inflator;

		public MoreAdapter(Activity ctx, ArrayList<MoreSetter> setterList) {
			this.ctx = ctx;
			this.setterList = setterList;
			inflator = LayoutInflater.from(ctx);
		}

		@Override
		public int getCount() {
			return setterList.size();
		}

		@Override
		public Object getItem(int position) {
			
			return setterList.get(position).getLink().trim();
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// The new holder is used only when a row is inflated. A recycled row swaps it for the
			// holder saved in its tag.
			ViewHolder holder = new ViewHolder();
			if (convertView == null) {
				convertView = inflator.inflate(R.layout.moreapp_inflator, null);
				holder.ivIcon = (ImageView) convertView
						.findViewById(R.id.more_image_icon);
				holder.txtTitle = (TextView) convertView
						.findViewById(R.id.more_txt_title);
				holder.txtDesc = (TextView) convertView
						.findViewById(R.id.more_txt_desc);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			String name = setterList.get(position).getName();
			String desc = setterList.get(position).getDesc();
			// Both text views get the activity's tf field as their typeface.
			holder.txtTitle.setTypeface(tf);
			holder.txtDesc.setTypeface(tf);
			          if (setterList.size() > 0) {
				
				holder.ivIcon.setImageBitmap(setterList.get(position).getBitmap());
				holder.txtTitle.setText(name);
				holder.txtDesc.setText(desc);
            }
			return convertView;
		}

		public class ViewHolder {
			ImageView ivIcon;
			TextView txtTitle, txtDesc;
		}
	}

}
