/*
 * Represents one level tile on a level-selection page and positions it in a staggered grid by its
 * slot and page. The constructor loads textures and fixes layout, and update() later reads the
 * lock state and star count from Preference. draw() renders a locked tile as its background plus a
 * centred lock, or an unlocked one with three stars and the level number. touchedUp() reports hits
 * only on unlocked tiles.
 */
package com.melverio.game.shadow.game.sprite;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapTiles;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.global.Constants;
import com.melverio.game.shadow.global.Preference;
import com.melverio.game.sprite.Sprite;
import com.melverio.game.util.DigitUtil;

import javax.microedition.khronos.opengles.GL10;

public class Level implements Sprite {
	private Bitmap _bg;
	/**
	 * Starts locked, so nothing is tappable or numbered until the first update() has read the
	 * stored state.
	 */
	private boolean _lock = true;
	private float _x;
	private float _y;
	/**
	 * Digit buffer for the displayed level number, up to ten digits.
	 */
	private int[] _datas = new int[10];;
	private int _dataCount;
	private int _star_num = 0;
	/**
	 * Starts true so the first update() loads the stored data; setData() raises it again to
	 * reload.
	 */
	private boolean _get_data = true;
	public boolean _showTime;

	private Game _game;
	private Bitmap _star_light;
	private Bitmap _star_dark;
	private BitmapTiles _level_num;
	private Bitmap _level_lock;
	private int _index;
	private float _star_offset_x;
	private float _star_offset_y;
	private float _level_num_offset_x;
	private float _level_num_offset_y;

	public Level(Game game, GLTextures texs, int slot, int pageSize, int index) {

		_game = game;
		// Must run before getLocation and the offset maths, which all read _bg's size; page 5 gets
		// no background and skips the layout block below.
		initBg(texs, index);

		_star_light = new Bitmap(texs, GLTextures.LEVEL_STAR_LIGHT, ScaleType.KeepRatio);
		_star_dark = new Bitmap(texs, GLTextures.LEVEL_STAR_DARK, ScaleType.KeepRatio);
		_level_num = new BitmapTiles(texs, GLTextures.CHOOSE_LEVEL_NUM, 10);
		_level_lock = new Bitmap(texs, GLTextures.LEVEL_LOCK, ScaleType.KeepRatio);

		if (index != 5) {
			getLocation(slot, index);
			// Global level number is pageSize * index + slot, so the first argument acts
			// as the slot within the page and index as the page.
			_index = pageSize * index + slot;
			// The first level is written back as unlocked every time its tile is built.
			if (_index == 0) {
				Preference.setLevelLockInfo(_index, _game.getContext(), false);
			}
			_star_offset_x = (_bg.getWidth() - _star_dark.getWidth() * 3) * 0.425f;
			_star_offset_y = (_bg.getHeight()) * 0.25f;
			// The displayed number is _index + 1, so _index 8 shows "9" (one digit) and _index 9
			// shows "10" (two); from _index 999 on the offset stays 0.
			if (_index < 9) {
				_level_num_offset_x = (_bg.getWidth() - _level_num.getWidth()) / 2;
			} else if (_index < 99) {
				_level_num_offset_x = (_bg.getWidth() - _level_num.getWidth() * 2) / 2;
			} else if (_index < 999) {
				_level_num_offset_x = (_bg.getWidth() - _level_num.getWidth() * 3) / 2;
			}

			_level_num_offset_y = (_bg.getHeight()) * 0.5f;
		}

	}

	// Even and odd columns are staggered: odd columns sit half a step right and half a cell lower.
	private void getLocation(int slot, int index) {
		// Example with cell width w and height h: column 2 gives x = 0.04 * SCREEN_REAL_HEIGHT +
		// 1.5w, and column 3 gives 0.04 * SCREEN_REAL_HEIGHT + 0.75w + 1.5w, so adjacent columns
		// are 0.75w apart; the integer division by 2 pairs each odd column with the even one
		// before it.
		if (LevelLocation.getLocation(slot, index)[1] % 2 == 0) {
			_x = Constants.SCREEN_REAL_HEIGHT * 0.04f + LevelLocation.getLocation(slot, index)[1] / 2
					* _bg.getWidth() * 1.5f;
			_y = (Constants.SCREEN_REAL_WIDTH - _bg.getHeight() * 3.5f) * 0.5f + _bg.getHeight() * 0.5f
					+ _bg.getHeight() * 0.99f * LevelLocation.getLocation(slot, index)[0];
		} else {
			_x = Constants.SCREEN_REAL_HEIGHT * 0.04f + _bg.getWidth() * 0.75f
					+ (LevelLocation.getLocation(slot, index)[1] - 1) / 2 * _bg.getWidth() * 1.5f;
			_y = (Constants.SCREEN_REAL_WIDTH - _bg.getHeight() * 3.5f) * 0.5f + _bg.getHeight()
					* 0.99f
					* LevelLocation.getLocation(slot, index)[0];
		}

	}

