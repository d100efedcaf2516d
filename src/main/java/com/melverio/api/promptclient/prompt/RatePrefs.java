package com.melverio.api.promptclient.prompt;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * When the rate tip was last shown or answered, and whether the user has rated or shared, in the
 * default shared preferences.
 */
public class RatePrefs {

	private static final String LAST_RATE_TIME = "rate_last_time";
	private static final String RATED_OR_SHARED = "rate_rated_or_shared";

	/**
	 * Time of the last show or answer in ms since the epoch; 0 when never saved.
	 */
	public static long retrive(Context context) {
		return prefs(context).getLong(LAST_RATE_TIME, 0);
	}

	public static void save(Context context, long time) {
		// commit writes synchronously, so the value is stored when this returns.
		prefs(context).edit().putLong(LAST_RATE_TIME, time).commit();
	}

	public static boolean isRatedOrShared(Context context) {
		return prefs(context).getBoolean(RATED_OR_SHARED, false);
	}

	/**
	 * Records the answer to the rate dialog at the current time; once rated or shared, it stays so.
	 */
	public static void onRateDialogBtnClicked(Context context, boolean ratedOrShared) {
		// One editor, so the time and the flag are written together in a single commit.
		SharedPreferences.Editor editor = prefs(context).edit();
		editor.putLong(LAST_RATE_TIME, System.currentTimeMillis());
		if (ratedOrShared) {
			editor.putBoolean(RATED_OR_SHARED, true);
		}
		editor.commit();
	}

	private static SharedPreferences prefs(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}
}
