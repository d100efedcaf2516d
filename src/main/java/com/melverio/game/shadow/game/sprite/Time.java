/*
 * Tracks how long each answer takes and draws it, either as three shrinking stars in classic mode
 * or as a vertical time bar in action and free style modes. The game calls update and draw each
 * frame, and both read the clock from _game.getGameTime(). setDataForRetry sets the mode and
 * resets the state, setLevelData sets per-level bonus, speed and star times, and setBeginTime arms
 * the start of each answer. setAnswerPass and reduceTime report a right answer or a miss; until
 * setBeginTime is called again, timing is paused. In action mode the bar drains with time and
 * grows on right answers; an empty bar fails the level and a full bar passes it.
 */
package com.melverio.game.shadow.game.sprite;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.game.GameActivity;
import com.melverio.game.shadow.game.Sense;
import com.melverio.game.shadow.game.util.ActionGameInfo;
import com.melverio.game.shadow.global.Constants;
import com.melverio.game.shadow.global.Preference;
import com.melverio.game.shadow.global.Sounds;
import com.melverio.game.sprite.Sprite;

import javax.microedition.khronos.opengles.GL10;

public class Time implements Sprite {
    /**
     * _speed starts at _init_speed, rises by _speed_step per action level in changeBonusByLevel,
     * and is capped at _max_speed; level 3 gives 0.005 + 3 * 0.001 = 0.008.
     */
    private static final float _max_speed = 0.025f;
    private static final float _init_speed = 0.005f;
    private static final float _speed_step = 0.001f;
    /**
     * Scale added per frame while a right answer's bonus animates in updateScale, so a 0.208 bonus
     * takes 16 frames (16 * 0.013 = 0.208).
     */
    private static final float _right_speed = 0.013f;

    /**
     * Bonus per action level, in percent of the full bar; it is divided by 100 when used, so level
     * 0 adds 0.208 of the bar and levels 4 and up add 0.08.
     */
    private static final float[] _bonus_scale_step = {20.800001f, 14.400001f, 12f, 10f, 8f};

    /**
     * When _scale is at or below this, updateWaringForArc turns the bar warning on and plays the
     * warning sound once per dip.
     */
    private static float _waring_limits = 0.3f;

    /**
     * Fraction of _life_total_time after the answer began at which one warning is raised; with the
     * 15000 ms life time, that is at 12000 ms.
     */
    private static final float _change_for_waring = 0.8f;

    /**
     * Penalty in ms that reduceClassicTime takes from the current star after a miss.
     */
    private static final long TIME = 5000L;

    private Sense _sense;
    private Game _game;
    private Score _score;
    private GLTextures _textures;
    private ActionGameInfo _action_info;
    private GameActivity _gameActivity;

    private Bitmap _time_bar_bg;
    private Bitmap _time_bar_green;
    private Bitmap _time_bar;

    private Bitmap _time_bar_bg_bg;


    private Bitmap _star_1_bitmap;
    private Bitmap _star_2_bitmap;
    private Bitmap _star_3_bitmap;
    private Bitmap _star_bg_bitmap;

    private Bitmap _time_waring_bg;
    private Bitmap _time_waring;

    private Bitmap _time_bg_bg_free;

    private float _star_x;
    private float _star_y;
    /**
     * Full bar length in pixels; in action mode _scale is _bar_length / _total_bar_length.
     */
    private float _total_bar_length;
    private float _bar_bg_x;
    private float _bar_bg_y;
    private float _bar_x;
    private float _bar_y;

    /**
     * _lastTime is the time of the previous drain step, so each frame drains only the elapsed gap.
     * _startTime marks the answer start for the bonus and the score. _answer_begin_time drives the
     * warnings, and _right_time marks the last classic right answer or miss.
     */
    private long _lastTime;
    private long _startTime;
    private long _answer_begin_time;
    private long _right_time;

    /**
     * Bar fill from 0 to 1; dropping below 0 fails the level and reaching 1 passes it.
     */
    private float _scale = 0.5f;
    private float _speed;

    /**
     * _scale at the moment of a right answer, so the bonus animation stops at _tempScale +
     * _bonus_scale.
     */
    private float _tempScale;
    private float _bar_length;

