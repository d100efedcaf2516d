/*
 * Sprite that draws the bitmap given to init at the current matrix position; update does nothing.
 */
package com.melverio.game.shadow.game.sprite.sense;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.sprite.Sprite;

import javax.microedition.khronos.opengles.GL10;

public class GameBackGround implements Sprite {

	private Bitmap _bg;


	public void update() {
	}

	public void draw(GL10 gl) {
		gl.glPushMatrix();
		_bg.draw(gl);
		gl.glPopMatrix();
	}
	public void init(Bitmap bg){
		_bg=bg;
	}
}
