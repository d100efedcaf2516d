/*
 * Opens the store from the Classic packs screen and checks both billing paths. BillingService
 * reports billing unsupported, so a store tap shows the not-supported dialog: OK closes it and the
 * negative button starts a VIEW intent. A purchase delivered through ResponseHandler then grants
 * 25 stars, turns ads off and changes the stored key; the same order delivered again adds nothing,
 * and the mode choice hides the ad.
 */
package com.melverio.game.shadow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melverio.game.shadow.global.Preference;
import com.mobilehkcn.billingtest.impl.Consts;
import com.mobilehkcn.billingtest.impl.ResponseHandler;
import com.mobilehkcn.billingtest.security.VerifiedPurchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

	@Test
	public void unpaidStoreShowsBillingDialogAndADeliveredOrderGrantsStarsOnce() {
		GameDriver game = new GameDriver();
		Context c = game.activity;
		game.tap(390, 170); // cover: play
		game.tap(640, 255); // Classic: the packs
		game.tap(260, 430); // the star counter opens the store
		game.tap(146, 237); // 25 stars
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(c.getString(R.string.billing_not_supported_message), shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Running the looper lets the button's dismissal take effect before isShowing is checked.
		game.idle();
		assertFalse(dialog.isShowing());
		game.tap(146, 237);
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // learn more
		game.idle();
		Intent help = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, help.getAction());
		assertEquals("http://www.example.com/support/billing?hl=en&gl=us", help.getDataString());
		assertEquals(0, Preference.getTotalStars(c));

		// Taken before the purchase so the assertion below can show the key changed.
		String key = Preference.getKey(c);
		buy(game);
		assertEquals(25, Preference.getTotalStars(c));
		assertTrue(Preference.getADFree(c));
		assertNotEquals(key, Preference.getKey(c));
		buy(game); // the same order again
		assertEquals(25, Preference.getTotalStars(c));

		game.back(); // to the packs
		game.back(); // to the mode choice, which shows the ad unless ads are off
		assertEquals(View.GONE, game.activity.findViewById(R.id.ad_area).getVisibility());
	}

	private static void buy(GameDriver game) {
		// The order and product ids are fixed, so each call delivers the same order.
		ResponseHandler.purchaseStateChanged(new VerifiedPurchase(Consts.PurchaseState.PURCHASED, "order1", "shadow1"));
		game.idle();
	}
}
