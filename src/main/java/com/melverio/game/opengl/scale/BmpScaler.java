/*
 * Maps coordinates from a bitmap's original pixel space onto the current screen. setBitmapOriginal
 * stores the source size, matched to the session's orientation. It then works out per-axis and
 * uniform factors, which scaleX and scaleY apply on each call.
 */
package com.melverio.game.opengl.scale;

import com.melverio.game.global.GlobalSession;
import com.melverio.game.layout.Screen;

public class BmpScaler {
	
	public static BmpScaler INSTANCE = new BmpScaler();
	
	private float _originalWidth;
	private float _originalHeight;
	
	private float _scaleX;
	private float _scaleY;
	private float _scaleMin;
	private boolean _inited;

	private BmpScaler() {

	}
	
	/**
	 * When the flag differs from the session orientation, width and height are swapped: an 800x480
	 * bitmap flagged landscape in a portrait session is stored as 480x800.
	 */
	public void setBitmapOriginal(float width, float height, boolean landscape) {
		if (GlobalSession.isLandscape() == landscape) {
			_originalWidth = width;
			_originalHeight = height;
		} else {
			_originalWidth = height;
			_originalHeight = width;
		}
		_inited = true;
		updateScale();
	}
	
	/**
	 * Call again after the screen size changes; before setBitmapOriginal nothing runs and every
	 * factor stays 0. Screen 960x540 over 800x480 gives 1.2, 1.125 and min 1.125.
	 */
	public void updateScale() {
		if (_inited) {
			_scaleX = Screen.CURRENT_SCREEN.getWidth() / _originalWidth;
			_scaleY = Screen.CURRENT_SCREEN.getHeight() / _originalHeight;
			_scaleMin = Math.min(_scaleX, _scaleY);
		}
	}

	/**
	 * With extra area clipped, every scale type uses the uniform factor; otherwise only FitScreen
	 * stretches each axis on its own.
	 */
	public float scaleX(float originalX, ScaleType scaleType) {
		if (GlobalSession.isClipExtraArea()) {
			return originalX * _scaleMin;
		} else {
			if (scaleType == ScaleType.FitScreen) {
				return originalX * _scaleX;
			} else {
				return originalX * _scaleMin;
			}
		}
	}

	public float scaleY(float originalY, ScaleType scaleType) {
		if (GlobalSession.isClipExtraArea()) {
			return originalY * _scaleMin;
		} else {
			if (scaleType == ScaleType.FitScreen) {
				return originalY * _scaleY;
			} else {
				return originalY * _scaleMin;
			}
		}
	}

}
