package com.melverio.api.promptclient.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class RateUtil {

	/**
	 * bring user to rate
	 */
	public static void Rate(Activity activity) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
				.parse(getMarketUri(activity))));
	}

	/**
	 * bring user to the market page of the given package
	 */
	public static void Rate(Activity activity, String targetPackage) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
				.parse(getMarketUri(targetPackage))));
	}


	private static String getMarketUri(Activity activity) {
		return getMarketUri(activity.getPackageName());
	}
	
	private static String getMarketUri(String pckName) {
		// The package name is appended as given, without any encoding.
		return "market://details?id=" + pckName;
	}
}
