/*
 * Shows a "perfect" or "perfect less" badge over a spinning background after a good answer.
 * setBestAnswer starts a timed animation. update spins the background by one degree per 10 ms;
 * after 400 ms it also enlarges the label and fades everything out over 250 ms, then clears both
 * flags. draw renders only while a flag is set, the sprite is not paused and the cover is off.
 * _isCover starts true, so nothing appears until setCover(false) is called.
 */
package com.melverio.game.shadow.game.sprite;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.game.Sense;
import com.melverio.game.shadow.global.Constants;
import com.melverio.game.sprite.Sprite;

import javax.microedition.khronos.opengles.GL10;

public class BestAnswer implements Sprite {
	
	private Game _game;

	private Bitmap _perfect_bitmap;
	private Bitmap _perfect_less_bitmap;
	private Bitmap _perfect_bg;
	
	private float _bg_x;
	private float _bg_y;
	
	private float _perfect_x;
	private float _perfect_y;
	private float _perfect_less_x;
	private float _perfect_less_y;
	
	private boolean _perfect;
	private boolean _perfect_less;
	
	private float _angle;
	private float _alpha = 1f;
	private float _scale = 1f;
	
	private long _start_time;
	/**
	 * Milliseconds the badge holds before the growth and fade begin.
	 */
	private static final long _show_time = 400;
	private boolean _isCover = true;
	private boolean _paused;
	
	public BestAnswer(Game game, GLTextures tex, Sense sense) {
		_game = game;
		
		_perfect_bitmap = new Bitmap(tex, GLTextures.PERFECT, ScaleType.KeepRatio);
		_perfect_less_bitmap = new Bitmap(tex, GLTextures.PERFECT_LESS, ScaleType.KeepRatio);
		_perfect_bg = new Bitmap(tex, GLTextures.PERFECT_BG, ScaleType.KeepRatio);
		
		// Centres the background on screen, using SCREEN_REAL_HEIGHT as the horizontal extent and
		// SCREEN_REAL_WIDTH as the vertical one.
		_bg_x = (Constants.SCREEN_REAL_HEIGHT - _perfect_bg.getWidth()) / 2;
		_bg_y = (Constants.SCREEN_REAL_WIDTH - _perfect_bg.getHeight()) / 2;
		
		// Label offsets are relative to the background's corner, so each label sits centred inside
		// it.
		_perfect_x = (_perfect_bg.getWidth() - _perfect_bitmap.getWidth()) / 2;
		_perfect_y = (_perfect_bg.getHeight() - _perfect_bitmap.getHeight()) / 2;
		
		_perfect_less_x = (_perfect_bg.getWidth() - _perfect_less_bitmap.getWidth()) / 2;
		_perfect_less_y = (_perfect_bg.getHeight() - _perfect_less_bitmap.getHeight()) / 2;
		
		_paused = false;
	}

	public void update() {
		if(_perfect || _perfect_less) {
			// Long division truncates to whole degrees and the sign makes the spin negative; at
			// 250 ms the angle is -25.
			_angle = -(_game.getGameTime() - _start_time) / 10;
			if(_game.getGameTime() - _start_time > _show_time) {
				// Growth is per call, so how fast the label swells depends on the frame rate.
				_scale += 0.2f;
				// Linear fade: at 525 ms alpha is 1 - 125/250 = 0.5, and it reaches 0 at 650 ms.
				_alpha = 1f - (_game.getGameTime() - _start_time - _show_time) / 250f;
				if(_alpha <= 0f) {
					_alpha = 0f;
					_perfect = false;
					_perfect_less = false;
				}
			}
		}
	}

	public void draw(GL10 gl) {
		if(_perfect || _perfect_less) {
			if(!_paused) {
				if(!_isCover) {
					// All four components are scaled by alpha, so colour and transparency fade
					// together.
					gl.glColor4f(_alpha, _alpha, _alpha, _alpha);

					// draw the background
					gl.glPushMatrix();
					// Translate to the centre, rotate, then translate back, so the background
					// spins about its own centre.
					gl.glTranslatef(_bg_x + _perfect_bg.getWidth() / 2, _bg_y + _perfect_bg.getHeight() / 2, 0);
					gl.glRotatef(_angle, 0, 0, 1);
					gl.glTranslatef(-_perfect_bg.getWidth() / 2, -_perfect_bg.getHeight() / 2, 0);
					_perfect_bg.draw(gl);
					gl.glPopMatrix();

					// draw the label
					gl.glPushMatrix();
					gl.glTranslatef(_bg_x, _bg_y, 0);
					if(_perfect) {
						gl.glTranslatef(_perfect_x, _perfect_y, 0);
						// The same centre-pivot trick, applied to scaling, lets the label grow
						// outward from its middle.
						gl.glTranslatef(_perfect_bitmap.getWidth() / 2, _perfect_bitmap.getHeight() / 2, 0);
						gl.glScalef(_scale, _scale, 0);
						gl.glTranslatef(-_perfect_bitmap.getWidth() / 2, -_perfect_bitmap.getHeight() / 2, 0);
						_perfect_bitmap.draw(gl);
					} else if(_perfect_less) {
						gl.glTranslatef(_perfect_less_x, _perfect_less_y, 0);
						gl.glTranslatef(_perfect_less_bitmap.getWidth() / 2, _perfect_less_bitmap.getHeight() / 2, 0);
						gl.glScalef(_scale, _scale, 0);
						gl.glTranslatef(-_perfect_less_bitmap.getWidth() / 2, -_perfect_less_bitmap.getHeight() / 2, 0);
						_perfect_less_bitmap.draw(gl);
					}
					gl.glPopMatrix();
					// Restores opaque white so later sprites are not tinted by the fade.
					gl.glColor4f(1, 1, 1, 1);
				}
			}
		}
	}

	/**
	 * Restarts the timing, alpha and scale; the _perfect flag wins when both flags are set.
	 */
	public void setBestAnswer(boolean is_perfect, boolean is_less) {
		_perfect = is_perfect;
		_perfect_less = is_less;
		_start_time = _game.getGameTime();
		_alpha = 1f;
		_scale = 1f;
	}
	
	public void setPaused(boolean paused) {
		_paused = paused;
	}
	
	public void setCover(boolean cover) {
		_isCover = cover;
	}
}
