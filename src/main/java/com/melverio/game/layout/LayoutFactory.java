/*
 * Builds view trees for screens by absolute placement inside a full-size RelativeLayout.
 * Subclasses implement fillup and call the protected helpers, which create image views, pressable
 * backgrounds or an ad banner, size each from a LayoutSize and attach it to the given parent. gen
 * creates the root and hands it to fillup, so a layout is produced by calling gen on a concrete
 * factory.
 */
package com.melverio.game.layout;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melverio.api.tracker.R;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public abstract class LayoutFactory {
	protected Context _context;
	protected Resources _res;

	public LayoutFactory(Activity activity) {
		_context = activity;
		_res = activity.getResources();
	}

	/**
	 * Only left and top margins are set, so each child sits at an absolute offset from the
	 * parent's top-left corner with a fixed width and height.
	 */
	protected RelativeLayout.LayoutParams getParams(LayoutSize ls) {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ls.getWidth(), ls.getHeight());
		params.setMargins(ls.getLeft(), ls.getTop(), 0, 0);
		return params;
	}

	protected void addChild(RelativeLayout viewParent, View view, LayoutSize ls) {
		view.setLayoutParams(getParams(ls));
		viewParent.addView(view);
	}

	protected View addImageView(RelativeLayout viewParent, LayoutSize ls) {
		ImageView view = new ImageView(_context);
		addChild(viewParent, view, ls);
		return view;
	}

	protected View addImageView(int bg, RelativeLayout viewParent, LayoutSize ls) {
		ImageView view = new ImageView(_context);
		view.setImageResource(bg);
		addChild(viewParent, view, ls);
		return view;
	}

	/**
	 * Uses a background rather than an image resource so the state drawable fills the LayoutSize
	 * bounds and swaps on press.
	 */
	protected View addClickableImageView(int bg, int bgPressed, RelativeLayout viewParent,
			LayoutSize ls) {
		ImageView view = new ImageView(_context);
		Drawable drawable = getStateListDrawable(bg, bgPressed);
		view.setBackgroundDrawable(drawable);
		addChild(viewParent, view, ls);
		return view;
	}

	protected RelativeLayout addClickableRelativeLayout(int bg, int bgPressed,
			RelativeLayout viewParent, LayoutSize ls) {
		RelativeLayout view = new RelativeLayout(_context);
		Drawable drawable = getStateListDrawable(bg, bgPressed);
		view.setBackgroundDrawable(drawable);
		addChild(viewParent, view, ls);
		return view;
	}

	/**
	 * Pressed state must be added before the empty state set: StateListDrawable picks the first
	 * matching entry, and the empty set matches every state, so the reverse order would never show
	 * the pressed image. Both resources must be bitmap drawables or the cast throws
	 * ClassCastException.
	 */
	private StateListDrawable getStateListDrawable(int bg, int bgPressed) {
		StateListDrawable slDrawable = new StateListDrawable();
		Bitmap normalBmp = ((BitmapDrawable) _res.getDrawable(bg)).getBitmap();
		Bitmap pressedBmp = ((BitmapDrawable) _res.getDrawable(bgPressed))
				.getBitmap();
		slDrawable.addState(new int[] { android.R.attr.state_pressed },
				new BitmapDrawable(pressedBmp));
		slDrawable.addState(new int[] {}, new BitmapDrawable(normalBmp));
		return slDrawable;
	}

	/**
	 * anchor and direction are RelativeLayout rules that take no sibling, such as alignment to a
	 * parent edge; the ad_area id lets other children position themselves relative to the banner.
	 */
	protected void addAdView(RelativeLayout parent, int anchor,int direction) {
		AdView ad = new AdView(((Activity) _context), AdSize.BANNER,
				"YOUR_AD_UNIT_ID");
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

		adParams.addRule(anchor);
		adParams.addRule(direction);
		
		ad.setLayoutParams(adParams);
		ad.setId(R.id.ad_area);
		parent.addView(ad);	
		
	}	
	
	/**
	 * Root fills its parent; fillup adds the children before the root is returned.
	 */
	public View gen() {
		RelativeLayout view = new RelativeLayout(_context);
		view.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));

		fillup(view);

		return view;
	}

	public abstract void fillup(RelativeLayout viewParent);
}
