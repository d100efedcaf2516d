package com.melverio.game.shadow.game;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.opengl.GLU;
import android.os.Handler;
import android.util.FloatMath;
import android.view.MotionEvent;

import com.melverio.api.tracker.EventTracker;
import com.melverio.api.tracker.EventTrackerGenerator;
import com.melverio.game.opengl.AbstractGame;
import com.melverio.game.shadow.R;
import com.melverio.game.shadow.game.sprite.BestAnswer;
import com.melverio.game.shadow.game.sprite.GameObj;
import com.melverio.game.shadow.game.sprite.Help;
import com.melverio.game.shadow.game.sprite.Question;
import com.melverio.game.shadow.game.sprite.RotateDirection;
import com.melverio.game.shadow.game.sprite.ShadowObj;
import com.melverio.game.shadow.game.sprite.sense.QuestionShadow;
import com.melverio.game.shadow.game.util.GameSense;
import com.melverio.game.shadow.game.util.LevelMatrix;
import com.melverio.game.shadow.game.util.ModelMatrix;
import com.melverio.game.shadow.game.util.PicData;
import com.melverio.game.shadow.global.Constants;
import com.melverio.game.shadow.global.Preference;
import com.melverio.game.shadow.model.Model;

import javax.microedition.khronos.opengles.GL10;

public class Game extends AbstractGame {

    private static final int ANGLE = 90;
    private float[] _matrix = new float[16];
    private boolean _isRight = false;
    private boolean _isCover = true;
    private boolean _isGaming = false;
    private boolean _isGameOver = false;
    private boolean _isPaused = false;
    private boolean _showDialog = false;

    private RotateDirection _nextDirection;
    private long _nextTime;

    private boolean _snap;
    private boolean _setWaring = true;
    private int _index = -1;
    private int _packId;
    private ModelMatrix _modelMatrix = new ModelMatrix();
    private static final int _level_total_index = 10;
    private boolean _retry;
    private long _initAnimaEnd;
    private boolean _show_touched = false;
    private int _action_level;
    private int _current_score;
    private int _best_steps;
    private boolean _show_game_obj = true;
    private int[] _starsValue = {0, Constants.Pack_Total_Stars};
    private boolean _missing;

    private GLTextures _textures;
    private GameActivity _gameActivity;
    private Resources _resources;
    private Difficulty _difficulty;
    private GameObj _gameObj;
    private Help _help;
    private QuestionShadow _shadow;
    private Question _question;
    private Sense _sense;
    private BestAnswer _bestAnswer;
    private float _x;
    private float _y;

    private EventTracker _eventTracker;

    public Game(Context context, GLTextures textObj, Handler messageHandler,
            GameActivity gameActivity) {
        super(context, textObj, messageHandler);

        _textures = textObj;
        _gameActivity = gameActivity;
        _resources = _gameActivity.getResources();
        _difficulty = new Difficulty();
        _gameObj = new GameObj(_gameActivity, this, _resources, textObj);
        _help = new Help(this, textObj, _gameActivity);

        _shadow = new QuestionShadow(textObj, _gameObj.getGLModels());
        _question = new Question(_gameActivity, this, new ShadowObj(this,
                _gameObj.getGLModels()), _shadow);
        _sense = new Sense(this, textObj, gameActivity, _question);

        _bestAnswer = new BestAnswer(this, textObj, _sense);
        _modelMatrix.init();

        // Height and width are stored swapped here. onChanged later sorts them so that _x is the
        // shorter side.
        _x = gameActivity.getWindowManager().getDefaultDisplay().getHeight();
        _y = gameActivity.getWindowManager().getDefaultDisplay().getWidth();
        textObj.setInitLoad();

        // init event tracker
        _eventTracker = EventTrackerGenerator.get(_gameActivity,
                "UA-00000000-0");
    }

    public void newQuestion() {
        _snap = true;
    }

