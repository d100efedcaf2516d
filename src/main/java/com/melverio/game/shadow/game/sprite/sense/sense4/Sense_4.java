/*
 * Composes the fourth scene from its background and a blinking overlay. Each call to update() or
 * draw() is forwarded to both parts in the same order.
 */
package com.melverio.game.shadow.game.sprite.sense.sense4;

import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.Game;

import javax.microedition.khronos.opengles.GL10;

public class Sense_4 {

	private GameBackGround_4 _gameBackGround_4;
	private SmallAnim_4 _smallAnim_4;
	
	public Sense_4(Game game, GLTextures textures){
		_gameBackGround_4 = new GameBackGround_4(game, textures);
		_smallAnim_4 = new SmallAnim_4(game, textures);
	}

	public void update() {
		_gameBackGround_4.update();
		_smallAnim_4.update();
	}
	
	public void draw(GL10 gl){
		// Background first, so the blinking points are painted over it.
		_gameBackGround_4.draw(gl);
		_smallAnim_4.draw(gl);
	}
}
