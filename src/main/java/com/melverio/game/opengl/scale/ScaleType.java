package com.melverio.game.opengl.scale;

/**
 * How BmpScaler maps a bitmap size to the screen: FitScreen scales each axis on its own,
 * KeepRatio uses the smaller factor for both.
 */
public enum ScaleType {
	/**
	 * KeepRatio keeps a bitmap's aspect ratio, while FitScreen may stretch it.
	 */
	FitScreen, KeepRatio
}
