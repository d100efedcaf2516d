/*
 * Composes the fifth scene from a background, a cloud layer and a mountain layer. update() and
 * draw() forward to each of these in a fixed order.
 */
package com.melverio.game.shadow.game.sprite.sense.sense5;

import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.Game;

import javax.microedition.khronos.opengles.GL10;

public class Sense_5 {

	private GameBackGround_5 _gameBackGround_5;
	private Mountain_5 _mountain_5;
	private Clouds_5 _clouds_5;
	
	public Sense_5(Game game, GLTextures textures){
		_gameBackGround_5 = new GameBackGround_5(game, textures);
		_mountain_5 = new Mountain_5(game, textures);
		_clouds_5 = new Clouds_5(game, textures);
	}
	
	public void update() {
		_gameBackGround_5.update();
		_clouds_5.update();
		_mountain_5.update();
	}
	
	/**
	 * Drawing order is background, then clouds, then mountain, so the mountain covers any cloud
	 * that overlaps it.
	 */
	public void draw(GL10 gl){
		_gameBackGround_5.draw(gl);
		_clouds_5.draw(gl);
		_mountain_5.draw(gl);
	}
	
}
