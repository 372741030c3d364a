/*
 * Feeds InternetCheck.isInternetOn fixed states for network types 0 and 1, mobile and Wi-Fi in
 * ConnectivityManager's numbering. It checks that either network being connected or connecting
 * counts as on.
 */
package com.lanrolix.iceagehdwallpaper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class InternetCheckTest {

	private static boolean onWith(NetworkInfo.State mobile, NetworkInfo.State wifi) {
		Context context = RuntimeEnvironment.getApplication();
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setNetworkInfo(0, info(0, mobile));
		shadowOf(cm).setNetworkInfo(1, info(1, wifi));
		return InternetCheck.isInternetOn(context);
	}

	/**
	 * A null state means a device lacking that network, so the slot gets no NetworkInfo at all.
	 */
	private static NetworkInfo info(int type, NetworkInfo.State state) {
		if (state == null) {
			return null;
		}
		// The detailed state follows the coarse one, with anything but connected or connecting
		// treated as disconnected.
		NetworkInfo.DetailedState detailed = state == NetworkInfo.State.CONNECTED ? NetworkInfo.DetailedState.CONNECTED
				: state == NetworkInfo.State.CONNECTING ? NetworkInfo.DetailedState.CONNECTING
						: NetworkInfo.DetailedState.DISCONNECTED;
		return ShadowNetworkInfo.newInstance(detailed, type, 0, true, state);
	}

	@Test
	public void onWhileMobileOrWifiIsConnectedOrConnecting() {
		assertTrue(onWith(NetworkInfo.State.CONNECTED, NetworkInfo.State.DISCONNECTED));
		assertTrue(onWith(NetworkInfo.State.CONNECTING, NetworkInfo.State.DISCONNECTED));
		assertTrue(onWith(NetworkInfo.State.DISCONNECTED, NetworkInfo.State.CONNECTING));
		assertTrue(onWith(NetworkInfo.State.DISCONNECTED, NetworkInfo.State.CONNECTED));
	}

	@Test
	public void offWhenBothAreDisconnected() {
		assertFalse(onWith(NetworkInfo.State.DISCONNECTED, NetworkInfo.State.DISCONNECTED));
	}

	@Test
	public void aDeviceWithoutOneOfTheNetworksGoesByTheOther() {
		// Missing mobile with Wi-Fi up is on, and disconnected mobile with Wi-Fi missing is off,
		// so a missing network neither counts as on nor breaks the check.
		assertTrue(onWith(null, NetworkInfo.State.CONNECTED));
		assertFalse(onWith(NetworkInfo.State.DISCONNECTED, null));
	}
}
