/*
 * Builds the third scene's background from one full-screen bitmap. It passes that bitmap to the
 * GameBackGround base through init(). The base is what provides the update() and draw() that
 * Sense_3 calls.
 */
package com.melverio.game.shadow.game.sprite.sense.sense3;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.game.sprite.sense.GameBackGround;

public class GameBackGround_3 extends GameBackGround {

	private Bitmap _bg;
	
	public GameBackGround_3(Game game, GLTextures textures) {
		
		_bg = new Bitmap(textures, GLTextures.BACKGROUND_3, ScaleType.FitScreen);
		
		init(_bg);
	}
}
