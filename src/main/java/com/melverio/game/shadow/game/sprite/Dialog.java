/*
 * Draws and handles touches for the end-of-round dialog. It shows one of three things: a game-over
 * panel with menu, retry and share buttons and a counting-up score beside the best score; a
 * classic-mode completion panel with level number, times and up to three stars; or, after a passed
 * level in the action and free-style modes, a plane animation followed by a next-level signal to
 * the Sense. Callers pick the mode with setMode and then fill the dialog with setDialogTitle.
 * update advances the score count and the timers each frame, draw renders the panel the mode
 * selects, and touchedDown/touchedUp hit-test whichever buttons the current state shows.
 */
package com.melverio.game.shadow.game.sprite;

import com.melverio.api.promptclient.prompt.PromptUtil;
import com.melverio.api.promptclient.util.ShareFileUtil;
import com.melverio.api.promptclient.util.ShareMsgType;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapTiles;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.shadow.R;
import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.game.GameActivity;
import com.melverio.game.shadow.game.Sense;
import com.melverio.game.shadow.game.util.TimeTiles;
import com.melverio.game.shadow.global.Constants;
import com.melverio.game.shadow.global.Preference;
import com.melverio.game.shadow.global.Sounds;
import com.melverio.game.sprite.Sprite;
import com.melverio.game.util.DigitUtil;

import javax.microedition.khronos.opengles.GL10;

public class Dialog implements Sprite {

    /**
     * Plays the pass animation; it is drawn instead of any panel while _levelPassed is set in the
     * action and free-style modes, and reset through init() when a level is passed.
     */
    private Plane _plane;

    private Bitmap _game_over_bg;
    private Bitmap _menu_pre;
    private Bitmap _menu_de;
    private Bitmap _retry_pre;
    private Bitmap _retry_de;
    private Bitmap _next_pre;
    private Bitmap _next_de;
    private Bitmap _score_bitmap;
    private Bitmap _best_bitmap;
    /**
     * Digit tiles for the animated score; update rebuilds them from _temp_score each frame while
     * _show is set.
     */
    private BitmapTiles _score_number_bitmap;
    private BitmapTiles _best_number_bitmap;
    private Bitmap _more_than_1h;

    /**
     * Digit tiles for the level number, filled once in setDialogTitle.
     */
    private BitmapTiles _level_num;

    private Bitmap _share_de;
    private Bitmap _share_pre;

    /**
     * Game-over panel layout, computed once in the constructor from bitmap sizes and the screen
     * constants.
     */
    private float _bg_x;
    private float _bg_y;
    private float _score_x;
    private float _score_y;
    private float _gameOver_menu_x;
    private float _gameOver_retry_x;
    private float _gameOver_button_y;

    private Bitmap _your_time;
    private Bitmap _best_time;
    private TimeTiles _your_time_num;
    private TimeTiles _best_time_num;

    private Bitmap _complete_bg;
    private Bitmap _complete_name;
    private Bitmap _lv;
    private Bitmap _star_lock;
    private Bitmap _star_unlock;

    /**
     * Completion panel layout, also fixed at construction; the three complete buttons share one y.
     */
    private float _complete_bg_x;
    private float _complete_bg_y;
    private float _complete_menu_x;
    private float _complete_button_y;
    private float _complete_retry_x;
    private float _complete_next_x;
    private float _your_time_x;
    private float _your_time_y;

    private float _share_x;
    private float _share_y;

    private Game _game;
    private Sense _sense;

    private GameActivity _gameActivity;

    /**
     * Pressed-state flags that pick the _pre or _de bitmap of each button; touchedDown sets them
     * and initTouchedState clears them.
     */
    private boolean _menu_touched;
    private boolean _next_touched;
    private boolean _retry_touched;
    private boolean _share_touched;

    /**
     * One of the Constants.Choose* values, read by draw, update, showPrompt, the touch handlers
     * and setDialogTitle, so setMode must run before setDialogTitle.
     */
    private int _game_mode;

