/*
 * Describes screen sizes by width and height, with named presets and an exclusion list used to
 * decide device support. isSupported records the current device as CURRENT_SCREEN, which
 * GlobalSession.init relies on. Width and height reads are adjusted to the session orientation,
 * and changing bounds triggers BmpScaler and CoordinateMapper to recompute their scales.
 */
package com.melverio.game.layout;

import com.melverio.game.global.GlobalSession;
import com.melverio.game.opengl.scale.BmpScaler;
import com.melverio.game.opengl.scale.CoordinateMapper;

public class Screen {

	public static final Screen QVGA = new Screen(240, 320);
	public static final Screen WQVGA = new Screen(240, 400);
	public static final Screen HVGA = new Screen(320, 480);
	public static final Screen WVGA = new Screen(480, 800);
	public static final Screen WVGA854 = new Screen(480, 854);
	public static final Screen WSVGA = new Screen(600, 1024);
	public static final Screen WXGA = new Screen(800, 1200);
	public static final Screen WQVGA432 = new Screen(240, 432);

	public static Screen CURRENT_SCREEN = null;
	/**
	 * With this list empty, isSupported returns true for every size.
	 */
	public static final Screen[] _excluded = new Screen[] {};
	private int _width;
	private int _height;
	private boolean _isLandscape = false;// default is portrait

	private Screen(int w, int h) {
		this(w, h, false);
	}

	private Screen(int w, int h, boolean isLandscape) {
		_width = w;
		_height = h;
		_isLandscape = isLandscape;
	}

	/**
	 * Compares short and long sides only, ignoring orientation: 480x800 equals 800x480.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean flag = false;
		if (obj == this) {
			flag = true;
		} else if (obj instanceof Screen) {
			Screen other = (Screen) obj;
			int thisShort, otherShort, thisLong, otherLong;
			thisShort = Math.min(_width, _height);
			otherShort = Math.min(other._width, other._height);
			thisLong = Math.max(_width, _height);
			otherLong = Math.max(other._width, other._height);
			flag = (thisShort == otherShort && thisLong == otherLong);
		}
		return flag;
	}

	public static boolean isSupported(int w, int h, boolean isLandscape) {
		CURRENT_SCREEN = new Screen(w, h,isLandscape);
		for (Screen s : _excluded) {
			if (s.equals(CURRENT_SCREEN)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Scalers are refreshed only when a dimension actually changes, so repeating the same bounds
	 * costs nothing.
	 */
	public void setBounds(int w, int h) {
		boolean isChanged = false;
		if (_width != w) {
			_width = w;
			isChanged = true;
		}
		if (_height != h) {
			_height = h;
			isChanged = true;
		}
		if (isChanged) {
			BmpScaler.INSTANCE.updateScale();
			CoordinateMapper.INSTANCE.updateScale();
		}
	}

	/**
	 * Swaps sides when this screen's orientation differs from the session's: a preset (portrait)
	 * read in a landscape session returns its height, so WVGA reports width 800.
	 */
	public int getWidth() {
		return (_isLandscape != GlobalSession.isLandscape()) ? _height: _width;
	}

	public int getHeight() {
		return(_isLandscape != GlobalSession.isLandscape()) ?  _width: _height;
	}

}
