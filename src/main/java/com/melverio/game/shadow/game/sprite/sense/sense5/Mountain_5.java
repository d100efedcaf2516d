/*
 * Creates the fifth scene's mountain bitmap and passes it to the Mountain base with two offsets
 * computed once at construction.
 */
package com.melverio.game.shadow.game.sprite.sense.sense5;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.game.sprite.sense.Mountain;
import com.melverio.game.shadow.global.Constants;

public class Mountain_5 extends Mountain{

	private Bitmap _mountain_bg;
	
	public Mountain_5(Game game, GLTextures textures){
		_mountain_bg = new Bitmap(textures, GLTextures.MOUNTAIN_5, ScaleType.FitScreen);
		
		// The first offset is SCREEN_REAL_HEIGHT minus the bitmap width. For example, 800 − 1000
		// gives −200, so it is negative when the bitmap is wider. The second offset is 0.
		init(_mountain_bg, Constants.SCREEN_REAL_HEIGHT - _mountain_bg.getWidth(), 0.0F);
	}
}