    /**
     * Set by a classic setDataForRetry; on the next frame, update clears _waste_time once.
     */
    private boolean _first;

    private boolean _isRight = false;
    private boolean _change = true;
    private boolean _waring = false;

    /**
     * Bar fraction granted for the current right answer; it is derived from the level's base value
     * in _temp_bonus_scale.
     */
    private float _bonus_scale = _bonus_scale_step[0] / 100.0f;

    /**
     * Pending bar colour change; updateWaringForArc acts on each non-Normal value once and then
     * resets it to Normal.
     */
    private enum Change_Bar {
        Normal, ChangeToRed, ChangeToGreen
    }

    private Change_Bar _change_bar = Change_Bar.Normal;

    private int _count_waring;

    private int _game_mode;
    private boolean _showDialog = false;

    /**
     * While true, update skips all timing. It is set after setup and after each handled right
     * answer, and cleared by the first update after setBeginTime.
     */
    private boolean _born = true;
    private long _level_begin_time;
    /**
     * Set by setAnswerPass so that updateWaringForArc requests the green bar once per right
     * answer.
     */
    private boolean _temp_rignt_flag = false;
    private boolean _classic_waring;
    private float _change_for_miss = 0.7f;

    private boolean _change_for_classic = true;

    private boolean _play = true;

    /**
     * Lets a miss reach the game only once per answer; setBeginTime re-arms it.
     */
    private boolean _new_model_flag = true;
    private boolean _miss = false;
    private boolean _begin_miss_flag = true;
    private boolean _color_flag = false;

    private boolean _begin_pending = false;

    /**
     * _three, _two and _one mark which star is shrinking now; when all are false and _last_star is
     * set, the stars have run out.
     */
    private boolean _three;

    private boolean _two;

    private boolean _one;

    /**
     * Sum of the game time between a classic right answer or miss and the next answer start, so
     * the star timers count only time spent answering.
     */
    private long _waste_time;

    private boolean _last_star = false;

    /**
     * Reference length of one answer, 15000 ms after setup; the warnings and the score use it.
     */
    private long _life_total_time;
    private static final long _max_life_time = 15000L;
    private static final long _limt_life_time = 15000L;

    /**
     * Star time refunded on a classic right answer: 4000 ms when getBonusAnswer returns 1, and
     * 8000 ms when it returns 2.
     */
    private static final int _star_bonus_min = 4000;
    private static final int _star_bonus_max = 8000;
    private boolean _star_bonus = false;
    private int _star_bonus_value = 0;

    /**
     * Seconds per star; initStarTime turns this into 27000 ms for each star.
     */
    private static final int _time_avg = 27;
    private static final float _total_time = 100.0f;
    /**
     * Static, so these are shared by every instance; only initStarTime sets them.
     */
    private static float _three_star_time;
    private static float _one_star_time;
    private static float _two_star_time;
    /**
     * Fraction left of the current star: 1 when full, and refilled to 1 when the star moves down.
     */
    private float _star_scale = 1f;
    private long _star_begin_time;

    /**
     * Indexes _bonus_scale_step and sets the speed; it is reset to 0 on a failed level and by
     * resetBonusTime.
     */
    private int _action_level = 0;
    private float _temp_bonus_scale = _bonus_scale_step[0] / 100.0f;

