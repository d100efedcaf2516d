/*
 * Builds the ninth scene the same way as the seventh: a backdrop plus six Snow sprites, each given
 * one of three of this scene's own animation bitmaps at random. Update and draw handle the
 * backdrop first, then every sprite in list order.
 */
package com.melverio.game.shadow.game.sprite.sense.sense9;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.game.sprite.sense.Snow;
import com.melverio.game.shadow.global.Constants;

import java.util.ArrayList;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class Sense_9 {
	private GameBackGround_9 _gameBackGround_9;
	private ArrayList<Snow> _snowList = new ArrayList<Snow>();
	/**
	 * This count is used only during construction; the update and draw loops follow the list size.
	 */
	private int _snowNum = 6;
	private Random _random = new Random();
	
	private Bitmap[] _bitmap = new Bitmap[3];
	
	public Sense_9(Game game, GLTextures textures) {
		
		_gameBackGround_9 = new GameBackGround_9(game,textures);
		
		_bitmap[0] = new Bitmap(textures, GLTextures.BACKGROUND_9_ANIM_1, ScaleType.KeepRatio);
		_bitmap[1] = new Bitmap(textures, GLTextures.BACKGROUND_9_ANIM_2, ScaleType.KeepRatio);
		_bitmap[2] = new Bitmap(textures, GLTextures.BACKGROUND_9_ANIM_3, ScaleType.KeepRatio);
		for (int i = 0; i < _snowNum; i++) {
			// The index from nextInt(_bitmap.length) is 0 to 2, so every sprite holds a loaded
			// bitmap. It also gets random values below SCREEN_REAL_HEIGHT and below
			// SCREEN_REAL_WIDTH, a random 0 or 1, and true.
			_snowList.add(new Snow(game,_bitmap[_random.nextInt(_bitmap.length)], 
					_random.nextInt(Constants.SCREEN_REAL_HEIGHT),
					_random.nextInt(Constants.SCREEN_REAL_WIDTH), 
					_random.nextInt(2), true));
		}
	}
	
	public void update() {
		_gameBackGround_9.update();
		for (int i = 0; i < _snowList.size(); i++) {
			_snowList.get(i).update();
		}
	}
	
	public void draw(GL10 gl) {
		_gameBackGround_9.draw(gl);
		for (int i = 0; i < _snowList.size(); i++) {
			_snowList.get(i).draw(gl);
		}
	}
}
