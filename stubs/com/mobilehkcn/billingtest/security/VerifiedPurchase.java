// Stands in for the old Market in-app billing (v1) client's VerifiedPurchase: one purchase whose
// signature the client has checked.
package com.mobilehkcn.billingtest.security;

import com.mobilehkcn.billingtest.impl.Consts.PurchaseState;

public class VerifiedPurchase {

	public final PurchaseState purchaseState;
	public final String orderId;
	public final String productId;

	public VerifiedPurchase(PurchaseState purchaseState, String orderId, String productId) {
		this.purchaseState = purchaseState;
		this.orderId = orderId;
		this.productId = productId;
	}
}