    private int _game_level;

    private int _temp_score;

    private int _current_score;

    private int _best_score;

    /**
     * Game time captured in setDialogTitle; the prompt delay of 1000 and the next-level delay of
     * 4050 are both measured from it.
     */
    private long _passedTime;

    /**
     * While true, update keeps rebuilding the score digits; it goes false once the count-up
     * reaches the final score.
     */
    private boolean _show = false;

    /**
     * Chooses between the pass and game-over layouts for both drawing and touch handling; update
     * clears it after the next-level signal.
     */
    private boolean _levelPassed;

    /**
     * Stars earned, read from the Sense in classic mode; drawStarNum lights that many of the three
     * stars.
     */
    private int _star_num;

    private boolean _score_anim = false;

    /**
     * Points added to _temp_score per update, at least 10; see setDialogTitle.
     */
    private int _speed;

    /**
     * Makes the share prompt appear once per dialog; the draw paths clear it after showing.
     */
    private boolean _show_prompt = true;

    /**
     * Scratch buffer for digit conversion, shared by the level, score and best-score tiles, so
     * each conversion must be finished before the next one reuses it.
     */
    private int[] _datas = new int[10];

    private int _dataCount;

    /**
     * Loads every bitmap the dialog can draw and derives all button and label positions up front,
     * so draw and touch handling only read these cached coordinates.
     */
    public Dialog(Game game, GLTextures textures, Question question,
            Sense sense, GameActivity gameActivity) {
        _game = game;
        _sense = sense;
        _gameActivity = gameActivity;

        _plane = new Plane(_game, textures);

        _game_over_bg = new Bitmap(textures, GLTextures.GAME_OVER_BG,
                ScaleType.KeepRatio);

        _menu_pre = new Bitmap(textures, GLTextures.PAUSE_MENU_PRE, ScaleType.KeepRatio);
        _menu_de = new Bitmap(textures, GLTextures.PAUSE_MENU_DE, ScaleType.KeepRatio);

        _retry_pre = new Bitmap(textures, GLTextures.PAUSE_RETRY_PRE,
                ScaleType.KeepRatio);
        _retry_de = new Bitmap(textures, GLTextures.PAUSE_RETRY_DE,
                ScaleType.KeepRatio);

        _next_pre = new Bitmap(textures, GLTextures.NEXT_LEVEL_PRE,
                ScaleType.KeepRatio);
        _next_de = new Bitmap(textures, GLTextures.NEXT_LEVEL_DE, ScaleType.KeepRatio);

        _score_bitmap = new Bitmap(textures, GLTextures.SCORE_DIALOG,
                ScaleType.KeepRatio);
        _best_bitmap = new Bitmap(textures, GLTextures.BEST,
                ScaleType.KeepRatio);

        _score_number_bitmap = new BitmapTiles(textures, GLTextures.LEVEL_COMP_NUM,
                10);
        _best_number_bitmap = new BitmapTiles(textures, GLTextures.LEVEL_COMP_NUM, 10);

        _more_than_1h = new Bitmap(textures, GLTextures.COMPLETE_MORE_THAN_1H,
                ScaleType.KeepRatio);

        _level_num = new BitmapTiles(textures, GLTextures.COMPLETE_NUM, 10);

        _share_de = new Bitmap(textures, GLTextures.GAMEOVER_SHARE_DE, ScaleType.KeepRatio);
        _share_pre = new Bitmap(textures, GLTextures.GAMEOVER_SHARE_PRE, ScaleType.KeepRatio);

        // Centred horizontally against SCREEN_REAL_HEIGHT, and placed so that _bg_y plus the panel
        // height equals SCREEN_REAL_WIDTH.
        _bg_x = (Constants.SCREEN_REAL_HEIGHT - _game_over_bg.getWidth()) / 2;
        _bg_y = Constants.SCREEN_REAL_WIDTH - _game_over_bg.getHeight();
        _score_x = _bg_x + _game_over_bg.getWidth() * 0.25f;
        _score_y = _bg_y + _game_over_bg.getHeight() * 0.52f;
        // three buttons (menu, retry, share) spread evenly across the background
        _gameOver_menu_x = _bg_x
                + (_game_over_bg.getWidth() - _share_de.getWidth() * 3) / 4;
        // Worked example: with a 600-wide panel and 150-wide buttons the gap is (600 - 450) / 4 =
        // 37.5, so menu sits at bg_x + 37.5, retry 187.5 further on, and share (below) another
        // 187.5 on, leaving 37.5 at the right edge.
        _gameOver_retry_x = _gameOver_menu_x + _share_de.getWidth()
                + (_game_over_bg.getWidth() - _share_de.getWidth() * 3) / 4;

        _gameOver_button_y = _bg_y + _game_over_bg.getHeight() * 0.15f;

        _your_time = new Bitmap(textures, GLTextures.YOUR_TIME, ScaleType.KeepRatio);
        _best_time = new Bitmap(textures, GLTextures.BEST_TIME, ScaleType.KeepRatio);
        _your_time_num = new TimeTiles(textures, GLTextures.TIME_NUM, 11);
        _best_time_num = new TimeTiles(textures, GLTextures.TIME_NUM, 11);

        _complete_bg = new Bitmap(textures, GLTextures.COMPLETE_BG,
                ScaleType.KeepRatio);
        _complete_name = new Bitmap(textures, GLTextures.COMPLETE,
                ScaleType.KeepRatio);
        _lv = new Bitmap(textures, GLTextures.LV, ScaleType.KeepRatio);
        _star_lock = new Bitmap(textures, GLTextures.COMPLETE_STAR_B, ScaleType.KeepRatio);
        _star_unlock = new Bitmap(textures, GLTextures.COMPLETE_STAR_A, ScaleType.KeepRatio);

        _complete_bg_x = (Constants.SCREEN_REAL_HEIGHT - _complete_bg.getWidth()) / 2;
        _complete_bg_y = Constants.SCREEN_REAL_WIDTH - _complete_bg.getHeight();
        // Complete buttons start at 16.5% of the panel width and are spaced 26% apart, in the
        // order menu, retry, next.
        _complete_menu_x = _complete_bg_x + _complete_bg.getWidth() * 0.165f;
        _complete_button_y = _complete_bg_y + _complete_bg.getHeight() * 0.06f;
        _complete_retry_x = _complete_menu_x + _complete_bg.getWidth() * 0.26f;
        _complete_next_x = _complete_retry_x + _complete_bg.getWidth() * 0.26f;

        _your_time_x = _complete_bg_x + _complete_bg.getWidth() * 0.27f;
        _your_time_y = _complete_bg_y + _complete_bg.getHeight() * 0.43f;

        _share_x = _gameOver_retry_x + _share_de.getWidth()
                + (_game_over_bg.getWidth() - _share_de.getWidth() * 3) / 4;
        _share_y = _gameOver_button_y;
    }