    /**
     * _sense updates on every frame, even when paused or on the cover screen. The question, object
     * and help only advance during unpaused play, and not while a dialog is open.
     */
    @Override
    protected void updateFrameImpl() {
        _sense.update();
        if (!_isPaused && _isGaming) {
            _question.update();
            _gameObj.setCheckFlag(false);
            if (!_showDialog) {
                if (_isRight && _setWaring) {
                    gameWaring(false);
                    _setWaring = false;
                }
                // apply the queued rotation once the model is idle
                if (!_question.isRight() && !_gameObj.isKeepRotate()) {
                    synchronized (this) {
                        RotateDirection direction = _nextDirection;
                        if (direction != null
                                && direction != RotateDirection.Null) {
                            _gameObj.startRotate(_nextDirection, ANGLE,
                                    _nextTime);
                        }
                        _nextDirection = RotateDirection.Null;
                    }
                }
                _gameObj.update();
                _help.update();
            }
            _bestAnswer.update();
        }
    }

    @Override
    public void drawLoading(GL10 gl) {
    }

    public void glBegin2D(GL10 gl) {
        gl.glDisable(GL10.GL_DEPTH_TEST);
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();
        gl.glOrthof(0.0f, _y, 0.0f, _x, -1.0f, 1.0f);
        gl.glDisable(GL10.GL_LIGHTING);
    }

    public void glBegin3d(GL10 gl) {

        gl.glEnable(GL10.GL_DEPTH_TEST);

        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();

        // The half-height of the frustum at the near plane is 15*tan(20 deg), about 5.46. The
        // width is widened by the aspect ratio _y/_x, which is always 1 or more.
        final float tan = (float) Math.tan(Math.toRadians(20f));
        final float top = PROJECT_NEAR * tan;
        final float ratio = _y / _x;
        gl.glFrustumf(-ratio * top, ratio * top, -top, top, PROJECT_NEAR,
                PROJECT_FAR);

        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();

        GLU.gluLookAt(gl, 0f, 0f, 80f, 0f, 0f, 0f, 0f, 1f, 0f);

        gl.glEnable(GL10.GL_LIGHTING);
    }

    /**
     * Renders the question model into the lower-left corner of the framebuffer, reads those pixels
     * back into texture 163, and then restores the full-screen viewport. The snapshot is at most
     * 512x480. When the short side _x is under 480, it is _x high and 1.5*_x wide, capped at 512.
     * For example, _x=320 gives 480x320 and _x=400 gives 512x400.
     */
    private void updateShadow(GL10 gl) {
        int pieWidth = 512;
        int pieHeight = 480;
        boolean isLess480 = false;
        if (_x < 480f) {
            isLess480 = true;
            pieHeight = (int) FloatMath.floor(_x);
            pieWidth = (int) FloatMath.floor(_x * 1.5f);
            if (pieWidth > 512) {
                pieWidth = 512;
            }
        }

        gl.glDisable(GL10.GL_DEPTH_TEST);
        gl.glClearColor(0f, 0f, 0f, 1.0f);
        gl
                .glClear(GL10.GL_COLOR_BUFFER_BIT
                        | GL10.GL_DEPTH_BUFFER_BIT);

        // [[[[snap 19 shots
        int smooth_num = 19;
        // The frustum is jittered on a circle of radius PROJECT_TOP/32 around the center.
        float offset_r = PROJECT_TOP / 32f;
        float angle_r, x, y;
        // Each pass shifts the frustum by a different point on that circle, so 19 passes spaced
        // 2*PI/19 apart are drawn on top of each other. This gives a softened outline without
        // moving the camera.
        for (int i = 0; i < smooth_num; i++) {
            angle_r = (float) ((i * Math.PI * 2f) / smooth_num);
            x = offset_r * FloatMath.sin(angle_r);
            y = offset_r * FloatMath.cos(angle_r);
            gl.glMatrixMode(GL10.GL_PROJECTION);
            gl.glLoadIdentity();

            final float ratio = (float) pieWidth / pieHeight;
            gl.glFrustumf(-ratio * PROJECT_TOP + x, ratio * PROJECT_TOP + x,
                    -PROJECT_TOP + y, PROJECT_TOP + y, PROJECT_NEAR,
                    PROJECT_FAR);

            gl.glMatrixMode(GL10.GL_MODELVIEW);
            gl.glLoadIdentity();
            GLU.gluLookAt(gl, 0f, 0f, 80f, 0f, 0f, 0f, 0f, 1f, 0f);
            gl.glViewport(0, 0, pieWidth, pieHeight);
            _question.drawSnap(gl);
        }
        // snap 19 shots]]]]

        gl.glEnable(GL10.GL_DEPTH_TEST);
        // The blend function is set after the passes, so it only affects later drawing and not the
        // passes already drawn above.
        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);

