package com.melverio.game.sound;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.HashMap;
import java.util.Map;

/**
 * Plays effects through one SoundPool (loaded up front) and music as one looping MediaPlayer per
 * track. Called from the UI and GL threads, so every call is synchronized.
 */
public class SoundManager {

	/**
	 * At most four effects sound at once; past that, SoundPool stops a stream to start the new
	 * one.
	 */
	private static final int MAX_STREAMS = 4;

	private final Context _context;
	private final SoundPool _pool;
	private final Map<SoundType, Integer> _effects = new HashMap<SoundType, Integer>();
	private final Map<SoundType, MediaPlayer> _players = new HashMap<SoundType, MediaPlayer>();

	SoundManager(Context context, SoundType[] types) {
		_context = context;
		_pool = new SoundPool.Builder().setMaxStreams(MAX_STREAMS).build();
		for (SoundType type : types) {
			// Only effects go into the pool; music tracks are opened only when played.
			if (type._effect) {
				_effects.put(type, _pool.load(context, type._rawId, 1));
			}
		}
	}

	/**
	 * Plays an effect once, or starts the music track looping unless it already plays.
	 */
	public synchronized void playSound(SoundType type) {
		if (type._effect) {
			// SoundPool takes volumes from 0 to 1; effects are declared louder than that.
			float volume = Math.min(type._volume, 1f);
			// The type must be an effect passed to the constructor, or get gives null and unboxing
			// throws. Loop 0 plays once, at normal rate.
			_pool.play(_effects.get(type), volume, volume, 1, 0, 1f);
		} else if (!_players.containsKey(type)) {
			MediaPlayer player = MediaPlayer.create(_context, type._rawId);
			// create gives null when the track cannot be opened
			if (player != null) {
				player.setLooping(true);
				player.setVolume(type._volume, type._volume);
				player.start();
				// Only started players are kept, so stop calls see only live ones.
				_players.put(type, player);
			}
		}
	}

	public synchronized void stopBackground(SoundType type) {
		// Removing the player lets a later playSound open the track again.
		MediaPlayer player = _players.remove(type);
		if (player != null) {
			player.stop();
			player.release();
		}
	}

	/**
	 * Stops every music track and every effect still sounding.
	 */
	public synchronized void stopAll() {
		for (MediaPlayer player : _players.values()) {
			player.stop();
			player.release();
		}
		// Released players must not stay in the map, or playSound would skip their track.
		_players.clear();
		// autoPause pauses every active stream of the pool without tracking stream ids.
		_pool.autoPause();
	}
}
