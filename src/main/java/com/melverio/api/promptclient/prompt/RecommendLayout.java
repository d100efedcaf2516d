/*
 * Builds, in code, a dialog-style view tree: a fixed-size box holding a close button and a row of
 * icon-and-title cells, surrounded by weighted spacers. The constructor computes one scale factor
 * from the display, and every pixel size passes through scale() or getParams() so the whole box
 * grows or shrinks together. gen() builds the spacers and the box, then calls add2RealBox(), which
 * calls add2List() once per entry of IMAGE_IDS and TITLE_IDS.
 */
package com.melverio.api.promptclient.prompt;

import android.app.Activity;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melverio.api.promptclient.R;

public class RecommendLayout {
	/**
	 * Base box size in pixels at the 480x800 reference; both values are scaled before use.
	 */
	private static final int R_WIDTH = 380;
	private static final int R_HEIGHT = 254;

	private Activity _activity;
	private float _scale;

	public RecommendLayout(Activity activity) {
		_activity = activity;

		Display disp = activity.getWindowManager().getDefaultDisplay();
		// Width is always the shorter side and height the longer, so the factor is the same in
		// portrait and landscape.
		int width = Math.min(disp.getWidth(), disp.getHeight());
		int height = Math.max(disp.getWidth(), disp.getHeight());

		float w = width / 480.0f;
		float h = height / 800.0f;
		// Example: a 720x1280 display gives w=1.5 and h=1.6, so scale is 1.5, which the step below
		// reduces to 1.25; a 320x480 display gives w≈0.67 and h=0.6, so scale is 0.6.
		float scale = Math.min(w, h);	

		// on screens larger than the 480x800 base, grow only by half the extra
		if(scale > 1){
			scale = 1 + (scale - 1) / 2.0f;
		}
		
		_scale = scale;
	}

	public LinearLayout gen() {
		LinearLayout outRoot = new LinearLayout(_activity);
		outRoot.setOrientation(LinearLayout.HORIZONTAL);
		// Zero-size spacers with weights 2 and 1 share the leftover width 2:1 around the
		// fixed-width column, so the box sits right of center.
		addPlaceHolder(outRoot, 2);

		LinearLayout innerRoot = new LinearLayout(_activity);
		innerRoot.setOrientation(LinearLayout.VERTICAL);
		// Weight 0 keeps this column at exactly the scaled 380 width; MATCH_PARENT is negative and
		// passes through scale() unchanged.
		outRoot.addView(innerRoot, getParams(R_WIDTH, LinearLayout.LayoutParams.MATCH_PARENT,
				0));

		addPlaceHolder(outRoot, 1);

		// Equal weight-1 spacers above and below the box center it vertically.
		addPlaceHolder(innerRoot, 1);

		RelativeLayout realRoot = new RelativeLayout(_activity);
		innerRoot.addView(realRoot, getParams(R_WIDTH, R_HEIGHT, 0));
		
		add2RealBox(realRoot);
		
		addPlaceHolder(innerRoot, 1);

		return outRoot;
	}

	private void add2RealBox(RelativeLayout realRoot) {
		realRoot.setBackgroundResource(R.drawable.r_dlg_bg);
		
		ImageView closeBtn = new ImageView(_activity);
		closeBtn.setId(R.id.r_dlg_close);
		closeBtn.setBackgroundResource(R.drawable.r_dlg_cancel);
		RelativeLayout.LayoutParams params =  new RelativeLayout.LayoutParams(scale(57), scale(57));
		// Example at scale 1.25: the 57 px button becomes 71 px, inset 11 px from the top and 8 px
		// from the right.
		params.setMargins(0, scale(9), scale(7), 0);
		params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		realRoot.addView(closeBtn, params);
		
		LinearLayout appList = new LinearLayout(_activity);
		appList.setOrientation(LinearLayout.HORIZONTAL);
		params =  new RelativeLayout.LayoutParams(scale(330), scale(140));
		params.setMargins(0, scale(90), 0, 0);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		realRoot.addView(appList, params);
		
		// IMAGE_IDS and TITLE_IDS are read at the same index, so they must have equal length;
		// three 110-wide cells fill the 330-wide row.
		for(int i=0; i<IMAGE_IDS.length; i++){
			add2List(appList,IMAGE_IDS[i],TITLE_IDS[i],110);
		}
	}
	
	private void add2List(LinearLayout appList, int imgId, int titleId, int width){
		RelativeLayout cell = new RelativeLayout(_activity);
		RelativeLayout.LayoutParams params =  new RelativeLayout.LayoutParams(scale(width), RelativeLayout.LayoutParams.MATCH_PARENT);
		appList.addView(cell, params);
		
		ImageView img = new ImageView(_activity);
		img.setId(imgId);
		img.setScaleType(ImageView.ScaleType.FIT_XY);
		params = new RelativeLayout.LayoutParams(scale(72), scale(72));
		params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		cell.addView(img, params);
		
		TextView title = new TextView(_activity);
		title.setId(titleId);
		title.setGravity(Gravity.CENTER_HORIZONTAL);
		params = new RelativeLayout.LayoutParams(scale(width - 10), scale(60));
		// The text size uses the same factor, truncated to an int first.
		title.setTextSize(scale(15));
		title.setTextColor(Color.argb(255, 34, 187, 231));
		// This rule refers to the id given to the image above, so each cell's image id must be
		// distinct within that cell.
		params.addRule(RelativeLayout.BELOW, imgId);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.setMargins(0, scale(10), 0, 0);
		cell.addView(title, params);
	}

	private void addPlaceHolder(LinearLayout parent, float weight) {
		TextView view = new TextView(_activity);
		parent.addView(view, getParams(0, 0, weight));
	}

	// special values such as MATCH_PARENT (negative) are passed through unscaled
	private int scale(int len) {
		// The cast truncates, so 57 at scale 1.25 gives 71, not 71.25; zero stays zero, which
		// keeps spacer sizes at 0.
		return len > 0 ? (int) (len * _scale) : len;
	}

	private LinearLayout.LayoutParams getParams(int width, int height, float weight) {
		int rwidth = scale(width);
		int rheight = scale(height);
		return new LinearLayout.LayoutParams(rwidth, rheight, weight);
	}
	
	public static final int[] IMAGE_IDS = new int[]{ R.id.r_dlg_img_1,  R.id.r_dlg_img_2,  R.id.r_dlg_img_3};
	public static final int[] TITLE_IDS = new int[]{ R.id.r_dlg_title_1,  R.id.r_dlg_title_2,  R.id.r_dlg_title_3};
	
	
}
