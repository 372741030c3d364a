// Stand-in for the ad network's banner view: ad services are not rebuilt. It shows nothing and
// fetches nothing; it lets the layouts that hold it inflate and the screens call loadAd.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		Log.d("AdView", "banner ad requested for " + getContext().getPackageName());
	}
}