    /**
     * Builds every bitmap and computes the layout once; x positions come from SCREEN_REAL_HEIGHT
     * and y positions from SCREEN_REAL_WIDTH.
     */
    public Time(Sense sense, GameActivity gameActivity, Game game, Score score, GLTextures textures, ActionGameInfo action_info) {
        _sense = sense;
        _game = game;
        _score = score;
        _textures = textures;
        _action_info = action_info;
        _gameActivity = gameActivity;

        _time_bar_bg = new Bitmap(textures, GLTextures.TIME_BG, ScaleType.KeepRatio);
        _time_bar_green = new Bitmap(textures, GLTextures.TIME_BAR, ScaleType.KeepRatio);
        // Starts as the shared green bitmap; updateWaringForArc may replace it with a new one, and
        // setDataForRetry and the high-fill branch point it back.
        _time_bar = _time_bar_green;
        _time_bar_bg_bg = new Bitmap(textures, GLTextures.TIME_BG_BG, ScaleType.KeepRatio);

        // The three stars share one texture but are separate objects, so each keeps its own width
        // scale.
        _star_1_bitmap = new Bitmap(textures, GLTextures.COMPLETE_STAR_A, ScaleType.KeepRatio);
        _star_2_bitmap = new Bitmap(textures, GLTextures.COMPLETE_STAR_A, ScaleType.KeepRatio);
        _star_3_bitmap = new Bitmap(textures, GLTextures.COMPLETE_STAR_A, ScaleType.KeepRatio);
        _star_bg_bitmap = new Bitmap(textures, GLTextures.COMPLETE_STAR_B, ScaleType.KeepRatio);

        _time_waring_bg = new Bitmap(textures, GLTextures.TIME_WARING_BG, ScaleType.KeepRatio);
        _time_waring = new Bitmap(textures, GLTextures.TIME_WARING, ScaleType.KeepRatio);

        _time_bg_bg_free = new Bitmap(textures, GLTextures.TIME_BG_BG_FREE, ScaleType.KeepRatio);

        _star_x = Constants.SCREEN_REAL_HEIGHT - _star_bg_bitmap.getWidth() * 3.8F;
        _star_y = Constants.SCREEN_REAL_WIDTH - _star_bg_bitmap.getHeight() * 1.1F;

        // The bar's height is its full length, because draw scales the bar by height with _scale.
        _total_bar_length = _time_bar.getHeight();

        _bar_bg_x = Constants.SCREEN_REAL_HEIGHT * 0.011f;
        _bar_bg_y = Constants.SCREEN_REAL_WIDTH * 0.11f;

        _bar_x = _bar_bg_x + (_time_bar_bg_bg.getWidth() - _time_bar.getWidth()) * 0.515f;
        _bar_y = _bar_bg_y + _time_bar.getWidth() * 0.3f;
    }

    /**
     * Does nothing once a level end sets _showDialog, until setDataForRetry clears it.
     */
    @Override
    public void update() {
        if (!_showDialog) {
            // _begin_pending is set by setBeginTime. On the first update after that, all answer timers are
            // restarted, and the gap since the last right answer is added to _waste_time so the
            // star timers skip it.
            if (_begin_pending) {
                _lastTime = _game.getGameTime();
                _startTime = _game.getGameTime();
                _answer_begin_time = _game.getGameTime();

                _begin_pending = false;
                _born = false;
                _waste_time += (_answer_begin_time - _right_time);
            }
            // Follows the _begin_pending block, so a classic retry clears _waste_time only after any
            // pending gap has been added.
            if (_first) {
                _waste_time = 0;
                _first = false;
            }
            // Skipped while _born holds, which is from a handled right answer until the first
            // frame after the next setBeginTime.
            if (!_born) {
                if (_game_mode == Constants.ChooseClassic) {
                    updateStar();
                } else {
                    updateScale();
                    if (_game_mode == Constants.ChooseAction || _game_mode == Constants.ChooseFreeStyle) {
                        updateWaringForArc();
                    }
                }
            }
        }
    }

