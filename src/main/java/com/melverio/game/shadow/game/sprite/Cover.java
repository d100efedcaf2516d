/*
 * Renders the cover screen and maps touches on it to action codes. draw() paints the background,
 * then the CoverAnim animation, then the name, then the buttons and the sound icons, so each later
 * item sits on top. touchedDown marks a button as pressed so drawButton shows its pressed bitmap.
 * touchedUp returns a Constants code for whatever was hit. The sound icons and the highlight on
 * the more button are read from preferences every frame.
 */
package com.melverio.game.shadow.game.sprite;

import com.melverio.api.promptclient.more.MoreHelper;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.game.GameActivity;
import com.melverio.game.shadow.global.Constants;
import com.melverio.game.shadow.global.Preference;
import com.melverio.game.sprite.Sprite;

import javax.microedition.khronos.opengles.GL10;

public class Cover implements Sprite {
    private boolean _more_touched = false;
    private boolean _play_touched = false;
    private boolean _rate_touched = false;

    private Bitmap _cover_bg;
    private Bitmap _more_de;
    private Bitmap _more_pre;
    private Bitmap _rate_de;
    private Bitmap _rate_pre;
    private Bitmap _play_de;
    private Bitmap _play_pre;
    private Bitmap _name;
    private Bitmap _share;
    private Bitmap _music_on;
    private Bitmap _music_off;
    private Bitmap _sounds_on;
    private Bitmap _sounds_off;
    private Bitmap _more_new;

    private float _play_x;
    private float _more_x;
    private float _rate_x;
    private float _button_y;
    private float _name_x;
    private float _name_y;

    private float _share_y;

    private float _music_x;
    private float _music_y;
    private float _backSounds_x;
    private float _backSounds_y;

    private float _share_x;

    private GameActivity _gameActivity;

    private float _more_shake_x;
    private float _more_shake_y;
    private CoverAnim _coverAnim;
    /**
     * Pulse value for the highlighted more overlay; after initTouchedState or updateAlpha,
     * _alpha_up and _alpha_down are never both true.
     */
    private float _alpha = 1f;
    private boolean _alpha_up;
    private boolean _alpha_down = true;

    public Cover(Game game, GLTextures textures, GameActivity gameActivity, CoverAnim coverAnim) {
        _gameActivity = gameActivity;
        _coverAnim = coverAnim;
        _cover_bg = new Bitmap(textures, GLTextures.COVER_BG,
                ScaleType.FitScreen);
        _play_pre = new Bitmap(textures, GLTextures.PLAY_PRE,
                ScaleType.KeepRatio);
        _play_de = new Bitmap(textures, GLTextures.PLAY_DE,
                ScaleType.KeepRatio);
        _more_pre = new Bitmap(textures, GLTextures.MORE_PRE,
                ScaleType.KeepRatio);
        _more_de = new Bitmap(textures, GLTextures.MORE_DE,
                ScaleType.KeepRatio);
        _rate_pre = new Bitmap(textures, GLTextures.RATE_PRE,
                ScaleType.KeepRatio);
        _rate_de = new Bitmap(textures, GLTextures.RATE_DE,
                ScaleType.KeepRatio);
        _name = new Bitmap(textures, GLTextures.NAME,
                ScaleType.KeepRatio);
        _share = new Bitmap(textures, GLTextures.SHARE,
                ScaleType.KeepRatio);

        _music_on = new Bitmap(textures, GLTextures.MUSIC_ON,
                ScaleType.KeepRatio);
        _music_off = new Bitmap(textures, GLTextures.MUSIC_OFF,
                ScaleType.KeepRatio);

        _sounds_on = new Bitmap(textures, GLTextures.SOUNDS_ON,
                ScaleType.KeepRatio);
        _sounds_off = new Bitmap(textures, GLTextures.SOUNDS_OFF,
                ScaleType.KeepRatio);

        _more_new = new Bitmap(textures, GLTextures.MORE_NEW,
                ScaleType.KeepRatio);
        _play_x = Constants.SCREEN_REAL_HEIGHT * 0.4f;
        _more_x = Constants.SCREEN_REAL_HEIGHT * 0.73f;
        _rate_x = Constants.SCREEN_REAL_HEIGHT * 0.13f;
        // Rate, play and more share this row and are spread along SCREEN_REAL_HEIGHT at 13%, 40%
        // and 73%.
        _button_y = Constants.SCREEN_REAL_WIDTH * 0.20f;

        _name_x = (Constants.SCREEN_REAL_HEIGHT - _name.getWidth()) / 2.0f;
        _name_y = Constants.SCREEN_REAL_WIDTH * 0.55f;

        _share_y = Constants.SCREEN_REAL_WIDTH - _share.getHeight() * 1.25f;

        _music_x = Constants.SCREEN_REAL_HEIGHT - _music_on.getWidth() * 1.25f;
        _music_y = Constants.SCREEN_REAL_WIDTH - _music_on.getHeight() * 1.25f;

        // The background-sound icon sits one and a half icon widths left of the sound-effect icon,
        // on the same row.
        _backSounds_x = _music_x - _music_on.getWidth() * 1.5f;
        _backSounds_y = _music_y;

        _share_x = _share.getWidth() * 0.5f;

        // Half the size difference, negated, centers the larger highlight over the more button; a
        // highlight 120 wide over a button 100 wide shifts by -10.
        _more_shake_x = -(_more_new.getWidth() - _more_de.getWidth()) / 2.0f;
        _more_shake_y = -(_more_new.getHeight() - _more_de.getHeight()) / 2.0f;
    }