    @Override
    public void update() {

        // Runs the count-up only for a freshly set dialog; the final value is still written on the
        // same pass that clamps it, so the last frame shows the exact score.
        if (_show) {
            if (_score_anim) {
                // Example: a score of 4850 gives speed 50, so the count lands on 4850 after 97
                // updates; a score of 300 uses the minimum speed of 10 and takes 30 updates.
                _temp_score += _speed;
                if (_temp_score >= _current_score) {
                    _temp_score = _current_score;
                    _score_anim = false;
                    _show = false;
                }
            }

            // The digits occupy _datas from the returned index to the end; they are moved to the
            // front so setTiles reads _dataCount digits from index 0.
            int start = DigitUtil.intToDigits(_temp_score, _datas);
            _dataCount = _datas.length - start;
            System.arraycopy(_datas, start, _datas, 0, _dataCount);
            _score_number_bitmap.setTiles(_datas, _dataCount);

            start = DigitUtil.intToDigits(_best_score, _datas);
            _dataCount = _datas.length - start;
            System.arraycopy(_datas, start, _datas, 0, _dataCount);
            _best_number_bitmap.setTiles(_datas, _dataCount);

        }
        // In the action and free-style modes a passed level shows only the plane for 4050 ms of
        // game time; the next-level flag is then raised once, because _levelPassed is cleared.
        if (_levelPassed && (_game_mode == Constants.ChooseAction || _game_mode == Constants.ChooseFreeStyle)) {
            if (_game.getGameTime() - _passedTime >= 4050) {
                _sense.setNextLevelFlag();
                _levelPassed = false;
            }
        }
    }

