/*
 * Places and loads banner ads. showAdInMore builds a new banner inside a caller's layout, while
 * loadAd(Activity) reuses a banner already in the activity's view tree under ad_area. Both paths
 * end in the private loadAd, which makes the view visible and sends a test-mode request.
 */
package com.melverio.game.shadow.game;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import com.melverio.api.promptclient.more.AdInMore;
import com.melverio.game.shadow.R;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class AdController implements AdInMore {

	private static final long serialVersionUID = 1L;
	public static final AdController INSTANCE = new AdController();
	public static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";

	@Override
	public void showAdInMore(Activity activity, LinearLayout contentLayout) {
		showAdInLayout(activity, contentLayout);
	}

	/**
	 * Each call adds a new banner, centred horizontally and sized to its content, so repeated
	 * calls stack banners in the same layout.
	 */
	private void showAdInLayout(Activity activity, LinearLayout contentLayout) {
		AdView adView = new AdView(activity, AdSize.BANNER, AD_UNIT_ID);
		final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.addView(adView, layoutParams);
		loadAd(adView);
	}

	public static void loadAd(Activity activity) {
		// The cast needs ad_area to be an AdView in the activity's layout; if the id is absent the
		// null view fails at setVisibility.
		final AdView adView = (AdView) activity.findViewById(R.id.ad_area);
		loadAd(adView);
	}

	private static void loadAd(AdView adView) {
		adView.setVisibility(View.VISIBLE);
		AdRequest request = new AdRequest();
		request.setTesting(true); // 进行广告测试
		adView.loadAd(request);
	}

}
