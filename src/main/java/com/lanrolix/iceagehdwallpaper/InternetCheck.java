package com.lanrolix.iceagehdwallpaper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetCheck {
	
	/**
	 * True when mobile or wifi is connected or still connecting. Every other
	 * combination of states leaves the result false.
	 */
	public static boolean isInternetOn(Context ctx)
	{
		boolean success = false;
		ConnectivityManager connec =  (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		if ( state(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTED ||
                state(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTING ||
                state(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTING ||
                state(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTED ) 
		{
			success = true;
		}
			else if (
                state(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.DISCONNECTED ||
                state(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.DISCONNECTED  ) 
		{
			success = false;
		}
		
		   return success;
			
	}

	/** A device without this network, such as a wifi-only tablet, gets UNKNOWN in place of a state. */
	private static NetworkInfo.State state(ConnectivityManager connec, int type) {
		NetworkInfo info = connec.getNetworkInfo(type);
		return info == null ? NetworkInfo.State.UNKNOWN : info.getState();
	}

}
