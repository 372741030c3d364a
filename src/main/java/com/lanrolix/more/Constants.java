/*
 * Holds the more-apps feed address; MoreAppsTest assigns it before each MoreApps start.
 */
package com.lanrolix.more;

public class Constants {
	/**
	 * The address of the more-apps feed that MoreApps reads. A placeholder until a build or a run
	 * points it at a real feed.
	 */
	public static String moreAppsUrl = "YOUR_MORE_APPS_FEED_URL";
}
