/*
 * Groups the eighth scene's two layers: the backdrop and the flower animation are built, updated
 * and drawn together.
 */
package com.melverio.game.shadow.game.sprite.sense.sense8;

import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.Game;

import javax.microedition.khronos.opengles.GL10;

public class Sense_8 {
	private GameBackGround_8 _gameBackGround_8;
	private SmallAnim_8 _smallAnim_8;
	
	public Sense_8(Game game, GLTextures textures) {
		_gameBackGround_8 = new GameBackGround_8(game,textures);
		_smallAnim_8 = new SmallAnim_8(game,textures);
	}
	
	public void update() {
		_gameBackGround_8.update();
		_smallAnim_8.update();
	}
	
	/**
	 * The backdrop draws first so the flowers are painted over it.
	 */
	public void draw(GL10 gl) {
		_gameBackGround_8.draw(gl);
		_smallAnim_8.draw(gl);
	}
}