    /**
     * Shrinks the current star by the answering time elapsed: with 27000 ms per star and 13500 ms
     * since _star_begin_time, _star_scale is 0.5.
     */
    private void updateStar() {

        // A right answer or a miss stops star timing until setBeginTime starts the next answer;
        // the rest of this frame still runs.
        if (_isRight) {
            _born = true;
            _isRight = false;
        }

        if (_three) {
            _star_scale = (_three_star_time - (_game.getGameTime() - _waste_time - _star_begin_time)) / _three_star_time;
        } else if (_two) {
            _star_scale = (_two_star_time - (_game.getGameTime() - _waste_time - _star_begin_time)) / _two_star_time;
        } else if (_one) {
            _star_scale = (_one_star_time - (_game.getGameTime() - _waste_time - _star_begin_time)) / _one_star_time;
        }

        // An empty star refills to 1 as the next lower star and its timer restarts. The checks run
        // from one up to three, so a star moves down only one step per frame.
        if (_star_scale <= 0) {
            _star_scale = 1;
            _star_begin_time = _game.getGameTime() - _waste_time;
            if (_one) {
                _one = false;
                _last_star = true;
            }
            if (_two) {
                _one = true;
                _two = false;
            }
            if (_three) {
                _two = true;
                _three = false;
            }
        }

        if (_three) {
            _star_3_bitmap.updateWidthScale(_star_scale);
        }

        if (_two) {
            _star_2_bitmap.updateWidthScale(_star_scale);
        }

        if (_one) {
            _star_1_bitmap.updateWidthScale(_star_scale);
        }

        // Raises the classic warning once per answer, 12000 ms after it began; setBeginTime and
        // setDataForRetry re-arm _change_for_classic.
        if ((_game.getGameTime() - _answer_begin_time) >= (_change_for_waring * _life_total_time) && _change_for_classic) {
            _classic_waring = true;
            _change_for_classic = false;
        }
        if (_classic_waring) {
            updateWaringForClassic();
            _classic_waring = false;
        }


        // A miss reaches the game once per answer, and then the current star loses TIME ms.
        if (_miss) {
            _game.setMissFlag(true);
            if (_new_model_flag) {
                _game.setNoAction();
                _game.setDataForMiss();
                _new_model_flag = false;
                _miss = false;
                reduceClassicTime();
            }
        }

    }

    /**
     * If the current star has at most TIME left, it is emptied and the next star starts already
     * short by the rest of the penalty: with 3000 ms left on star three, star two starts with 2000
     * ms used.
     */
    private void reduceClassicTime() {
        if (_three && (_three_star_time - (_game.getGameTime() - _waste_time - _star_begin_time + TIME)) / _three_star_time <= 0) { // 3 2
            _two = true;
            _three = false;
            _star_3_bitmap.updateWidthScale(0f);
            _star_begin_time = _game.getGameTime() - _waste_time - (long) ((TIME) - (_three_star_time - (_game.getGameTime() - _waste_time - _star_begin_time)));
        } else if (_two && (_two_star_time - (_game.getGameTime() - _waste_time - _star_begin_time + TIME)) / _two_star_time <= 0) { // 2 1
            _one = true;
            _two = false;
            _star_2_bitmap.updateWidthScale(0f);
            _star_begin_time = _game.getGameTime() - _waste_time - (long) ((TIME) - (_two_star_time - (_game.getGameTime() - _waste_time - _star_begin_time)));
        } else if (_one && (_one_star_time - (_game.getGameTime() - _waste_time - _star_begin_time + TIME)) / _one_star_time <= 0) { // 1 0
            _one = false;
            _last_star = true;
            _star_1_bitmap.updateWidthScale(0f);
            // With no star left, the start is set so that star one counts as fully used.
            _star_begin_time = (long) (_game.getGameTime() - _waste_time - _one_star_time);
        } else {
            // Otherwise the start moves TIME earlier, and the width is redrawn now instead of on
            // the next updateStar.
            _star_begin_time = _star_begin_time - TIME;
            if (_three) {
                _star_3_bitmap.updateWidthScale((_three_star_time - (_game.getGameTime() - _waste_time - _star_begin_time)) / _three_star_time);
            } else if (_two) {
                _star_2_bitmap.updateWidthScale((_two_star_time - (_game.getGameTime() - _waste_time - _star_begin_time)) / _two_star_time);
            } else if (_one) {
                _star_1_bitmap.updateWidthScale((_one_star_time - (_game.getGameTime() - _waste_time - _star_begin_time)) / _one_star_time);
            }
        }
    }

    private void updateWaringForClassic() {
        _game.gameWaring(true);
    }

