/*
 * Moves one cloud bitmap leftward at a speed applied to elapsed wall-clock time, optionally
 * bobbing it on a sine wave. update computes the position and respawns the cloud past the right
 * edge; draw only translates there. init makes the next update restart the clock from the current
 * start x.
 */
package com.melverio.game.shadow.game.sprite.sense;

import android.util.FloatMath;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.global.Constants;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class Cloud {

	private Random _random = new Random();

	private float _degree = 0f;
	private boolean _is_float = false;

	private float _x;
	private float _y;
	private float _begin_x;
	private float _begin_y;
	private float _speed;

	private long _startTime;
	private boolean _first = true;

	private Bitmap _cloud_bitmap;
	private float _cloud_bitmap_width;

	public Cloud(Game game, Bitmap cloud_bitmap) {
		_cloud_bitmap = cloud_bitmap;

		_begin_y = _random.nextInt(Constants.SCREEN_REAL_WIDTH / 2)
				+ Constants.SCREEN_REAL_WIDTH / 3;
		_begin_x = _random.nextInt(Constants.SCREEN_REAL_HEIGHT);
		_y = _begin_y;
		// Speed is pixels per millisecond: 0.015, 0.018 or 0.021 here, so a 0.015 cloud moves 30
		// pixels in 2 seconds.
		_speed = 0.015f + _random.nextInt(3) * 0.003f;

		_degree = _random.nextInt(12);

		// Two of the three outcomes make the cloud bob.
		if (_random.nextInt(3) != 0) {
			_is_float = true;
		} else {
			_is_float = false;
		}

		_cloud_bitmap_width = _cloud_bitmap.getWidth();
	}

	public void update() {
		if (_first) {
			_startTime = System.currentTimeMillis();
			_first = false;
		}

		long deltaTime = System.currentTimeMillis() - _startTime;

		_x = _begin_x - _speed * deltaTime;

		// Respawns past the right edge with a fresh clock, speed 0.05 to 0.07, phase and bob
		// choice; nextInt needs a bitmap width of at least 1 here.
		if (_x < -_cloud_bitmap_width * 1.5f) {
			_begin_x = Constants.SCREEN_REAL_HEIGHT
					+ _random.nextInt((int) (_cloud_bitmap_width * 1.5f));
			_startTime = System.currentTimeMillis();
			_speed = 0.05f + _random.nextInt(3) * 0.01f;
			_degree = _random.nextInt(12);
			if (_random.nextInt(3) != 0) {
				_is_float = true;
			} else {
				_is_float = false;
			}
		}

		if (_is_float) {
			_degree = _degree + 0.035f;
			_y = _begin_y + FloatMath.sin(_degree / 2f) * _cloud_bitmap_width
					* 0.2f;
			// sin(_degree / 2) repeats every 4π, so resetting here keeps the wave continuous.
			if (_degree >= Math.PI * 4) {
				_degree = 0f;
			}

		}

	}

	public void draw(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(_x, _y, 0f);
		_cloud_bitmap.draw(gl);
		gl.glPopMatrix();
	}
	
	public void init(){
		_first = true;
	}

}
