/*
 * Checks that edits made straight to the "save" SharedPreferences, and not through the game, are
 * undone on the next start. A purchase passed through ResponseHandler grants 40 stars and unlocks
 * pack 2, and both survive a restart. Direct writes to "2pack_lock" and "Total_Stars" are then
 * followed by restarts, after which the stars read 0.
 */
package com.melverio.game.shadow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.melverio.game.shadow.global.Preference;
import com.mobilehkcn.billingtest.impl.Consts;
import com.mobilehkcn.billingtest.impl.ResponseHandler;
import com.mobilehkcn.billingtest.security.VerifiedPurchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SavedProgressTest {

	@Test
	public void progressChangedBehindTheGamesBackIsResetOnTheNextStart() {
		GameDriver game = new GameDriver();
		Context c = RuntimeEnvironment.getApplication();
		SharedPreferences save = c.getSharedPreferences("save", Context.MODE_PRIVATE);
		// stars got the game's own way (a delivered purchase) survive a restart
		ResponseHandler.purchaseStateChanged(new VerifiedPurchase(Consts.PurchaseState.PURCHASED, "order1", "shadow2"));
		// The observer posts the purchase to its handler, so the looper must run before the stars
		// exist.
		game.idle();
		game = restart(game);
		assertEquals(40, Preference.getTotalStars(c));
		assertTrue(Preference.getPackLockInfo(2, c));

		// commit writes synchronously, so the next start reads the edited value.
		save.edit().putBoolean("2pack_lock", false).commit();
		game = restart(game);
		assertTrue(Preference.getPackLockInfo(2, c));
		assertFalse(Preference.getPackLockInfo(0, c));
		assertEquals(0, Preference.getTotalStars(c));

		save.edit().putInt("Total_Stars", 500).commit();
		restart(game);
		assertEquals(0, Preference.getTotalStars(c));
	}

	private static GameDriver restart(GameDriver game) {
		// Takes the activity through pause, stop and destroy before building a new driver, so each
		// start reads the preferences again.
		game.controller.pause().stop().destroy();
		return new GameDriver();
	}
}