    @Override
    public void draw(GL10 gl) {
        // Action and free-style share one layout; any other mode value draws nothing.
        switch (_game_mode) {
        case Constants.ChooseAction:
            drawDialogForAction(gl);
            break;

        case Constants.ChooseClassic:
            drawDialogForClassic(gl);
            break;

        case Constants.ChooseFreeStyle:
            drawDialogForAction(gl);
            break;
        }
    }

    /**
     * The completion panel is drawn whether or not _levelPassed is set; the share prompt appears
     * once, more than 1000 ms after setDialogTitle.
     */
    private void drawDialogForClassic(GL10 gl) {
        gl.glPushMatrix();
        gl.glTranslatef(_complete_bg_x, _complete_bg_y, 0);
        _complete_bg.draw(gl);
        gl.glPopMatrix();

        gl.glPushMatrix();
        gl.glTranslatef(_complete_menu_x, _complete_button_y, 0);
        if (_menu_touched) {
            _menu_pre.draw(gl);
        } else {
            _menu_de.draw(gl);
        }
        gl.glPopMatrix();

        gl.glPushMatrix();
        gl.glTranslatef(_complete_next_x, _complete_button_y, 0);
        if (_next_touched) {
            _next_pre.draw(gl);
        } else {
            _next_de.draw(gl);
        }
        gl.glPopMatrix();

        gl.glPushMatrix();
        gl.glTranslatef(_complete_retry_x, _complete_button_y, 0);
        if (_retry_touched) {
            _retry_pre.draw(gl);
        } else {
            _retry_de.draw(gl);
        }
        gl.glPopMatrix();

        drawCompleteTitle(gl);
        drawTime(gl);
        drawStar(gl);

        if (_show_prompt && _game.getGameTime() - _passedTime > 1000) {
            showPrompt();
            _show_prompt = false;
        }

    }

    private void drawStar(GL10 gl) {
        gl.glPushMatrix();
        gl.glTranslatef(_complete_bg_x, _complete_bg_y, 0);
        gl.glTranslatef(_complete_bg.getWidth() * 0.27f, _complete_bg.getHeight() * 0.52f, 0);
        drawStarNum(gl);
        gl.glPopMatrix();
    }

    /**
     * Draws three star slots left to right, each 1.8 star widths apart; the translations
     * accumulate inside drawStar's matrix push.
     */
    private void drawStarNum(GL10 gl) {
        if (_star_num == 0) {
            _star_lock.draw(gl);
        } else {
            _star_unlock.draw(gl);
        }

        gl.glTranslatef(_star_unlock.getWidth() * 1.8f, 0, 0);
        // Second star is lit for two or more stars; for example, _star_num 2 lights the first two
        // and leaves the third locked.
        if (_star_num == 0 || _star_num == 1) {
            _star_lock.draw(gl);
        } else {
            _star_unlock.draw(gl);
        }
        gl.glTranslatef(_star_unlock.getWidth() * 1.8f, 0, 0);
        // Third star is lit only for exactly three stars.
        if (_star_num != 3) {
            _star_lock.draw(gl);
        } else {
            _star_unlock.draw(gl);
        }

    }

