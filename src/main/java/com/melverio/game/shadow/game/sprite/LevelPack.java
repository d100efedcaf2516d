/*
 * Renders one level pack and handles its touch input: while closed it shows a cover card with
 * either star progress or the stars needed to unlock, and once opened it shows a horizontally
 * scrollable row of Level items. While closed, update refreshes the star totals from Preference
 * whenever _get_data is set, and drawing draws the cover. touchedUp opens an unlocked pack and
 * informs LevelPackManager and Sense. After that, checkLevelTouch drags the row, setAutoMove
 * starts a decelerating fling (MoveAnim), and AutoMove then springs the row back into range. A
 * release with little movement is passed to the levels as a tap.
 */
package com.melverio.game.shadow.game.sprite;

import android.view.MotionEvent;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapTiles;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.game.GameActivity;
import com.melverio.game.shadow.game.Sense;
import com.melverio.game.shadow.game.util.IDrawAble;
import com.melverio.game.shadow.global.Constants;
import com.melverio.game.shadow.global.Preference;
import com.melverio.game.shadow.global.Sounds;
import com.melverio.game.util.DigitUtil;

import javax.microedition.khronos.opengles.GL10;

public class LevelPack implements IDrawAble {

	/**
	 * False shows the cover; true means the pack is open, so update and drawing switch to the
	 * level row. touchedUp sets it true only for an unlocked pack.
	 */
	public boolean _isTouched;

	private Level[] _level = new Level[Constants.PACK_LEVEL_NUM];

	private LevelPackManager _levelPackManager;

	private Sense _sense;

	private Game _game;

	private int _index;

	private int _need_value;

	private Bitmap _pack_cover;

	private Bitmap _pack_cover_lock;

	private Bitmap _pack_stars;

	private BitmapTiles _stars_num;

	private Bitmap _xie_gang;

	private BitmapTiles _total_stars_num;

	private Bitmap _need;

	private Bitmap _need_x;

	private float _pack_cover_offset_x;

	private float _pack_cover_offset_y;

	private float _lock_x;

	private float _lock_y;

	private float _eoffsetx;

	private float _eoffsety;

	private BitmapTiles _need_num;

	private float _need_offset;

	private int _dataCount;

	/**
	 * Scratch buffer shared by all three number conversions. The code takes the digits from the
	 * returned start index to the end and shifts them to the front before calling setTiles.
	 */
	private int[] _datas = new int[10];

	private boolean _locked = true;

	/**
	 * When true, the next update while closed recomputes the star counts; getStarsValue clears it.
	 */
	private boolean _get_data = true;

	private int _current_stars;

	private int _total_stars;

	/**
	 * Horizontal offset of the level row. Dragging clamps it to [-1.5, 0.5] * SCREEN_REAL_HEIGHT;
	 * AutoMove later pulls it back into [-SCREEN_REAL_HEIGHT, 0].
	 */
	private float _x;

	private float _move_x;

	private float _temp_x;

	private long _down_time;

	private long _start_move_time;

	private boolean _auto_move;

	private float _speed;

	private float _last_distance;

	private float _current_distance;

	private boolean _move_anim;

	/**
	 * Stays true from ACTION_DOWN until the finger has moved past the tap threshold, so ACTION_UP
	 * can tell a tap from a drag.
	 */
	private boolean _check_up;

	public LevelPack(Game game, Sense sense, int index, GLTextures gLTextures,
			LevelPackManager levelPackManager, Bitmap packcover) {
		_game = game;
		_sense = sense;
		_levelPackManager = levelPackManager;
		_index = index;
		// _index must be a valid index into _PACK_LEVEL_UNLOCK.
		_need_value = Constants._PACK_LEVEL_UNLOCK[_index];
		_pack_cover = packcover;
		_pack_stars = new Bitmap(gLTextures, GLTextures.PACK_STAR,
				ScaleType.KeepRatio);
		_stars_num = new BitmapTiles(gLTextures, GLTextures.STARS_NUM, 10);
		_xie_gang = new Bitmap(gLTextures, GLTextures.XIE_GANG,
				ScaleType.KeepRatio);
		_total_stars_num = new BitmapTiles(gLTextures, GLTextures.STARS_NUM, 10);
		_pack_cover_offset_x = (Constants.SCREEN_REAL_HEIGHT - _pack_cover
				.getWidth()) / 2;
		_pack_cover_offset_y = Constants.SCREEN_REAL_WIDTH
				- _pack_cover.getHeight() - _pack_cover_offset_x;

		_need = new Bitmap(gLTextures, GLTextures.NEED, ScaleType.KeepRatio);
		_pack_cover_lock = new Bitmap(gLTextures, GLTextures.PACK_COVER_LOCK,
				ScaleType.KeepRatio);
		_need_num = new BitmapTiles(gLTextures, GLTextures.STARS_NUM, 10);
		_need_x = new Bitmap(gLTextures, GLTextures.X_BIG, ScaleType.KeepRatio);
		// _need_value never changes, so its digits are built only once, here.
		int start = DigitUtil.intToDigits(_need_value, _datas);
		_dataCount = _datas.length - start;
		System.arraycopy(_datas, start, _datas, 0, _dataCount);
		_need_num.setTiles(_datas, _dataCount);
		// The digit count of the requirement, used by drawLocked to centre that row.
		_need_offset = DigitUtil.getNumberDigitsCount(_need_value);

		_lock_x = _pack_cover.getWidth() * 0.15f;
		_lock_y = 0;
		// Pack 0 is always unlocked; the lock state of every other pack comes from Preference.
		if (_index == 0) {
			_locked = false;
		} else {
			_locked = Preference.getPackLockInfo(_index, _game.getContext());
		}

		init(index, gLTextures);
	}

