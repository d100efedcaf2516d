/*
 * Draws a full-screen background and a TV that switches between two frames on a fixed 30-update
 * cycle. update() advances the counter and sets _light. draw() reads _light to pick which TV frame
 * to draw, at an offset derived from the screen constants.
 */
package com.melverio.game.shadow.game.sprite.sense.sense2;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.global.Constants;

import javax.microedition.khronos.opengles.GL10;

public class Sense_2 {

	private Bitmap _bg;
	private boolean _light;
	
	private Bitmap _tv_anim_1;
	private Bitmap _tv_anim_2;
	private int _frame;
	
	private float _tv_y;
	private float _tv_x;
	
	public Sense_2(Game game, GLTextures textures){
		_bg = new Bitmap(textures, GLTextures.BACKGROUND_2, ScaleType.FitScreen);
		_tv_anim_1 = new Bitmap(textures, GLTextures.TV_ANIM_1, ScaleType.FitScreen);
		_tv_anim_2 = new Bitmap(textures, GLTextures.TV_ANIM_2, ScaleType.FitScreen);
		
		_tv_y = Constants.SCREEN_REAL_WIDTH * 0.89F;
		_tv_x = Constants.SCREEN_REAL_HEIGHT * 0.715F;
	}
	
	public void update() {
		_frame++;
		// The counter runs 0..29 and then wraps, so the cycle is exactly 30 updates.
		if(_frame >= 30){
			_frame = 0;
		}
		// Counter values 0..15 show the first TV frame (16 of 30 updates) and 16..29 show the
		// second.
		if(_frame <= 15){
			_light = true;
		} else{
			_light = false;
		}
	}
	
	public void draw(GL10 gl){
		gl.glPushMatrix();
		_bg.draw(gl);
		gl.glPopMatrix();
		
		// A separate push/pop keeps the TV translation from leaking into later drawing.
		gl.glPushMatrix();
		gl.glTranslatef(_tv_x, _tv_y, 0);
		if(_light){
			_tv_anim_1.draw(gl);
		} else{
			_tv_anim_2.draw(gl);
		}
		gl.glPopMatrix();
		
	}
}
