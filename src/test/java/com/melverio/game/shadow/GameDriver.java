package com.melverio.game.shadow;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.melverio.game.opengl.GL2DView;
import com.melverio.game.shadow.game.GameActivity;
import com.melverio.game.shadow.game.util.ActionGameInfo;
import com.melverio.game.shadow.global.Preference;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

import gl.NullGL;

/**
 * Runs the game as Android would: builds GameActivity from the manifest, hands GL2DView a surface
 * through the GL stand-in and draws frames in real time, and sends touches in the game's own
 * 800x480 coordinates (y grows upwards, as the game draws).
 */
public class GameDriver {

	/**
	 * Every MediaPlayer the game creates, released ones included.
	 */
	public final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
	public final ActivityController<GameActivity> controller;
	public final GameActivity activity;
	public final GL2DView view;
	/** Draw calls that reached the GL stand-in. */
	public int draws;
	/** Real ms each frame also waits, so that a turn of the model spans a few frames as on a device. */
	public long pace;
	private final GL10 _null = NullGL.create();
	/**
	 * Counts draw calls, then forwards every call to _null and returns its answer.
	 */
	private final GL10 _gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
			(proxy, method, args) -> {
				if (method.getName().startsWith("glDraw")) {
					draws++;
				}
				return method.invoke(_null, args);
			});

	public GameDriver() {
		// Tracks last 10 minutes: each pass of a looping track doubles ShadowMediaPlayer's queued
		// events (its handler reschedules after the loop's own restart did), slowing frames to a halt.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
		// Records each player as it is created, so musicPlaying can look at all of them.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		// Runs work posted during setup before the view is looked up.
		idle();
		view = (GL2DView) ((ViewGroup) activity.findViewById(R.id.game_holder)).getChildAt(0);
		view.onSurfaceCreated(_gl, null);
		// The surface exists before any frame, with the 800x480 size the touch coordinates assume.
		view.onSurfaceChanged(_gl, 800, 480);
		controller.windowFocusChanged(true);
		// 1.5 s of frames lets the cover settle before a test taps.
		frames(1500);
	}

	/** Leaves an Action run saved as the game saves one on menu, so the mode chooser offers it again. */
	public static void saveActionRun(float time, int stage, int score, float speed) {
		Context context = RuntimeEnvironment.getApplication();
		ActionGameInfo run = new ActionGameInfo();
		run.setActionGameInfo(time, stage, 0, score, speed);
		Preference.setActionInfo(context, run);
		// Without the show-choose flag the saved run is not offered.
		Preference.setActionShowChoose(context, true);
	}

	public void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Draws frames for the given real time. */
	public void frames(long millis) {
		long end = System.currentTimeMillis() + millis;
		// do-while, so at least one frame is drawn even for 0 ms.
		do {
			view.onDrawFrame(_gl);
			idle();
			// 15 ms per frame plus pace; with pace 15 a frame takes about 30 ms.
			SystemClock.sleep(15);
			LockSupport.parkNanos(pace * 1000000);
		} while (System.currentTimeMillis() < end);
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Flips y to screen rows: game y 170 becomes 480 - 170 = 310.
		MotionEvent event = MotionEvent.obtain(now, now, action, x, 480 - y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
		idle();
	}

	/** Presses and releases at a point, then lets the game draw for a while. */
	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		// Frames between down and up let the game see the press before the release.
		frames(100);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(600);
	}

	public void swipe(float x, float y, float dx, float dy) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		// One midpoint move gives the swipe its direction before release.
		touch(MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2);
		touch(MotionEvent.ACTION_UP, x + dx, y + dy);
		frames(400);
	}

	/** Swipes a quarter turn (R, L, D or U), again while the model ignores it (until it is ready). */
	public void turn(char turn) {
		// A turn counts only once the rotate sound plays; after 20 swipes it returns even if none
		// counted.
		int turned = played(R.raw.rotate);
		for (int tries = 0; tries < 20 && played(R.raw.rotate) == turned; tries++) {
			// 150 units each way; D is downward, and y grows upwards, so dy is -150.
			swipe(400, 240, turn == 'R' ? 150 : turn == 'L' ? -150 : 0, turn == 'D' ? -150 : turn == 'U' ? 150 : 0);
		}
	}

	/**
	 * Answers the question blind, as a player who cannot read the shadow might: turns whose running
	 * product passes all 24 poses of a cube, until the game sounds a right answer. Needs Pool, and
	 * pace for clean turns.
	 */
	public boolean answer() {
		int right = played(R.raw.right);
		// 23 turns, so with the starting pose 24 poses are tried; false means none sounded right.
		for (char turn : "RRRDRRRDRRRURRRURRRDRRR".toCharArray()) {
			turn(turn);
			if (played(R.raw.right) > right) {
				return true;
			}
		}
		return false;
	}

	/** Drags from a point by (dx, dy) and holds still before lifting, so nothing is flung. */
	public void drag(float x, float y, float dx, float dy) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frames(100);
		touch(MotionEvent.ACTION_MOVE, x + dx, y + dy);
		frames(300);
		touch(MotionEvent.ACTION_UP, x + dx, y + dy);
		frames(600);
	}

	public void back() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		frames(600);
	}

	public boolean musicPlaying() {
		return musicPlaying(R.raw.cover_bg) || musicPlaying(R.raw.action) || musicPlaying(R.raw.classic);
	}

	/** Whether the music track of the given R.raw id plays. */
	public boolean musicPlaying(int rawId) {
		for (MediaPlayer player : players) {
			// A released player throws IllegalStateException here; it counts as not playing.
			try {
				if (shadowOf(player).getSourceResId() == rawId && player.isPlaying()) {
					return true;
				}
			} catch (IllegalStateException released) {
			}
		}
		return false;
	}

	/** How often the game played a sound effect (R.raw id); needs @Config(shadows = GameDriver.Pool.class). */
	public int played(int rawId) {
		// Pool.last is the pool of the latest load; without the Pool shadow it stays null and this
		// throws.
		return Pool.last.getResourcePlaybacks(rawId).size();
	}

	/** Keeps the game's SoundPool, so a test hears the effects a player hears. */
	@Implements(SoundPool.class)
	public static class Pool extends ShadowSoundPool {
		static Pool last;

		@Implementation
		@Override
		protected int load(Context context, int resId, int priority) {
			// Set on each load, so it points at the pool that loaded effects last.
			last = this;
			return super.load(context, resId, priority);
		}
	}
}
