/*
 * Builds the fifth scene's background from one full-screen bitmap. It hands the bitmap to the
 * GameBackGround base through init(), which supplies the update() and draw() that Sense_5 calls.
 */
package com.melverio.game.shadow.game.sprite.sense.sense5;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.game.sprite.sense.GameBackGround;

public class GameBackGround_5 extends GameBackGround {
	
	private Bitmap _bg;
	
	public GameBackGround_5(Game game, GLTextures textures) {
		
		_bg = new Bitmap(textures, GLTextures.BACKGROUND_5, ScaleType.FitScreen);
		
		init(_bg);
	}

}
