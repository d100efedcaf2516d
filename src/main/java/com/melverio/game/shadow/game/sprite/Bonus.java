/*
 * Tracks and displays a bonus counter in all modes except classic. init loads the stored bonus, or
 * 0 on retry, for action and free-style modes. setBonusByAnswer adds 2 for a perfect answer or 1
 * for a near-perfect one, caps the total at 99, shows the best-answer badge and plays a sound.
 * update moves a displayed value, _temp_bonus, one step per call toward _bonus, or down to 0 after
 * resetBonus. It turns that value into digit tiles, which draw places beside the background and
 * the "x" image.
 */
package com.melverio.game.shadow.game.sprite;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapTiles;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.game.GameActivity;
import com.melverio.game.shadow.global.Constants;
import com.melverio.game.shadow.global.Preference;
import com.melverio.game.shadow.global.Sounds;
import com.melverio.game.sprite.Sprite;
import com.melverio.game.util.DigitUtil;

import javax.microedition.khronos.opengles.GL10;

public class Bonus implements Sprite {
	private Game _game;
	private GameActivity _gameActivity;

	private Bitmap _bonus_bg;
	private Bitmap _bonus_x;
	private BitmapTiles _bonus_num;

	private float _x;
	private float _y;
	private float _bonus_x_offset_x;
	private float _bonus_x_offset_y;
	private float _bonus_num_offset;

	private int _bonus_by_answer = 0;
	private int _bonus;
	private int _game_mode = 0;
	private int[] _datas = new int[10];
	private int _dataCount;
	private int _temp_bonus;
	private boolean _bonus_reset = false;

	private boolean _change = false;

	public Bonus(Game game, GLTextures textures, GameActivity gameActivity) {
		_game = game;
		_gameActivity = gameActivity;

		_bonus_bg = new Bitmap(textures, GLTextures.BONUS_BG, ScaleType.KeepRatio);
		_bonus_x = new Bitmap(textures, GLTextures.BONUS_X, ScaleType.KeepRatio);
		_bonus_num = new BitmapTiles(textures, GLTextures.LEVEL_COMP_NUM, 10);

		// Places the panel 1.1 panel sizes in from the far edges of the screen.
		_x = Constants.SCREEN_REAL_HEIGHT - _bonus_bg.getWidth() * 1.1f;
		_y = Constants.SCREEN_REAL_WIDTH - _bonus_bg.getHeight() * 1.1f;
		_bonus_x_offset_x = _bonus_bg.getWidth() * 0.12f;
		_bonus_x_offset_y = _bonus_bg.getHeight() * 0.12f;
		_bonus_num_offset = _bonus_x.getWidth() * 1.3f;
	}

	@Override
	public void update() {
		if (_game_mode != Constants.ChooseClassic) {
			if (_bonus_reset) {
				_temp_bonus--;
				if (_temp_bonus <= 0) {
					_bonus_reset = false;
					_temp_bonus = 0;
				}
			}
			// If _temp_bonus is already at or above _bonus, one call snaps it to _bonus; after
			// resetBonus this makes the display jump to 0.
			if (_change) {
				_temp_bonus++;
				if (_temp_bonus >= _bonus) {
					_change = false;
					_temp_bonus = _bonus;
				}
			}

			// The digits from index start to the end of _datas are shifted to the front, so
			// setTiles receives only the significant digits and their count.
			int start = DigitUtil.intToDigits(_temp_bonus, _datas);
			_dataCount = _datas.length - start;
			System.arraycopy(_datas, start, _datas, 0, _dataCount);
			_bonus_num.setTiles(_datas, _dataCount);
		}
	}

	@Override
	public void draw(GL10 gl) {
		if (_game_mode != Constants.ChooseClassic) {
			gl.glPushMatrix();
			gl.glTranslatef(_x, _y, 0);
			_bonus_bg.draw(gl);

			gl.glTranslatef(_bonus_x_offset_x, _bonus_x_offset_y, 0);
			_bonus_x.draw(gl);

			gl.glTranslatef(_bonus_num_offset, 0, 0);
			_bonus_num.draw(gl);
			gl.glPopMatrix();
		}
	}

	public void setBonusByAnswer(long gametime, int cheatCount) {
		// The display counts up from the old total; for example, 5 plus a perfect answer shows 5,
		// 6, 7.
		_temp_bonus = _bonus;
		_change = true;
		// Index 0 of the result means perfect and index 1 means near-perfect; they match the flag
		// order used in setBestAnswer.
		if (_game.isBestAnswer(cheatCount)[0]) {
			_bonus_by_answer = 2;
		} else if (_game.isBestAnswer(cheatCount)[1]) {
			_bonus_by_answer = 1;
		} else {
			_bonus_by_answer = 0;
		}
		_bonus += _bonus_by_answer;
		// The cap keeps the total at two digits, but _bonus_by_answer still reports the full
		// increment.
		if (_bonus >= 99) {
			_bonus = 99;
		}
		if (_bonus_by_answer == 1) {
			_game.setBestAnswer(false, true);
		} else if (_bonus_by_answer == 2) {
			_game.setBestAnswer(true, false);
		}

		GameActivity.playSound(Sounds.Right);
	}

	/**
	 * Modes other than action and free-style keep the previous _bonus; _change starts the display
	 * moving toward it.
	 */
	public void init(int mode, boolean isRetry) {
		_game_mode = mode;
		if (_game_mode == Constants.ChooseAction) {
			if (isRetry) {
				_bonus = 0;
			} else {
				_bonus = Preference.getActionInfo(_gameActivity).Bonus;
			}
		} else if (_game_mode == Constants.ChooseFreeStyle) {
			if (isRetry) {
				_bonus = 0;
			} else {
				_bonus = Preference.getFreeStyleInfo(_gameActivity).Bonus;
			}
		}
		_change = true;
	}

	public int getBonus() {
		return _bonus;
	}

	/**
	 * The stored total drops to 0 at once, while the display counts down by one per update.
	 */
	public void resetBonus() {
		_bonus_reset = true;
		_bonus = 0;
	}

	public int getBonusAnswer() {
		return _bonus_by_answer;
	}
}
