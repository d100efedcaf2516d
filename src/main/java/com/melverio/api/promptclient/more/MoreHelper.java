/*
 * Static entry points for the more-games screen: starting MoreActivity with its extras, and
 * reading or clearing the highlight flag kept by RecommendPrefs.
 */
package com.melverio.api.promptclient.more;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.melverio.api.promptclient.prompt.RecommendPrefs;

public class MoreHelper {

	/**
	 * Opens the more-games screen with the given banner.
	 */
	public static void showMoreGames(Activity activity, AdInMore ad, boolean fullScreen) {
		Intent intent = new Intent(activity, MoreActivity.class);
		// The ad travels as a Serializable extra, which AdInMore guarantees by extending
		// Serializable.
		intent.putExtra(MoreActivity.AD, ad);
		intent.putExtra(MoreActivity.FULL_SCREEN, fullScreen);
		activity.startActivity(intent);
	}

	public static void resetMoreHighlight(Context context) {
		RecommendPrefs.setMoreVisited(context);
	}

	public static boolean isMoreHighlighted(Context context) {
		return RecommendPrefs.isMoreFlagNew(context);
	}
}
