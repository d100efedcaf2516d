/*
 * Animates one snowflake along a four-node Bezier path timed by elapsed milliseconds, while its
 * scale and alpha pulse between a shrinking, fading phase and a growing, brightening phase with
 * random holds. When the path stops running, update builds a new path starting above the top edge
 * and picks a new base scale. draw translates to the path point and, unless noScale is set,
 * applies the pulse.
 */
package com.melverio.game.shadow.game.sprite.sense;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.game.sprite.BezierLine;
import com.melverio.game.shadow.global.Constants;
import com.melverio.game.sprite.Sprite;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class Snow implements Sprite {

	private static final float _scale_big = 1.2f;
	private static final float _scale_small = 0.8f;

	private Random _random = new Random();

	private BezierLine _bezierLine;
	private int _steps = 500;

	private boolean _isRunning = true;
	private float _scale = 1f;
	private float _alpha = 1f;

	private Bitmap _snow_bitmap;

	private long _last_time;

	/**
	 * Base scales; 0.5 and 1.0 appear once and the others twice, so middle sizes are picked more
	 * often.
	 */
	private float[] _random_scale = { 0.5f, 0.6f, 0.6f, 0.7f, 0.7f, 0.8f, 0.8f,
			0.9f, 0.9f, 1.0f };

	private float _static_scale;

	private boolean _big_time_fg = true;
	private boolean _small_time_fg = true;

	private long _big_time;
	private long _small_time;
	private float _random_time;
	private boolean _noScale;
	
	private boolean _big;
	private boolean _small;

	public Snow(Game game, Bitmap snow_bitmap, float begin_x, float begin_y,int big, boolean noscale) {
		_snow_bitmap = snow_bitmap;
		// Passes 500 to 799 to BezierLine, chosen once per flake.
		_bezierLine = new BezierLine(_steps + _random.nextInt(300));

		_static_scale = _random_scale[_random.nextInt(_random_scale.length)];
		_scale = _static_scale;
		_noScale=noscale;
		// big == 0 starts the flake in the shrinking phase; any other value starts it growing.
		if (big == 0) {
			_big = true;
			_small = false;
		} else {
			_big = false;
			_small = true;
		}
		// The first path starts anywhere on screen so flakes are visible at once; control points
		// span x from -H/2 to about 1.5H, letting the curve swing past both sides.
		_bezierLine.addNode(
				0,
				_random.nextInt(Constants.SCREEN_REAL_HEIGHT),
				_random.nextInt(Constants.SCREEN_REAL_WIDTH));
		_bezierLine.addNode(
				1,
				_random.nextInt(Constants.SCREEN_REAL_HEIGHT) * 2
						- Constants.SCREEN_REAL_HEIGHT / 2,
				_random.nextInt(Constants.SCREEN_REAL_WIDTH));
		_bezierLine.addNode(
				2,
				_random.nextInt(Constants.SCREEN_REAL_HEIGHT) * 2
						- Constants.SCREEN_REAL_HEIGHT / 2,
				_random.nextInt(Constants.SCREEN_REAL_WIDTH));
		// The end point lies up to twice the bitmap height below y = 0, taking the flake off the
		// bottom.
		_bezierLine.addNode(
				3,
				_random.nextInt(Constants.SCREEN_REAL_HEIGHT),
				-_random.nextInt((int) (_snow_bitmap.getHeight() * 2)));
			
		_bezierLine.reset();
		_isRunning = true;
		_last_time = System.currentTimeMillis();

	}
	
	public void update() {
		if (!_isRunning) {
			// path finished: start a new one above the screen
			_bezierLine.addNode(
					0,
					_random.nextInt(Constants.SCREEN_REAL_HEIGHT),
					_random.nextInt((int) (_snow_bitmap.getHeight() * 1.5f))
							+ Constants.SCREEN_REAL_WIDTH);
			_bezierLine.addNode(
					1,
					_random.nextInt(Constants.SCREEN_REAL_HEIGHT) * 2
							- Constants.SCREEN_REAL_HEIGHT / 2,
					_random.nextInt(Constants.SCREEN_REAL_WIDTH));
			_bezierLine.addNode(
					2,
					_random.nextInt(Constants.SCREEN_REAL_HEIGHT) * 2
							- Constants.SCREEN_REAL_HEIGHT / 2,
					_random.nextInt(Constants.SCREEN_REAL_WIDTH));
			_bezierLine.addNode(
					3,
					_random.nextInt(Constants.SCREEN_REAL_HEIGHT),
					-_random.nextInt((int) (_snow_bitmap.getHeight() * 2)));
			_bezierLine.reset();
			_isRunning = true;
			_last_time = System.currentTimeMillis();
			_static_scale = _random_scale[_random.nextInt(_random_scale.length)];
			_scale = _static_scale;
		}

		// Elapsed time since the path began drives the position; _last_time is reset with each new
		// path.
		_isRunning = _bezierLine
				.updateAbs(System.currentTimeMillis() - _last_time);

		if (_big) {
			_scale -= 0.007f;
			_alpha -= 0.03f;
			if (_alpha < 0f) {
				_alpha = 0f;
			}
			// From 1.2 times a 0.5 base, scale falls from 0.6 to 0.4 in about 29 updates while
			// alpha needs 34 to reach 0; the flag records the hold start once and picks a 1000 to
			// 3999 ms hold.
			if (_scale <= _scale_small * _static_scale) {
				_scale = _scale_small * _static_scale;

				if (_small_time_fg) {
					_small_time = System.currentTimeMillis();
					_small_time_fg = false;
					_random_time = _random.nextInt(3000) + 1000;
				}
				if (System.currentTimeMillis() - _small_time >= _random_time) {
					_small = true;
					_big = false;
					_small_time_fg = true;
				}
			}
		}

		if (_small) {
			_scale += 0.007f;
			_alpha += 0.03f;
			if (_alpha > 1f) {
				_alpha = 1f;
			}
			// Mirrors the shrinking case, capping at 1.2 times the base scale before holding.
			if (_scale > _scale_big * _static_scale) {
				_scale = _scale_big * _static_scale;

				if (_big_time_fg) {
					_big_time = System.currentTimeMillis();
					_big_time_fg = false;
					_random_time = _random.nextInt(3000) + 1000;
				}
				if (System.currentTimeMillis() - _big_time >= _random_time) {
					_small = false;
					_big = true;
					_big_time_fg = true;
				}
			}
		}
	}

	public void draw(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(_bezierLine.getX(), _bezierLine.getY(), 0f);
		// With noScale the flake draws at bitmap size and full opacity, though update still runs
		// the pulse.
		if (!_noScale) {
			gl.glScalef(_scale, _scale, 0f);
			gl.glColor4f(1f, 1f, 1f, _alpha);
		}
		
		_snow_bitmap.draw(gl);
		if (!_noScale) {
			gl.glColor4f(1f, 1f, 1f, 1f);
		}
		gl.glPopMatrix();
	}

}
