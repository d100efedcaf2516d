/*
 * Holds process-wide display settings that init fills once from an Activity and a GlobalInfo. init
 * checks the device size through Screen.isSupported, then stores orientation and clipping flags
 * and the asset manager, gives CoordinateMapper the designed size, and rescales the constants
 * class in place. The static getters only return meaningful values after a successful init, so
 * init must run before any code that reads them.
 */
package com.melverio.game.global;

import android.app.Activity;
import android.content.res.AssetManager;
import android.view.Display;
import android.widget.Toast;

import com.melverio.game.layout.Screen;
import com.melverio.game.opengl.scale.CoordinateMapper;

import java.lang.reflect.Field;

public class GlobalSession {

	private static boolean _initedflag = false;	
	private static boolean _isLandscape;
	private static boolean _isClipExtraArea;

	private static AssetManager _assetMgr;

	/**
	 * After one successful call the flag skips all work, so later calls return true without
	 * checking the new Activity or GlobalInfo; an unsupported device finishes the Activity and
	 * returns false, leaving the session uninitialised.
	 */
	public synchronized static boolean init(Activity act, GlobalInfo gi) {
		boolean succ = true;
		Display display = act.getWindowManager().getDefaultDisplay();
		if (!_initedflag) {
			// Width is always the longer side and height the shorter, whatever the current
			// rotation: a 480x800 or 800x480 display both give width 800, height 480.
			int width = Math.max(display.getWidth(), display.getHeight());
			int height = Math.min(display.getWidth(), display.getHeight());

			if (!Screen.isSupported(width, height, gi.isLandscape())) {
				Toast.makeText(act.getApplicationContext(),
						"DONOT SUPPORT YOUR DEVICE!", Toast.LENGTH_LONG)
						.show();
				act.finish();
				succ = false;
			} else {
				_isLandscape = gi.isLandscape();
				_isClipExtraArea = gi.isClipExtraArea();
				_assetMgr = act.getAssets();
				CoordinateMapper.INSTANCE.setDesigned(gi.getDesignedWidth(),
						gi.getDesignedHeight());
				// Runs after setDesigned so genGameLength maps against the designed size just set.
				scaleConstants(gi.getConstantsClass());
				
				_initedflag = true;
			}
		}
		return succ;
	}
	
	public static boolean isLandscape() {
		return _isLandscape;
	}
	public static boolean isClipExtraArea() {
		return _isClipExtraArea;
	}
	private static boolean checkOrientation(Display display, boolean isLandscape) {
		int width = display.getWidth();
		int height = display.getHeight();
		return isLandscape ? (height <= width) : (width <= height);
	}

	public static AssetManager getAssetMgr() {
		return _assetMgr;
	}

	/**
	 * Every public field of the class, including inherited ones, is read as a static float and
	 * overwritten with its game length; a non-float or instance field makes reflection throw,
	 * which is rethrown unchecked and aborts init.
	 */
	private static void scaleConstants(Class clazz){
		try {
			Field[] fields = clazz.getFields();
			for (Field f : fields) {
		
					float value = f.getFloat(null);
					
				f.set(null,CoordinateMapper.INSTANCE.genGameLength(value));
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}

	
}
