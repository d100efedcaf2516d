package com.melverio.game.shadow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.melverio.game.shadow.global.Preference;
import com.mobilehkcn.billingtest.impl.Consts;
import com.mobilehkcn.billingtest.impl.ResponseHandler;
import com.mobilehkcn.billingtest.security.VerifiedPurchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	@Test
	public void bannerOnMenusNotInPlayAndNeverOnceAdFree() {
		GameDriver game = new GameDriver();
		View ad = game.activity.findViewById(R.id.ad_area);
		assertEquals(View.VISIBLE, ad.getVisibility()); // cover
		game.tap(390, 170); // play: mode choice
		assertEquals(View.VISIBLE, ad.getVisibility());
		game.tap(150, 234); // Action
		// No banner while playing.
		assertEquals(View.GONE, ad.getVisibility());
		game.back(); // pause
		assertEquals(View.VISIBLE, ad.getVisibility());
		game.tap(257, 250); // menu
		assertEquals(View.VISIBLE, ad.getVisibility());

		game.tap(640, 255); // Classic: the packs, where the store is
		// A verified purchase of shadow1 must turn ad-free on; the frames let the game take it in.
		ResponseHandler.purchaseStateChanged(new VerifiedPurchase(Consts.PurchaseState.PURCHASED, "order1", "shadow1"));
		game.frames(100);
		assertTrue(Preference.getADFree(game.activity));
		game.back(); // mode choice
		assertEquals(View.GONE, ad.getVisibility());
		game.tap(751, 431); // mode help opens
		// Asking for the banner again after ad-free must still leave it hidden.
		game.tap(751, 431); // and closes, asking for the banner again
		assertEquals(View.GONE, ad.getVisibility());
		game.tap(150, 234); // Action: the saved run is offered
		game.tap(497, 181); // continue
		game.back(); // pause
		// Pause showed a banner before ad-free; now it stays hidden.
		assertEquals(View.GONE, ad.getVisibility());
		game.tap(257, 250); // menu
		game.back(); // cover
		assertEquals(View.GONE, ad.getVisibility());
	}
}
