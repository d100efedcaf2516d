/*
 * Draws the in-game pause button and, in the same column, a show/hide button, and turns touches on
 * them into game state. initButton must run before drawing or touching, because it sets the
 * show/hide button's height from the game mode. touchedDown records which button is held and tells
 * the Game whether the show button is pressed. touchedUp reports a pause only when the press both
 * began and ended on the pause button, then resets the held state.
 */
package com.melverio.game.shadow.game.sprite;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.game.GameActivity;
import com.melverio.game.shadow.global.Constants;
import com.melverio.game.shadow.global.Sounds;
import com.melverio.game.sprite.Sprite;

import javax.microedition.khronos.opengles.GL10;

public class GameButton implements Sprite {

    private Game _game;

    private float _button_x;
    private float _button_y;

    private Bitmap _pause_de;

    private float _show_x;
    private float _show_y;

    private Bitmap _hide_bitmap;

    private Bitmap _hide_pre_bitmap;

    private boolean _isPauseTouched = false;
    /**
     * Pressed state of the show/hide button; it selects the HIDE_PRE bitmap while held.
     */
    private boolean _isShowTouched;

    public GameButton(Game game, GLTextures textures) {

        _game = game;

        _pause_de = new Bitmap(textures, GLTextures.GAME_PAUSE,
                ScaleType.KeepRatio);


        _hide_bitmap = new Bitmap(textures, GLTextures.HIDE,
                ScaleType.KeepRatio);

        _hide_pre_bitmap = new Bitmap(textures, GLTextures.HIDE_PRE,
                ScaleType.KeepRatio);

        // Pause button sits at 89% of SCREEN_REAL_HEIGHT across, offset by a fifth of its own
        // height.
        _button_x = Constants.SCREEN_REAL_HEIGHT * 0.89f;
        _button_y = _pause_de.getHeight() * 0.2f;


        // The show/hide button shares the pause button's x; its y stays 0 until initButton sets
        // it.
        _show_x = _button_x;

    }

    @Override
    public void update() {
    }

    @Override
    public void draw(GL10 gl) {

        gl.glPushMatrix();
        gl.glTranslatef(_button_x, _button_y, 0);
        _pause_de.draw(gl);
        gl.glPopMatrix();
        gl.glPushMatrix();
        gl.glTranslatef(_show_x, _show_y, 0);
        if (_isShowTouched) {
            _hide_pre_bitmap.draw(gl);
        } else {
            _hide_bitmap.draw(gl);
        }
        gl.glPopMatrix();

    }

    /**
     * Both flags are recomputed on every press, so a press off a button releases any earlier hold.
     */
    public void touchedDown(float x, float y) {
        boolean isPauseTouched = false;
        boolean isShowTouched = false;

        if (x > _button_x && x < (_button_x + _pause_de.getWidth())
                && y > _button_y && y < (_button_y + _pause_de.getHeight())) {
            isPauseTouched = true;
        }
        // The right edge uses _button_x, which equals _show_x because the constructor copies it.
        if (x > _show_x
                && x < (_button_x + _hide_bitmap.getWidth())
                && y > _show_y
                && y < (_show_y + _hide_bitmap
                        .getHeight())) {
            isShowTouched = true;
        }
        _isPauseTouched = isPauseTouched;
        _isShowTouched = isShowTouched;
        if (_isShowTouched) {
            _game.setShowTouched(true);
        } else {
            _game.setShowTouched(false);
        }
        // The show flag is the inverse of the held state: holding the show/hide button turns it
        // off, and touchedUp turns it back on.
        _game.setShowFlag(_isShowTouched ? false : true);
    }

    // returns 15 when the pause button was pressed and released, 100 otherwise
    public int touchedUp(float x, float y) {
        // Requires _isPauseTouched, so sliding onto the pause button after pressing elsewhere does
        // not pause.
        int touched_index = 100;
        if (x > _button_x && x < (_button_x + _pause_de.getWidth())
                && y > _button_y && y < (_button_y + _pause_de.getHeight()) && _isPauseTouched) {
            touched_index = Constants.GamePause;
            GameActivity.playSound(Sounds.Button);
        }

        // Any release restores the show flag and clears both held states, whatever was touched.
        _game.setShowFlag(true);
        _isPauseTouched = false;
        _isShowTouched = false;
        return touched_index;
    }

    /**
     * Classic mode places the show/hide button three of its heights below SCREEN_REAL_WIDTH; other
     * modes use 2.5 heights.
     */
    public void initButton(int game_mode) {
        if (game_mode == Constants.ChooseClassic) {
            _show_y = Constants.SCREEN_REAL_WIDTH - _hide_bitmap.getHeight() * 3.0f;
        } else {
            _show_y = Constants.SCREEN_REAL_WIDTH - _hide_bitmap.getHeight() * 2.5f;
        }
    }

}
