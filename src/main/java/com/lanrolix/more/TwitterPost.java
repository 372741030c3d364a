/*
 * Lets the user type a review and post it to Twitter through TwitterApp. At start, a stored access
 * token checks the box and sets postToTwitter. Without a token, pressing post calls
 * onTwitterClick, which starts authorization. The login listener then posts the review itself.
 * postToTwitter runs each status update on its own thread and reports to mHandler. On each report,
 * mHandler shows the outcome, clears the token, unchecks the box and finishes the activity. The
 * review text, the posting flag and the checkbox are shared by the click handler, the login
 * listener and the handler.
 */
package com.lanrolix.more;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.telriria.R;
import com.lanrolix.iceagehdwallpaper.InternetCheck;

import twitter.TwitterApp;

public class TwitterPost extends Activity {
	AdView adview;
	private TwitterApp mTwitter;
	private CheckBox mTwitterBtn;

	private String username = "";

	/**
	 * Decides whether the post button posts directly or asks the user to log in first. It is set
	 * only once a token exists or authorization completes.
	 */
	private boolean postToTwitter = false;

	private ProgressDialog mProgress;
	EditText reviewEdit;
	String review = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.twitterpost);
		Button postBtn = (Button) findViewById(R.id.twitterpostbtn);
		mProgress = new ProgressDialog(this);
		reviewEdit = (EditText) findViewById(R.id.revieew);

		// The ad view is loaded only when InternetCheck reports a connection at creation time.
		if (InternetCheck.isInternetOn(this)) {
			adview = (AdView) findViewById(R.id.adView1);
			adview.loadAd(new AdRequest());

		}
		postBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				review = reviewEdit.getText().toString();
				if (InternetCheck.isInternetOn(TwitterPost.this)) {

					if (postToTwitter) {
						// Two separate statuses go out, the review plus app name and link, then a
						// fixed description with a search link. Each runs on its own thread and
						// sends its own message to mHandler.
						postToTwitter(review + "\n" + getString(R.string.app_name) + getString(R.string.appmarketLink) + "\n");
						postToTwitter(getString(R.string.yudizappsDescription)+"https://play.google.com/store/search?q=SAMPLE+APPS+CO&c=apps");
						
					} else {
						Toast.makeText(TwitterPost.this,
								"Please Login to Continue....", Toast.LENGTH_LONG)
								.show();
						onTwitterClick();
					}

				}

				else {
					Toast.makeText(TwitterPost.this,
							"Please Check Your Internet!!!!", Toast.LENGTH_LONG)
							.show();
				}
			}
		});

		mTwitter = new TwitterApp(this,
				getString(R.string.twitterConsumerKey),
				getString(R.string.twitterSecretKey));
		mTwitter.setListener(mTwLoginDialogListener);

		mTwitterBtn = (CheckBox) findViewById(R.id.twitterCheck);
		mTwitterBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onTwitterClick();
			}
		});

		// Check if logged in
		if (mTwitter.hasAccessToken()) {
			username = mTwitter.getUsername();
			// An empty name becomes "No Name", so the following check passes whenever a token
			// exists. The box is then checked and posting enabled.
			username = (username.equals("")) ? "No Name" : username;
			if (!username.equalsIgnoreCase(""))
			{
				mTwitterBtn.setSelected(true);
				postToTwitter = true;
				mTwitterBtn.setChecked(true);
			}
			mTwitterBtn.setText("  Twitter  (" + username + ")");
		}
	}

	
	/**
	 * The progress dialog is shown on the calling UI thread, and the network call runs on a new
	 * thread. The message code is 0 for success and 1 when updateStatus throws anything.
	 */
	public void postToTwitter(final String review) {
		mProgress.setMessage("Posting ...");
		mProgress.show();

		new Thread() {
			@Override
			public void run() {
				int what = 0;

				try {
					mTwitter.updateStatus(review);
				} catch (Exception e) {
					what = 1;
				}

				// mHandler was created while the activity was constructed on the main thread, so
				// handleMessage runs there and can touch views.
				mHandler.sendMessage(mHandler.obtainMessage(what));
			}
		}.start();
	}

	/**
	 * After every posting result, the stored token is reset, so the next visit needs a fresh
	 * login. The activity then finishes.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			mProgress.cancel();

			String text = (msg.what == 0) ? "Posted to Twitter"
					: "Post to Twitter failed";
			Toast.makeText(TwitterPost.this, text, Toast.LENGTH_SHORT).show();
			Log.d("CALL", "CAll Before Finish");
			mTwitter.resetAccessToken();
			mTwitterBtn.setChecked(false);
			mTwitterBtn.setText("  Twitter ");
			finish();
		}
	};

	/**
	 * On successful authorization, this records the user name, enables posting and immediately
	 * posts the current review text and the description. It joins the app name and link with ":",
	 * where the post button's path joins them without a separator.
	 */
	private final TwitterApp.TwDialogListener mTwLoginDialogListener = new TwitterApp.TwDialogListener() {
		@Override
		public void onComplete(String value) {
			username = mTwitter.getUsername();
			username = (username.equals("")) ? "No Name" : username;
			mTwitterBtn.setText("  Twitter  (" + username + ")");
			mTwitterBtn.setChecked(true);
			postToTwitter = true;
			review = reviewEdit.getText().toString();
			postToTwitter(review + "\n" + getString(R.string.app_name)+":"+getString(R.string.appmarketLink));
			postToTwitter(getString(R.string.yudizappsDescription)+"https://play.google.com/store/search?q=SAMPLE+APPS+CO&c=apps");
			
		}

		@Override
		public void onError(String value) {
			// The box is unchecked so its state matches the lack of a connection.
			mTwitterBtn.setChecked(false);
			Toast.makeText(TwitterPost.this,
					"Twitter connection failed",
					Toast.LENGTH_LONG).show();
		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back and Home with a repeat count of 0 finish the activity and consume the key by
		// returning true. Every other key goes to super.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

			finish();
		}

		else if (keyCode == KeyEvent.KEYCODE_HOME && event.getRepeatCount() == 0) {
			finish();

		} else {
			return super.onKeyDown(keyCode, event);
			}
		return true;
		
	}

	/**
	 * With a token, this asks whether to drop the connection: Yes clears the token and unchecks
	 * the box, and No cancels the dialog and re-checks it. Without a token, it leaves the box
	 * unchecked and starts authorization, whose listener updates the box on completion.
	 */
	public void onTwitterClick() {

		if (mTwitter.hasAccessToken()) {

			AlertDialog.Builder builder = new AlertDialog.Builder(TwitterPost.this);
			builder.setMessage("Delete current Twitter connection?")
					.setCancelable(false)
					.setPositiveButton("Yes",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									mTwitter.resetAccessToken();
									mTwitterBtn.setChecked(false);
									mTwitterBtn.setText("  Twitter ");

								}
							})
					.setNegativeButton("No",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.cancel();
									mTwitterBtn.setChecked(true);

								}
							});

			AlertDialog alert = builder.create();
			alert.show();
		} else {
			mTwitterBtn.setChecked(false);
			mTwitter.authorize();
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		finish();
	}
}
