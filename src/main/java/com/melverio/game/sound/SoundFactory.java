package com.melverio.game.sound;

import android.content.Context;

/**
 * Gives the one sound manager of the process, made with the sounds of the first call.
 */
public class SoundFactory {

	private static SoundManager _instance;

	/**
	 * Later calls return the first manager and ignore their context and types.
	 */
	public static synchronized SoundManager getInstance(Context context, SoundType[] types) {
		if (_instance == null) {
			// The application context keeps this process-wide manager from holding an activity.
			_instance = new SoundManager(context.getApplicationContext(), types);
		}
		return _instance;
	}
}
