/*
 * Displays the saved recommendation full screen with its title, description and icon. The download
 * button opens its link and the cancel button just closes the screen. The icon is fetched on a
 * separate thread from the image host and posted back to the view, so the text shows before the
 * image arrives.
 */
package com.melverio.api.promptclient.prompt;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.melverio.api.promptclient.PublisherType;
import com.melverio.api.promptclient.R;
import com.melverio.api.promptclient.util.IOUtil;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class RecommendActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, which would otherwise throw.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Window window = getWindow();
		window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.r_dlg);

		// Read again from preferences rather than passed in, so it reflects whatever PromptUtil
		// last saved.
		final RecommendData data = RecommendPrefs.retrive(this);

		TextView titleView = (TextView) findViewById(R.id.r_dlg_title);
		TextView descView = (TextView) findViewById(R.id.r_dlg_desc);

		final ImageView iconView = (ImageView) findViewById(R.id.r_dlg_icon);
		final ImageView okBtn = (ImageView) findViewById(R.id.r_dlg_download);
		ImageView cancelBtn = (ImageView) findViewById(R.id.r_dlg_cancel);

		titleView.setText(data.title);
		descView.setText(data.desc);

		okBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The link is handed to any app that can view it, and the screen closes right
				// after starting it.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri
						.parse(data.link));
				startActivity(intent);
				finish();
			}
		});

		cancelBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// Network access is kept off the main thread, where Android rejects network calls.
		new Thread() {
			public void run() {
				setIconInThread(data.iconUrl, iconView);
			}
		}.start();
	}

	private static void setIconInThread(String icon, final ImageView iconView) {
		HttpURLConnection urlConn = null;
		DataInputStream dis = null;
		final Bitmap iconBmp;
		try {
			urlConn = (HttpURLConnection) new URL(PublisherType.BASE_URL_FOR_IMG + icon
					+ "?from=prompt").openConnection();
			urlConn.setConnectTimeout(5000);
			dis = new DataInputStream(new BufferedInputStream(urlConn
					.getInputStream()));
			iconBmp = BitmapFactory.decodeStream(dis);
			// A null bitmap, from data that does not decode, leaves the icon unchanged.
			if (iconBmp != null) {
				// the image view may only be touched on the UI thread
				iconView.post(new Runnable() {

					@Override
					public void run() {
						iconView.setImageBitmap(iconBmp);
					}
				});
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Reached after success or a caught exception, so the stream and connection are released
		// either way.
		IOUtil.closeQuiet(dis);
		if (urlConn != null) {
			urlConn.disconnect();
		}
	}
}
