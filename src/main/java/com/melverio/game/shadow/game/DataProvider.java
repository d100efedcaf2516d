package com.melverio.game.shadow.game;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Records the order ids of granted purchases, so each order is granted once.
 */
public class DataProvider {

	private static final String PREFS_NAME = "bills";

	private static DataProvider _dp;

	private final SharedPreferences _bills;

	private DataProvider(Context context) {
		_bills = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * Must run before getDP, which returns null until then. A second call replaces the instance.
	 */
	public static void init(Context context) {
		_dp = new DataProvider(context);
	}

	public static DataProvider getDP() {
		return _dp;
	}

	/**
	 * True the first time a non-empty order id is seen; the id is then recorded for good.
	 */
	public boolean checkBillID(String orderId) {
		// Null or empty ids are never recorded, so they are never granted.
		if (TextUtils.isEmpty(orderId) || _bills.contains(orderId)) {
			return false;
		}
		// commit writes before this returns true, so the record is stored once the grant is
		// reported.
		_bills.edit().putBoolean(orderId, true).commit();
		return true;
	}
}
