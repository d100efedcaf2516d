/*
 * Converts lengths from a designed screen size to the current screen. It uses the smaller of the
 * width and height ratios, so shapes keep their proportions.
 */
package com.melverio.game.opengl.scale;

import com.melverio.game.layout.Screen;

public class CoordinateMapper {
	
	public static CoordinateMapper INSTANCE = new CoordinateMapper();
	
	private float _designedWidth;
	private float _designedHeight;
	
	private float _scaleX;
	private float _scaleY;
	private float _scaleMin;
	private boolean _inited;

	private CoordinateMapper() {

	}
	
	public void setDesigned(float designedWidth, float designedHeight) {
		_designedWidth = designedWidth;
		_designedHeight = designedHeight;
		_inited = true;
		updateScale();
	}
	
	/**
	 * Until setDesigned runs nothing is computed and genGameLength returns 0; 480x800 designed on
	 * a 720x1280 screen gives min 1.5.
	 */
	public void updateScale() {
		if (_inited) {
			_scaleX = Screen.CURRENT_SCREEN.getWidth() / _designedWidth;
			_scaleY = Screen.CURRENT_SCREEN.getHeight() / _designedHeight;
			_scaleMin = Math.min(_scaleX, _scaleY);
		}
	}

	public float genGameLength(float lengthInDesignedScreen) {
		return lengthInDesignedScreen * _scaleMin;
	}

}
