/*
 * Builds the eighth scene's backdrop as one bitmap scaled to fit the screen and hands it to the
 * GameBackGround base.
 */
package com.melverio.game.shadow.game.sprite.sense.sense8;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.game.sprite.sense.GameBackGround;

public class GameBackGround_8 extends GameBackGround{

	private Bitmap _bg;
	
	public GameBackGround_8(Game game, GLTextures textures) {

		_bg = new Bitmap(textures,GLTextures.BACKGROUND_8,ScaleType.FitScreen);

		// Registering through init is what gives the inherited update and draw something to show.
		init(_bg);
	}


}
