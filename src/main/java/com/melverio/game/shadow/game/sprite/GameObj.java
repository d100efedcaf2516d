/*
 * Drives one 3D puzzle piece: it loads a model and its orientation matrix, animates rotations and
 * scale, shakes it during warnings, and draws it with OpenGL ES 1.x. The game calls update once
 * per frame, using the shared clock from Game.getGameTime, and then draw. A rotation started by
 * startRotate or startInitRotate is stepped by rotate() from _startMatrix toward the target angle.
 * When it finishes, _checkAnswer is raised after a short delay so the game can compare the pose.
 * In classic mode, showGameObj scrambles the loaded pose and reports the minimal number of turns
 * through getBestStep and BEST_STEPS.
 */
package com.melverio.game.shadow.game.sprite;

import android.content.res.Resources;
import android.opengl.Matrix;

import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.game.GameActivity;
import com.melverio.game.shadow.global.Constants;
import com.melverio.game.shadow.global.Preference;
import com.melverio.game.shadow.global.Sounds;
import com.melverio.game.shadow.model.GLModels;
import com.melverio.game.sprite.Sprite;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class GameObj implements Sprite {

	/**
	 * Milliseconds that must pass after a rotation animation ends before update sets _checkAnswer.
	 */
	private static final int WAIT_CHECK_TIME = 100;

	/**
	 * Duration in milliseconds of the 360-degree spin that showGameObj starts.
	 */
	public static final long INIT_ANIMA_TIME = 400;

	/**
	 * Thresholds on _model_index used by rotateForClassic: below _sample it makes one 90-degree
	 * turn; below _normal it makes two 90-degree turns; at or above _normal it makes two turns of
	 * 90, 180 or 270 degrees.
	 */
	private static final int _normal = 250;
	private static final int _sample = 100;
	/**
	 * Milliseconds after setWaring(..., true) before update calls _game.reduceTime once.
	 */
	private static final float _shaking_time = 1200f;

	/**
	 * Keys are sign-pattern codes produced by getBestStep, and values are the step counts it
	 * returns; any code not in the map yields 4.
	 */
	public static HashMap<Integer, Integer> BEST_STEPS = new HashMap<Integer, Integer>();
	static {
		BEST_STEPS.put(35931560, 0);
		BEST_STEPS.put(35865958, 1);
		BEST_STEPS.put(35891222, 1);
		BEST_STEPS.put(35853314, 1);
		BEST_STEPS.put(35879062, 1);
		BEST_STEPS.put(35813460, 2);
		BEST_STEPS.put(35878096, 2);
		BEST_STEPS.put(35879560, 2);
		BEST_STEPS.put(35866432, 2);
		BEST_STEPS.put(35852656, 2);
		BEST_STEPS.put(35891860, 2);
		BEST_STEPS.put(35892040, 2);
		BEST_STEPS.put(35852512, 2);
		BEST_STEPS.put(35812976, 2);
		BEST_STEPS.put(35864980, 2);
		BEST_STEPS.put(35851854, 3);
		BEST_STEPS.put(35813302, 3);
		BEST_STEPS.put(35931238, 3);
		BEST_STEPS.put(35865454, 3);
		BEST_STEPS.put(35813134, 3);
		BEST_STEPS.put(35878594, 3);
		BEST_STEPS.put(35892678, 3);
		BEST_STEPS.put(35931394, 3);
		BEST_STEPS.put(35931072, 4);
	}

	/**
	 * _startMatrix is the pose at the start of the current rotation animation, _currentMatrix is
	 * the pose that is drawn, and _loadMatrix is the pose as loaded, which showGameObj restores.
	 */
	private float[] _startMatrix;
	private float[] _currentMatrix;
	private float[] _loadMatrix;

	// for rotation:save 1f in the w axis
	private float[] _axisOrign;
	private float[] _axisCurrent;

	private boolean _checkAnswer;
	private long _AnimEndTime;
	private boolean _rotateAnimaEnd;

	/**
	 * Static, so it is shared by every GameObj. startInitRotate sets it to 400 and startRotate
	 * sets it to 170.
	 */
	private static float _rotate_total_time = 200;

	// total degrees of the current rotation animation
	private float _angle;

	/**
	 * Milliseconds elapsed in the running rotation, clamped to _rotate_total_time by rotate().
	 */
	private float _currentFrame;

	private boolean _scaleModel;

	private float _scale;
	// set once the model has grown to its peak and starts shrinking
	private boolean _scale_Big;

	private boolean _born;
	private GLModels _glModels;
	private boolean _showObj;
	private long _startScaleTime;
	private GameActivity _gameActivity;
	private Game _game;
	private RotateDirection _direction;
	private static final int[] _RotateAngle = new int[] { 90, 180, 270 };
	private Random _random = new Random();
	private long _showTime;
	private boolean _isWaring;
	private long _last_shake_time;
	private long _start_shake_time;
	private float _x;
	private float _y;
	/**
	 * Milliseconds between new random shake offsets in updateWaring.
	 */
	private long _speed = 30;
	private long _bornTime;
	private boolean _born_temp = false;
	private boolean _born_rotate = true;
	private boolean _keepRotate;
	private long _start_rotate_time;
	private int _game_mode;
	private boolean _reduceTime;
	private int _model_index;
	/**
	 * _rotate_steps is reset by loadModels, while _count_rotate is reset only by setCountForHelp
	 * and drives the help stages.
	 */
	private int _rotate_steps = 0;
	private int _count_rotate = 0;

	public GameObj(GameActivity gameActivity, Game game, Resources resources,
			GLTextures glTextures) {

		_startMatrix = new float[16];
		_currentMatrix = new float[16];
		_loadMatrix = new float[16];
		_axisOrign = new float[4];
		_axisCurrent = new float[4];

		_checkAnswer = false;
		_rotateAnimaEnd = false;
		_scaleModel = false;
		_scale = 1f;
		_scale_Big = false;
		_born = true;
		_showObj = false;
		_isWaring = false;
		_x = 0;
		_y = 0;
		_born_temp = false;

		_game = game;
		_gameActivity = gameActivity;

		_glModels = new GLModels(glTextures);

		_axisCurrent[3] = _axisOrign[3] = 1f;

	}

	/**
	 * Each phase adds to _scale every frame an amount based on the total time since
	 * _startScaleTime, so the change compounds. For example, at 100 ms the growth phase adds 0.08
	 * + 0.08 = 0.16 per frame. Once the scale reaches 1.5, the start time resets and the shrink
	 * phase subtracts 0.0009 per elapsed ms.
	 */
	public synchronized void update() {
		if (_scaleModel && !_scale_Big) {
			_scale = _scale + 0.0008f * (_game.getGameTime() - _startScaleTime)
					+ (0.000008f * (_game.getGameTime() - _startScaleTime))
					* (_game.getGameTime() - _startScaleTime);
		}

		if (_scale >= 1.5f && !_scale_Big) {
			_scale_Big = true;
			_startScaleTime = _game.getGameTime();
		}

		if (_scale_Big) {
			_scale = _scale - 0.0009f * (_game.getGameTime() - _startScaleTime);
			if (_scale < 0.9f) {
				// This is called on every frame while the shrinking scale is below 0.9, not just
				// once.
				_game.setShadowScale(true);
			}
		}

		// Clamping at zero ends both the grow and shrink phases and turns scaling off.
		if (_scale < 0.0f) {
			_scale_Big = false;
			_scale = 0f;
			_scaleModel = false;
		}

		if (_showObj) {
			if (_born_temp) {
				// The born growth starts at 0.1 from showGameObj. It stops at exactly 1, and
				// setStartTime fires once, when it gets there.
				_scale = _scale + 0.00007f * (_game.getGameTime() - _bornTime);

				if (_scale >= 1f) {
					_scale = 1f;
					_born_temp = false;

					_game.setStartTime();
				}
			}
			rotate();

			// The delay is measured from _AnimEndTime, which rotate() sets. Clearing
			// _rotateAnimaEnd keeps the check from being raised twice for one animation.
			if (_game.getGameTime() - _AnimEndTime > WAIT_CHECK_TIME
					&& _rotateAnimaEnd) {
				_checkAnswer = true;
				_rotateAnimaEnd = false;
			}

			if (_isWaring) {
				updateWaring();
			}
			// _reduceTime is cleared, so reduceTime runs at most once for each setWaring call.
			if (_reduceTime && _game.getGameTime() - _start_shake_time >= _shaking_time) {
				_game.reduceTime();
				_reduceTime = false;
			}
		}
	}

	/**
	 * This uses the same setup as startRotate, but with a 400 ms duration and without the sound,
	 * warning reset or help counting. The rotation axis lies in the screen plane, taken from the
	 * direction's x and y.
	 */
	public void startInitRotate(RotateDirection direction, float angle,
			long starttime) {

		_direction = direction;
		_angle = angle;
		_keepRotate = true;
		_start_rotate_time = starttime;

		_rotateAnimaEnd = false;
		// The animation interpolates from this snapshot, so it must be taken before any frame of
		// the new rotation.
		System.arraycopy(_currentMatrix, 0, _startMatrix, 0, 16);

		_axisOrign[0] = direction.getX();
		_axisOrign[1] = direction.getY();
		_axisOrign[2] = 0;
		_currentFrame = 1f;
		_checkAnswer = false;

		_rotate_total_time = INIT_ANIMA_TIME;
	}

	public void startRotate(RotateDirection direction, float angle,
			long starttime) {

		_direction = direction;
		_angle = angle;
		_keepRotate = true;
		_start_rotate_time = starttime;

		_rotateAnimaEnd = false;
		System.arraycopy(_currentMatrix, 0, _startMatrix, 0, 16);

		_axisOrign[0] = direction.getX();
		_axisOrign[1] = direction.getY();
		_axisOrign[2] = 0;
		_currentFrame = 1f;
		_checkAnswer = false;
		// A player rotation cancels a warning shake and re-centres the model.
		if (_isWaring) {
			_isWaring = false;
			_y = 0;
			_x = 0;

		}

		// This is a player rotation, so it runs for 170 ms.
		_rotate_total_time = 170;

		GameActivity.playSound(Sounds.Rotate);
		// The first rotation moves the help to its second stage, or ends it; the second rotation
		// ends it.
		_count_rotate++;
		if (_count_rotate==1) {
			_game.setPassHelpFirst(_direction);
		}else if(_count_rotate==2){
			_game.setPassHelpSecond(_game_mode);
		}

		_rotate_steps++;
	}

	float[] tempFloats = new float[16];

	/**
	 * Does nothing until the start time is reached. For example, with an angle of 90, a duration
	 * of 170 and 85 ms elapsed, the pose is _startMatrix rotated by 45 degrees.
	 */
	private void rotate() {
		if (_keepRotate) {
			_currentFrame = _game.getGameTime() - _start_rotate_time;
			if (_currentFrame < 0) {
				return;
			}

			if (_currentFrame >= _rotate_total_time) {
				_currentFrame = _rotate_total_time;
			}
			Arrays.fill(tempFloats, 0f);
			Matrix.invertM(tempFloats, 0, _currentMatrix, 0);

			// The screen-space axis is mapped into the model's local frame through the inverse of
			// the current pose. This keeps the turn about the same screen axis whatever the
			// model's orientation.
			Matrix.multiplyMV(_axisCurrent, 0, tempFloats, 0, _axisOrign, 0);

			// The angle is interpolated from _startMatrix each frame rather than added to the
			// previous frame, so the final frame lands exactly on _angle degrees.
			Matrix.rotateM(_currentMatrix, 0, _startMatrix, 0, _angle * _currentFrame
					/ _rotate_total_time, _axisCurrent[0],
					_axisCurrent[1], _axisCurrent[2]);
			// The final frame records its end time for the answer-check delay and stops the
			// animation.
			if (_currentFrame >= _rotate_total_time) {
				_rotateAnimaEnd = true;
				_AnimEndTime = _game.getGameTime();
				_direction = null;
				_currentFrame = 0;
				_keepRotate = false;
			}
		}
	}

	/**
	 * Every _speed ms it picks x and y offsets from -1, 0 or 1 times SCREEN_SCALE.
	 */
	private void updateWaring() {
		if (_game.getGameTime() - _last_shake_time >= _speed) {
			_x = (_random.nextInt(3) - 1) * Constants.SCREEN_SCALE;
			_y = (_random.nextInt(3) - 1) * Constants.SCREEN_SCALE;

			_last_shake_time = _game.getGameTime();
		}
	}

	/**
	 * Transforms run in this order: pose, then scale, then shake offset. Because the offset comes
	 * after the scale, it is scaled with the model. Push and pop leave the caller's matrix
	 * unchanged.
	 */
	@Override
	public void draw(GL10 gl) {
		if (_showObj && _glModels.getModel() != null) {

			gl.glPushMatrix();
			gl.glMultMatrixf(_currentMatrix, 0);
			if (_scaleModel || _born)
				gl.glScalef(_scale, _scale, _scale);

			gl.glTranslatef(_x, _y, 0);
			_glModels.getModel().draw(gl);
			gl.glPopMatrix();

		}
	}

	public GLModels getGLModels() {
		return _glModels;
	}

	public boolean getCheckFlag() {
		return _checkAnswer;
	}

	public float[] getCurrentMatrix() {
		return _currentMatrix;
	}

	/**
	 * In classic mode the array must hold at least 17 floats: the first 16 are the pose, and index
	 * 16 is passed to GLModels. The object stays hidden until showGameObj runs.
	 */
	public void loadModels(GameActivity gameActivity, Resources resources,
			float[] matrix, int game_mode, int index) {
		_game_mode = game_mode;
		if (_game_mode == Constants.ChooseClassic) {
			_glModels.loadModels(gameActivity, resources, matrix[16],
					_game_mode);
			_model_index = index;
		} else {
			_glModels.loadModels(gameActivity, resources, 0f, _game_mode);
		}
		System.arraycopy(matrix, 0, _currentMatrix, 0, 16);
		System.arraycopy(matrix, 0, _loadMatrix, 0, 16);
		_game.setShadowBorn();
		_showObj = false;
		_scale = 1f;
		_isWaring = false;
		_x = 0;
		_y = 0;
		_rotate_steps = 0;
		_keepRotate = false;
		_rotateAnimaEnd = false;

	}

	public void setCheckFlag(boolean check) {
		_checkAnswer = check;
	}

	public void setScaleModel(boolean scale) {
		_scaleModel = scale;
		if (_scaleModel) {

			_startScaleTime = _game.getGameTime();
		}
	}

	public boolean getScaleMode() {
		return _scaleModel;
	}

	/**
	 * This restores the loaded pose, optionally scrambles it, then starts a 400 ms spin in a
	 * random direction from show time while the scale grows from 0.1.
	 */
	public void showGameObj() {
		_showObj = true;

		_showTime = _game.getGameTime();
		System.arraycopy(_loadMatrix, 0, _currentMatrix, 0, 16);
		System.arraycopy(_loadMatrix, 0, _startMatrix, 0, 16);
		_direction = null;
		_checkAnswer = false;
		if (_game_mode == Constants.ChooseClassic) {
			// Scrambling happens only after the classic help has been completed. startInitRotate
			// then snapshots the scrambled pose, so the spin ends on it.
			if (!Preference.getClassicFirst(_gameActivity)) {
				rotateForClassic();
			}
			startInitRotate(RotateDirection.values()[_random.nextInt(4)], 360,
					_showTime);

		} else {
			startInitRotate(RotateDirection.values()[_random.nextInt(4)], 360,
					_showTime);
		}

		_born_temp = true;
		_scale = 0.1f;
		_bornTime = _game.getGameTime();
		_born_rotate = false;
	}

	/**
	 * Applies one or two random turns to _currentMatrix, then reports the minimal steps between
	 * the loaded pose and the scrambled pose.
	 */
	private void rotateForClassic() {

		int loop = 0;

		if (_model_index < _sample)
			loop = 1;
		else
			loop = 2;

		for (int i = 0; i < loop; i++) {
			System.arraycopy(_currentMatrix, 0, _startMatrix, 0, 16);
			// With one turn, only x or only y is set to ±1.
			if (loop < 2) {
				_axisOrign[0] = 0f;
				_axisOrign[1] = 0f;
				_axisOrign[_random.nextBoolean() ? 0 : 1] = _random
						.nextBoolean() ? 1 : -1;
			} else {
				// With two turns, the first turn (i=0) is about x and the second (i=1) is about y.
				_axisOrign[0] = (_random.nextBoolean() ? 1 : -1) * (i - 1);
				_axisOrign[1] = (_random.nextBoolean() ? 1 : -1) * (i);
			}
			_axisOrign[2] = 0;

			float[] temp = new float[16];

			Matrix.invertM(temp, 0, _currentMatrix, 0);
			Matrix.multiplyMV(_axisCurrent, 0, temp, 0, _axisOrign, 0);

			int angle = 0;

			if (_model_index < _sample) {
				angle = (_random.nextBoolean() ? 1 : -1) * (_RotateAngle[0]);
			} else if (_model_index < _normal) {
				angle = (_random.nextBoolean() ? 1 : -1) * (_RotateAngle[0]);
			} else
				angle = (_random.nextBoolean() ? 1 : -1)
						* (_RotateAngle[_random.nextInt(3)]);

			Matrix.rotateM(_currentMatrix, 0, _startMatrix, 0, angle,
					_axisCurrent[0], _axisCurrent[1], _axisCurrent[2]);
		}

		_game.setBestSteps(getBestStep(_loadMatrix, _currentMatrix));

	}
	
	/**
	 * The relative rotation is dst times the inverse of source. Each entry's sign (with |v| < 0.1
	 * counted as 0) becomes a digit from 0 to 2, and entry i is weighted by 3^i. For example,
	 * entry 0 = 1 adds 2, and entry 1 = -0.05 adds 1·3 = 3. The largest possible code is 3^16 - 1,
	 * which fits in an int.
	 */
	public static int getBestStep(float[] source, float[] dst){
		float[] temp = new float[16];
		Matrix.invertM(temp, 0, source, 0);
		
		float[] rotate = new float[16];
		Matrix.multiplyMM(rotate, 0, dst, 0, temp, 0);
		// encode the relative rotation as a base-3 number of its entry signs
		int hashcode = 0;
		for (int i = 0; i < 16; i++) {
			int sign= (Math.abs(rotate[i]) < 0.1) ? 0: (int) Math.signum(rotate[i]);
			hashcode += (int)(Math.pow(3d, i) * (sign + 1));
		}

		return BEST_STEPS.containsKey(hashcode) ? BEST_STEPS.get(hashcode)
				: 4;
	}

	public void setObj() {
		_glModels.clearModel();
	}

	public void reSetData() {
		_scaleModel = false;
		_scale = 1f;
		_scale_Big = false;
		_rotateAnimaEnd = false;
		_born = true;
		_showObj = false;
		_isWaring = false;

		_y = 0;
		_x = 0;
		_born_temp = false;

	}

	/**
	 * Both timers restart on every call. Turning the warning off re-centres the model.
	 */
	public void setWaring(boolean isWaring, boolean reduce) {
		_isWaring = isWaring;
		_last_shake_time = _game.getGameTime();
		_start_shake_time = _game.getGameTime();
		_reduceTime = reduce;
		if (!_isWaring) {
			_y = 0;
			_x = 0;
		}
	}

	public boolean getBornRotateFlag() {
		return _born_rotate;

	}

	public void setCountForHelp() {
		_count_rotate = 0;
	}

	public int getRotateSteps() {
		return _rotate_steps;
	}

	public boolean isKeepRotate() {
		return _keepRotate;
	}
}