    private void drawCompleteTitle(GL10 gl) {
        gl.glPushMatrix();

        gl.glTranslatef(_complete_bg_x, _complete_bg_y, 0);
        // Level row at 20% across and 78% up the panel: the "lv" image, then the level digits
        // right after it.
        gl.glTranslatef(_complete_bg.getWidth() * 0.2f, _complete_bg.getHeight() * 0.78f, 0);

        _lv.draw(gl);
        gl.glTranslatef(_lv.getWidth(), 0, 0);
        _level_num.draw(gl);

        // Steps back to the row's left edge and down 1.2 label heights for the "complete" title.
        gl.glTranslatef(-_lv.getWidth(), -_lv.getHeight() * 1.2f, 0);
        _complete_name.draw(gl);

        gl.glPopMatrix();
    }

    private void drawTime(GL10 gl) {
        gl.glPushMatrix();
        gl.glTranslatef(_your_time_x, _your_time_y, 0);
        _your_time.draw(gl);
        gl.glTranslatef(_your_time.getWidth() * 1.1f, 0, 0);
        // Times over 3600 are replaced by the more-than-1h image, shifted right by one time-tile
        // width.
        if (_your_time_value > 3600) {
            gl.glTranslatef(_your_time_num.getWidth(), 0, 0);
            _more_than_1h.draw(gl);
        } else {
            _your_time_num.setTime(_your_time_value);
            _your_time_num.draw(gl);
        }
        gl.glPopMatrix();

        gl.glPushMatrix();
        // Best-time row sits 1.7 your-time label heights below the first row, at the same x.
        gl.glTranslatef(_your_time_x, _your_time_y - _your_time.getHeight() * 1.7f, 0);
        _best_time.draw(gl);
        gl.glTranslatef(_best_time.getWidth() * 1.1f, 0, 0);
        if (_best_time_value > 3600) {
            gl.glTranslatef(_your_time_num.getWidth(), 0, 0);
            _more_than_1h.draw(gl);
        } else {
            _best_time_num.setTime(_best_time_value);
            _best_time_num.draw(gl);
        }
        gl.glPopMatrix();
    }

    private void drawDialogForAction(GL10 gl) {
        // A passed level shows only the plane animation, with no buttons or prompt; otherwise the
        // game-over panel and scores are drawn.
        if (_levelPassed) {
            drawPassAnim(gl);
        } else {
            drawGameOver(gl);
            drawScoreForLevelOver(gl);

            if (_show_prompt && _game.getGameTime() - _passedTime > 1000) {
                showPrompt();
                _show_prompt = false;
            }
        }
    }

    private void showPrompt() {
        // Classic mode shares the level reached; other modes share the score, and only when the
        // level was not passed.
        if (_game_mode == Constants.ChooseClassic) {
            PromptUtil.show(_gameActivity, true, ShareMsgType.LevelMode, _gameActivity.getString(R.string.level, _sense.getClassicLevel()), "Classic", ShareFileUtil.getShareFileFromAsset(_gameActivity, "share.jpg"));
        } else if (!_levelPassed) {
            PromptUtil.show(_gameActivity, true, ShareMsgType.Score, _current_score + "", "Action", ShareFileUtil.getShareFileFromAsset(_gameActivity, "share.jpg"));
        }
    }

    private void drawPassAnim(GL10 gl) {
        _plane.draw(gl);
    }

    private void drawScoreForLevelOver(GL10 gl) {
        gl.glPushMatrix();
        gl.glTranslatef(_score_x, _score_y, 0);
        _score_bitmap.draw(gl);
        // Numbers start 1.2 label widths right of their label; the best-score row is two label
        // heights lower.
        gl.glTranslatef(_score_bitmap.getWidth() * 1.2f, 0, 0);
        _score_number_bitmap.draw(gl);

        gl.glTranslatef(-_score_bitmap.getWidth() * 1.2f,
                -_score_bitmap.getHeight() * 2, 0);
        _best_bitmap.draw(gl);
        gl.glTranslatef(_score_bitmap.getWidth() * 1.2f, 0, 0);
        _best_number_bitmap.draw(gl);
        gl.glPopMatrix();
    }

