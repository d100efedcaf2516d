package com.melverio.game.shadow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.melverio.game.shadow.global.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameDriver.Pool.class)
public class HelpTest {

	private GameDriver game;

	@Test
	public void firstPlayOfEachModeHintsRightThenDownOnce() {
		game = new GameDriver();
		// Pace lets turns span a few frames, so each registers cleanly.
		game.pace = 15;
		Context c = game.activity;
		game.tap(390, 170); // cover: play
		game.tap(150, 234); // Action
		// 2 s lets the question and the hint appear before draws are counted.
		game.frames(2000);
		int hinted = drawsPerFrame(); // the question, and the hint's road and hand
		game.turn('R');
		assertTrue(Preference.getActionFirst(c)); // one hinted turn does not end it
		game.turn('D');
		assertEquals(1, game.played(R.raw.right)); // the hinted turns answer the question
		assertFalse(Preference.getActionFirst(c));

		game.tap(751, 45); // pause
		game.tap(546, 250); // retry: a later play
		game.frames(2000);
		assertEquals(hinted - 2, drawsPerFrame()); // no road, no hand

		game.tap(751, 45);
		game.tap(257, 250); // menu
		game.tap(423, 158); // Free style
		game.turn('R');
		game.turn('D');
		// Counts run on across modes: one right answer per first play.
		assertEquals(2, game.played(R.raw.right));
		assertFalse(Preference.getFreeStyleFirst(c));

		game.tap(751, 45);
		game.tap(257, 250);
		game.tap(640, 255); // Classic: the packs
		game.tap(400, 200); // the first pack
		game.tap(225, 338); // level 1
		// Classic's first-play flag stays set until its own hinted turns.
		assertTrue(Preference.getClassicFirst(c));
		game.turn('R');
		game.turn('D');
		assertEquals(3, game.played(R.raw.right));
		assertFalse(Preference.getClassicFirst(c));
	}

	/** Draw calls of a frame, less the scene's blinking eye (never on 12 frames running). */
	private int drawsPerFrame() {
		int least = Integer.MAX_VALUE;
		for (int i = 0; i < 12; i++) {
			int draws = game.draws;
			game.frames(1); // one paced frame
			// The least, not the average, so frames with the eye drawn do not count.
			least = Math.min(least, game.draws - draws);
		}
		return least;
	}
}
