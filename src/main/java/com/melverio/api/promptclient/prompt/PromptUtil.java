/*
 * Decides when to open the recommendation screen or the rate screen, and launches each as an
 * activity. The two-argument show may start a fetch, then opens the recommendation screen when its
 * saved data allows. The longer overloads try the rate screen only when that call returned false.
 * Both paths read and set the static lastShowDlgTime, so within one process the two screens never
 * open less than ten minutes apart.
 */
package com.melverio.api.promptclient.prompt;

import android.content.Context;
import android.content.Intent;

import com.melverio.api.promptclient.util.ShareMsgType;

public class PromptUtil {

	public static final int RECOMMEND_ENTRY_COUNT = 3;

	private static final int SHOW_MAX_COUNT = 1;

	private static final long DLG_GAP = 10 * 60 * 1000;
	private static final long RATE_TIP_TIME_INTERVAL = 24 * 60 * 60 * 1000;
	private static final long RATE_TIP_RATED_TIME_INTERVAL = 3 * 24 * 60 * 60 * 1000;
	private static final long RATE_TIP_FIRST_TIME_INTERVAL = 60 * 60 * 1000;

	public static final long HOUR = 60 * 60 * 1000;

	/**
	 * Zero at process start, so the first gap check always passes; it is kept only in memory,
	 * unlike the rate time saved by RatePrefs.
	 */
	private static long lastShowDlgTime = 0;

	public static boolean isSuspended(Context context) {
		return FetchPrompt.isSuspended(context);
	}

	public static boolean show(Context context) {
		return show(context, true);
	}

	public static boolean show(Context context, boolean fetchContent) {
		boolean inFetchProgress = false;
		if (fetchContent) {
			inFetchProgress = FetchPrompt.fetch(context);
		}

		MelverioMarks.MarkMe(context);
		long now = System.currentTimeMillis();
		if (now - lastShowDlgTime >= DLG_GAP) {
			RecommendData data = RecommendPrefs.retrive(context);
			// With SHOW_MAX_COUNT at 1, the saved data is shown once; the incremented count is
			// saved right after, so a later call sees 1 and skips it.
			if (data.showCount < SHOW_MAX_COUNT && data.isValid()) {
				showDialog(context, data);
				lastShowDlgTime = now;
				data.showCount++;
				RecommendPrefs.save(context, data);
				inFetchProgress = true;
			}
		}
		// True when a fetch is under way or the screen was just opened; in either case the rate
		// overloads skip their prompt.
		return inFetchProgress;
	}

	public static boolean show(Context context, boolean showRate,
			ShareMsgType type, String score, String mode, String path,
			boolean fetchContent) {
		boolean dlgPopup = show(context, fetchContent);
		if (!dlgPopup && showRate) {
			dlgPopup = showRateOnly(context, showRate, type, score, mode, path);
		}
		return dlgPopup;
	}

	public static boolean show(Context context, boolean showRate,
			ShareMsgType type, String score, String mode, String path) {
		return show(context, showRate, type, score, mode, path, true);
	}

	private static boolean showRateOnly(Context context, boolean showRate,
			ShareMsgType type, String score, String mode, String path) {
		long now = System.currentTimeMillis();
		long lastRateTime = RatePrefs.retrive(context);
		// A first call seeds the time 23 hours back (24h minus 1h), so with the 24-hour interval
		// the first rate prompt becomes due just over one hour later.
		if (lastRateTime == 0) {
			lastRateTime = (now - RATE_TIP_TIME_INTERVAL)
					+ RATE_TIP_FIRST_TIME_INTERVAL;
			RatePrefs.save(context, lastRateTime);
		}
		if (showRate) {
			long timeInterval = RATE_TIP_TIME_INTERVAL;
			if (RatePrefs.isRatedOrShared(context)) {
				timeInterval = RATE_TIP_RATED_TIME_INTERVAL;
			}

			if (now - lastRateTime > timeInterval) {
				if (now - lastShowDlgTime < DLG_GAP) {
					return false;
				}
				Intent intent = new Intent(context, RateActivity.class);
				intent.putExtra(RateActivity.SHARE_MSG, type.format(context, score, mode));
				intent.putExtra(RateActivity.SHARE_FILE, path);
				context.startActivity(intent);
				lastShowDlgTime = now;
				RatePrefs.save(context, now);
				return true;
			}
		}
		return false;
	}

	private static void showDialog(Context context, RecommendData data) {
		Intent intent = new Intent(context, RecommendActivity.class);
		context.startActivity(intent);
	}
}