    /**
     * Runs each frame after updateScale in action and free style modes, and sets the bar colour
     * and warning state.
     */
    private void updateWaringForArc() {
        // Requests the red state once, 12000 ms into the answer; _change blocks repeats until
        // _color_flag from setBeginTime re-arms it.
        if ((_game.getGameTime() - _answer_begin_time) >= (_change_for_waring * _life_total_time) && _change) {
            _change_bar = Change_Bar.ChangeToRed;
            _change = false;
        }
        if ((_game.getGameTime() - _answer_begin_time) >= (_change_for_miss * _life_total_time)) {

        }

        if (_change_bar == Change_Bar.ChangeToRed) {
            _game.gameWaring(true);
            _change_bar = Change_Bar.Normal;

        }
        if (_isRight && _temp_rignt_flag) {
            _change_bar = Change_Bar.ChangeToGreen;
            _temp_rignt_flag = false;
        }
        // _color_flag re-arms _change only after the red state has fired.
        if (_color_flag && !_change) {
            _change_bar = Change_Bar.ChangeToGreen;
            _change = true;
            _color_flag = false;
        }
        if (_change_bar == Change_Bar.ChangeToGreen) {
            _time_bar = new Bitmap(_textures, GLTextures.TIME_BAR, ScaleType.KeepRatio);
            _waring = false;
            _change_bar = Change_Bar.Normal;
        }
        // Apart from the requests above, this low-fill check sets _waring every frame; leaving the
        // low zone restores the green bitmap and re-arms the sound.
        if (_scale <= _waring_limits) {
            _waring = true;
            playSound();
        } else {
            _time_bar = _time_bar_green;
            _waring = false;
            _play = true;
        }
    }

    /**
     * Plays the warning at most once per dip below _waring_limits; free style stays silent.
     */
    private void playSound() {
        if (_game_mode == Constants.ChooseFreeStyle) {
            return;
        }
        if (_play) {
            GameActivity.playSound(Sounds.Waring);
            _play = false;
        }
    }

    /**
     * Takes one path per frame: grow after a right answer, pass a miss to the game, or drain. A
     * right answer at 0.4 with a 0.208 bonus grows 0.013 per frame and is clamped at 0.608.
     */
    private void updateScale() {
        if (_isRight && (_game_mode == Constants.ChooseAction || _game_mode == Constants.ChooseFreeStyle)) {
            _scale += _right_speed;

            if (_scale >= (_tempScale + _bonus_scale)) {
                _isRight = false;
                _born = true;
                _scale = _tempScale + _bonus_scale;

                // Resyncs _bar_length because the drain path works from it, and restarts the
                // warning timing for the next answer.
                _bar_length = _scale * _total_bar_length;
                _answer_begin_time = _game.getGameTime();
            }

        } else if (_miss) {
            _game.setMissFlag(true);
            if (_new_model_flag) {
                _game.setNoAction();
                _game.setDataForMiss();
                _new_model_flag = false;
                _miss = false;
            }
        } else {
            if (_game_mode == Constants.ChooseAction) {
                // Drains by the game time since _lastTime, so the rate does not depend on frame
                // rate; only action mode drains.
                _bar_length -= (_game.getGameTime() - _lastTime) * _speed * 0.535f;
                _lastTime = _game.getGameTime();
                _scale = _bar_length / _total_bar_length;
            }
        }

        // An empty bar fails the level and stores reset action info; the dialog flag stops update.
        if (_scale < 0) {
            _scale = 0;
            _game.setLevelPassed(false);
            _showDialog = true;
            setActionInfo();
        }
        if (_scale >= 1 && !_showDialog) {
            _scale = 1;
            _game.setLevelPassed(true);
            _showDialog = true;
        }
    }

    /**
     * Saves a fresh action state, with half a bar, three zeros and the initial speed, so the next
     * action session starts over.
     */
    private void setActionInfo() {
        _action_info.setActionGameInfo(0.5f, 0, 0, 0, _init_speed);
        Preference.setActionInfo(_gameActivity, _action_info);
        Preference.setActionShowChoose(_gameActivity, false);
    }

