package com.melverio.game.shadow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melverio.game.shadow.game.util.GameInfo;
import com.melverio.game.shadow.global.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameDriver.Pool.class)
public class FreeStyleTest {

	@Test
	public void untimedRunIsSavedOnMenuAndContinuesAtItsStage() {
		GameDriver game = new GameDriver();
		// Pace lets a turn span a few frames, as answer needs.
		game.pace = 15;
		game.tap(390, 170); // cover: play
		game.tap(423, 158); // Free style: no saved run, play starts
		game.turn('R'); // the first play's hinted turns
		game.turn('D');
		// The bar starts empty and only answers fill it: four fill it at stage 1.
		for (int i = 0; i < 3; i++) {
			assertTrue(game.answer());
		}
		// 5 s covers the fill, the level-up flight and the start of stage 2.
		game.frames(5000); // the bar fills: the level-up flight, then stage 2
		assertEquals(4, game.played(R.raw.right));
		assertEquals(1, game.played(R.raw.level_up));
		game.tap(751, 45); // pause
		game.tap(257, 250); // menu saves the run
		assertTrue(Preference.getFreeStyleShowChoose(game.activity));
		GameInfo saved = Preference.getFreeStyleInfo(game.activity);
		assertEquals(2, saved.Stage);
		int score = saved.Score;
		assertTrue(score > 0);

		game.tap(423, 158); // Free style again offers the saved run
		// The offer plays under cover music; continuing switches to the action track.
		assertTrue(game.musicPlaying(R.raw.cover_bg));
		game.tap(497, 181); // continue
		assertTrue(game.musicPlaying(R.raw.action));
		game.tap(751, 45);
		game.tap(257, 250);
		assertEquals(2, Preference.getFreeStyleInfo(game.activity).Stage);
		// Continuing and leaving at once keeps stage and score unchanged.
		assertEquals(score, Preference.getFreeStyleInfo(game.activity).Score);
		assertEquals(0, game.played(R.raw.game_over)); // no time ran out
	}
}
