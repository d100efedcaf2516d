/*
 * Shows the player's score on a background panel and animates the shown number counting up to the
 * real total. setScore adds points in action and free-style modes and picks a step size. Each
 * update then adds that step to the shown value, clamps it at the total, and turns it into digit
 * tiles. reSetData loads the starting total from saved preferences or zero, and shows it without
 * counting.
 */
package com.melverio.game.shadow.game.sprite;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapTiles;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.game.GameActivity;
import com.melverio.game.shadow.game.Sense;
import com.melverio.game.shadow.global.Constants;
import com.melverio.game.shadow.global.Preference;
import com.melverio.game.sprite.Sprite;
import com.melverio.game.util.DigitUtil;

import javax.microedition.khronos.opengles.GL10;

public class Score implements Sprite {

	/**
	 * The cap has seven digits, which fits in the ten-slot _datas buffer.
	 */
	private static final int _score_max = 9999999;
	private Game _game;
	private Sense _sense;
	private GameActivity _gameActivity;
	private int _score = 0;
	private Bitmap _score_bg;
	private BitmapTiles _score_num;
	private float _x;
	private float _y;
	/**
	 * Digit buffer; after update, the first _dataCount slots hold the digits.
	 */
	private int[] _datas = new int[10];
	private int _dataCount;
	private int _tempScore;
	/**
	 * Amount added to the shown value (_lastScore) each update while _change is set.
	 */
	private int _speed = 10;
	private boolean _change = true;
	private int _lastScore;
	private float _score_offset_x;
	private float _score_offset_y;

	public Score (Sense sense, Game game, GLTextures res, GameActivity gameActivity){
		this._game = game;	
		this._sense = sense;
		this._gameActivity = gameActivity;
		this._score_bg = new Bitmap(res, GLTextures.SCORE, ScaleType.KeepRatio);
		this._score_num = new BitmapTiles(res, GLTextures.LEVEL_COMP_NUM, 10);
		this._x = Constants.SCREEN_REAL_HEIGHT * 0.15f;
		this._y = Constants.SCREEN_REAL_WIDTH - this._score_bg.getHeight() * 1.1f;
		this._lastScore = _score;
		_score_offset_x = _score_num.getWidth() * 0.5f;
		_score_offset_y = _score_num.getHeight() * 0.3f;
	}
	
	@Override
	public void update() {
		
		if(_change){
			// The step is added before the clamp, so when _lastScore already equals _score, the
			// first update shows _score at once.
			_lastScore += _speed;
			_tempScore = _lastScore;
			
			if(_tempScore >= _score){
				_tempScore = _score;
				_change = false;
			}
			
			// The returned index is treated as the first used slot, so the digits sit at the end
			// of the buffer and are shifted to the front.
			int start = DigitUtil.intToDigits(_tempScore, _datas);
			_dataCount = _datas.length - start;
			System.arraycopy(_datas, start, _datas, 0, _dataCount);
			
			_score_num.setTiles(_datas, _dataCount);
		}
	}

	@Override
	public void draw(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(_x, _y, 0f);
		this._score_bg.draw(gl);
		gl.glTranslatef(_score_offset_x, _score_offset_y, 0f);
		this._score_num.draw(gl);
		gl.glPopMatrix();
	}

	public void setScore(long begin, long end, int game_mode, int action_level) {
		
		this._lastScore = this._score;
		
		if( game_mode == Constants.ChooseAction 
		|| 	game_mode == Constants.ChooseFreeStyle ){
			// Example: bonus 2 at action level 1 gives 3 * 2 * 10 = 60 points.
			this._score += ( (_sense.getBonus() + 1) * (action_level + 1) * 10);
			if(this._score >= _score_max){
				this._score = _score_max;
			}
		}
		
		this._game.setGameScore(this._score);
		
		this._change = true;
		// This aims at about ten updates to reach the new total, with at least 10 points a step. A
		// 60-point gain gives step 6, raised to 10, so the count takes six updates.
		this._speed = (this._score - this._lastScore) / 10;
		if(_speed < 10){
			this._speed = 10;
		}
	}
	
	public void reSetData(int game_mode, boolean retry){
		// Classic mode keeps the current score; the other modes start from zero on retry or from
		// the saved total.
		if(game_mode == Constants.ChooseAction){
			if(retry)
				this._score = 0;
			else
				this._score = Preference.getActionInfo(_gameActivity).Score;
			
		}else if(game_mode == Constants.ChooseFreeStyle){
			if(retry)
				this._score = 0;
			else
				this._score = Preference.getFreeStyleInfo(_gameActivity).Score;
		}
		
		// Both counters equal the total, so the next update shows it without counting.
		this._tempScore = this._score;
		this._lastScore = this._score;
		this._dataCount = 0;
		this._change = true;
	}
	
	public int getScore(){
		return this._score;
	}
}