    private void drawGameOver(GL10 gl) {

        gl.glPushMatrix();
        gl.glTranslatef(_bg_x, _bg_y, 0);
        _game_over_bg.draw(gl);
        gl.glPopMatrix();

        gl.glPushMatrix();
        gl.glTranslatef(_gameOver_menu_x, _gameOver_button_y, 0);
        if (_menu_touched) {
            _menu_pre.draw(gl);
        } else {
            _menu_de.draw(gl);
        }
        gl.glPopMatrix();

        gl.glPushMatrix();
        gl.glTranslatef(_gameOver_retry_x, _gameOver_button_y, 0);
        if (_retry_touched) {
            _retry_pre.draw(gl);
        } else {
            _retry_de.draw(gl);
        }
        gl.glPopMatrix();

        gl.glPushMatrix();
        gl.glTranslatef(_share_x, _share_y, 0);
        if (_share_touched) {
            _share_pre.draw(gl);
        } else {
            _share_de.draw(gl);
        }
        gl.glPopMatrix();
    }

    /**
     * Highlights the button under a touch. Each press first clears all highlights, so only the
     * button under the current touch stays lit.
     */
    public void touchedDown(float x, float y) {

        initTouchedState();

        // The game-over buttons are tested whenever the level was not passed, in any mode; the
        // complete buttons are tested only for a passed classic level.
        if (!_levelPassed) {

            // Menu, retry and next hit boxes all use the menu bitmap's size, and the bounds are
            // strict, so a touch exactly on an edge misses.
            if (x > _gameOver_menu_x
                    && x < (_gameOver_menu_x + _menu_de.getWidth())
                    && y > _gameOver_button_y
                    && y < (_gameOver_button_y + _menu_de.getHeight())) {
                _menu_touched = true;
            }

            if (x > _gameOver_retry_x
                    && x < (_gameOver_retry_x + _menu_de.getWidth())
                    && y > _gameOver_button_y
                    && y < (_gameOver_button_y + _menu_de.getHeight())) {
                _retry_touched = true;
            }

            if (x > _share_x
                    && x < (_share_x + _share_de.getWidth())
                    && y > _share_y
                    && y < (_share_y + _share_de.getHeight())) {
                _share_touched = true;
            }

        } else if (_levelPassed && _game_mode == Constants.ChooseClassic) {
            if (x > _complete_menu_x
                    && x < (_complete_menu_x + _menu_de.getWidth())
                    && y > _complete_button_y
                    && y < (_complete_button_y + _menu_de.getHeight())) {
                _menu_touched = true;
            }

            if (x > _complete_next_x
                    && x < (_complete_next_x + _menu_de.getWidth())
                    && y > _complete_button_y
                    && y < (_complete_button_y + _menu_de.getHeight())) {
                _next_touched = true;
            }

            if (x > _complete_retry_x
                    && x < (_complete_retry_x + _menu_de.getWidth())
                    && y > _complete_button_y
                    && y < (_complete_button_y + _menu_de.getHeight())) {
                _retry_touched = true;
            }
        }

    }

    /**
     * Clears every highlight; touchedDown calls it first, and callers can use it to drop a
     * highlight without a new press.
     */
    public void initTouchedState() {
        _menu_touched = false;
        _next_touched = false;
        _retry_touched = false;
        _share_touched = false;
    }

