package com.melverio.game.shadow;

import static org.junit.Assert.assertEquals;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameDriver.Pool.class)
public class AnalyticsTest {

	@Test
	public void sessionModesAndFailedActionLevelReachTheTracker() {
		// An Action run saved with its bar almost empty, so time runs out at once.
		GameDriver.saveActionRun(0.05f, 1, 0, 0.025f);
		GameDriver game = new GameDriver();
		game.tap(390, 170); // cover: play
		game.tap(640, 255); // Classic
		game.back();
		game.tap(423, 158); // Free style, no saved run: play starts
		game.back(); // pause
		game.tap(257, 250); // menu
		game.tap(150, 234); // Action
		game.tap(497, 181); // continue the run
		// Up to 5 s for the almost empty bar to run out.
		for (int i = 0; i < 50 && game.played(R.raw.game_over) == 0; i++) {
			game.frames(100);
		}
		// Pausing and stopping the activity ends the session, the last event expected.
		game.controller.pause().stop();

		List<String> events = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventTracker")) {
			events.add(item.msg);
		}
		// Each logged message begins with the tracker id and a space.
		String id = "UA-00000000-0 ";
		// Modes are logged in the order chosen; the failed level carries the saved run's stage 1
		// and score 0.
		assertEquals(Arrays.asList(id + "session start", id + "event choose mode/Classic//0",
				id + "event choose mode/FreeStyle//0",
				id + "event choose mode/Action//0", id + "event level/failed/1/0", id + "session stop"), events);
	}
}
