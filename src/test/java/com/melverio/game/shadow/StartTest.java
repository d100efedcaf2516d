package com.melverio.game.shadow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void opensOnTheCoverWithMusicAndAd() {
		GameDriver game = new GameDriver();
		assertFalse(game.activity.isFinishing());
		int draws = game.draws;
		game.frames(100);
		assertTrue(game.draws > draws);
		assertTrue(game.musicPlaying());
		assertEquals(View.VISIBLE, game.activity.findViewById(R.id.ad_area).getVisibility());
	}
}