    // returns 7 for menu, 8 for next, 9 for retry, 11 for share, 0 for none
    public int touchedUp(float x, float y) {
        // Stays 0 when the touch is outside every button; a later matching test overwrites an
        // earlier one, so for overlapping boxes the last test wins.
        int touched_index = 0;

        if (!_levelPassed) {

            if (x > _gameOver_menu_x
                    && x < (_gameOver_menu_x + _menu_de.getWidth())
                    && y > _gameOver_button_y
                    && y < (_gameOver_button_y + _menu_de.getHeight())) {
                touched_index = Constants.DialogMenu;
            }

            if (x > _gameOver_retry_x
                    && x < (_gameOver_retry_x + _menu_de.getWidth())
                    && y > _gameOver_button_y
                    && y < (_gameOver_button_y + _menu_de.getHeight())) {
                touched_index = Constants.DialogRetry;
            }

            // Release position alone decides the result; unlike the highlight, there is no check
            // that the press began on the same button.
            if (x > _share_x
                    && x < (_share_x + _share_de.getWidth())
                    && y > _share_y
                    && y < (_share_y + _share_de.getHeight())) {
                touched_index = Constants.DialogShare;
            }
        } else if (_levelPassed && _game_mode == Constants.ChooseClassic) {
            // Uses the complete-panel positions, which differ from the game-over ones, so the same
            // touch can hit different buttons in the two states.
            if (x > _complete_menu_x
                    && x < (_complete_menu_x + _menu_de.getWidth())
                    && y > _complete_button_y
                    && y < (_complete_button_y + _menu_de.getHeight())) {
                touched_index = Constants.DialogMenu;
            }

            if (x > _complete_next_x
                    && x < (_complete_next_x + _menu_de.getWidth())
                    && y > _complete_button_y
                    && y < (_complete_button_y + _menu_de.getHeight())) {
                touched_index = Constants.DialogNext;
            }

            if (x > _complete_retry_x
                    && x < (_complete_retry_x + _menu_de.getWidth())
                    && y > _complete_button_y
                    && y < (_complete_button_y + _menu_de.getHeight())) {
                touched_index = Constants.DialogRetry;
            }
        }
        return touched_index;
    }

    public void setScore(int score) {

    }

    /**
     * Resets the dialog for a new round-end screen: level tiles, the score count-up from zero,
     * timers and sounds, plus classic-only times and stars. It reads _game_mode, so setMode must
     * come first.
     */
    public void setDialogTitle(boolean levelPassed, int game_level,
            int current_score, int best_score, float usedTime) {
        _levelPassed = levelPassed;
        _game_level = game_level;

        // Level digits are converted with the same buffer routine as the scores and handed to
        // _level_num.
        int start = DigitUtil.intToDigits(game_level, _datas);
        _dataCount = _datas.length - start;
        System.arraycopy(_datas, start, _datas, 0, _dataCount);
        _level_num.setTiles(_datas, _dataCount);

        _temp_score = 0;
        _score_anim = true;
        _current_score = current_score;
        _best_score = best_score;
        _show = true;

        // Sets the step so the count-up finishes in about 97 updates, with a floor of 10 so small
        // scores still animate quickly.
        _speed = (current_score - _temp_score) / 97;
        if (_speed < 10) {
            _speed = 10;
        }

        // Starts both the prompt delay and the next-level delay.
        _passedTime = _game.getGameTime();

        // Classic mode records the used time, loads the stored best time for this level, reads the
        // stars, and re-arms the prompt.
        if (_game_mode == Constants.ChooseClassic) {
            _your_time_value = (int) usedTime;
            _best_time_value = Preference.getBestTime(_game_level, _gameActivity);
            _star_num = _sense.getStars();
            _show_prompt = true;
        }

        // A lost round always re-arms the prompt and stops the Action background track, whatever
        // the mode.
        if (!_levelPassed) {
            _show_prompt = true;
            GameActivity.playSound(Sounds.Game_over);
            GameActivity.stopBackground(Sounds.Action);
        } else {
            // A passed level restarts the plane animation; the Classic background is stopped only
            // in classic mode.
            _plane.init();
            GameActivity.playSound(Sounds.Level_Up);
            if (_game_mode == Constants.ChooseClassic) {
                GameActivity.stopBackground(Sounds.Classic);
            }
        }
    }

    /**
     * Switching mode also halts any running score count-up until the next setDialogTitle.
     */
    public void setMode(int mode) {

        _show = false;

        _game_mode = mode;
    }

    /**
     * Used time and stored best time, shown by drawTime; set only in classic mode.
     */
    private int _your_time_value;
    private int _best_time_value;

}
