// Stands in for the old Market in-app billing (v1) client's ResponseHandler: holds the registered
// purchase observer and passes it purchase state changes. With no store, only a test's own call
// to purchaseStateChanged delivers one.
package com.mobilehkcn.billingtest.impl;

import com.mobilehkcn.billingtest.security.VerifiedPurchase;

public class ResponseHandler {

	private static PurchaseObserver sPurchaseObserver;

	public static synchronized void register(PurchaseObserver observer) {
		sPurchaseObserver = observer;
	}

	/**
	 * Delivers the purchase to the registered observer on the observer's handler.
	 */
	public static synchronized void purchaseStateChanged(VerifiedPurchase purchase) {
		if (sPurchaseObserver != null) {
			sPurchaseObserver.postPurchaseStateChange(purchase);
		}
	}
}
