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
		if ( connec.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTED ||
                connec.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTING ||
                connec.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTING ||
                connec.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTED ) 
		{
			success = true;
		}
			else if (
                connec.getNetworkInfo(0).getState() == NetworkInfo.State.DISCONNECTED ||
                connec.getNetworkInfo(1).getState() == NetworkInfo.State.DISCONNECTED  ) 
		{
			success = false;
		}
		
		   return success;
			
	}

}
