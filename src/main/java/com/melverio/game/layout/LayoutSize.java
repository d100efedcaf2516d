package com.melverio.game.layout;

/**
 * A view's place in its RelativeLayout parent: left and top offsets and size, in pixels.
 */
public class LayoutSize {

	/**
	 * Set once in the constructor and never changed afterwards.
	 */
	private int _left, _top, _width, _height;

	public LayoutSize(int left, int top, int width, int height) {
		_left = left;
		_top = top;
		_width = width;
		_height = height;
	}

	public int getLeft() {
		return _left;
	}

	public int getTop() {
		return _top;
	}

	public int getWidth() {
		return _width;
	}

	public int getHeight() {
		return _height;
	}
}
