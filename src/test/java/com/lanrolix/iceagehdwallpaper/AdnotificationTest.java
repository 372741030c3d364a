/*
 * Checks that a boot broadcast reaches the receiver declared in the manifest and that it requests
 * a notification ad and then an icon ad, as read back from the log.
 */
package com.lanrolix.iceagehdwallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdnotificationTest {

	@Test
	public void bootBroadcastToManifestReceiverRequestsNotificationAndIconAds() {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Idling the main looper runs the queued delivery; without it no receiver has run yet.
		shadowOf(Looper.getMainLooper()).idle();

		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			// Only these two tags are kept, so other log lines cannot change the expected list.
			if (item.tag.equals("AdController") || item.tag.equals("adds")) {
				messages.add(item.msg);
			}
		}
		assertEquals(List.of("notification ad requested for section YOUR_AD_SECTION_ID by com.lanrolix.iceagehdwallpaper",
				"icon ad requested for section YOUR_AD_SECTION_ID by com.lanrolix.iceagehdwallpaper"), messages);
	}
}
