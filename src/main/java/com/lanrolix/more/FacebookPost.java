/*
 * Shows a review box and a post button. A tap builds one text from the review, a newline, the app
 * name joined straight to the market link, and a newline, and sends it through sendTo, which
 * GooglePlus also uses.
 */
package com.lanrolix.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.telriria.R;

/**
 * Hands the user's review, with the app's name and market link, to the Facebook app.
 */
public class FacebookPost extends Activity {
	EditText reviewEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.facebookpost);
		reviewEdit = (EditText) findViewById(R.id.review);
		findViewById(R.id.facebookpostbtn).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sendTo(FacebookPost.this, "com.facebook.katana", reviewEdit.getText().toString() + "\n"
						+ getString(R.string.app_name) + getString(R.string.appmarketLink) + "\n");
			}
		});
	}

	/**
	 * Sends text/plain to the given package when it is installed; otherwise the intent stays
	 * implicit and the system chooses, as Share's mailHandler does for Gmail.
	 */
	static void sendTo(Activity activity, String packageName, String text) {
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		sendIntent.putExtra(Intent.EXTRA_TEXT, text);
		sendIntent.setPackage(packageName);
		// Setting the package first makes the query ask whether that one app can take the send. An
		// empty answer means it is missing, so clearing the package lets the system pick a handler
		// instead of the start failing.
		if (activity.getPackageManager().queryIntentActivities(sendIntent, 0).isEmpty()) {
			sendIntent.setPackage(null);
		}
		activity.startActivity(sendIntent);
	}
}
