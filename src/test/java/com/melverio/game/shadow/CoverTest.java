/*
 * Drives the game's cover screen through GameDriver, tapping at the game's own 800x480
 * coordinates. The two buttons at the lower right toggle the saved sound-effect and music
 * settings, and music stops and starts with the music setting. Rate, share and more each start
 * another activity, which the test reads from the ShadowActivity.
 */
package com.melverio.game.shadow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.melverio.api.promptclient.more.MoreActivity;
import com.melverio.game.shadow.global.Preference;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CoverTest {

	private GameDriver game;

	/** Leaves the game as Android would, so the next test starts its own music. */
	@After
	public void leave() {
		game.controller.pause();
	}

	@Test
	public void soundTogglesSaveAndMusicFollows() {
		game = new GameDriver();
		// Each toggle flips its setting, so the second tap on each button restores it, and both
		// settings end enabled.
		game.tap(763, 443); // sound effects
		assertFalse(Preference.isSoundEffectEnable(game.activity));
		game.tap(690, 443); // music
		assertFalse(Preference.isBackgroundSoundEffectEnable(game.activity));
		// Turning music off stops the playing track at once, not on the next screen change.
		assertFalse(game.musicPlaying());
		game.tap(690, 443);
		assertTrue(Preference.isBackgroundSoundEffectEnable(game.activity));
		assertTrue(game.musicPlaying());
		game.tap(763, 443);
		assertTrue(Preference.isSoundEffectEnable(game.activity));
	}

	@Test
	public void rateShareAndMoreLeaveForOtherScreens() {
		game = new GameDriver();
		ShadowActivity shadow = shadowOf(game.activity);
		game.tap(170, 159); // rate
		Intent rate = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		// The market link carries the game's own package name.
		assertEquals("market://details?id=com.melverio.game.shadow", rate.getDataString());

		game.tap(49, 443); // share
		Intent chooser = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Uri image = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
		// Share attaches an image as a stream, and the file behind that Uri must really exist on
		// disk.
		assertTrue(new File(image.getPath()).isFile());

		// The more button stays highlighted until it is first opened; opening MoreActivity clears
		// the saved highlight.
		assertTrue(Preference.getMoreHighLight(game.activity));
		game.tap(652, 158); // more
		assertEquals(new ComponentName(game.activity, MoreActivity.class),
				shadow.getNextStartedActivity().getComponent());
		assertFalse(Preference.getMoreHighLight(game.activity));
	}
}
