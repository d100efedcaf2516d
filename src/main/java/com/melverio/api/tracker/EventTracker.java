package com.melverio.api.tracker;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Queues analytics events of one tracking id. The analytics service cannot be reached, so
 * commit() hands the queued events to the Android log. Stopping the session commits it.
 */
public class EventTracker {

	private static final String TAG = "EventTracker";

	private final String _id;
	private final List<String> _queue = new ArrayList<String>();

	/**
	 * Package-private: trackers come from EventTrackerGenerator, one per id.
	 */
	EventTracker(String id) {
		_id = id;
	}

	public synchronized void start() {
		_queue.add("session start");
	}

	public synchronized void stop() {
		_queue.add("session stop");
		commit();
	}

	public synchronized void logEvent(String category, String action, String label, int value) {
		_queue.add("event " + category + "/" + action + "/" + label + "/" + value);
	}

	/**
	 * Not synchronized itself; logEvent takes the lock.
	 */
	public void logLevelFailed(int level, int score) {
		logEvent("level", "failed", String.valueOf(level), score);
	}

	/**
	 * Empties the queue after logging, so each event is logged once.
	 */
	public synchronized void commit() {
		for (String event : _queue) {
			Log.i(TAG, _id + " " + event);
		}
		_queue.clear();
	}
}
