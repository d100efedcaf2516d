/*
 * Draws a full-screen background and, in some frames, a man's eye image on top of it. The eye is
 * shown or hidden according to a frame counter. update() advances that counter once per call and
 * sets the _light flag. draw() reads the flag to decide whether the eye is drawn.
 */
package com.melverio.game.shadow.game.sprite.sense.sense1;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.global.Constants;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class Sense_1 {

	private Bitmap _bg;
	private boolean _light;
	
	private Bitmap _man_eye;
	private int _frame;
	

	private Random _random = new Random();
	/**
	 * Length of the current counter cycle. It starts at 100 and, after each wrap, is set to a
	 * random value from 100 to 199.
	 */
	private int _limt = 100;

	private float _eye_x;
	private float _eye_y;
	
	public Sense_1(Game game, GLTextures textures){
		_bg = new Bitmap(textures, GLTextures.BACKGROUND_1, ScaleType.FitScreen);
		_man_eye = new Bitmap(textures, GLTextures.MAN_EYE, ScaleType.KeepRatio);

		// The eye offset is a fixed fraction of the screen constants, so it tracks device size.
		_eye_x = Constants.SCREEN_REAL_HEIGHT * 0.75F;
		_eye_y = Constants.SCREEN_REAL_WIDTH * 0.39F;
	}
	
	public void update() {
		_frame++;
		if(_frame >= _limt){
			_frame = 0;
			// nextInt(100) returns 0..99, so a cycle lasts between 100 and 199 updates, e.g. 37
			// gives 137.
			_limt = _random.nextInt(100) + 100;
		}
		// eye blinks twice at the start of each random-length cycle
		if(_frame <= 10){
			_light = true;
		} else if(_frame > 10 && _frame <= 15){
			_light = false;
		} else if(_frame <= 20){
			_light = true;
		} else{
			_light = false; 
		}
	}
	
	public void draw(GL10 gl){
		gl.glPushMatrix();
		_bg.draw(gl);
		
		if(_light){
			// This translation is applied after the background is drawn, so only the eye is moved.
			// glPopMatrix then undoes it before the next frame.
			gl.glTranslatef(_eye_x, _eye_y, 0);
			_man_eye.draw(gl);
		}
		
		gl.glPopMatrix();
	}
}
