package com.lanrolix.iceagehdwallpaper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetCheck {
	
	/**
	 * True when mobile (type 0) or wifi (type 1) is connected or still connecting. Every other
	 * combination of states leaves the result false.
	 */
	public static boolean isInternetOn(Context ctx)
	{
		boolean success = false;
		ConnectivityManager connec =  (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		// network type 0 is mobile, 1 is wifi
		if ( state(connec, 0) == NetworkInfo.State.CONNECTED ||
                state(connec, 0) == NetworkInfo.State.CONNECTING ||
                state(connec, 1) == NetworkInfo.State.CONNECTING ||
                state(connec, 1) == NetworkInfo.State.CONNECTED ) 
		{
			success = true;
		}
			else if (
                state(connec, 0) == NetworkInfo.State.DISCONNECTED ||
                state(connec, 1) == NetworkInfo.State.DISCONNECTED  ) 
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
