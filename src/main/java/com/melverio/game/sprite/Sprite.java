package com.melverio.game.sprite;

import javax.microedition.khronos.opengles.GL10;

/**
 * Something on screen that advances its state once per frame and then draws itself.
 */
public interface Sprite {

	/**
	 * Runs before draw in each frame, so draw shows the state update left.
	 */
	void update();

	void draw(GL10 gl);
}
