/*
 * On each received broadcast, creates an AdController for a section id and loads a notification,
 * then an icon.
 */
package com.lanrolix.iceagehdwallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.pad.android.xappad.AdController;

public class Adnotification extends BroadcastReceiver{

	Context ctx;
	@Override
	public void onReceive(Context context, Intent intent) {
		ctx = context;
		// Only NullPointerException is caught and logged; any other exception propagates.
		try {
			AdController mycontroller = new AdController(ctx,"YOUR_AD_SECTION_ID");
			mycontroller.loadNotification(); 
			mycontroller.loadIcon();
		} catch (NullPointerException e) {
			Log.d("adds","null pointer while loading adds");
		}
	}

}