	private void init(int index, GLTextures gLTextures) {
		for (int i = 0; i < _level.length; i++) {
			_level[i] = new Level(_game, gLTextures, i, _level.length, _index);
		}

	}

	/**
	 * When open, this advances either the fling or the spring-back (never both in one frame) and
	 * then updates each level.
	 */
	public void update() {
		if (_isTouched) {
			if (_move_anim) {
				MoveAnim();
			} else {
				AutoMove();
			}

			for (int i = 0; i < _level.length; i++) {
				_level[i].update();
			}
		} else {
			if (_get_data) {
				getStarsValue();

				// The current and total counts reuse _datas, so each conversion is passed to
				// setTiles before the next overwrites it.
				int start = DigitUtil.intToDigits(_current_stars, _datas);
				_dataCount = _datas.length - start;
				System.arraycopy(_datas, start, _datas, 0, _dataCount);
				_stars_num.setTiles(_datas, _dataCount);

				start = DigitUtil.intToDigits(_total_stars, _datas);
				_dataCount = _datas.length - start;
				System.arraycopy(_datas, start, _datas, 0, _dataCount);
				_total_stars_num.setTiles(_datas, _dataCount);
			}
		}
	}

	private void AutoMove() {
		if (!_auto_move) {
			return;
		}

		// AutoMove springs the view back into [-SCREEN_REAL_HEIGHT, 0] at 0.1 px per ms, measured
		// from _start_move_time, which each step moves on, and clamps exactly to the edge.
		if (_x > 0) {

			// Example: _x = 50 and 16 ms since the last step gives 50 - 1.6 = 48.4.
			_x -= (System.currentTimeMillis() - _start_move_time) * 0.1f;
			if (_x <= 0) {
				_x = 0;
				_auto_move = false;
			}

		}
		else if(_x < -Constants.SCREEN_REAL_HEIGHT){

			_x += (System.currentTimeMillis() - _start_move_time) * 0.1f;
			if (_x >= -Constants.SCREEN_REAL_HEIGHT) {
				_x = -Constants.SCREEN_REAL_HEIGHT;
				_auto_move = false;
			}

	}
		_start_move_time = System.currentTimeMillis();
	}

	private void MoveAnim() {

		// decelerating scroll: distance = v*t -/+ k*t^2, applied per frame as a delta
		long s_t = System.currentTimeMillis() - _start_move_time;
		// The quadratic term always opposes the speed. With _speed = 1 px/ms and 100 ms elapsed,
		// the total is 100 - 2.5 = 97.5. _last_distance holds the previous total, so only this
		// frame's increment is applied.
		if (_speed > 0) {
			_current_distance = (_speed * s_t + (-0.00025f
					* s_t * s_t))
					- _last_distance;
			_last_distance += _current_distance;

		} else {

			_current_distance = (_speed * s_t + (0.00025f
					* s_t * s_t))
					- _last_distance;
			_last_distance += _current_distance;
		}

		// The fling stops when a frame moves 1px or less, which is near the peak of the curve, or
		// when it would leave [-1.5, 0.5] * SCREEN_REAL_HEIGHT. Resetting _start_move_time lets
		// AutoMove time its spring-back from that moment.
		if (Math.abs(_current_distance) > 1
				&& (_x + _current_distance) >= -Constants.SCREEN_REAL_HEIGHT
						* 1.5f
				&& (_x + _current_distance) <= Constants.SCREEN_REAL_HEIGHT
						* 0.5f) {

		} else {
			_current_distance = 0;
			_move_anim = false;
			_start_move_time = System.currentTimeMillis();
		}

		_x += _current_distance;

	}

