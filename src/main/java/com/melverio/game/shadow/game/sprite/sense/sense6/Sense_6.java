/*
 * Groups the sixth scene's two layers: the backdrop and the small animation are built, updated and
 * drawn together.
 */
package com.melverio.game.shadow.game.sprite.sense.sense6;

import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.Game;

import javax.microedition.khronos.opengles.GL10;

public class Sense_6 {
	private GameBackGround_6 _gameBackGround_6;
	private SmallAnim_6 _smallAnim_6;
	
	public Sense_6(Game game, GLTextures textures) {
		_gameBackGround_6 = new GameBackGround_6(game,textures);
		_smallAnim_6 = new SmallAnim_6(game, textures);
	}
	
	public void update() {
		_gameBackGround_6.update();
		_smallAnim_6.update();
	}
	
	/**
	 * The backdrop draws first so the animation is painted over it.
	 */
	public void draw(GL10 gl) {
		_gameBackGround_6.draw(gl);
		_smallAnim_6.draw(gl);
	}
}
