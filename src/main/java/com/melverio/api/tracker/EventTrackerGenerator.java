/*
 * Keeps one EventTracker per tracking id in a static map; init only creates it ahead of use.
 */
package com.melverio.api.tracker;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one event tracker per tracking id for the whole process.
 */
public class EventTrackerGenerator {

	private static final Map<String, EventTracker> _trackers = new HashMap<String, EventTracker>();

	public static void init(Context context, String id) {
		get(context, id);
	}

	/**
	 * Synchronized, so two threads asking for a new id still share one tracker; later calls return
	 * that same object.
	 */
	public static synchronized EventTracker get(Context context, String id) {
		EventTracker tracker = _trackers.get(id);
		if (tracker == null) {
			tracker = new EventTracker(id);
			_trackers.put(id, tracker);
		}
		return tracker;
	}
}
