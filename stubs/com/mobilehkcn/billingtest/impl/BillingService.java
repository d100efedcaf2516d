// Stands in for the old Market in-app billing (v1) client's BillingService. No store is reachable
// here, so billing is never supported and no purchase request is sent.
package com.mobilehkcn.billingtest.impl;

import android.content.Context;

public class BillingService {

	public void setContext(Context context) {
		// nothing to bind to: there is no store service
	}

	public boolean checkBillingSupported() {
		return false;
	}

	public boolean requestPurchase(String productId, String developerPayload) {
		return false;
	}
}
