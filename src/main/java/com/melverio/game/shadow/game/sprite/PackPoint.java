/*
 * Draws one of two point bitmaps, red when the flag is true and white otherwise; getWidth reports
 * the red bitmap's width for both.
 */
package com.melverio.game.shadow.game.sprite;

import com.melverio.game.opengl.Bitmap;

import javax.microedition.khronos.opengles.GL10;

public class PackPoint {
	
	private Bitmap  _pack_point_red;
	private Bitmap _pack_point_white;
	
	public PackPoint(Bitmap red,
			Bitmap white){
		_pack_point_red = red;
		_pack_point_white = white;
	}
	
	public void draw(GL10 gl, boolean corrent) {
		if (corrent) {
			_pack_point_red.draw(gl);
		} else {
			_pack_point_white.draw(gl);
		}
	
	}
	
	public float getWidth() {
		return _pack_point_red.getWidth();
	}

}
