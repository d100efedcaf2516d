/*
 * Connects billing callbacks to the game activity. The billing-supported result becomes a flag on
 * the activity. A purchase that reaches the PURCHASED state, and whose order id is accepted by the
 * data provider's check, is passed to the activity's onBuy as a product id. Responses to purchase
 * requests and to transaction restores are received but nothing is done with them.
 */
package com.melverio.game.shadow.game;

import android.os.Handler;

import com.mobilehkcn.billingtest.impl.Consts;
import com.mobilehkcn.billingtest.impl.PurchaseObserver;
import com.mobilehkcn.billingtest.request.RequestPurchase;
import com.mobilehkcn.billingtest.request.RestoreTransactions;
import com.mobilehkcn.billingtest.security.VerifiedPurchase;

public class ShadowPurchaseObserver extends PurchaseObserver {
	private GameActivity _activity;

	public ShadowPurchaseObserver(GameActivity activity, Handler handler) {
		super(activity, handler);
		_activity = activity;
	}

	/**
	 * Called with the result of the billing supported check.
	 */
	public void onBillingSupported(boolean supported) {
		_activity.setSupportPurchaseFlag(supported);
	}

	public void onRequestPurchaseResponse(RequestPurchase request,
			Consts.ResponseCode responseCode) {
		
	
	}

	public void onRestoreTransactionsResponse(RestoreTransactions request,
			Consts.ResponseCode responseCode) {	
	
	}

	public void onPurchaseStateChange(VerifiedPurchase vp) {
		if (vp.purchaseState == Consts.PurchaseState.PURCHASED) {
			// The product is granted only when checkBillID accepts the order id; any purchase
			// state other than PURCHASED is ignored.
			if (DataProvider.getDP().checkBillID(vp.orderId)) {
				String id = vp.productId;
				_activity.onBuy(id);
			}
		}
	}

	
}