    /**
     * Classic mode draws only the stars. Other modes draw the backing panel, then the bar in its
     * own pushed matrix so the two offsets do not add up.
     */
    @Override
    public void draw(GL10 gl) {
        if (_game_mode == Constants.ChooseClassic) {
            drawStar(gl);

        } else {
            gl.glPushMatrix();
            gl.glTranslatef(_bar_bg_x, _bar_bg_y, 0);

            if (_game_mode == Constants.ChooseAction) {
                _time_bar_bg_bg.draw(gl);
            } else {
                _time_bg_bg_free.draw(gl);
            }
            gl.glPopMatrix();

            gl.glPushMatrix();
            gl.glTranslatef(_bar_x, _bar_y, 0);

            // A low bar in action mode blinks: in each 8 frames, 4 show the warning background and
            // 4 show the shifted warning image.
            if (_waring && _game_mode == Constants.ChooseAction) {

                _count_waring++;
                if (_count_waring % 8 == 1 || _count_waring % 8 == 2 || _count_waring % 8 == 3 || _count_waring % 8 == 4) {
                    _time_waring_bg.draw(gl);
                } else {
                    gl.glTranslatef(-_time_waring.getWidth() * 0.04f, 0, 0);
                    _time_waring.draw(gl);
                }

                gl.glTranslatef(_time_waring.getWidth() * 0.01f, 0, 0);
                _time_bar.updateHeightScale(_scale);
                _time_bar.draw(gl);

            } else {

                _time_bar_bg.draw(gl);
                _time_bar.updateHeightScale(_scale);
                _time_bar.draw(gl);
            }
            gl.glPopMatrix();
        }

    }

    /**
     * Draws three slots from left to right, each a background with star one, two or three on top,
     * moving 1.2 star widths per slot.
     */
    private void drawStar(GL10 gl) {

        gl.glPushMatrix();
        gl.glTranslatef(_star_x, _star_y, 0);
        _star_bg_bitmap.draw(gl);
        _star_1_bitmap.draw(gl);
        gl.glTranslatef(_star_1_bitmap.getWidth() * 1.2f, 0, 0);
        _star_bg_bitmap.draw(gl);
        _star_2_bitmap.draw(gl);
        gl.glTranslatef(_star_1_bitmap.getWidth() * 1.2f, 0, 0);
        _star_bg_bitmap.draw(gl);
        _star_3_bitmap.draw(gl);
        gl.glPopMatrix();
    }

    /**
     * Records where the bonus animation starts and sets the bonus from the answer time. It scores
     * with the time left of _life_total_time: an answer 4000 ms after the start leaves 11000 ms.
     */
    public void setAnswerPass() {
        _isRight = true;
        _tempScale = _scale;
        _sense.setBonus(_game.getGameTime() - _startTime);
        if (_game_mode == Constants.ChooseAction) {
            // Action mode scales the level bonus by the time bonus from _sense; free style uses
            // the level bonus as it is.
            _bonus_scale = _temp_bonus_scale * _sense.getBonusForTime();

        } else if (_game_mode == Constants.ChooseFreeStyle) {
            _bonus_scale = _temp_bonus_scale;
        }
        _score.setScore(_life_total_time - (_game.getGameTime() - _startTime), _game.getGameTime() - _startTime, _game_mode, _action_level);
        _temp_rignt_flag = true;
        if (_game_mode == Constants.ChooseClassic) {
            setAnswerPassForClassic();
        }
    }

