/*
 * Builds the seventh scene: a backdrop plus fifteen Snow sprites, each given one of three leaf
 * bitmaps at random. The list is filled only once, in the constructor. Update and draw walk the
 * backdrop first and then every flake, so the leaves are painted over the background.
 */
package com.melverio.game.shadow.game.sprite.sense.sense7;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.game.sprite.sense.Snow;
import com.melverio.game.shadow.global.Constants;

import java.util.ArrayList;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class Sense_7 {
	private GameBackGround_7 _gameBackGround_7;
	private ArrayList<Snow> _snowList = new ArrayList<Snow>();
	/**
	 * This count is used only during construction; the update and draw loops follow the list size.
	 */
	private int _snowNum = 15;
	private Random _random = new Random();
	
	private Bitmap[] _bitmap = new Bitmap[3];
	
	public Sense_7(Game game, GLTextures textures) {
		
		_gameBackGround_7 = new GameBackGround_7(game,textures);
		
		_bitmap[0] = new Bitmap(textures, GLTextures.LEAF_1, ScaleType.KeepRatio);
		_bitmap[1] = new Bitmap(textures, GLTextures.LEAF_2, ScaleType.KeepRatio);
		_bitmap[2] = new Bitmap(textures, GLTextures.LEAF_3, ScaleType.KeepRatio);
		for (int i = 0; i < _snowNum; i++) {
			// nextInt(_bitmap.length) yields 0 to 2, so every flake gets one of the three loaded
			// leaves. It is also given random values below SCREEN_REAL_HEIGHT and below
			// SCREEN_REAL_WIDTH, a random 0 or 1, and true.
			_snowList.add(new Snow(game,_bitmap[_random.nextInt(_bitmap.length)], 
					_random.nextInt(Constants.SCREEN_REAL_HEIGHT),
					_random.nextInt(Constants.SCREEN_REAL_WIDTH), 
					_random.nextInt(2), true));
		}
	}
	
	public void update() {
		_gameBackGround_7.update();
		for (int i = 0; i < _snowList.size(); i++) {
			_snowList.get(i).update();
		}
	}
	
	public void draw(GL10 gl) {
		_gameBackGround_7.draw(gl);
		for (int i = 0; i < _snowList.size(); i++) {
			_snowList.get(i).draw(gl);
		}
	}
}
