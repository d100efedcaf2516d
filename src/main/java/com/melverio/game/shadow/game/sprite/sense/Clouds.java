/*
 * Sprite that forwards update and draw to each Cloud in a list supplied by init; init also
 * restarts every cloud's clock and must run before update or draw.
 */
package com.melverio.game.shadow.game.sprite.sense;

import com.melverio.game.sprite.Sprite;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class Clouds implements Sprite {

	private ArrayList<Cloud> _cloudList;

	public void update() {
		for (int i = 0; i < _cloudList.size(); i++) {
			_cloudList.get(i).update();
		}
	}

	public void draw(GL10 gl) {
		for (int i = 0; i < _cloudList.size(); i++) {
			_cloudList.get(i).draw(gl);
		}
	}

	protected void init(ArrayList<Cloud> cloudList){
		_cloudList=cloudList;
		for (int i = 0; i < _cloudList.size(); i++) {
			_cloudList.get(i).init();
		}
	}

}
