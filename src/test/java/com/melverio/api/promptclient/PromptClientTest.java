/*
 * Tests the prompt client against a local PromptServer that serves files from a temporary folder
 * and is reached through the HTTP proxy properties set in setUp. Each test writes the server's
 * reply, then triggers PromptUtil.show or MoreHelper.showMoreGames from a plain Robolectric
 * Activity. Robolectric records the started intent without launching it, so the test builds that
 * activity from the intent, clicks its controls, and checks the next intent and the saved
 * preferences.
 */
package com.melverio.api.promptclient;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.ads.AdView;
import com.melverio.game.shadow.game.AdController;

import com.melverio.api.promptclient.more.MoreActivity;
import com.melverio.api.promptclient.more.MoreHelper;
import com.melverio.api.promptclient.prompt.*;
import com.melverio.api.promptclient.server.PromptServer;
import com.melverio.api.promptclient.util.ShareMsgType;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PromptClientTest {

	@Rule
	public TemporaryFolder _tmp = new TemporaryFolder();
	private File _folder;
	private Activity _game;

	@Before
	public void setUp() throws Exception {
		_folder = _tmp.getRoot();
		new File(_folder, "icons").mkdir();
		// Replies name their icon as 'icons/g.png', so a real image must exist at that path in the
		// served folder.
		Files.copy(Paths.get("src/main/res/drawable/icon.png"), new File(_folder, "icons/g.png").toPath());
		System.setProperty("http.proxyHost", "127.0.0.1");
		// Plain HTTP now goes through the local server as a proxy, on the port that
		// PromptServer.start returns.
		System.setProperty("http.proxyPort", "" + PromptServer.start(_folder));
		Field last = PromptUtil.class.getDeclaredField("lastShowDlgTime");
		last.setAccessible(true);
		// The field is static, so setLong takes null as its target; resetting it gives every test
		// the same starting show time.
		last.setLong(null, 0);
		_game = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void tearDown() {
		PromptServer.stop();
		// Clearing the proxy keeps later tests from sending requests to the stopped server.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	private void serve(String name, String body) throws Exception {
		// The server answers a request for a page name with the file of that name, so this sets
		// the reply body.
		Files.write(new File(_folder, name).toPath(), body.getBytes("UTF-8"));
	}

	@Test
	public void showFetchesAndOpensRecommendation() throws Exception {
		serve("prompt.php", "{code:0,id:7,icon:'icons/g.png',title:'Cube Fall',"
				+ "description:'Drop the cubes.',link:'market://details?id=com.example.cube'}");
		RecommendData old = new RecommendData();
		old.lastFetchTime = 1;
		RecommendPrefs.save(_game, old);

		// The first show returns true while the fetch runs in the background; polling isSuspended
		// waits for it, and the second show then starts RecommendActivity with the fetched data.
		assertTrue(PromptUtil.show(_game, true, ShareMsgType.Score, "120", "Action", null));
		while (PromptUtil.isSuspended(_game)) Thread.sleep(10);
		assertTrue(PromptUtil.show(_game, true, ShareMsgType.Score, "120", "Action", null));

		Intent intent = shadowOf(_game).getNextStartedActivity();
		RecommendActivity dlg = Robolectric.buildActivity(RecommendActivity.class, intent).setup().get();
		assertEquals("Cube Fall", ((TextView) dlg.findViewById(R.id.r_dlg_title)).getText().toString());
		assertEquals("Drop the cubes.", ((TextView) dlg.findViewById(R.id.r_dlg_desc)).getText().toString());
		dlg.findViewById(R.id.r_dlg_download).performClick();
		// The download button starts an ACTION_VIEW intent for the link field of the reply.
		Intent view = shadowOf(dlg).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("market://details?id=com.example.cube", view.getDataString());
	}

	@Test
	public void showOpensDueRateTipAndRecordsAnswers() throws Exception {
		RatePrefs.save(_game, 1);
		assertTrue(PromptUtil.show(_game, true, ShareMsgType.Score, "120", "Action", null));
		Intent intent = shadowOf(_game).getNextStartedActivity();
		assertEquals(RateActivity.class.getName(), intent.getComponent().getClassName());
		// The share text is built from the score "120" and the mode "Action" given to show.
		assertEquals("I scored 120 in Action mode of Shadow! Can you beat it?", intent.getStringExtra("msg"));

		int[] buttons = { R.id.dialog_rate_btn, R.id.dialog_share_btn, R.id.dialog_cancel_btn };
		String[] actions = { Intent.ACTION_VIEW, Intent.ACTION_CHOOSER, null };
		for (int i = 0; i < 3; i++) {
			// The preferences are wiped on each pass, so one button's rated or shared flag cannot
			// carry into the next check.
			PreferenceManager.getDefaultSharedPreferences(_game).edit().clear().commit();
			RatePrefs.save(_game, 1);
			RateActivity dlg = Robolectric.buildActivity(RateActivity.class, intent).setup().get();
			dlg.findViewById(buttons[i]).performClick();
			Intent next = shadowOf(dlg).getNextStartedActivity();
			// Rate leads to ACTION_VIEW, share to ACTION_CHOOSER, and cancel starts nothing, which
			// is why the expected action is null.
			assertEquals(actions[i], next == null ? null : next.getAction());
			assertTrue(dlg.isFinishing());
			// Only rate and share (i 0 and 1) mark the game as rated or shared, yet all three
			// buttons raise the saved count above 1.
			assertEquals(i < 2, RatePrefs.isRatedOrShared(_game));
			assertTrue(RatePrefs.retrive(_game) > 1);
		}
	}

	@Test
	public void moreGamesShowsServerEntries() throws Exception {
		serve("more.php", "{version:2,list:[{icon:'icons/g.png',title:'One',link:'market://details?id=a.one'},"
				+ "{icon:'icons/g.png',title:'Two',link:'market://details?id=a.two'},"
				+ "{icon:'icons/g.png',title:'Three',link:'market://details?id=a.three'}]}");
		MoreHelper.showMoreGames(_game, AdController.INSTANCE, true);
		Intent intent = shadowOf(_game).getNextStartedActivity();
		MoreActivity more = Robolectric.buildActivity(MoreActivity.class, intent).setup().get();
		ViewGroup root = (ViewGroup) ((ViewGroup) more.findViewById(android.R.id.content)).getChildAt(0);
		// The first child of the content view is the layout root, and an AdView sits at the front
		// of its first row.
		assertTrue(((ViewGroup) root.getChildAt(0)).getChildAt(0) instanceof AdView);

		TextView last = more.findViewById(RecommendLayout.TITLE_IDS[2]);
		// Titles fill in after the icons and data load, so this loop idles the main looper until
		// the third title has text or 5 s pass.
		for (long end = System.currentTimeMillis() + 5000; last.getText().length() == 0
				&& System.currentTimeMillis() < end; Thread.sleep(10)) {
			shadowOf(Looper.getMainLooper()).idle();
		}
		String[] titles = { "One", "Two", "Three" };
		for (int i = 0; i < 3; i++) {
			assertEquals(titles[i], ((TextView) more.findViewById(RecommendLayout.TITLE_IDS[i])).getText().toString());
		}
		assertTrue(MoreHelper.isMoreHighlighted(_game));
		((android.view.View) more.findViewById(RecommendLayout.IMAGE_IDS[1]).getParent()).performClick();
		assertEquals("market://details?id=a.two", shadowOf(more).getNextStartedActivity().getDataString());
	}
}
