/*
 * Shows the current level number, one more than the Sense action level, as digit tiles over a
 * background image at a fixed screen position. update refreshes the digits and their centring from
 * Sense each frame. draw paints the background, then the digits, inside one translated frame.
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
import com.melverio.game.sprite.Sprite;
import com.melverio.game.util.DigitUtil;

import javax.microedition.khronos.opengles.GL10;

public class Stage implements Sprite {
	private int _stage;
	private float _x;
	private float _y;

	private BitmapTiles _stage_num;
	private Bitmap _stage_bg;
	private Sense _sense;

	
	private int _dataCount;
	private int[] _datas = new int[10];
	private float _offset_x;
	private float _offset_y;
	public Stage(Game game, GLTextures glTextures, Sense sense,
			GameActivity gameActivity) {
		_sense = sense;
		_stage_num = new BitmapTiles(glTextures, GLTextures.LEVEL_COMP_NUM, 10);
		_stage_bg = new Bitmap(glTextures, GLTextures.STAGE_BG, ScaleType.KeepRatio);
		// Horizontal position comes from SCREEN_REAL_HEIGHT and vertical from SCREEN_REAL_WIDTH,
		// so the background ends 0.1 of its height short of SCREEN_REAL_WIDTH.
		_x = Constants.SCREEN_REAL_HEIGHT * 0.01f;
		_y = Constants.SCREEN_REAL_WIDTH - _stage_bg.getHeight() * 1.1f;

		// Starting x offset only; update overwrites it.
		_offset_x = _stage_bg.getWidth() * 0.1f;
		_offset_y = _stage_bg.getHeight() * 0.12f;

	}

	@Override
	public void update() {
		_stage = _sense.getActionLevel() + 1;

		// The returned value is used as the index where the digits begin near the end of _datas.
		// They are moved to the front so setTiles reads them in order from index 0.
		int start = DigitUtil.intToDigits(_stage, _datas);
		_dataCount = _datas.length - start;
		System.arraycopy(_datas, start, _datas, 0, _dataCount);
		_stage_num.setTiles(_datas, _dataCount);
		
		// Centres the digits: for stage 12, a 100-wide background and 20-wide tiles give (100 -
		// 40) / 2 = 30.
		_offset_x=(_stage_bg.getWidth() - _stage_num.getWidth()* DigitUtil.getNumberDigitsCount(_stage) ) / 2;
	}


	@Override
	public void draw(GL10 gl) {

		gl.glPushMatrix();
		gl.glTranslatef(_x, _y, 0);
		_stage_bg.draw(gl);
		gl.glTranslatef(_offset_x, _offset_y, 0);
		_stage_num.draw(gl);
		gl.glPopMatrix();
	}

	public int getCurrStage() {
		return _stage;
	}

}