    public void update() {
        _coverAnim.update();
    }

    public void draw(GL10 gl) {
        drawBg(gl);
        _coverAnim.draw(gl);
        drawName(gl);
        drawButton(gl);
    }

    private void drawBg(GL10 gl) {
        gl.glPushMatrix();
        _cover_bg.draw(gl);
        gl.glPopMatrix();
    }

    private void drawName(GL10 gl) {
        gl.glPushMatrix();
        gl.glTranslatef(_name_x, _name_y, 0);
        _name.draw(gl);
        gl.glPopMatrix();

    }

    private void drawButton(GL10 gl) {

        gl.glPushMatrix();
        gl.glTranslatef(_rate_x, _button_y, 0);
        if (_rate_touched) {
            _rate_pre.draw(gl);
        } else {
            _rate_de.draw(gl);
        }
        gl.glPopMatrix();


        gl.glPushMatrix();
        gl.glTranslatef(_play_x, _button_y, 0);
        if (_play_touched) {
            _play_pre.draw(gl);
        } else {
            _play_de.draw(gl);
        }
        gl.glPopMatrix();

        gl.glPushMatrix();
        gl.glTranslatef(_more_x, _button_y, 0);
        // The pressed state wins over the highlight; otherwise a flag from either Preference or
        // MoreHelper turns on the pulsing overlay.
        if (_more_touched) {
            _more_pre.draw(gl);
        } else if (Preference.getMoreHighLight(_gameActivity) || MoreHelper.isMoreHighlighted(_gameActivity)) {
            updateAlpha();
            gl.glTranslatef(_more_shake_x, _more_shake_y, 0);
            // The pulse value goes into all four color channels for the overlay only. Opaque white
            // is restored and the shift undone afterwards, so the plain button draws on top at its
            // own place.
            gl.glColor4f(_alpha, _alpha, _alpha, _alpha);
            _more_new.draw(gl);
            gl.glColor4f(1f, 1f, 1f, 1f);
            gl.glTranslatef(-_more_shake_x, -_more_shake_y, 0);
            _more_de.draw(gl);

        } else {
            _more_de.draw(gl);
        }

        gl.glPopMatrix();

        gl.glPushMatrix();
        gl.glTranslatef(_share_x, _share_y, 0);
        _share.draw(gl);
        gl.glPopMatrix();

        gl.glPushMatrix();
        gl.glTranslatef(_music_x, _music_y, 0);
        // The icon at _music_x reflects the sound-effect preference and the one at _backSounds_x
        // reflects the background-sound preference.
        if (Preference.isSoundEffectEnable(_gameActivity)){
            _sounds_on.draw(gl);
        }else{
            _sounds_off.draw(gl);
        }
        gl.glPopMatrix();

        gl.glPushMatrix();
        gl.glTranslatef(_backSounds_x, _backSounds_y, 0);
        if (Preference.isBackgroundSoundEffectEnable(_gameActivity)){
            _music_on.draw(gl);
        }else{
            _music_off.draw(gl);
        }
        gl.glPopMatrix();
    }

