package com.melverio.game.shadow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.melverio.game.shadow.global.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameDriver.Pool.class)
public class ActionTest {

	@Test
	public void answersScoreTimeRunsOutThenShareRetryAndLevelUp() {
		// A run saved nearly out of time at top speed; a fresh bar takes about 50 s to run out.
		GameDriver.saveActionRun(0.2f, 1, 200, 0.025f);
		GameDriver game = new GameDriver();
		// Pace lets a turn span a few frames, which answer and turn need.
		game.pace = 15;
		View ad = game.activity.findViewById(R.id.ad_area);
		game.tap(390, 170); // cover: play
		game.tap(150, 234); // Action
		game.tap(497, 181); // continue the run

		// First play: the hinted turns answer in the fewest steps, for bonus 2 at stage 1.
		game.turn('R');
		game.turn('D');
		assertEquals(1, game.played(R.raw.right));
		// Up to 15 s of frames for the saved bar to run out.
		for (int i = 0; i < 150 && game.played(R.raw.game_over) == 0; i++) {
			game.frames(100);
		}
		assertEquals(1, game.played(R.raw.game_over));
		// The saved 200 plus (bonus 2 + stage 1) × 10 gives 230, the number shared below.
		assertEquals(200 + (2 + 1) * 10, Preference.getBestScore(game.activity));
		assertFalse(Preference.getActionShowChoose(game.activity)); // the run is over
		assertEquals(View.VISIBLE, ad.getVisibility());
		assertFalse(game.musicPlaying());

		game.tap(539, 192); // share the score
		Intent chooser = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("230"));

		game.tap(398, 192); // retry: a new run at stage 1, bar half full
		assertTrue(game.musicPlaying(R.raw.action));
		assertEquals(View.GONE, ad.getVisibility());
		// At most six answers, each followed by 500 ms so the bar fills before the next check.
		for (int i = 0; i < 6 && game.played(R.raw.level_up) == 0; i++) {
			assertTrue(game.answer());
			game.frames(500); // the bar fills
		}
		assertEquals(1, game.played(R.raw.level_up));
		game.frames(4500); // the level-up flight, then stage 2
		game.tap(751, 45); // pause
		game.tap(257, 250); // menu saves the run
		assertEquals(2, Preference.getActionInfo(game.activity).Stage);
		assertTrue(Preference.getActionShowChoose(game.activity));
	}
}
