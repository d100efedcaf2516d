/*
 * Checks that when an Action run ends, the first game over fetches a recommendation from a local
 * HTTP server and a later game over starts the recommendation screen. The test writes a prompt.php
 * reply into a temporary folder that PromptServer serves, routes the app's HTTP through that
 * server as a proxy, sets the saved last fetch time to 1, and saves a short Action run so game
 * over comes soon. actionGameOver drives the mode choice and steps frames until a condition holds,
 * and tearDown stops the server and drops the proxy host.
 */
package com.melverio.game.shadow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.melverio.api.promptclient.prompt.RecommendActivity;
import com.melverio.api.promptclient.prompt.RecommendData;
import com.melverio.api.promptclient.prompt.RecommendPrefs;
import com.melverio.api.promptclient.server.PromptServer;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PromptAfterResultTest {

	@Rule
	public TemporaryFolder _tmp = new TemporaryFolder();

	/** Mode choice: Action, continue; then frames until the game over's prompt has done its work. */
	static void actionGameOver(GameDriver game, BooleanSupplier done) {
		game.tap(150, 234);
		game.tap(497, 181);
		// Capped at 300 batches of 100 frames, so a condition that never holds ends the loop and
		// the assertions that follow fail instead of the test hanging.
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			game.frames(100);
		}
	}

	@After
	public void tearDown() {
		PromptServer.stop();
		// Without this, later tests in the same JVM would still send HTTP to a server that has
		// stopped.
		System.clearProperty("http.proxyHost");
	}

	@Test
	public void gameOverFetchesFromTheServerThenShowsTheRecommendation() throws Exception {
		File folder = _tmp.getRoot();
		Files.write(new File(folder, "prompt.php").toPath(), ("{code:0,id:3,icon:'g.png',title:'Cube Fall',"
				+ "description:'Drop the cubes.',link:'market://details?id=com.example.cube'}").getBytes("UTF-8"));
		System.setProperty("http.proxyHost", "127.0.0.1");
		// start binds port 0, so the system picks a free port, and the returned port is what the
		// proxy setting needs; the request path after /games/ then picks prompt.php from the
		// folder.
		System.setProperty("http.proxyPort", "" + PromptServer.start(folder));
		Context app = RuntimeEnvironment.getApplication();
		RecommendData lastFetch = new RecommendData();
		lastFetch.lastFetchTime = 1;
		RecommendPrefs.save(app, lastFetch);
		GameDriver.saveActionRun(0.2f, 1, 0, 0.025f);
		GameDriver game = new GameDriver();
		game.pace = 15;
		game.tap(390, 170); // cover: play

		// the first game over only fetches the recommendation
		actionGameOver(game, () -> RecommendPrefs.retrive(app).isValid());
		assertEquals("Cube Fall", RecommendPrefs.retrive(app).title);
		// Null means no activity was started, so this game over only stored the fetched data.
		assertNull(shadowOf(game.activity).getNextStartedActivity());

		game.tap(257, 192); // menu: back to mode choice
		// The first run ended, so a fresh short run is saved for the second game over to start
		// from.
		GameDriver.saveActionRun(0.2f, 1, 0, 0.025f);
		// peek leaves the intent queued so the assertion below can still take it with
		// getNextStartedActivity.
		actionGameOver(game, () -> shadowOf(game.activity).peekNextStartedActivity() != null);
		assertEquals(RecommendActivity.class.getName(),
				shadowOf(game.activity).getNextStartedActivity().getComponent().getClassName());
	}
}