    /**
     * Moves alpha by 0.03 per call between about 0.2 and 1. Both checks run in one call, so on the
     * frame alpha falls to about 0.19, the second check adds 0.03 back to about 0.22 and the rise
     * starts at once.
     */
    private void updateAlpha() {
        if (_alpha_down) {
            _alpha -= 0.03f;
            if (_alpha <= 0.2f) {
                _alpha_up = true;
                _alpha_down = false;
            }
        }
        if (_alpha_up) {
            _alpha += 0.03f;
            if (_alpha >= 1f) {
                _alpha_up = false;
                _alpha_down = true;
            }
        }

    }

    /**
     * Clears every pressed state and restarts the pulse from full alpha. It then marks a button as
     * pressed when the point lies strictly inside its bitmap bounds, so a touch outside every
     * button leaves nothing pressed.
     */
    public void touchedDown(float x, float y) {
        initTouchedState();
        if (x > _rate_x && x < _rate_x + _rate_de.getWidth()) {
            if (y > _button_y && y < _button_y + _rate_de.getHeight()) {
                _rate_touched = true;
            } else {
                _rate_touched = false;
            }
        }

        if (x > _play_x && x < _play_x + _play_de.getWidth()) {
            if (y > _button_y && y < _button_y + _play_de.getHeight()) {
                _play_touched = true;
            } else {
                _play_touched = false;
            }
        }

        if (x > _more_x && x < _more_x + _more_de.getWidth()) {
            if (y > _button_y && y < _button_y + _more_de.getHeight()) {
                _more_touched = true;
            } else {
                _more_touched = false;
            }
        }

    }

    public void initTouchedState() {
        _more_touched = false;
        _play_touched = false;
        _rate_touched = false;
        _alpha = 1f;
        _alpha_up = false;
        _alpha_down = true;

    }


    /**
     * Tests rate, play, more, share and the sound-effect icon in that order and returns the code
     * of the first hit. A background-sound hit is returned after all other tests, and a miss
     * returns 0. The bounds are strict, so a point exactly on an edge misses.
     */
    public int touchedUp(float x, float y) {
        int touched_index = 0;

        if (x > _rate_x && x < _rate_x + _rate_de.getWidth()) {
            if (y > _button_y && y < _button_y + _rate_de.getHeight()) {
                return Constants.CoverRate;
            } else {
                touched_index = 0;
            }
        }

        if (x > _play_x && x < _play_x + _play_de.getWidth()) {
            if (y > _button_y && y < _button_y + _play_de.getHeight()) {
                return Constants.CoverPlay;
            } else {
                touched_index = 0;
            }
        }

        if (x > _more_x && x < _more_x + _more_de.getWidth()) {
            if (y > _button_y && y < _button_y + _more_de.getHeight()) {
                return Constants.CoverMore;
            } else {
                touched_index = 0;
            }
        }


        if (x > _share_x && x < _share_x + _share.getWidth()) {
            if (y > _share_y && y < _share_y + _share.getHeight()) {
                return Constants.CoverShare;
            } else {
                touched_index = 0;
            }
        }
        if (x > _music_x && x < _music_x + _music_on.getWidth()) {
            if (y > _music_y && y < _music_y + _music_on.getHeight()) {
                return Constants.CoverMusic;
            } else {
                touched_index = 0;
            }
        }
        // The hit box for the background-sound icon uses the size of _music_on.
        if (x > _backSounds_x && x < _backSounds_x + _music_on.getWidth()) {
            if (y > _backSounds_y && y < _backSounds_y + _music_on.getHeight()) {
                touched_index = Constants.CoverBackSounds;
            } else {
                touched_index = 0;
            }
        }
        return touched_index;
    }
}