    /**
     * Refunds bonus time to the stars, checked from three down to one, so a star moved up is not
     * checked again. If the refund overfills star two or one, it moves up one star: star two with
     * 1000 ms used and a 4000 ms refund becomes star three with 4000 ms left.
     */
    private void setAnswerPassForClassic() {
        // Starts the gap that update adds to _waste_time at the next answer start.
        _right_time = _game.getGameTime();
        int star_bonus = _sense.getBonusAnswer();
        //judge bonus
        if (star_bonus == 1) {
            _star_bonus = true;
            _star_bonus_value = _star_bonus_min;
        } else if (star_bonus == 2) {
            _star_bonus = true;
            _star_bonus_value = _star_bonus_max;
        } else {
            _star_bonus = false;
            _star_bonus_value = 0;
        }
        if (_three && _star_bonus) {
            if ((_three_star_time - (_game.getGameTime() - _waste_time - (_star_begin_time + _star_bonus_value))) / _three_star_time > 1) {
                _star_begin_time = _game.getGameTime() - _waste_time;
            } else {
                _star_begin_time += _star_bonus_value;
            }
        }

        if (_two && _star_bonus) {
            if ((_two_star_time - (_game.getGameTime() - _waste_time - (_star_begin_time + _star_bonus_value))) / _two_star_time > 1) {
                _three = true;
                _two = false;
                _star_begin_time = (long) (_game.getGameTime() - _waste_time - (_three_star_time - _star_bonus_value));
                _star_2_bitmap.updateWidthScale(1f);
            } else {
                _star_begin_time += _star_bonus_value;
            }
        }

        if (_one && _star_bonus) {
            if ((_one_star_time - (_game.getGameTime() - _waste_time - (_star_begin_time + _star_bonus_value))) / _one_star_time > 1) {
                _two = true;
                _one = false;
                _last_star = false;
                _star_begin_time = (long) (_game.getGameTime() - _waste_time - (_two_star_time - _star_bonus_value));
                _star_1_bitmap.updateWidthScale(1f);
            } else {
                _star_begin_time += _star_bonus_value;
            }
        }

        // When no star is left, a refund large enough to pass the test brings back star one with
        // the refund as its remaining time.
        if (_last_star && _star_bonus) {
            if ((_one_star_time - (_game.getGameTime() - _waste_time - (_star_begin_time + _star_bonus_value))) / _one_star_time > 0) {
                _star_begin_time = (long) (_game.getGameTime() - _waste_time - (_one_star_time - _star_bonus_value));
                _one = true;
                _last_star = false;
            }
        }
    }


    /**
     * Resets the per-attempt state and sets _game_mode at the end, so the switch uses the mode
     * argument.
     */
    public void setDataForRetry(int mode, boolean resetSpeed, boolean levelpass, boolean gameover, boolean retry) {
        switch (mode) {
            case Constants.ChooseAction:
                // A passed level or a retry starts half full; otherwise the saved fill resumes.
                // gameover or retry then replaces any loaded speed with the initial speed.
                if (levelpass || retry) {
                    _scale = 0.5f;
                } else {
                    _scale = Preference.getActionInfo(_gameActivity).Time;
                }
                _bar_length = _total_bar_length * _scale;
                if (resetSpeed) {
                    _speed = Preference.getActionInfo(_gameActivity).Speed;
                }
                if (gameover || retry) {
                    _speed = _init_speed;
                }
                _life_total_time = _max_life_time;
                _level_begin_time = _game.getGameTime();
                _time_bar.updateHeightScale(_scale);

                break;
            case Constants.ChooseClassic:
                // All three stars start full, and _first makes update clear _waste_time.
                _three = true;
                _two = false;
                _one = false;
                _last_star = false;
                _star_1_bitmap.updateWidthScale(1f);
                _star_2_bitmap.updateWidthScale(1f);
                _star_3_bitmap.updateWidthScale(1f);

                _level_begin_time = _game.getGameTime();
                _star_begin_time = _game.getGameTime();
                _life_total_time = _max_life_time;

                _change_for_classic = true;
                _first = true;
                break;
            case Constants.ChooseFreeStyle:
                // Free style starts empty on a pass or a retry, and never drains because _speed is
                // 0.
                if (levelpass || retry) {
                    _scale = 0f;
                } else {
                    _scale = Preference.getFreeStyleInfo(_gameActivity).Time;
                }
                _bar_length = _scale * _total_bar_length;
                _speed = 0f;
                _life_total_time = _max_life_time;
                _level_begin_time = _game.getGameTime();
                _time_bar.updateHeightScale(_scale);
                break;
            default:
                break;
        }

        _isRight = false;

        _answer_begin_time = _game.getGameTime();
        _right_time = _game.getGameTime();

        _count_waring = 0;

        _change = true;
        _waring = false;
        _change_bar = Change_Bar.Normal;
        _time_bar = _time_bar_green;
        _showDialog = false;
        _born = true;
        _game_mode = mode;

        _miss = false;
        _play = true;
    }

    /**
     * Only arms the next answer start; update restarts the timers on its next frame.
     */
    public void setBeginTime() {
        _begin_pending = true;
        _new_model_flag = true;
        _miss = false;
        _begin_miss_flag = true;
        _color_flag = true;
        _change_for_classic = true;
    }

