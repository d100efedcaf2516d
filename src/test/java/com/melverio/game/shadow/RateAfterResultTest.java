package com.melverio.game.shadow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.melverio.api.promptclient.prompt.RatePrefs;
import com.melverio.api.promptclient.prompt.RateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RateAfterResultTest {

	@Test
	public void gameOverShowsTheDueRateTipWithTheScore() {
		Context app = RuntimeEnvironment.getApplication();
		RatePrefs.save(app, 1); // the last rate tip was long ago
		// a run left at top speed with little time, so its game over comes soon
		GameDriver.saveActionRun(0.2f, 1, 0, 0.025f);
		GameDriver game = new GameDriver();
		game.pace = 15;
		game.tap(390, 170); // cover: play
		PromptAfterResultTest.actionGameOver(game, () -> shadowOf(game.activity).peekNextStartedActivity() != null);
		Intent shown = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(RateActivity.class.getName(), shown.getComponent().getClassName());
		// The score is 0 because the saved run had none and the test answers nothing.
		assertEquals("I scored 0 in Action mode of Shadow! Can you beat it?", shown.getStringExtra(RateActivity.SHARE_MSG));
	}
}
