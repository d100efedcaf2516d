/*
 * Copies an asset to a fixed external-storage path named after the app's package and returns its
 * absolute path, or null on an IOException. A static flag lets later calls in the same process
 * skip the asset check while the file exists. Otherwise an existing copy is kept if its size
 * matches the asset, or replaced. prepareDirectory() runs just before a fresh copy to create the
 * folder and its .nomedia marker.
 */
package com.melverio.api.promptclient.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ShareFileUtil {

	private static final String FILE_FOLDER = "melverio/promptImgs/";
	
	private static final String FILE_NOMEDIA = ".nomedia";

	private static boolean _isChecked= false;

	private static void prepareDirectory() throws IOException {
		File dir = new File(Environment.getExternalStorageDirectory(),
				FILE_FOLDER);
		if (!dir.exists()) {
			dir.mkdirs();
		} else if (dir.isFile()) {
			// A plain file occupying the folder path is removed so the directory can be created
			// there.
			dir.delete();
			dir.mkdirs();
		}
		
		File nomdiaFile = new File(dir, FILE_NOMEDIA);
		if(!nomdiaFile.exists()){
			// An empty .nomedia file makes the Android media scanner skip this folder.
			nomdiaFile.createNewFile();
		}
		
	}

	public static String getShareFileFromAsset(Context context,
			String fileInAsset) {
		try {

			// The name ignores fileInAsset, so every asset shares one destination per package.
			File shareFile = new File(Environment.getExternalStorageDirectory(),
					FILE_FOLDER + context.getPackageName() + ".jpg");
			if (_isChecked && shareFile.exists()) {
				// already checked in this process and the file is still there
			} else {
				_isChecked = true;
				AssetManager assets = context.getResources().getAssets();

				InputStream sourceStream = assets.open(fileInAsset);

				if (shareFile.exists()) {
					// Sizes come from available(); equal sizes reuse the existing copy without
					// comparing contents.
					int sourceSize = sourceStream.available();
					InputStream destStream = new FileInputStream(shareFile);
					int desSize = destStream.available();
					closeQuietly(destStream);

					if (sourceSize == desSize) {
						closeQuietly(sourceStream);
						return shareFile.getAbsolutePath();
					} else {

						shareFile.delete();
					}
				}

				if (!shareFile.exists()) {

					prepareDirectory();

					byte[] buffer = new byte[4096];

		
					BufferedInputStream bin = new BufferedInputStream(sourceStream, 8192);
			
					BufferedOutputStream bout = new BufferedOutputStream(new FileOutputStream(shareFile), 8192);
					
					int rcount = 0;
					// Copies in 4096-byte chunks until read() returns -1 at end of stream.
					while ((rcount = bin.read(buffer)) != -1) {
						bout.write(buffer, 0, rcount);
					}
					
					bout.flush();

					closeQuietly(bin);
					closeQuietly(bout);
					
				}

			}
			return shareFile.getAbsolutePath();

		} catch (IOException e) {
			e.printStackTrace();

		}

		return null;

	}
	
	private static void  closeQuietly(Closeable closeable){
		try {
			closeable.close();
		} catch (IOException e) {
		}
	}

	
	

	
}