    /**
     * Classic levels refill the stars and reset the star times. Other modes raise the bonus and
     * speed on a pass, or reset the bonus to level 0 on a fail, leaving _speed as it is.
     */
    public void setLevelData(boolean pass, int game_level) {
        if (_game_mode == Constants.ChooseClassic) {
            _level_begin_time = _game.getGameTime();

            _three = true;
            _two = false;
            _one = false;
            _last_star = false;
            _star_1_bitmap.updateWidthScale(1f);
            _star_2_bitmap.updateWidthScale(1f);
            _star_3_bitmap.updateWidthScale(1f);
            _star_begin_time = _game.getGameTime();
            initStarTime(game_level);
            return;
        }
        if (pass) {
            _level_begin_time = _game.getGameTime();
            changeBonusByLevel(game_level);
        } else {
            _temp_bonus_scale = _bonus_scale_step[0] / 100.0f;
            _action_level = 0;
        }
    }

    public void initStarTime(int game_level) {
        // Each of the three stars lasts 27000 ms.
        _three_star_time = _time_avg * 1000;
        _two_star_time = _one_star_time = _three_star_time;
    }

    /**
     * In action mode, level 2 gives a 0.12 bonus and speed 0.007, levels 4 and up give 0.08, and
     * the speed reaches its cap at about level 20. In free style, level 1 gives (100 / 6 + 0.6) /
     * 100, about 0.173.
     */
    private void changeBonusByLevel(int game_level) {
        _action_level = game_level;
        if (_game_mode == Constants.ChooseAction) {
            if (_action_level >= _bonus_scale_step.length - 1) {
                _temp_bonus_scale = _bonus_scale_step[_bonus_scale_step.length - 1] / 100.0f;
            } else {
                _temp_bonus_scale = _bonus_scale_step[_action_level] / 100.0f;
            }
            _speed = _init_speed + _action_level * _speed_step;
            if (_speed >= _max_speed) {
                _speed = _max_speed;
            }
        } else if (_game_mode == Constants.ChooseFreeStyle) {
            _temp_bonus_scale = ((100.0f / (4 + (_action_level * 2)) + 0.6f) / 100.0f);
        }
        _life_total_time = _max_life_time;
    }

    /**
     * Measured from _level_begin_time, which setDataForRetry sets, as does setLevelData for
     * classic or passed levels.
     */
    public long getUsedTimeForLevel() {
        return _game.getGameTime() - _level_begin_time;
    }

    /**
     * Measured from _startTime, which restarts on the first update after setBeginTime.
     */
    public long getUsedTimeForAnswer() {
        return _game.getGameTime() - _startTime;
    }

    /**
     * Records a miss once per answer; repeat calls do nothing until setBeginTime clears _miss. In
     * classic mode it also pauses star timing like a right answer does and starts the gap counted
     * in _waste_time.
     */
    public void reduceTime() {
        if (!_miss) {
            if (_game_mode == Constants.ChooseClassic) {
                _isRight = true;
                _right_time = _game.getGameTime();
            }
            _miss = true;
            _begin_miss_flag = false;
            _sense.resetBonus();
        }
    }

    /**
     * Returns to level 0: action mode gets 0.208, and other modes get (100 / 4 + 0.6) / 100 =
     * 0.256; _speed is not changed.
     */
    public void resetBonusTime() {
        _action_level = 0;
        if (_game_mode == Constants.ChooseAction) {
            _temp_bonus_scale = _bonus_scale_step[_action_level] / 100.0f;
        } else {
            _temp_bonus_scale = ((100.0f / (4 + (_action_level * 2)) + 0.6f) / 100.0f);
        }
    }

    public float getTimeScale() {
        return _scale;
    }

    public float getActionSpeed() {
        return _speed;
    }


    /**
     * Counts the shrinking star as earned; with no star left, it still returns 1.
     */
    public int getStars() {
        int star = 1;
        if (_three) {
            star = 3;
        } else if (_two) {
            star = 2;
        } else if (_one) {
            star = 1;
        }
        return star;
    }
}
