/*
 * Builds the more-games screen in code: an ad strip over a RecommendLayout that fills the rest. It
 * wires the close button and each cell to onClick, then hands the strip to the AdInMore from the
 * intent. A background thread downloads the more page and each icon, and posts every finished
 * entry to the UI thread, which fills _entries and the cell's views.
 */
package com.melverio.api.promptclient.more;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melverio.api.promptclient.PublisherType;
import com.melverio.api.promptclient.R;
import com.melverio.api.promptclient.prompt.PromptUtil;
import com.melverio.api.promptclient.prompt.RecommendEntry;
import com.melverio.api.promptclient.prompt.RecommendLayout;
import com.melverio.api.promptclient.prompt.RecommendPrefs;
import com.melverio.api.promptclient.util.IOUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The more-games screen: the banner on top and the box of RecommendLayout, whose cells show the
 * entries of the server's more page ({"version": n, "list": [{"icon", "title", "link"}, ...]});
 * a cell opens its link.
 */
public class MoreActivity extends Activity implements View.OnClickListener {

	/**
	 * Intent extra keys that MoreHelper.showMoreGames fills: the AdInMore for the strip, and
	 * whether to hide the status bar.
	 */
	public static final String AD = "ad";
	public static final String FULL_SCREEN = "full_screen";

	/**
	 * One slot per RecommendLayout cell; a slot stays null until load() posts its entry, and
	 * onClick ignores null slots.
	 */
	private RecommendEntry[] _entries = new RecommendEntry[PromptUtil.RECOMMEND_ENTRY_COUNT];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getIntent().getBooleanExtra(FULL_SCREEN, false)) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		LinearLayout adLayout = new LinearLayout(this);
		root.addView(adLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		// Height 0 with weight 1 gives the grid whatever height the ad strip leaves.
		root.addView(new RecommendLayout(this).gen(), new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, 0, 1));
		setContentView(root);

		// These views come from RecommendLayout.gen, so the lookups only find them after
		// setContentView.
		findViewById(R.id.r_dlg_close).setOnClickListener(this);
		for (int i = 0; i < _entries.length; i++) {
			// The cell is the image's parent; its tag is the index into _entries and the layout's
			// id arrays that onClick reads back.
			View cell = (View) findViewById(RecommendLayout.IMAGE_IDS[i]).getParent();
			cell.setTag(i);
			cell.setOnClickListener(this);
		}

		((AdInMore) getIntent().getSerializableExtra(AD)).showAdInMore(this, adLayout);

		new Thread() {
			public void run() {
				load();
			}
		}.start();
	}

	private void load() {
		try {
			JSONObject json = new JSONObject(IOUtil.readUrl(PublisherType.CURRENT.getMoreUrl()));
			RecommendPrefs.setMoreVersion(this, json.getInt("version"));
			JSONArray list = json.getJSONArray("list");
			// Takes at most one item per cell; a shorter list leaves the remaining cells as laid
			// out and their slots null.
			for (int i = 0; i < _entries.length && i < list.length(); i++) {
				JSONObject item = list.getJSONObject(i);
				final RecommendEntry entry = new RecommendEntry(item.getString("icon"),
						item.getString("title"), item.getString("link"));
				// Runs on the background thread; a failed download gives null, so the cell shows
				// no image but still opens its link.
				final Bitmap icon = loadIcon(entry.iconUrl);
				final int index = i;
				// _entries is written on the UI thread, the same thread onClick runs on.
				runOnUiThread(new Runnable() {
					public void run() {
						_entries[index] = entry;
						((TextView) findViewById(RecommendLayout.TITLE_IDS[index])).setText(entry.title);
						((ImageView) findViewById(RecommendLayout.IMAGE_IDS[index])).setImageBitmap(icon);
					}
				});
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private static Bitmap loadIcon(String icon) {
		InputStream in = null;
		try {
			in = new URL(PublisherType.BASE_URL_FOR_IMG + icon + "?from=more").openStream();
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			IOUtil.closeQuiet(in);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.r_dlg_close) {
			finish();
			return;
		}
		RecommendEntry entry = _entries[(Integer) v.getTag()];
		if (entry != null) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(entry.link)));
		}
	}
}
