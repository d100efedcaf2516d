package com.melverio.api.promptclient.prompt;

import android.content.Context;

import com.melverio.api.promptclient.PublisherType;
import com.melverio.api.promptclient.util.IOUtil;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the recommendation from the prompt server at most every 12 hours, on a background
 * thread.
 */
public class FetchPrompt {

	private static final long FETCH_INTERVAL = 12 * PromptUtil.HOUR;

	/**
	 * Guarded by the class lock. It is set by fetch and cleared by the fetch thread.
	 */
	private static boolean _fetching = false;

	/**
	 * Starts a fetch when the last one is 12 hours old; true while a fetch is in progress.
	 */
	public static synchronized boolean fetch(Context context) {
		// No new thread starts while one is running, so at most one fetch runs at a time.
		if (!_fetching
				&& System.currentTimeMillis() - RecommendPrefs.retrive(context).lastFetchTime >= FETCH_INTERVAL) {
			_fetching = true;
			// The thread can outlive the caller, so it keeps the application context rather than
			// the given one.
			final Context appContext = context.getApplicationContext();
			new Thread() {
				public void run() {
					try {
						RecommendData data = RecommendData.parse(new JSONObject(IOUtil
								.readUrl(PublisherType.CURRENT.getPromptUrl())));
						// the same recommendation again keeps its show count
						RecommendData old = RecommendPrefs.retrive(appContext);
						if (data.id == old.id) {
							data.showCount = old.showCount;
						}
						RecommendPrefs.save(appContext, data);
					} catch (IOException e) {
						e.printStackTrace();
					} catch (JSONException e) {
						e.printStackTrace();
					} finally {
						// Cleared after success and failure alike, under the same lock as fetch,
						// so a later call can start a new fetch.
						synchronized (FetchPrompt.class) {
							_fetching = false;
						}
					}
				}
			}.start();
		}
		// Also true when the thread was just started above.
		return _fetching;
	}

	/**
	 * True while a fetch is in progress.
	 */
	public static synchronized boolean isSuspended(Context context) {
		return _fetching;
	}
}
