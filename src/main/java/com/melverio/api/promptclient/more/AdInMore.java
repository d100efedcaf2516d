package com.melverio.api.promptclient.more;

import android.app.Activity;
import android.widget.LinearLayout;

import java.io.Serializable;

/**
 * Puts an ad into the "more games" screen's layout; handed over to that screen, so serializable.
 */
public interface AdInMore extends Serializable {

	/**
	 * Called from MoreActivity.onCreate on the UI thread, with the empty layout above the cells.
	 */
	void showAdInMore(Activity activity, LinearLayout contentLayout);
}
