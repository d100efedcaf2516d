/*
 * Starts the event tracker once per process, before any activity uses it.
 */
package com.melverio.game.shadow.game;

import android.app.Application;

import com.melverio.api.tracker.EventTrackerGenerator;

public class GameApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		EventTrackerGenerator.init(this, "UA-00000000-0");
	}
}
