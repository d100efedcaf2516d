/*
 * Animates a plane sprite that flies across the screen from right to left, with an animated
 * propeller on its left side and an animated flag trailing behind. Each draw first calls update.
 * update picks the propeller and flag frames from the game clock, moves the plane along a
 * piecewise linear horizontal path, and bobs it vertically on a sine wave. init restarts the
 * flight from the right edge and re-arms the one-shot speed changes.
 */
package com.melverio.game.shadow.game.sprite;

import android.util.FloatMath;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapSeries;
import com.melverio.game.opengl.BitmapSeriesDiff;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.global.Constants;
import com.melverio.game.sprite.Sprite;
import com.melverio.game.util.AlignType;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class Plane implements Sprite{
	private static final int[] PROPELLER_IDS = new int[] {

		GLTextures.STAGE_CLEAR_ROTATE_4, 
		GLTextures.STAGE_CLEAR_ROTATE_3, 
		GLTextures.STAGE_CLEAR_ROTATE_2,
		GLTextures.STAGE_CLEAR_ROTATE_1
		
	};	
	
	private static final int[] FLAG_IDS = new int[] {

		GLTextures.STAGE_CLEAR_FLAG_1, 
		GLTextures.STAGE_CLEAR_FLAG_2, 
		GLTextures.STAGE_CLEAR_FLAG_3,
		GLTextures.STAGE_CLEAR_FLAG_4
		
	};
	/**
	 * Game-time span of a crossing at full speed; _full_speed is the whole travel distance divided
	 * by it.
	 */
	private static final int _total_anim_time = 3000;
	
	private Random _random = new Random();
	
	private float _x;
	private float _y;
	private float _degree = 0;
	
	private BitmapSeries _flag;
	private BitmapSeries _propeller;
	private Bitmap _plane;
	
	private Game _game = null;
	/**
	 * The propeller offset is measured from the plane origin and the flag offset from the
	 * propeller, because draw applies them one after the other.
	 */
	private float _offset_propeller_x;
	private float _offset_propeller_y;
	private float _offset_flag_x;
	private float _offset_flag_y;

	/**
	 * _speed, _begin_x and _startTime describe the current linear segment: x is _begin_x minus
	 * _speed times the game time since _startTime.
	 */
	private float _speed;
	private float _begin_x;
	private long _startTime;
	private boolean _change_slow_speed;
	private boolean _change_fast_speed;
	private float _full_speed;
	private float _begin_y;
	
	/**
	 * Each speed change fires at most once per flight; init re-arms both.
	 */
	private boolean _check_slow_flag = true;
	private boolean _check_fast_flag = true;

	
	public Plane(Game game, GLTextures textures){
		this._game = game;
		this._plane = new Bitmap(textures, GLTextures.PLANE, ScaleType.KeepRatio);
		this._propeller = new BitmapSeriesDiff(textures, PROPELLER_IDS, ScaleType.KeepRatio, AlignType.CENTER, AlignType.Bottom);
		this._flag = new BitmapSeriesDiff(textures, FLAG_IDS, ScaleType.KeepRatio, AlignType.CENTER, AlignType.Bottom);	

		this._offset_propeller_x = - this._propeller.getCurrentWidth();
		this._offset_propeller_y = this._plane.getHeight() * 0.25f;
		// Because the flag translation follows the propeller's, the flag lands at -pw + pw + 0.98
		// * width = 0.98 of the plane width from the plane origin, and 0.25 - 0.02 = 0.23 of the
		// plane height up.
		this._offset_flag_x = this._propeller.getCurrentWidth() + this._plane.getWidth() * 0.98f;
		this._offset_flag_y = - this._plane.getHeight() * 0.02f;
		this._degree = _random.nextInt(12);
		// The distance is the horizontal span plus the width of every part, so at full speed the
		// whole assembly would cross in 3000 time units.
		this._full_speed = (Constants.SCREEN_REAL_HEIGHT + _plane.getWidth() + _flag.getWidth() + _propeller.getWidth()) / _total_anim_time;
		init();
	}
	
	@Override
	public void update() {
		// The propeller changes frame every 50 time units and the flag every 200, each cycling
		// through its four textures.
		int propeller_frame = (int)((_game.getGameTime() / 50) % PROPELLER_IDS.length);
		_propeller.setFrame(propeller_frame);
		int flag_frame = (int)((_game.getGameTime() / 200) % FLAG_IDS.length);
		_flag.setFrame(flag_frame);
		updateLoaction();
	}


	private void updateLoaction() {
		updateX();
		// The phase advances per update, not per elapsed time, so the bob speed follows the frame
		// rate.
		this._degree += 0.15f;
		this._y = this._begin_y + FloatMath.sin(_degree / 2) * this._plane.getHeight() * 0.15f;
		// sin(_degree / 2) completes one full period when _degree reaches 4π, so resetting there
		// keeps the motion continuous.
		if(_degree >= Math.PI * 4){
			this._degree = 0;
		}
	}
	
	// Slows down once when entering the middle of the screen, speeds up again past the first quarter.
	private void updateX(){
		// x starts at the right edge, above 0.75 of the span, so neither check fires until the
		// plane has moved in.
		if(this._x >= Constants.SCREEN_REAL_HEIGHT * 0.25f && this._x <= Constants.SCREEN_REAL_HEIGHT * 0.75f && _check_slow_flag){
			this._change_slow_speed = true;
			_check_slow_flag = false;
		}
		if( this._x < Constants.SCREEN_REAL_HEIGHT * 0.25f && _check_fast_flag){
			this._change_fast_speed = true;
			_check_fast_flag = false;
		}
		
		// Restarting the segment from the current x at the current time keeps the position
		// continuous when the speed changes.
		if(_change_slow_speed){
			this._speed = this._full_speed / 2;
			this._startTime = _game.getGameTime();
			this._change_slow_speed = false;
			this._begin_x = _x;
		}
		
		if(_change_fast_speed){
			this._speed = this._full_speed;
			this._startTime = _game.getGameTime();
			this._change_fast_speed = false;
			this._begin_x = _x;
		}
		
		this._x = this._begin_x - this._speed * (_game.getGameTime() - this._startTime);
	}
	
	@Override
	public void draw(GL10 gl) {
		// Drawing drives the animation; no separate update call is needed per frame.
		update();
		
		// Both offsets are applied inside one push, so the flag is placed relative to the
		// propeller.
		gl.glPushMatrix();
		gl.glTranslatef(_x, _y, 0.0f);
		gl.glTranslatef(this._offset_propeller_x, this._offset_propeller_y, 0.f);
		this._propeller.draw(gl);
		gl.glTranslatef(this._offset_flag_x, this._offset_flag_y, 0.f);
		this._flag.draw(gl);
		gl.glPopMatrix();
		
		// The body is drawn after the propeller and flag, in its own push, at the unshifted
		// position.
		gl.glPushMatrix();
		gl.glTranslatef(_x, _y, 0.0f);
		this._plane.draw(gl);
		gl.glPopMatrix();
	}
	
	public void init(){
		this._speed = _full_speed;
		// The plane origin starts at the right end of the horizontal span, centred vertically
		// using SCREEN_REAL_WIDTH as the vertical extent.
		this._begin_x = Constants.SCREEN_REAL_HEIGHT;
		this._begin_y = (Constants.SCREEN_REAL_WIDTH - this._plane.getHeight()) / 2;
		this._x = this._begin_x;
		this._startTime = _game.getGameTime();
		this._degree = _random.nextInt(12);
		this._change_fast_speed = false;
		this._change_slow_speed = false;
		this._check_slow_flag = true;
		this._check_fast_flag = true;
	}
	

}
