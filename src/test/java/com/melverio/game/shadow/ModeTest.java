package com.melverio.game.shadow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.melverio.game.shadow.game.util.GameInfo;
import com.melverio.game.shadow.global.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModeTest {

	private GameDriver game;

	@Test
	public void modesStartAndSavedRunsOfferContinueOrNewGame() {
		game = new GameDriver();
		View ad = game.activity.findViewById(R.id.ad_area);
		game.tap(390, 170); // cover: play
		game.tap(640, 255); // Classic: pack screen, still cover music
		// The pack screen hides the ad area; the mode choice shows it again.
		assertEquals(View.GONE, ad.getVisibility());
		assertTrue(game.musicPlaying(R.raw.cover_bg));
		game.back();

		game.tap(150, 234); // Action: play starts
		assertPlaying();
		toMenu();
		game.tap(423, 158); // Free style: play starts
		assertPlaying();
		toMenu();

		// Runs left at a later stage; reaching one by play would take many answers.
		GameDriver.saveActionRun(0.5f, 3, 250, 0.005f);
		GameInfo free = new GameInfo();
		free.setGameInfo(0.5f, 2, 0, 90);
		Preference.setFreeStyleInfo(game.activity, free);

		game.tap(150, 234); // Action: saved run, so new game or continue first
		// The continue or new game choice keeps the cover music; the play music starts only after
		// a pick.
		assertTrue(game.musicPlaying(R.raw.cover_bg));
		game.tap(497, 181); // continue
		assertPlaying();
		toMenu();
		// Continue kept the saved stage and score, and leaving through the menu saved them again.
		assertEquals(3, Preference.getActionInfo(game.activity).Stage);
		assertEquals(250, Preference.getActionInfo(game.activity).Score);

		game.tap(423, 158); // Free style: saved run
		assertTrue(game.musicPlaying(R.raw.cover_bg));
		game.tap(303, 181); // new game
		assertPlaying();
		toMenu();
		// New game replaced the saved run, and leaving saved the fresh run at stage 1 with no
		// score.
		assertEquals(1, Preference.getFreeStyleInfo(game.activity).Stage);
		assertEquals(0, Preference.getFreeStyleInfo(game.activity).Score);
	}

	/**
	 * Play swaps the cover music for R.raw.action in both Action and Free style.
	 */
	private void assertPlaying() {
		assertTrue(game.musicPlaying(R.raw.action));
		assertFalse(game.musicPlaying(R.raw.cover_bg));
	}

	/** Back pauses the run, the pause menu's menu button leaves it (saving it). */
	private void toMenu() {
		// In play, back opens the pause menu instead of leaving.
		game.back();
		game.tap(257, 250);
	}
}
