/*
 * Checks the first screen: the activity stays open, frames get drawn, music plays, the ad area
 * shows, and the game area is 480 wide.
 */
package com.melverio.game.shadow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.melverio.game.shadow.global.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void opensOnTheCoverWithMusicAndAd() {
		GameDriver game = new GameDriver();
		assertFalse(game.activity.isFinishing());
		// The count is taken before stepping frames, so an increase shows the renderer ran.
		int draws = game.draws;
		game.frames(100);
		assertTrue(game.draws > draws);
		assertTrue(game.musicPlaying());
		assertEquals(View.VISIBLE, game.activity.findViewById(R.id.ad_area).getVisibility());
		assertEquals(480f, Constants.GAME_AREA_RIGHT - Constants.GAME_AREA_LEFT, 0f); // the game area spans the screen
	}
}
