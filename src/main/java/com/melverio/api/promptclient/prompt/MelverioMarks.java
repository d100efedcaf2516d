package com.melverio.api.promptclient.prompt;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Marks on shared storage which of the maker's apps are installed: one empty file per package.
 */
public class MelverioMarks {

	private static final String MARK_FOLDER = "melverio/marks";

	/**
	 * Creates the mark file for this package. An existing file is left as it is, and any failure
	 * is ignored.
	 */
	public static void MarkMe(Context context) {
		try {
			File dir = new File(Environment.getExternalStorageDirectory(), MARK_FOLDER);
			dir.mkdirs();
			new File(dir, context.getPackageName()).createNewFile();
		} catch (Exception e) {
			// storage not writable: no mark
		}
	}
}