	@Override
	public void update() {
		// Runs its body once per setData() call, because getData clears the flag.
		if (_get_data) {
			getData();
			// The entries from offset to the array's end are taken as the digits and moved to the
			// front; e.g. _index 11 shows 12, and if offset is 8, two digits are copied.
			int offset = DigitUtil.intToDigits(_index + 1, _datas);
			_dataCount = _datas.length - offset;
			System.arraycopy(_datas, offset, _datas, 0, _dataCount);
			_level_num.setTiles(_datas, _dataCount);
		}

	}

	public void setData() {
		_get_data = true;
	}

	private void getData() {
		_lock = Preference.getLevelLockInfo(_index, _game.getContext());
		_star_num = Preference.getStarsForLevel(_index, _game.getContext());
		_get_data = false;
	}

	public void draw(GL10 gl) {
		// Each branch pushes and pops the matrix so its translations do not leak into the next
		// sprite drawn.
		if (_lock) {
			gl.glPushMatrix();
			gl.glTranslatef(_x, _y, 0);
			_bg.draw(gl);
			gl.glTranslatef((_bg.getWidth() - _level_lock.getWidth()) / 2, (_bg.getHeight() - _level_lock.getHeight()) / 2, 0);
			_level_lock.draw(gl);
			gl.glPopMatrix();
		} else {
			gl.glPushMatrix();
			gl.glTranslatef(_x, _y, 0);
			_bg.draw(gl);
			gl.glPopMatrix();
			drawStar(gl);
			gl.glPushMatrix();
			gl.glTranslatef(_x + _level_num_offset_x, _y + _level_num_offset_y, 0);
			_level_num.draw(gl);
			gl.glPopMatrix();
		}

	}

	private void drawStar(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(_x, _y, 0);

		gl.glTranslatef(_star_offset_x, _star_offset_y, 0);

		// Stars are spaced 1.2 star widths apart, with the middle one shifted by a quarter star
		// height; a star count outside 0 to 3 draws no stars.
		if (_star_num == 0) {
			_star_dark.draw(gl);
			gl.glTranslatef(_star_dark.getWidth() * 1.2f, -_star_dark.getHeight() * 0.25f, 0);
			_star_dark.draw(gl);
			gl.glTranslatef(_star_dark.getWidth() * 1.2f, _star_dark.getHeight() * 0.25f, 0);
			_star_dark.draw(gl);
		} else if (_star_num == 1) {
			_star_light.draw(gl);
			gl.glTranslatef(_star_dark.getWidth() * 1.2f, -_star_dark.getHeight() * 0.25f, 0);
			_star_dark.draw(gl);
			gl.glTranslatef(_star_dark.getWidth() * 1.2f, _star_dark.getHeight() * 0.25f, 0);
			_star_dark.draw(gl);
		} else if (_star_num == 2) {
			_star_light.draw(gl);
			gl.glTranslatef(_star_dark.getWidth() * 1.2f, -_star_dark.getHeight() * 0.25f, 0);
			_star_light.draw(gl);
			gl.glTranslatef(_star_dark.getWidth() * 1.2f, _star_dark.getHeight() * 0.25f, 0);
			_star_dark.draw(gl);
		} else if (_star_num == 3) {
			_star_light.draw(gl);
			gl.glTranslatef(_star_dark.getWidth() * 1.2f, -_star_dark.getHeight() * 0.25f, 0);
			_star_light.draw(gl);
			gl.glTranslatef(_star_dark.getWidth() * 1.2f, _star_dark.getHeight() * 0.25f, 0);
			_star_light.draw(gl);
		}

		gl.glPopMatrix();
	}

	public boolean touchedUp(float touchX, float touchY) {
		boolean touch = false;
		if (!_lock) {
			// Strict comparisons mean a touch exactly on the tile's edge does not count.
			if (touchX > _x && touchX < _x + _bg.getWidth() && touchY > _y && touchY < _y + _bg.getHeight()) {
				touch = true;

			}
		}
		return touch;

	}

	private void initBg(GLTextures texs, int index) {

		switch (index) {
		case 0:
			_bg = new Bitmap(texs, GLTextures.LEVEL_BG_1, ScaleType.KeepRatio);
			break;
		case 1:
			_bg = new Bitmap(texs, GLTextures.LEVEL_BG_2, ScaleType.KeepRatio);
			break;
		case 2:
			_bg = new Bitmap(texs, GLTextures.LEVEL_BG_3, ScaleType.KeepRatio);
			break;
		case 3:
			_bg = new Bitmap(texs, GLTextures.LEVEL_BG_4, ScaleType.KeepRatio);
			break;
		case 4:
			_bg = new Bitmap(texs, GLTextures.LEVEL_BG_5, ScaleType.KeepRatio);
			break;
		// Any other page, including 5, leaves _bg null.
		default:
			break;

		}
	}

}
