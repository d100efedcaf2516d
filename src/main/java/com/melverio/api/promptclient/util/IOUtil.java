/*
 * Stream helpers: readUrl loads a whole response into memory and always releases its stream and
 * connection through closeQuiet, even when reading fails.
 */
package com.melverio.api.promptclient.util;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class IOUtil {

	/**
	 * Closes without complaint; null is allowed.
	 */
	public static void closeQuiet(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Reads the answer of a GET to the given URL as UTF-8 text.
	 */
	public static String readUrl(String url) throws IOException {
		HttpURLConnection urlConn = (HttpURLConnection) new URL(url).openConnection();
		urlConn.setConnectTimeout(5000);
		InputStream in = null;
		try {
			in = urlConn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int count;
			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
			// Decoding once at the end keeps UTF-8 characters that are split across 4096-byte
			// reads whole.
			return out.toString("UTF-8");
		} finally {
			// Also runs on failure; in is still null if getInputStream threw, which closeQuiet
			// accepts.
			closeQuiet(in);
			urlConn.disconnect();
		}
	}
}
