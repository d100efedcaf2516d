package com.melverio.game.shadow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.melverio.game.shadow.global.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PauseTest {

	@Test
	public void pauseResumesRetriesOrLeavesAndBackStepsBack() {
		GameDriver game = new GameDriver();
		View ad = game.activity.findViewById(R.id.ad_area);
		// An Action run left at stage 3; reaching it by play would take many answers.
		GameDriver.saveActionRun(0.5f, 3, 250, 0.005f);

		game.tap(390, 170); // cover: play
		game.tap(640, 255); // Classic: pack screen
		game.back(); // back to mode choice
		assertEquals(View.VISIBLE, ad.getVisibility());
		game.tap(150, 234); // Action
		game.tap(497, 181); // continue the run

		game.tap(751, 45); // pause button
		// Pausing stops all music and shows the ad, and resuming restarts the action music and
		// hides the ad.
		assertFalse(game.musicPlaying());
		assertEquals(View.VISIBLE, ad.getVisibility());
		game.tap(400, 260); // resume
		assertTrue(game.musicPlaying(R.raw.action));
		assertEquals(View.GONE, ad.getVisibility());
		game.back(); // Back in play pauses
		assertFalse(game.musicPlaying());
		game.back(); // and resumes
		assertTrue(game.musicPlaying(R.raw.action));

		game.back();
		game.tap(546, 250); // retry: the run starts again at stage 1
		assertTrue(game.musicPlaying(R.raw.action));
		game.back();
		game.tap(257, 250); // menu: the run is saved, mode choice shows
		// Retry replaced the saved stage 3 run, so the menu saved stage 1.
		assertEquals(1, Preference.getActionInfo(game.activity).Stage);
		assertTrue(game.musicPlaying(R.raw.cover_bg));
		assertEquals(View.VISIBLE, ad.getVisibility());

		// From the mode choice, back only steps to the cover; from the cover it finishes the
		// activity.
		game.back(); // to the cover
		assertFalse(game.activity.isFinishing());
		game.back(); // closes the game
		assertTrue(game.activity.isFinishing());
	}
}