	/**
	 * Marks the cover numbers for recomputation and lets each level refresh its own data.
	 */
	public void setData() {
		_get_data = true;
		for (int i = 0; i < _level.length; i++) {
			_level[i].setData();
		}
	}

	/**
	 * Sums the stars of this pack's global level indices. With _index 2 and PACK_LEVEL_NUM 20 it
	 * reads levels 40 through 59. The maximum is 3 stars per level.
	 */
	private void getStarsValue() {
		int sum = 0;
		for (int i = _index
				* Constants.PACK_LEVEL_NUM; i < (_index * Constants.PACK_LEVEL_NUM)
				+ _level.length; i++) {
			sum += Preference.getStarsForLevel(i, _game.getContext());
		}

		_current_stars = sum;

		_total_stars = _level.length * 3;

		_get_data = false;
	}

	@Override
	public void drawing(GL10 gl) {
		if (_isTouched) {

			drawLevel(gl);
		} else {

			// Pack index 5 draws only its cover, with no star or lock information.
			if (_index == 5) {
				gl.glPushMatrix();
				gl.glTranslatef(_eoffsetx, _eoffsety, 0);
				_pack_cover.draw(gl);
				gl.glPopMatrix();
			} else {
				drawLevelPackInfo(gl);
			}
		}

	}

	/**
	 * Everything is drawn relative to the offset set by setDrawOffset. When locked, the lock image
	 * is overlaid at 15% of the cover width.
	 */
	private void drawLevelPackInfo(GL10 gl) {

		gl.glPushMatrix();
		gl.glTranslatef(_eoffsetx, _eoffsety, 0);
		_pack_cover.draw(gl);
		if (_locked) {
			drawLocked(gl);
		} else {
			drawUnLocked(gl);
		}
		gl.glPushMatrix();
		gl.glTranslatef(_pack_cover_offset_x, _pack_cover_offset_y, 0);
		gl.glPopMatrix();
		if (_locked) {
			gl.glPushMatrix();
			gl.glTranslatef(_lock_x, _lock_y, 0);
			_pack_cover_lock.draw(gl);
			gl.glPopMatrix();
		}

		gl.glPopMatrix();
	}

	/**
	 * Draws the star icon, the current count, a slash and the total from left to right, each
	 * translate building on the previous one. The starting x centres the row; the +2 reserves the
	 * width of two digits for the total.
	 */
	private void drawUnLocked(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(
				(_pack_cover.getWidth() - _xie_gang.getWidth()
						- _stars_num.getWidth()
						* (DigitUtil.getNumberDigitsCount(_current_stars) + 2) - _pack_stars
						.getWidth() * 1.1f) / 2, _pack_cover.getHeight()
						- _pack_stars.getHeight() * 0.2f, 0);
		_pack_stars.draw(gl);
		gl.glTranslatef(_pack_stars.getWidth() * 1.1f, _pack_stars.getHeight()
				* 0.15f, 0);
		_stars_num.draw(gl);

		gl.glTranslatef(
				_stars_num.getWidth()
						* DigitUtil.getNumberDigitsCount(_current_stars), 0, 0);
		_xie_gang.draw(gl);
		gl.glTranslatef(_xie_gang.getWidth(), 0, 0);
		_total_stars_num.draw(gl);

		gl.glPopMatrix();
	}

	/**
	 * Draws the need label, star icon, x mark and required count in one row, centred on the
	 * cover's top edge using _need_offset.
	 */
	private void drawLocked(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(
				(_pack_cover.getWidth() - _need_x.getWidth() - _need.getWidth()
						* 1.3f - _pack_stars.getWidth() * 1.05f - _need_offset
						* _need_num.getWidth()) / 2, _pack_cover.getHeight(), 0);
		_need.draw(gl);
		gl.glTranslatef(_need.getWidth() * 1.1f, -_pack_stars.getHeight()
				* 0.2f, 0);
		_pack_stars.draw(gl);
		gl.glTranslatef(_pack_stars.getWidth() * 1.05f, _pack_stars.getHeight()
				* 0.2f, 0);
		_need_x.draw(gl);
		gl.glTranslatef(_need_x.getWidth() * 1.2f, -_need_num.getHeight()
				* 0.1f, 0);
		_need_num.draw(gl);

		gl.glPopMatrix();

	}

