/*
 * Draws two small markers, a screen point and a keyboard point, that blink together on a fixed
 * 30-update cycle. update() advances the counter and sets _light. draw() shows both markers only
 * while _light is true, each at its own position derived from the screen constants.
 */
package com.melverio.game.shadow.game.sprite.sense.sense4;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.global.Constants;

import javax.microedition.khronos.opengles.GL10;

public class SmallAnim_4 {

	private Bitmap _screen_point;
	private Bitmap _keyboard_point;
	private int _frame;
	private boolean _light;
	private float _screen_point_x;
	private float _screen_point_y;
	private float _keyboard_point_x;
	private float _keyboard_point_y;
	
	public SmallAnim_4(Game game, GLTextures textures){
		_screen_point = new Bitmap(textures, GLTextures.SCREEN_POINT, ScaleType.KeepRatio);
		_keyboard_point = new Bitmap(textures, GLTextures.KEYBOARD, ScaleType.KeepRatio);
		// Positions are fixed fractions of the screen constants and are computed once at
		// construction.
		_screen_point_x = Constants.SCREEN_REAL_HEIGHT * 0.945F;
		_screen_point_y = Constants.SCREEN_REAL_WIDTH * 0.325F;
		_keyboard_point_x = Constants.SCREEN_REAL_HEIGHT * 0.877F;
		_keyboard_point_y = Constants.SCREEN_REAL_WIDTH * 0.147F;
	}

	public void update(){
		_frame++;
		// The counter runs 0..29 and then wraps, so one on/off cycle is 30 updates.
		if(_frame >= 30){
			_frame = 0;
		}
		
		// Values 0..15 turn both markers on (16 updates), and 16..29 leave both off.
		if(_frame <= 15){
			_light = true;
		} else{
			_light = false;
		}
	}
	
	public void draw(GL10 gl){
		if(_light){
			// Each marker gets its own push/pop, so its translation is undone before the next
			// marker. Without this, the keyboard offset would be added on top of the screen
			// offset.
			gl.glPushMatrix();
			gl.glTranslatef(_screen_point_x, _screen_point_y, 0);
			_screen_point.draw(gl);
			gl.glPopMatrix();
		
			gl.glPushMatrix();
			gl.glTranslatef(_keyboard_point_x, _keyboard_point_y, 0);
			_keyboard_point.draw(gl);
			gl.glPopMatrix();
		}
	}
	
}
