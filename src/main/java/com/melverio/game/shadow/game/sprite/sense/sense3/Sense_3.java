/*
 * Composes the third scene from a background and 15 Snow objects. Each Snow object uses a randomly
 * chosen flower bitmap. Every update() and draw() call is forwarded to the background first and
 * then to each Snow object in list order. The list is filled once in the constructor and never
 * changes size afterwards.
 */
package com.melverio.game.shadow.game.sprite.sense.sense3;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.game.sprite.sense.Snow;
import com.melverio.game.shadow.global.Constants;

import java.util.ArrayList;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class Sense_3 {

	private GameBackGround_3 _gameBackGround_3;
	private ArrayList<Snow> _snowList = new ArrayList<Snow>();
	private int _snowNum = 15 ;
	/**
	 * Pool of six flower images. Each Snow object picks one at random, so the same image can
	 * repeat.
	 */
	private Bitmap[] _bitmap = new Bitmap[6];
	private Random _random = new Random();
	
	public Sense_3(Game game, GLTextures textures){
		_gameBackGround_3 = new GameBackGround_3(game, textures);
		_bitmap[0] = new Bitmap(textures, GLTextures.SENSE_3_FLLOWER_1, ScaleType.KeepRatio);
		_bitmap[1] = new Bitmap(textures, GLTextures.SENSE_3_FLLOWER_2, ScaleType.KeepRatio);
		_bitmap[2] = new Bitmap(textures, GLTextures.SENSE_3_FLLOWER_3, ScaleType.KeepRatio);
		_bitmap[3] = new Bitmap(textures, GLTextures.SENSE_3_FLLOWER_4, ScaleType.KeepRatio);
		_bitmap[4] = new Bitmap(textures, GLTextures.SENSE_3_FLLOWER_5, ScaleType.KeepRatio);
		_bitmap[5] = new Bitmap(textures, GLTextures.SENSE_3_FLLOWER_6, ScaleType.KeepRatio);
		
		for(int i = 0; i < _snowNum; i++){
			// Each Snow object gets a random bitmap index 0..5. Its first coordinate comes from
			// [0, SCREEN_REAL_HEIGHT), its second from [0, SCREEN_REAL_WIDTH), and the value from
			// nextInt(2) is 0 or 1. For example, on an 800-by-480 screen the coordinates fall
			// within 0..799 and 0..479.
			_snowList.add(new Snow(game, _bitmap[_random.nextInt(_bitmap.length)], _random.nextInt(Constants.SCREEN_REAL_HEIGHT), _random.nextInt(Constants.SCREEN_REAL_WIDTH), _random.nextInt(2), true));
		}
	}

	public void update() {
		_gameBackGround_3.update();
		for(int i = 0; i < _snowList.size(); i++){
			_snowList.get(i).update();
		}
	}
	
	/**
	 * The background is drawn before the Snow objects, so the flowers appear over it.
	 */
	public void draw(GL10 gl){
		_gameBackGround_3.draw(gl);
		for(int i = 0; i < _snowList.size(); i++){
			_snowList.get(i).draw(gl);
		}
		
	}
	
}