        PicData pieData = new PicData(pieWidth, pieHeight);
        gl.glReadPixels(0, 0, pieWidth, pieHeight, GL10.GL_RGBA,
                GL10.GL_UNSIGNED_BYTE, pieData.getBuffer());

        Bitmap bitmap = pieData.toBitmap();

        _textures.getGLTexture(GLTextures.QUESTION_SHADOW).rebind(gl, bitmap);

        // A snapshot that was shrunk to the screen is shown at scale 1. Otherwise it is scaled by
        // _x/480 so that it fills the screen height; for example, _x=720 gives 1.5.
        if (isLess480) {
            _shadow.updateShadow(pieWidth, pieHeight, 1f);
        } else {
            _shadow.updateShadow(pieWidth, pieHeight, _x / pieHeight);
        }

        _shadow.setPosition(_y / 2f, _x / 2f);
        // The viewport must be put back to the full screen, otherwise every following draw would
        // be limited to the snapshot area.
        gl.glViewport(0, 0, (int) FloatMath.floor(_y), (int) FloatMath
                .floor(_x));
    }

    @Override
    public void drawFrame(GL10 gl) {

        updateFrame();

        // The shadow texture is rebuilt only on frames after newQuestion() set _snap, and it is
        // done before any 2D drawing because updateShadow clears the whole color buffer and
        // changes the viewport.
        if (_snap) {
            updateShadow(gl);
            _snap = false;
        }

        glBegin2D(gl);
        _sense.draw(gl);

        // The shadow, the 3D object and the help are drawn only during active play with no dialog.
        // The depth buffer is cleared between the 2D background and the 3D model so that the
        // background does not hide the model.
        if (!_isPaused && !_showDialog && !_isCover) {

            _shadow.draw(gl);

            glBegin3d(gl);
            gl.glClear(GL10.GL_DEPTH_BUFFER_BIT);
            gl.glClearDepthf(1f);
            if (_show_game_obj) {
                gl.glDisable(GL10.GL_MULTISAMPLE);
                _gameObj.draw(gl);
            }

            // The projection is switched back to 2D so that help and best-answer overlays draw in
            // screen pixels.
            glBegin2D(gl);
            _help.draw(gl);
        }
        _bestAnswer.draw(gl);
    }

    /**
     * Rotation input is ignored on the cover screen, after a right answer, while paused, during
     * the birth rotation, after a miss, while the touch hint is shown, and before _initAnimaEnd
     * has passed.
     */
    public void setRotate(RotateDirection rotateDirection) {
        if (!_isCover && !_isRight && !_isPaused
                && !_gameObj.getBornRotateFlag() && !_missing
                && !_show_touched) {

            if (getGameTime() >= _initAnimaEnd) {
                synchronized (this) {
                    _nextDirection = rotateDirection;
                    _nextTime = getGameTime();
                }
            }
        }
    }

    public boolean getCheckFlag() {
        return _gameObj.getCheckFlag();
    }

    public float[] getCurrentMatrix() {
        return _gameObj.getCurrentMatrix();
    }

    public float[] getLoadMatrix() {
        return _matrix;
    }

    /**
     * In Classic mode (12) each call moves on to the next of the 10 questions in the pack. After
     * the tenth question, setIndexForClassic passes the level and nothing is loaded. The model id
     * is _packId*10+_index, so pack 2 with index 3 gives 23.
     */
    public void loadModels() {
        if (getGameRealMode() == Constants.ChooseClassic) {
            // After setPackInfo the index starts again at -1, so the next increment gives question
            // 0.
            if (_retry) {
                _index = -1;
                _retry = false;
            }
            if (setIndexForClassic()) {
                return;
            } else {
                _matrix = LevelMatrix.getMatrix(_packId, _index);
            }
        } else {
            _matrix = _difficulty.getMatrix(_action_level);
        }
        // A miss stays recorded only until a new model is loaded.
        _missing = false;
        _gameObj.loadModels(_gameActivity, _resources, _matrix, _sense
                .getGameRealMode(), _packId * _level_total_index + _index);
        _question.resetQuestion();
        newQuestion();
    }

    public void setScaleModel(boolean scale) {
        _gameObj.setScaleModel(scale);
    }

    public boolean getScaleModelFlag() {
        return _question.getBackShadow().getScaleModel();
    }

    public void setShadowScale(boolean scaleRate) {
        _question.setShadowScale(scaleRate);
    }

    /**
     * Re-arms the warning, so updateFrameImpl applies gameWaring once for each change of the right
     * flag.
     */
    public void setRightFlag(boolean isRight) {
        _isRight = isRight;
        _setWaring = true;
    }

    /**
     * Long.MAX_VALUE blocks all rotation input until showGameObj sets a real end time.
     */
    public void setShadowBorn() {
        _question.setShadowBorn();
        _initAnimaEnd = Long.MAX_VALUE;
    }

    public void showGameObj() {
        // Input is accepted again 400 ms of game time after the object appears.
        _initAnimaEnd = getGameTime() + 400l;
        _gameObj.showGameObj();
    }

    public void setAnswerPass() {
        _sense.setAnswerPass();
    }

    /**
     * Button presses only reach the buttons during play and when no dialog is open.
     */
    public void touchedDown(float x, float y) {
        if (_isGaming) {
            if (!_sense.getDialogFlag()) {
                _sense.getButton().touchedDown(x, y);
            }
        }
    }

    public void touchedUp(float x, float y) {

        _sense.touchedUp(x, y);

        if (!_isCover) {
            if (_isGaming) {
                if (!_sense.getDialogFlag()) {
                    // Button code 15 pauses the game; every other code is ignored here.
                    switch (_sense.getButton().touchedUp(x, y)) {
                    case Constants.GamePause:
                        _isPaused = true;
                        _sense.setPause();
                        pause();
                        break;

                    default:
                        break;
                    }
                }
            } else if (_isGameOver) {

            }
        }
    }

    public void onKeyDown() {
        _sense.onKeyDown();
    }

    public void finishActivity() {
        GameActivity.stopAll();
        _gameActivity.finishActivity();
    }

    /**
     * On pause the best-answer display is paused before the game clock stops. On resume the clock
     * restarts first, and then the display and the activity are unpaused.
     */
    public void setState(boolean isCover, boolean isGaming, boolean isOver,
            boolean isPause, boolean showDialog, boolean isSelect) {
        _isCover = isCover;
        _isGaming = isGaming;
        _isGameOver = isOver;
        _isPaused = isPause;
        _showDialog = showDialog;
        if (_isPaused) {
            _bestAnswer.setPaused(true);
            pause();
        } else {
            resume();
            _bestAnswer.setPaused(false);
            _gameActivity.setPause(false);
        }
        _bestAnswer.setCover(_isCover);
    }

    /**
     * The _showDialog guard makes sure that only the first result for a level is recorded, until
     * the dialog state is reset through setState.
     */
    public void setLevelPassed(boolean pass) {
        if (!_showDialog) {
            float time = 0;
            if (pass) {
                if (getGameRealMode() == Constants.ChooseAction
                        || getGameRealMode() == Constants.ChooseFreeStyle) {
                    _action_level++;
                }

                else if (getGameRealMode() == Constants.ChooseClassic) {
                    // The level time is stored in whole seconds, and the fraction is truncated.
                    time = _sense.getTime().getUsedTimeForLevel() / 1000f;
                    setLevelStar(_sense.getStars());
                    Preference.setTime(_sense.getClassicLevel(),
                            _gameActivity, (int) time);
                    Preference.setLevelLockInfo(_sense.getClassicLevel(),
                            _gameActivity, false);
                }
            } else {
                if (getGameRealMode() == Constants.ChooseAction) {
                    /** send an event */
                    _eventTracker.logLevelFailed(_action_level + 1,
                            _current_score);
                    _eventTracker.commit();
                }

            }

            if (getGameRealMode() == Constants.ChooseClassic) {
                _sense.setLevelPassed(pass, _sense.getClassicLevel(),
                        _current_score, time);
            } else if (getGameRealMode() == Constants.ChooseAction) {
                Preference.setBestScore(_gameActivity, _current_score);
                _sense.setLevelPassed(pass, _action_level, _current_score, time);
            } else if (getGameRealMode() == Constants.ChooseFreeStyle) {
                _sense.setLevelPassed(pass, _action_level, _current_score, time);
            }
            _showDialog = true;

            _gameObj.setObj();
            _question.setLevelPassed(pass);
        }
    }

    /**
     * Only an improvement adds to the total stars: a saved 1 with a new 3 adds 2. Preference keeps
     * only the better per-level count, so a lower replay does not lower it.
     */
    private void setLevelStar(int stars) {
        int saveValue = Preference.getStarsForLevel(_packId, _gameActivity);
        int total_stars = Preference.getTotalStars(_gameActivity);
        if (saveValue < stars) {
            int diff = stars - saveValue;
            Preference.setTotalStars(_gameActivity, total_stars + diff);
            saveKey();
        }
        Preference.setStarsForLevel(_packId, _gameActivity, stars);
    }

    /**
     * Only Action (10) and FreeStyle (22) restart level and score. Every mode resets the question,
     * the object and the help count.
     */
    public void reSetData(int mode) {
        switch (mode) {
        case Constants.ChooseAction:
            _action_level = 0;
            _current_score = 0;
            break;

        case Constants.ChooseFreeStyle:
            _action_level = 0;
            _current_score = 0;
            break;

        default:
            break;
        }
        reSetDataForPass();
        _gameObj.setCountForHelp();
    }

    public void setGameScore(int score) {
        _current_score = score;
    }

    public void reSetDataForPass() {
        _question.reSetData();
        _gameObj.reSetData();
    }

    public void gameWaring(boolean init) {
        if (_isRight) {
            _gameObj.setWaring(false, init);
            _question.setWaring(false);
        } else {
            _gameObj.setWaring(true, init);
            _question.setWaring(true);
        }
    }

    public void setStartTime() {
        _sense.setStartTime();
    }

    public int getCurrentScore() {
        return _current_score;
    }

    public void setPause() {
        _sense.setPause();
    }

    public void setDataForMiss() {
        _question.setDataForMiss();
        _gameObj.setCheckFlag(false);
    }

    public void setNoAction() {
        _gameObj.setCheckFlag(false);
    }

    public void loadTextures(boolean reload, GameSense sence, boolean restart) {
        _gameActivity.loadTextures(reload, sence, restart);
    }

    public void initButton() {
        _sense.initButton();
    }

    public void setEventForPackManager(MotionEvent event) {
        _sense.setEventForPackManager(event);
    }

    public void setPackInfo(int packId) {
        _packId = packId;
        _retry = true;
        if (_packId == 0) {
            _help.init(Constants.ChooseClassic);
        }
    }

    public int getGameRealMode() {
        return _sense.getGameRealMode();
    }

    /**
     * For classic mode, find the index. And send a level-completed
     * message if all the issues has passed.
     */
    public boolean setIndexForClassic() {
        boolean last_one = false;
        _index++;
        if (_index >= _level_total_index) {
            setLevelPassed(true);
            _sense.setOfNum(_level_total_index - 1);
            _index = 0;
            last_one = true;
        } else {
            _sense.setOfNum(_index);
        }
        return last_one;
    }

    private static final float PROJECT_NEAR = 15f;
    private static final float PROJECT_FAR = 200f;
    private static final float PROJECT_TOP = PROJECT_NEAR * 1.0f
            * (float) Math.tan(Math.toRadians(20));

    public int[] getStarsValue(int packId) {
        return _starsValue;
    }

    public Context getContext() {
        return _gameActivity;
    }

    public void loadTexturesBySenseID(int id) {
        _gameActivity.loadTexturesBySenseID(id);
    }

    public void loadTexturesForAction(int id) {
        _textures.loadTexturesBySenseID(id);
    }

    public void showAd(boolean isShow) {
        if (isShow) {
            _handler.sendMessage(_handler.obtainMessage(R.id.msg_ad_show, null));
        } else {
            _handler.sendMessage(_handler.obtainMessage(R.id.msg_ad_gone, null));
        }
    }

    public void touchedMove(float x, float y) {
        _sense.touchedMove(x, y);

        if (_isPaused) {
            _gameActivity.setPause(true);
        }

        if (_isCover) {

        } else {
            if (_isGaming) {

            } else if (_isGameOver) {

            }
        }
    }

    /**
     * Whatever the orientation, _x keeps the shorter side and _y the longer one. The ortho and
     * frustum setups rely on this. A size change also forces the shadow snapshot to be taken again
     * at the new size.
     */
    @Override
    public void onChanged(int width, int height) {
        if (height < width) {
            _x = height;
            _y = width;
        } else {
            _x = width;
            _y = height;
        }

        newQuestion();
    }

    public void reduceTime() {
        _sense.getTime().reduceTime();
    }

    @Override
    public void OnCreated() {
        newQuestion();
        initButton();
    }

    public void setPassHelpFirst(RotateDirection direction) {
        _help.setPassHelpFirst(direction);
    }

    public void setPassHelpSecond(int mode) {
        _help.setPassHelpSecond(mode);
    }

    public void reSetHelp(int mode) {
        _help.init(mode);
    }

    /**
     * Once set, the miss flag stays set until loadModels clears it; passing false never clears it.
     */
    public void setMissFlag(boolean isMiss) {
        if (!_missing) {
            _missing = isMiss;
        }
    }

    public void resumeForLevelUp() {
        _sense.resumeForLevelUp();
    }

    public void setObj() {
        _gameObj.setObj();
    }

    public void setBestSteps(int step) {
        _best_steps = step;
    }

    public int getRotateSteps() {
        return _gameObj.getRotateSteps();
    }

    /**
     * res[0] means the step count was exactly the best. res[1] means it was exactly two more than
     * the best; for example, best 4 and step 6 give {false, true}. Any other count gives both
     * false.
     */
    public boolean[] isBestAnswer(int step) {
        boolean[] res = new boolean[2];
        if (step == _best_steps) {
            res[0] = true;
            res[1] = false;
        } else if (step == _best_steps + 2) {
            res[0] = false;
            res[1] = true;
        } else {
            res[0] = false;
            res[1] = false;
        }
        return res;
    }

    public void setBestAnswer(boolean isBest, boolean is_one_more_step) {
        _bestAnswer.setBestAnswer(isBest, is_one_more_step);
    }

    public void setShowFlag(boolean isShow) {
        _show_game_obj = isShow;
    }

    public boolean getRightFlag() {
        return _isRight;
    }

    public void pauseGame() {
        _sense.setPause();
    }

    public void setShowTouched(boolean isTouched) {
        _show_touched = isTouched;
    }

    public Model getGameModel() {
        return _gameObj.getGLModels().getModel();
    }

    /**
     * Modes 10, 22 and 12 are logged as Action, FreeStyle and Classic; other modes are logged as
     * nothing, although commit still runs.
     */
    public void logMode(int mode) {
        switch (mode) {
        case Constants.ChooseAction:
            _eventTracker.logEvent("choose mode", "Action", "", 0);
            break;
        case Constants.ChooseFreeStyle:
            _eventTracker.logEvent("choose mode", "FreeStyle", "", 0);
            break;
        case Constants.ChooseClassic:

            _eventTracker.logEvent("choose mode", "Classic", "", 0);
            break;
        default:
            break;
        }
        _eventTracker.commit();
    }

    public void saveKey() {
        _gameActivity.saveKey(true);
    }

    public void updateMoney() {
        _sense.updateMoney();
    }
}