	private void drawLevel(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(_x, 0, 0);

		for (int i = 0; i < _level.length; i++) {
			_level[i].draw(gl);
		}

		gl.glPopMatrix();
	}

	/**
	 * A pack that is already open returns true without reopening. A locked pack stays closed and
	 * returns false.
	 */
	public boolean touchedUp(float x) {
		if (!_isTouched) {
			if (!_locked) {
				_isTouched = true;
				setAllState(_index);

				GameActivity.playSound(Sounds.Button);
			} else {
				_isTouched = false;
			}
		}
		return _isTouched;
	}

	/**
	 * Tells the manager which pack opened, sets the level flag on Sense and refreshes each level.
	 */
	private void setAllState(int index) {

		_levelPackManager.setAllState(index);
		_sense.setLevelFlag();
		for (int i = 0; i < _level.length; i++) {

			_level[i].setData();

		}

	}

	public void setLockInfo(boolean flag) {
		_locked = flag;
	}

	public void setDrawOffset(float x, float y) {

		_eoffsetx = x;
		_eoffsety = y;

	}

	public void checkLevelTouch(MotionEvent event) {
		switch (event.getAction()) {
		// There is no break here, so ACTION_DOWN falls into the ACTION_MOVE code with a zero
		// delta, which sets _x back to _temp_x.
		case MotionEvent.ACTION_DOWN:
			_auto_move = false;
			_move_anim = false;
			_check_up = true;
			_temp_x = _x;
			_move_x = event.getX();
			_down_time = System.currentTimeMillis();
			_last_distance = 0;
			_current_distance = 0;
			_speed = 0;
		case MotionEvent.ACTION_MOVE:

			float delta_x = event.getX() - _move_x;

			setMove(delta_x);
			// The tap threshold is 1.25% of SCREEN_REAL_HEIGHT; with 800 that is 10 px.
			if (Math.abs(delta_x) > Constants.SCREEN_REAL_HEIGHT * 0.0125f) {
				_check_up = false;
			}
			break;
		case MotionEvent.ACTION_UP:

			// y is measured from the bottom edge using SCREEN_REAL_WIDTH, which is the coordinate
			// space touchedUp on a level receives.
			float y = Constants.SCREEN_REAL_WIDTH - event.getY();
			float x = event.getX();
			setAutoMove(true, x - _move_x);
			if (Math.abs(x - _move_x) < Constants.SCREEN_REAL_HEIGHT * 0.0125f
					&& _check_up) {
				for (int i = 0; i < _level.length; i++) {
					// Converts the touch into row coordinates: with _x = -300, a tap at x = 100
					// hits row position 400.
					if (_level[i].touchedUp(-_x + x, y)) {
						// Global level index is pack index times PACK_LEVEL_NUM plus the level's
						// position in the pack.
						_levelPackManager.setStartFromPack(_index
								* Constants.PACK_LEVEL_NUM + i);
						GameActivity.playSound(Sounds.Button);
					}
				}
			}
			break;
		}
	}

	/**
	 * Position is the drag start plus the total finger movement, not an accumulation of per-event
	 * deltas.
	 */
	private void setMove(float delta_x) {
		_x = _temp_x + delta_x;
		if (_x > Constants.SCREEN_REAL_HEIGHT * 0.5f) {
			_x = Constants.SCREEN_REAL_HEIGHT * 0.5f;
		} else if(_x < -Constants.SCREEN_REAL_HEIGHT * 1.5f){
				_x = -Constants.SCREEN_REAL_HEIGHT * 1.5f;
		}
		
	}

	/**
	 * The speed is the average over the whole press in px per ms: 200 px over 250 ms gives 0.8. A
	 * zero speed skips MoveAnim and goes straight to AutoMove.
	 */
	public void setAutoMove(boolean auto_move, float s) {
		_auto_move = auto_move;
		_move_anim = auto_move;
		_start_move_time = System.currentTimeMillis();
		_speed = s / (_start_move_time - _down_time);
		if(_speed == 0){
			_move_anim = false;
		}
	}

	/**
	 * Re-reads the lock state. When the pack is unlocked, it also unlocks the pack's first level
	 * in Preference and schedules a data refresh.
	 */
	public void setPackLockInfo() {
		_locked = Preference.getPackLockInfo(_index, _game.getContext());
		if (!_locked) {
			Preference.setLevelLockInfo(_index
					* Constants.PACK_LEVEL_NUM, _game.getContext(), false);
			setData();
		}
	}

}
