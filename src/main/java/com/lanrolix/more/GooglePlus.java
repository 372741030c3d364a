/*
 * Shows one share button whose tap sends "app name:market link" as plain text through
 * FacebookPost.sendTo, aimed at the Google+ package and falling back to the system's choice when
 * that app is missing.
 */
package com.lanrolix.more;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.telriria.R;

/**
 * Hands the app's name and market link to the Google+ app.
 */
public class GooglePlus extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.g_plus_share);
		findViewById(R.id.share_button).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				FacebookPost.sendTo(GooglePlus.this, "com.google.android.apps.plus",
						getString(R.string.app_name) + ":" + getString(R.string.appmarketLink));
			}
		});
	}
}
