/*
 * Draws the classic-mode level badge and a "current of total" counter. update() reads the level
 * from Sense and turns the level, the fixed total and the number given to setNum into digit tiles,
 * and draw() renders them. A change to either value shows only after update() runs. Every
 * int-to-tiles conversion reuses the one _datas buffer.
 */
package com.melverio.game.shadow.game.sprite;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapTiles;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.game.Sense;
import com.melverio.game.shadow.global.Constants;
import com.melverio.game.sprite.Sprite;
import com.melverio.game.util.DigitUtil;

import javax.microedition.khronos.opengles.GL10;

public class ClassicLevel implements Sprite {
    /**
     * Serves as the size of the digit buffer, the tile capacity of every BitmapTiles and the total
     * shown after the of bitmap.
     */
    private static final int _total = 10;
    private float _y, _x;
    //left
    private BitmapTiles _level_num;
    private Bitmap _bg;
    //right
    private Bitmap _of_bg;
    private Bitmap _of;
    private BitmapTiles _of_num;
    private BitmapTiles _total_num;
    private BitmapTiles _of_num_zero;

    private int _dataCount;
    private int[] _datas = new int[_total];

    private Sense _sense;
    private int _level;
    private float _of_num_width;
    private float _of_bg_x;
    private float _of_bg_y;
    private float _offset_x;
    private float _offset_y;
    private int _current_num;

    public ClassicLevel(Game game, GLTextures textures, Sense sense) {
        _sense = sense;
        _level_num = new BitmapTiles(textures, GLTextures.LEVEL_COMP_NUM,
                _total);
        _of = new Bitmap(textures, GLTextures.OF, ScaleType.KeepRatio);
        _of_num = new BitmapTiles(textures, GLTextures.OF_NUM, _total);
        _total_num = new BitmapTiles(textures, GLTextures.OF_NUM, _total);
        _bg = new Bitmap(textures, GLTextures.GAME_LEVEL, ScaleType.KeepRatio);
        _of_bg = new Bitmap(textures, GLTextures.OF_BG, ScaleType.KeepRatio);
        _x = Constants.SCREEN_REAL_HEIGHT * 0.02f;
        _y = Constants.SCREEN_REAL_WIDTH - _bg.getHeight() * 1.1f;
        _of_num_zero = new BitmapTiles(textures, GLTextures.OF_NUM, _total);

        _of_num_width = _of_num.getWidth();
        _of_bg_x = Constants.SCREEN_REAL_HEIGHT - _of_bg.getWidth() * 1.125f;
        _of_bg_y = Constants.SCREEN_REAL_WIDTH - _of_bg.getHeight() * 2.25f;
        // Centers four digit widths plus the of bitmap inside the panel; with a panel 200 wide,
        // digits 20 wide and the of bitmap 40 wide, the offset is (200 - 80 - 40) / 2 = 40.
        _offset_x = (_of_bg.getWidth() - _of_num_width * 4.0f - _of.getWidth()) / 2.0f;
        _offset_y = (_of_bg.getHeight() - _of_num.getHeight()) / 2.0f;

        // The digits of 0 are prepared once into _of_num_zero, which draw() uses as a leading zero
        // so a one-digit current number still fills two slots.
        int start = DigitUtil.intToDigits(0, _datas);
        _dataCount = _datas.length - start;
        System.arraycopy(_datas, start, _datas, 0, _dataCount);
        _of_num_zero.setTiles(_datas, _dataCount);
    }

    public void update() {
        _level = _sense.getClassicLevel();

        // The digits sit at the tail of _datas from the returned index, so they are shifted to the
        // front before setTiles reads the first _dataCount entries.
        int start = DigitUtil.intToDigits(_level, _datas);
        _dataCount = _datas.length - start;
        System.arraycopy(_datas, start, _datas, 0, _dataCount);
        _level_num.setTiles(_datas, _dataCount);

        start = DigitUtil.intToDigits(_total, _datas);
        _dataCount = _datas.length - start;
        System.arraycopy(_datas, start, _datas, 0, _dataCount);
        _total_num.setTiles(_datas, _dataCount);

        start = DigitUtil.intToDigits(_current_num, _datas);
        _dataCount = _datas.length - start;
        System.arraycopy(_datas, start, _datas, 0, _dataCount);
        _of_num.setTiles(_datas, _dataCount);

    }

    @Override
    public void draw(GL10 gl) {
        //left
        gl.glPushMatrix();
        gl.glTranslatef(_x, _y, 0.0f);
        _bg.draw(gl);
        // Centers the level digits on the background; with a background 100 wide, digits 20 wide
        // and a two-digit level, the shift is (100 - 2 * 20) / 2 = 30.
        gl.glTranslatef(
                (_bg.getWidth() -
                        _level_num.getWidth() * DigitUtil.getNumberDigitsCount(_level)
                ) / 2.0f,
                _level_num.getWidth() / 3.0f, 0.0f);
        _level_num.draw(gl);
        gl.glPopMatrix();

        //right
        gl.glPushMatrix();
        gl.glTranslatef(_of_bg_x, _of_bg_y, 0.0f);
        _of_bg.draw(gl);
        gl.glTranslatef(_offset_x, _offset_y, 0.0f);
        // A one-digit current number gets a leading zero tile, so the counter spans two slots.
        if (_current_num < 10) {
            _of_num_zero.draw(gl);
            gl.glTranslatef(_of_num_width, 0.0f, 0.0f);
        }
        _of_num.draw(gl);
        // Both paths put the of bitmap 2.2 digit widths past the counter start: 5 draws 0, moves
        // 1, draws 5 and moves 1.2, while 12 draws 12 and moves 2.2.
        if (_current_num > 9) {
            gl.glTranslatef(_of_num_width * 2.2f, 0.0f, 0.0f);
        } else {
            gl.glTranslatef(_of_num_width * 1.2f, 0.0f, 0.0f);
        }
        _of.draw(gl);
        gl.glTranslatef(_of.getWidth() * 1.2f, 0.0f, 0.0f);
        _total_num.draw(gl);
        gl.glPopMatrix();
    }

    public void setNum(int num) {
        // Turns a zero-based index into a one-based display, so setNum(0) shows 01 after the next
        // update().
        _current_num = num + 1;
    }

}
