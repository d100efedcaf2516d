package com.melverio.api.promptclient.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.melverio.api.promptclient.PublisherType;
import com.melverio.api.promptclient.R;

import java.io.File;

public class ShareUtil {

	/**
	 * Shares the game itself: its name and market link.
	 */
	public static void share(Activity activity, String path) {
		// The link is the publisher's share prefix followed by this package name.
		shareInternal(activity, activity.getString(R.string.share_content,
				PublisherType.CURRENT.getSharePrefix() + activity.getPackageName()), path);
	}

	/**
	 * Shares a score, naming the mode only when it is not empty.
	 */
	public static void share(Activity activity, String score, String mode, String path) {
		shareInternal(activity, ShareMsgType.Score.format(activity, score, mode), path);
	}

	/**
	 * Opens the share chooser with the text, and the image file when path is not null.
	 */
	public static void shareInternal(Activity activity, String msg, String path) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_TEXT, msg);
		if (path != null) {
			intent.setType("image/*");
			intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
		} else {
			intent.setType("text/plain");
		}
		// Always goes through the chooser, titled with the app name, so the user picks the target
		// app each time.
		activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)));
	}
}
