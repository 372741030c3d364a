/*
 * Offers ways to share or promote the app. Each handler takes a View, in the form used for layout
 * click handlers. The Facebook, Twitter and Google+ handlers open separate posting activities. The
 * QR handler shows a dialog with a code image. The mail and SMS handlers send the appmarketLink
 * string through other apps. Back returns to an existing MoreActivity.
 */
package com.lanrolix.more;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdView;
import com.telriria.R;

import java.util.List;

public class Share extends Activity {
	AdView adviews;
	TextView txtInstruction, txtShare, txtRate, txtAbout, txtUninstall,
			txtSuggestion, txtHeader, txtAds, txtApps;
	Typeface tf;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.share);
		txtHeader = (TextView) findViewById(R.id.textView_header);
		txtInstruction = (TextView) findViewById(R.id.textView_instruction);
		txtShare = (TextView) findViewById(R.id.textView_share);
		txtRate = (TextView) findViewById(R.id.textView_rate);
		txtApps = (TextView) findViewById(R.id.textView_apps);
		txtAbout = (TextView) findViewById(R.id.textView_about);
		txtSuggestion = (TextView) findViewById(R.id.textView_suggestion);
	}

	public void facebookHandler(View view) {

		Intent intent = new Intent(Share.this,FacebookPost.class);
		startActivity(intent);
	}

	public void twitterHandler(View view) {
		Intent intent = new Intent(Share.this,TwitterPost.class);
		startActivity(intent);
	}

	/**
	 * Unlike the other two posting handlers, this one also finishes Share, so leaving GooglePlus
	 * does not come back here.
	 */
	public void gplusHandler(View view) {
		Intent intent = new Intent(Share.this,GooglePlus.class);
		startActivity(intent);
		finish();
	}

	public void qrcodeHandler(View view)

	{

		// The dialog body is inflated from the qrcode layout. The OK button only dismisses it.
		final AlertDialog.Builder alertDialog = new AlertDialog.Builder(Share.this);
		alertDialog.setTitle(getString(R.string.app_name));
		LayoutInflater inflater = LayoutInflater.from(this);
		View v = inflater.inflate(R.layout.qrcode, null);
		alertDialog.setView(v);
		alertDialog.setIcon(R.drawable.qrsmall);

		alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();

			}
		});

		alertDialog.show();

	}

	public void mailHandler(View view)

	{
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_EMAIL, "");
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Android - " + getString(R.string.app_name));
		sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.appmarketLink));
		// The octet-stream type, together with ACTION_SEND, decides which activities
		// queryIntentActivities returns below.
		sendIntent.setType("application/octet-stream");

		// Prefer the Gmail client when it is installed
		final PackageManager pm = getPackageManager();
		final List<ResolveInfo> matches = pm.queryIntentActivities(sendIntent, 0);
		ResolveInfo best = null;

		// The loop keeps the last activity whose package ends in ".gm" or whose class name
		// contains "gmail". With no match, best stays null and the intent is left for the system
		// to resolve.
		for (final ResolveInfo info : matches)
			if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail"))

				best = info;
		if (best != null)

			sendIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
		// If no installed activity accepts the intent, startActivity throws
		// ActivityNotFoundException.
		startActivity(sendIntent);

	}

	public void msgHandler(View view)

	{

		PackageManager pm = getPackageManager();
		// Devices without the telephony feature get a toast instead of the SMS intent.
		final boolean hasTelephony = pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
		if (hasTelephony) {
			Intent sendIntent = new Intent(Intent.ACTION_VIEW);

			sendIntent.putExtra("sms_body", getString(R.string.appmarketLink));
			sendIntent.setType("vnd.android-dir/mms-sms");
			startActivity(sendIntent);
		} else {
			Toast.makeText(this, "Sim Card Not Supported!!!!", 100).show();
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Checking for a repeat count of 0 keeps a held Back key from launching MoreActivity more
		// than once.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			Intent i = new Intent(Share.this,MoreActivity.class);
			// CLEAR_TOP with SINGLE_TOP reuses an existing MoreActivity below this one and removes
			// the activities above it, instead of stacking a new copy.
			i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
	
}
