// Stands in for the old AdMob SDK's AdView, which is not served: the project's placeholder text
// view, sized like the ad slot, that names the ad unit it would show once an ad is requested.
package com.google.ads;

import android.app.Activity;

import com.melverio.game.mock.GoogleAdView;

public class AdView extends GoogleAdView {

	private final String _adUnitId;

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		_adUnitId = adUnitId;
		float density = activity.getResources().getDisplayMetrics().density;
		setMinimumWidth((int) (adSize.getWidth() * density));
		setMinimumHeight((int) (adSize.getHeight() * density));
	}

	/**
	 * No ad server is reachable, so the placeholder shows the unit and whether this is a test
	 * request.
	 */
	public void loadAd(AdRequest request) {
		setText((request.isTesting() ? "Test ad: " : "Ad: ") + _adUnitId);
	}
}
