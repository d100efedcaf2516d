/*
 * Animates the scale and colour of a question shadow over game time, and pushes the scale to that
 * shadow on each update. The "born" phase starts after setShadowBorn or reSetData: scale grows
 * from 0.2 past 1.3, then shrinks back to 1, and showGameObj is called. After that,
 * setScaleModel(true) starts an accelerating growth to 1.8, a snap to 1.5 and a shrink to 0, which
 * marks the scale as complete. Warning colours go through setColorForWaring, and setColorFlag
 * freezes them until the next reset.
 */
package com.melverio.game.shadow.game.sprite;

import android.graphics.Color;

import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.game.sprite.sense.QuestionShadow;
import com.melverio.game.shadow.game.util.ColorFrame;

import javax.microedition.khronos.opengles.GL10;

public class BackShadow {
	private Game _game;
	private ShadowObj _shadowObj;
	private long _startTime;
	private long _bornTime;
	private long _bron_big_time;
	private boolean _scaleModel = false;
	private boolean _scale_complete = false;
	private float _scale = 1;
	private boolean _scale_Big = false;
	private boolean _born = true;
	private boolean _bron_scale_big = false;
	private boolean _no_change = false;

	private ColorFrame _snapColor;
	private QuestionShadow _shadow;

	public BackShadow(Game game, ShadowObj shadowObj, QuestionShadow shadow) {
		_game = game;
		_shadowObj = shadowObj;
		_snapColor = new ColorFrame(400, 300, 255, 0, 0, 255);
		_snapColor.setColor(Color.argb(255, 255, 255, 255));

		_shadow = shadow;
	}

	public void update() {
		if (_born) {
			if (!_bron_scale_big) {
				// Each step is proportional to the time since birth, not since the last frame, so
				// growth speeds up; 100 ms after birth every call adds 0.2.
				_scale += (_game.getGameTime() - _bornTime) * 0.002f;
				if (_scale >= 1.3f) {
					_bron_scale_big = true;
					_bron_big_time = _game.getGameTime();
				}
			}
			if (_bron_scale_big) {
				_scale -= 0.0022f * (_game.getGameTime() - _bron_big_time);
				// Clamping to 1 and clearing _born means showGameObj fires once per birth.
				if (_scale <= 1) {
					_scale = 1;
					_born = false;
					_game.showGameObj();

					_bron_scale_big = false;
				}
			}
		} else {
			if (_scaleModel && !_scale_Big) {
				// The quadratic term makes growth accelerate; at 10 ms elapsed one call adds 0.02
				// + 0.06 = 0.08.
				_scale += (_game.getGameTime() - _startTime) * 0.002f + 0.0006f
						* (_game.getGameTime() - _startTime)
						* (_game.getGameTime() - _startTime);
			}
			if (_scale >=  1.8f) {
				_scale_Big = true;
				_scale = 1.5f;
				// Backdating the start by 50 ms makes the first shrink step 0.0025 * 50 = 0.125
				// instead of 0.
				_startTime = _game.getGameTime() - 50;
			}

			if (_scale_Big) {
				_scale -= 0.0025f * (_game.getGameTime() - _startTime);
				// Below 0.1 the shadow collapses to 0 and _scale_complete turns getScaleModel
				// false.
				if (_scale < 0.1f) {
					_scale_Big = false;
					_scale = 0;
					_scale_complete = true;
					_scaleModel = false;
					setShadowColor(Color.rgb(31,63,95));
				}
			}
		}

		updateScale();
	}
	
	private void setShadowColor(int color) {
		_shadow.setColor(color);
	}

	public void drawSnap(GL10 gl) {
		// Depth testing is off while the colour pass draws and is turned back on afterwards;
		// lighting is not re-enabled here.
		gl.glDisable(GL10.GL_DEPTH_TEST);
		gl.glDisable(GL10.GL_LIGHTING);
		_shadowObj.drawAsColor(gl);
		gl.glEnable(GL10.GL_DEPTH_TEST);
	}

	public void setRotate(float angle, float[] dir, int w, int h) {
		_shadowObj.setRotate(angle, dir, w, h);
	}

	public float[] getMatrix() {
		return _shadowObj.getDstMatrix();
	}

	public void setScaleModel(boolean model) {
		_scaleModel = model;
		if (_scaleModel) {
			_startTime = _game.getGameTime();
		}
	}
	
	/**
	 * Reports whether the shrink is still pending, not the value passed to setScaleModel.
	 */
	public boolean getScaleModel() {
		return !_scale_complete;
	}

	public void setColor() {
		setShadowColor(Color.YELLOW);
	}

	public void setShadowBorn() {
		_born = true;
		_bron_scale_big = false;
		_scale_complete = false;
		_scaleModel = false;
		_scale_Big = false;
		_scale = 0.2f;
		_bornTime = _game.getGameTime();
		setShadowColor(Color.rgb(31,63,95));
		_no_change = false;
	}
	
	/**
	 * Same reset as setShadowBorn, but the current shadow colour is kept.
	 */
	public void reSetData() {
		_born = true;
		_bron_scale_big = false;
		_scale_complete = false;
		_scaleModel = false;
		_scale_Big = false;
		_scale = 0.2f;
		_bornTime = _game.getGameTime();
		_no_change = false;
	}

	public void setColorForWaring(boolean waring) {
		// Ignored after setColorFlag until setShadowBorn or reSetData clears _no_change.
		if (!_no_change) {
			if (waring) {
				setShadowColor(Color.RED);
			} else {
				setShadowColor(Color.YELLOW);
			}
		}
	}

	public void setColorFlag() {
		_no_change = true;
	}

	public void setMatrix() {
		_shadowObj.setMatrix(_game.getLoadMatrix());
	}

	public void updateScale() {
		_shadow.setScale(_scale);
	}

}
