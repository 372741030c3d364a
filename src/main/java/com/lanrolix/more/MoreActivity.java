/*
 * Shows the More layout and starts Share or MoreApps from its two handlers.
 */
package com.lanrolix.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telriria.R;

/**
 * The "More" screen and the app's launcher. Its entries open Share and MoreApps, which both come
 * back here on Back.
 */
public class MoreActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more);
	}

	/**
	 * Public with one View argument, the shape a layout's onClick attribute calls; StartTest sees
	 * a click on sharelayout start Share.
	 */
	public void shareHandler(View view) {
		startActivity(new Intent(MoreActivity.this, Share.class));
	}

	public void moreAppsHandler(View view) {
		startActivity(new Intent(MoreActivity.this, MoreApps.class));
	}
}
