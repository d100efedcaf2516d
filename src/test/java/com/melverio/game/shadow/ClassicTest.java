package com.melverio.game.shadow;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;

import com.melverio.game.shadow.global.Preference;
import com.melverio.game.shadow.model.AbstractGLModels;
import com.mobilehkcn.billingtest.impl.Consts;
import com.mobilehkcn.billingtest.impl.ResponseHandler;
import com.mobilehkcn.billingtest.security.VerifiedPurchase;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameDriver.Pool.class)
public class ClassicTest {

	private GameDriver game;

	@Test
	public void packsLevelsAndResults() {
		game = new GameDriver();
		// Pace lets each turn span a few frames, so the answer check sees clean turns.
		game.pace = 15;
		Context c = game.activity;
		game.tap(390, 170); // cover: play
		game.tap(640, 255); // Classic: the packs

		game.drag(600, 200, -400, 0); // to pack 1, locked
		game.tap(400, 200); // short of stars: "oops"
		game.tap(494, 191); // its store button
		game.tap(146, 237); // a star pack: the store answers through billing
		AlertDialog billing = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(billing.isShowing());
		// The positive button confirms the purchase in the billing dialog.
		billing.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		game.back(); // to the packs
		ResponseHandler.purchaseStateChanged(new VerifiedPurchase(Consts.PurchaseState.PURCHASED, "order1", "shadow3"));
		game.tap(400, 200); // 70 stars: the cost dialog
		game.tap(306, 191); // pay
		// Paying the 45-star cost leaves 70 - 45 = 25, the base for the stars counted below.
		assertFalse(Preference.getPackLockInfo(1, c));
		assertEquals(70 - 45, Preference.getTotalStars(c));

		game.drag(200, 200, 400, 0); // back to pack 0, open from the start
		int clicks = game.played(R.raw.button);
		game.tap(556, 330); // near the upper right corner of its cover
		// A tap near the cover's corner must still hit the cover; the button sound proves it.
		assertEquals(clicks + 1, game.played(R.raw.button)); // the pack opens
		game.tap(225, 338); // level 1
		play(true);
		int stars = Preference.getStarsForLevel(0, c);
		assertTrue(stars >= 1 && stars <= 3);
		// 25 left after paying plus the level's 1 to 3 stars.
		assertEquals(25 + stars, Preference.getTotalStars(c));
		assertTrue(Preference.getBestTime(1, c) > 0);
		assertFalse(Preference.getLevelLockInfo(1, c)); // level 2 opens
		assertFalse(game.musicPlaying(R.raw.classic));

		game.tap(398, 127); // retry: level 1 again
		play(false);
		// Stars are kept by 0-based index: index 1 is level 2, not yet played.
		assertEquals(0, Preference.getStarsForLevel(1, c));

		game.tap(526, 127); // next: level 2
		play(false);
		assertTrue(Preference.getStarsForLevel(1, c) > 0);
		assertFalse(Preference.getLevelLockInfo(2, c));

		game.tap(270, 127); // menu: the pack's levels
		// The menu returns to cover music; opening a level switches back to the classic track.
		assertTrue(game.musicPlaying(R.raw.cover_bg));
		assertFalse(game.musicPlaying(R.raw.classic));
		game.tap(110, 140); // level 3, opened by level 2
		assertTrue(game.musicPlaying(R.raw.classic));
	}

	/** Model data read from a stream that hands out a few bytes a call is read whole. */
	@Test
	public void modelDataReadWholeFromShortReads() throws IOException {
		byte[] data = new byte[100];
		Arrays.fill(data, (byte) 7);
		InputStream in = new FilterInputStream(new ByteArrayInputStream(data)) {
			@Override
			public int read(byte[] b, int off, int len) throws IOException {
				// At most 8 bytes per call, so read must loop 13 times to fill 100 bytes.
				return super.read(b, off, Math.min(len, 8));
			}
		};
		byte[] buffer = new byte[100];
		assertEquals(100, AbstractGLModels.read(in, 100, buffer));
		assertArrayEquals(data, buffer);
	}

	/** Answers a level's 10 questions; the result comes with the level-up sound. */
	private void play(boolean first) {
		// Counts are taken first, since the pool keeps counting across plays.
		int right = game.played(R.raw.right), results = game.played(R.raw.level_up);
		if (first) { // first play: the model is not turned away, the hints show Right then Down
			turn(0);
			turn(2);
		}
		// The hinted pair already answered question 1, so a first play answers 9 more.
		for (int q = first ? 1 : 0; q < 10; q++) {
			answer();
		}
		// Up to 4 s for the result and its sound.
		for (int i = 0; i < 20 && game.played(R.raw.level_up) == results; i++) {
			game.frames(200);
		}
		// Exactly 10 right answers per level: undoing a wrong turn never sounds right.
		assertEquals(right + 10, game.played(R.raw.right));
		assertEquals(results + 1, game.played(R.raw.level_up));
	}

	/** The model starts one quarter turn off the shadow: tries each swipe, undoing a wrong one. */
	private void answer() {
		int right = game.played(R.raw.right);
		// At most four directions; stops as soon as a right answer sounds.
		for (int d = 0; d < 4 && game.played(R.raw.right) == right; d++) {
			turn(d);
			if (game.played(R.raw.right) == right) {
				// Undoing puts the model back, so the next direction starts from the same pose.
				turn(d ^ 1);
			}
		}
	}

	/**
	 * A quarter turn, d: 0 Right, 1 Left, 2 Down, 3 Up (d ^ 1 undoes d); then the wait for the
	 * answer check, so that a next swipe never lands on a right answer.
	 */
	private void turn(int d) {
		game.turn("RLDU".charAt(d));
		game.frames(200);
	}
}
