// Stand-in for the notification ad service's controller: ad services are not rebuilt. It fetches
// nothing; it logs each request with the section id and the package of the context it was given,
// so a null context fails here as it would with the real controller.
package com.pad.android.xappad;

import android.content.Context;
import android.util.Log;

public class AdController {
	private final Context context;
	private final String sectionId;

	public AdController(Context context, String sectionId) {
		this.context = context;
		this.sectionId = sectionId;
	}

	public void loadNotification() {
		log("notification");
	}

	public void loadIcon() {
		log("icon");
	}

	private void log(String kind) {
		Log.d("AdController", kind + " ad requested for section " + sectionId + " by " + context.getPackageName());
	}
}
