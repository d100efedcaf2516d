/*
 * Routes every frame, touch and back-key event to one of several screens: the cover, the mode
 * chooser, the store, level-pack selection, or the in-game view. A set of boolean flags picks the
 * screen, and they are tested in a fixed priority order. Touch-up handlers turn the button id
 * returned by each sprite into flag changes through setState, along with texture reloads, music
 * switches and ad visibility. In-game sprites share the _isPause, _showDialog and _level_up flags,
 * which decide what updates, what is dimmed and what is drawn. Progress lives in _classic_level
 * and _action_level, is saved to Preference when leaving action or free style for the menu, and is
 * read back by reSetData.
 */
package com.melverio.game.shadow.game;

import android.view.MotionEvent;
import android.view.View;

import com.melverio.api.promptclient.more.MoreHelper;
import com.melverio.api.promptclient.util.RateUtil;
import com.melverio.api.promptclient.util.ShareFileUtil;
import com.melverio.api.promptclient.util.ShareUtil;
import com.melverio.game.shadow.R;
import com.melverio.game.shadow.game.sprite.Bonus;
import com.melverio.game.shadow.game.sprite.ClassicLevel;
import com.melverio.game.shadow.game.sprite.Cover;
import com.melverio.game.shadow.game.sprite.CoverAnim;
import com.melverio.game.shadow.game.sprite.Dialog;
import com.melverio.game.shadow.game.sprite.GameButton;
import com.melverio.game.shadow.game.sprite.LevelPackManager;
import com.melverio.game.shadow.game.sprite.ModeChoose;
import com.melverio.game.shadow.game.sprite.Pause;
import com.melverio.game.shadow.game.sprite.Question;
import com.melverio.game.shadow.game.sprite.Score;
import com.melverio.game.shadow.game.sprite.SenseManager;
import com.melverio.game.shadow.game.sprite.Stage;
import com.melverio.game.shadow.game.sprite.Store;
import com.melverio.game.shadow.game.sprite.Time;
import com.melverio.game.shadow.game.util.ActionGameInfo;
import com.melverio.game.shadow.game.util.GameInfo;
import com.melverio.game.shadow.game.util.GameSense;
import com.melverio.game.shadow.global.Constants;
import com.melverio.game.shadow.global.Preference;
import com.melverio.game.shadow.global.Sounds;

import javax.microedition.khronos.opengles.GL10;

// Game modes: 10 = action, 12 = classic, 22 = free style
public class Sense {
	private GameActivity _gameActivity;
	/**
	 * Starts true so the first frame shows the cover; update, draw and the touch handlers test it
	 * before every other flag.
	 */
	private boolean _isCover = true;
	private boolean _isSelectMode;
	private boolean _isShowStore;
	private boolean _isLevelPackSelect;

	/**
	 * Set only through setLevelFlag and read only by onKeyDown, where back clears it and returns
	 * the pack manager to its list.
	 */
	private boolean _isLevelsSelect;

	/**
	 * True only while a level is being played; touch-up and touch-move handling for dialog and
	 * pause is skipped while it is set.
	 */
	private boolean _isGaming = false;
	private boolean _isGameOver = false;
	private boolean _isPause = false;

	private boolean _showDialog = false;
	/**
	 * Set by setNextLevelFlag and consumed in draw, so the switch to the next stage happens on the
	 * next rendered frame, not in the caller.
	 */
	private boolean _auto_next;

	/**
	 * These snapshot objects are reused on each save; _action_info is also handed to Time in the
	 * constructor, so both see the same instance.
	 */
	private GameInfo _free_style_info = new GameInfo();
	private ActionGameInfo _action_info = new ActionGameInfo();
	
	/**
	 * True while a passed action or free-style level shows its dialog; draw then skips dimming,
	 * and resumeForLevelUp only acts in this state.
	 */
	private boolean _level_up;
	private int _game_mode;
	/**
	 * Zero-based level index within all classic levels; getClassicLevel reports it one-based.
	 */
	private int _classic_level; 
	/**
	 * Zero-based stage for action and free style; the saved Stage value is one-based, which is why
	 * reSetData subtracts one.
	 */
	private int _action_level;
	private Question _question;
	private Cover _cover;
	private ModeChoose _modeChoose;
	private Game _game;
	private SenseManager _senseManager;
	private GameButton _gameButton;
	private Time _time;
	private Score _score;
	private Dialog _dialog;
	private Pause _pause;
	private Bonus _bonus;
	private Stage _stage;
	private Store _store;
	private ClassicLevel _classicLevel;
	private LevelPackManager _levelPackManager;
	private CoverAnim _coverAnim;
	private GLTextures _textures;
	
	/**
	 * Builds every sprite once and keeps it for the life of this object. Several sprites receive
	 * this instance so they can call back into it, and Time shares _action_info. The activity must
	 * already contain the view R.id.ad_area, because showAD uses _adView without a null check.
	 */
	public Sense(Game game, GLTextures textures, GameActivity gameActivity, Question question) {
		_game = game;
		_gameActivity = gameActivity;
		_question = question;
		_textures = textures;
		_coverAnim = new CoverAnim(_game, textures);
		_cover = new Cover(_game, textures, _gameActivity, _coverAnim);
		_store = new Store(_game, textures, _gameActivity);
		_levelPackManager = new LevelPackManager(_game, this, textures, _coverAnim);
		_modeChoose = new ModeChoose(_game, textures, _coverAnim, _gameActivity);
		_score = new Score(this, _game, textures, _gameActivity);
		_time = new Time(this, _gameActivity, _game, _score, textures, _action_info);
		_gameButton = new GameButton(_game, textures);
		_senseManager = new SenseManager(_game, textures);
		_pause = new Pause(_game, textures);
		_dialog = new Dialog(_game, textures, _question, this, _gameActivity);
		_bonus = new Bonus(_game, textures, _gameActivity);
		_stage = new Stage(_game, textures, this, _gameActivity);
		_classicLevel = new ClassicLevel(_game, textures, this);
		_adView = _gameActivity.findViewById(R.id.ad_area);
	}

	public void update() {
		// Only the first true flag is updated, so the cover takes priority over the mode chooser,
		// the store and pack selection, and anything else means a level is on screen.
		if (_isCover) {
			_cover.update();
		} else if (_isSelectMode) {
			_modeChoose.update();
		} else if (_isShowStore) {
			_store.update();
		} else if (_isLevelPackSelect) {
			_levelPackManager.update();
		} else {
			_senseManager.update();
			_gameButton.update();
			// Any mode other than action or free style uses the classic level display instead of
			// score, stage and bonus.
			if (_game_mode != Constants.ChooseAction && _game_mode != Constants.ChooseFreeStyle) {
				_classicLevel.update();
			} else {
				_score.update();
				_stage.update();
				_bonus.update();
			}
			
			// The timer only advances while neither pause nor a dialog is up, so time spent on
			// those screens is not counted against the player.
			if (_isPause) {
				_pause.update();
			} else if(!_showDialog){
				_time.update();
			}
			if (_showDialog) {
				_dialog.update();
			}
		}
	}

	public void draw(GL10 gl) {
		// Resets the tint each frame so a grey colour left over from the previous frame cannot
		// leak into menu screens.
		gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		if (_isCover) {
			_cover.draw(gl);
		} else if (_isSelectMode) {
			_modeChoose.draw(gl);
		} else if(_isShowStore){
			_store.draw(gl);
		} else if (_isLevelPackSelect) {
			_levelPackManager.draw(gl);
		} else {
			// Dims the scene to 40% grey behind the pause overlay or a result dialog; a level-up
			// dialog leaves the scene at full brightness.
			if (_isPause || (_showDialog && !_level_up)) {
				gl.glColor4f(0.4f, 0.4f, 0.4f, 1.0f);		
			} else {
				gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
			}
			
			// Handling the flag here runs setAutoNextLevel from within draw, during frame
			// rendering, and clears it so the stage advances once.
			if (_auto_next) {
				setAutoNextLevel();
				_auto_next = false;
			}
			
			_senseManager.draw(gl);
			
			if (_game_mode != Constants.ChooseAction && _game_mode != Constants.ChooseFreeStyle) {
				_classicLevel.draw(gl);
			} else {
				_score.draw(gl);
				_stage.draw(gl);
				_bonus.draw(gl);
			}

			// In classic mode the timer is hidden behind a dialog; in action and free style it
			// stays visible.
			if (!_showDialog || _game_mode == Constants.ChooseAction || _game_mode == Constants.ChooseFreeStyle) {
				_time.draw(gl);
			}
			
			// Restores full colour before the dialog is drawn, so only the scene behind it is
			// dimmed.
			if (_showDialog && !_level_up) {
				gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
			}
			// The in-game buttons are not drawn while a dialog is showing.
			if (_showDialog) {
				_dialog.draw(gl);
			} else {			
				_gameButton.draw(gl);
			}
			// Same idea as the dialog case: the pause overlay itself is drawn undimmed over the
			// grey scene.
			if (_isPause) {
				gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
			}
			if (_isPause) {
				_pause.draw(gl);
			}
		}
	}

	public void setAnswerPass() {
		_time.setAnswerPass();
	}
	
	/**
	 * Move events go to each sprite's touchedDown so that it can track which button is under the
	 * finger. Dialog and pause only get them when no level is running.
	 */
	public void touchedMove(float x, float y) {
		if (_isCover) {
			_cover.touchedDown(x, y);
		} else if(_isSelectMode) {
			_modeChoose.touchedDown(x, y);
		} else if(!_isGaming) {
			if (_showDialog) {
				_dialog.touchedDown(x, y);
			} else if (_isPause) {
				_pause.touchedDown(x, y);
			} else if(_isGameOver) {
				
			}
		}
	}

	/**
	 * Pack selection is excluded here because its events arrive whole through
	 * setEventForPackManager.
	 */
	public void touchedUp(float x, float y) {
		if (_isCover) {
			checkCover(x, y);
		} else if(_isSelectMode) {
			checkMode(x, y);
		} else if (!_isLevelPackSelect){
			if(!_isGaming) {
				if (_showDialog) {
					checkDialog(x, y);
				} else if (_isPause) {
					checkPause(x, y);
				} else if(_isGameOver) {
					
				}
			}
		}
	}

	/**
	 * Acts on the button id returned by the mode chooser. Picking action or free style starts a
	 * fresh game at once only when no saved-game flag is set; otherwise only the mode is recorded
	 * and the chooser stays up for Continue or Restart.
	 */
	private void checkMode(float x, float y) {
		switch(_modeChoose.touchedUp(x,y)) {
		case Constants.ChooseFreeStyle:
			_game_mode = Constants.ChooseFreeStyle;
			
			if (!Preference.getFreeStyleShowChoose(_gameActivity)) {
				firstResetData();
				_game.logMode(_game_mode);
			}
			GameActivity.playSound(Sounds.Button);
			break;
		case Constants.ChooseAction:
			_game_mode = Constants.ChooseAction;
			if (!Preference.getActionShowChoose(_gameActivity)) {
				firstResetData();
				_game.logMode(_game_mode);
			}
			GameActivity.playSound(Sounds.Button);
			break;
		case Constants.ChooseClassic:
			_isSelectMode = false;
			_isLevelPackSelect = true;
			_levelPackManager.initData(Constants.INIT);
			_game_mode = Constants.ChooseClassic;
			_game.reSetHelp(_game_mode);
			showAD(false);
			_game.logMode(_game_mode);
			GameActivity.playSound(Sounds.Button);
			break;
		// Passing retry false makes reSetData resume from the saved Stage in Preference.
		case Constants.ChooseContinue:
			// continue game
			setDataForBegin(_game_mode);
			reSetData(_game_mode, false, false, false);
			_time.resetBonusTime();
			_game.reSetHelp(_game_mode);
			
			_game.logMode(_game_mode);
			GameActivity.playSound(Sounds.Button);
			break;
		// firstResetData passes retry true, so the stage restarts at zero.
		case Constants.ChooseRestart:
			// new game
			firstResetData();
			_game.logMode(_game_mode);
			GameActivity.playSound(Sounds.Button);
			break;
		}
	}

	/**
	 * Textures and music are set up before the state reset, and bonus time and help are reset
	 * after it.
	 */
	private void firstResetData() {
		setDataForBegin(_game_mode);
		reSetData(_game_mode, false, false, true);
		_time.resetBonusTime();
		_game.reSetHelp(_game_mode);
	}

	/**
	 * Everything that is not action or free style is treated as classic, for both textures and
	 * background music.
	 */
	private void setDataForBegin(int gameMode) {
		if (gameMode == Constants.ChooseAction || gameMode == Constants.ChooseFreeStyle) {
			_game.loadTextures(true, GameSense.ActionGame,false);
			GameActivity.playBackgroundSound(Sounds.Action);
		}else {
			_game.loadTextures(true, GameSense.ClassicGame,false);
			GameActivity.playBackgroundSound(Sounds.Classic);
		}
		showAD(false);
		GameActivity.stopBackground(Sounds.Cover_bg);
	}

	/**
	 * Maps the pause overlay's button id to resume, back to menu, or replay the level.
	 */
	private void checkPause(float x, float y) {
		switch (_pause.touchedUp(x, y)) {
		case Constants.PausePlay:
			// play
			_game.newQuestion();
			// Resuming asks Game for a new question before play restarts.
			setState(false, true, false, false, false, false);
			_senseManager.setPause(false);
			showAD(false);
			GameActivity.playSound(Sounds.Button);
			if (_game_mode == Constants.ChooseClassic) {
				GameActivity.playBackgroundSound(Sounds.Classic);
			} else {
				GameActivity.playBackgroundSound(Sounds.Action);
			}
			
			break;
		// Progress is saved before the cover textures are loaded. Then showAD(true) applies,
		// except that the classic branch hides the ad again and reopens pack selection at
		// _classic_level.
		case Constants.PauseMenu:
			// menu
			_game.setObj();
			saveGameInfo();
			_game.loadTextures(true, GameSense.Cover,false);
			
			setState(false, false, false, false, false, true);
			
			showAD(true);

			if (_game_mode == Constants.ChooseClassic) {
				_isSelectMode = false;
				_isLevelPackSelect = true;
				_levelPackManager.setState(_classic_level);
				showAD(false);
				GameActivity.stopBackground(Sounds.Classic);
			} else {
				_modeChoose.initTouchedState();
				GameActivity.stopBackground(Sounds.Action);
			}
			GameActivity.playSound(Sounds.Button);
			GameActivity.playBackgroundSound(Sounds.Cover_bg);
			break;
		case Constants.PauseRetry:
			// retry
			_game.setObj();
			
			_game.reSetHelp(_game_mode);
			_time.resetBonusTime();

			// Retry resets with retry true, so the stage starts again at zero and the score and
			// bonus reset too.
			reSetData(_game_mode, true, true, true);
			
			showAD(false);
			GameActivity.playSound(Sounds.Button);
			if (_game_mode == Constants.ChooseClassic) {
				GameActivity.playBackgroundSound(Sounds.Classic);
				// Classic retry reloads pack info for the same level, since nothing in reSetData
				// does that.
				_game.setPackInfo(_classic_level);
			} else {
				GameActivity.playBackgroundSound(Sounds.Action);
			}
			break;
		}
	}
	
	/**
	 * Reads time, stage, bonus and score from the sprites; classic progress is not stored here.
	 */
	private void saveGameInfo() {
		float time = _time.getTimeScale();
		int stage = _stage.getCurrStage();
		int bonus = _bonus.getBonus();
		int score = _score.getScore();
		
		if(_game_mode == Constants.ChooseFreeStyle) {
			_free_style_info.setGameInfo(time, stage, bonus, score);
			Preference.setFreeStyleInfo(_gameActivity, _free_style_info);
			// Setting the ShowChoose flag makes checkMode leave the chooser open the next time
			// this mode is picked, instead of starting over.
			Preference.setFreeStyleShowChoose(_gameActivity, true);
		} else if(_game_mode == Constants.ChooseAction) {
			
			float speed = _time.getActionSpeed();
			
			_action_info.setActionGameInfo(time, stage, bonus, score, speed);
			Preference.setActionInfo(_gameActivity, _action_info);
			Preference.setActionShowChoose(_gameActivity, true);
		} 
	}

	/**
	 * Mirrors the flags into Game, whose first argument is the inverse of isGaming. isOver is not
	 * stored, and _isShowStore and _isLevelPackSelect are not touched, so callers set those
	 * themselves.
	 */
	private void setState(boolean isCover, boolean isGaming,
			boolean isOver, boolean isPause, boolean showDialog, boolean isSelect) {
		_showDialog = showDialog;
		_isCover = isCover;
		_isGaming = isGaming;
		_isPause = isPause;
		_isSelectMode = isSelect;
		if (_isGaming) {
			_game.setState(false, _isGaming, false, _isPause,_showDialog, _isSelectMode);
		} else {
			_game.setState(true, _isGaming, false, _isPause,_showDialog, _isSelectMode);
		}
	}

	/**
	 * Maps the result dialog's button id to menu, next level, retry or share.
	 */
	private void checkDialog(float x, float y) {
		switch (_dialog.touchedUp(x, y)) {
		case Constants.DialogMenu:
			// menu
			saveScore();

			_game.setObj();
			_game.loadTextures(true, GameSense.Cover,false);
			setState(false, false, false, false, false, true);
			showAD(true);
			// Classic returns to pack selection at the current level with the ad hidden; other
			// modes go back to the mode chooser with the ad shown.
			if (_game_mode == Constants.ChooseClassic) {
				showAD(false);
				_isSelectMode = false;
				_isLevelPackSelect = true;
				_levelPackManager.setState(_classic_level);
				_game_mode = Constants.ChooseClassic;
				GameActivity.stopBackground(Sounds.Classic);
			} else {
				_modeChoose.initTouchedState();
				GameActivity.stopBackground(Sounds.Action);
			}

			GameActivity.playSound(Sounds.Button);
			GameActivity.playBackgroundSound(Sounds.Cover_bg);
			
			break;
		case Constants.DialogNext:
			// next level
			if (checkNext()) {
				setState(false, false, false, false, false, true);
				_game.loadTextures(true, GameSense.Cover,false);
				_levelPackManager.initData(Constants.NEXT);
				_isSelectMode = false;
				_isLevelsSelect = false;
				_isLevelPackSelect = true;
			} else {
				setDataForClassic();
			}
			showAD(false);
			GameActivity.playSound(Sounds.Button);
			GameActivity.playBackgroundSound(Sounds.Classic);
			break;
		case Constants.DialogRetry:
			// try again
			saveScore();

			// The best score is saved before the reset so that the finished run is recorded.
			_time.resetBonusTime();

			_game.reSetHelp(_game_mode);
			reSetData(_game_mode, true, true, true);
			if (_game_mode == Constants.ChooseClassic) {
				_game.setPackInfo(_classic_level);
				GameActivity.playBackgroundSound(Sounds.Classic);
			} else {
				GameActivity.playBackgroundSound(Sounds.Action);
			}
			GameActivity.playSound(Sounds.Button);
			showAD(false);
			break;
		
		case Constants.DialogShare:
			// share
			ShareUtil.share(_gameActivity, _game.getCurrentScore() + "", "Action", ShareFileUtil
					.getShareFileFromAsset(_gameActivity, "share.jpg"));
			GameActivity.playSound(Sounds.Button);
			break;
		}
	}

	// a pack holds 25 levels; true when the current level is the last of its pack
	private boolean checkNext() {
		// With a zero-based index, the level at index PACK_LEVEL_NUM−1 gives (index+1) %
		// PACK_LEVEL_NUM == 0; with 25 per pack, index 24 returns true and index 23 returns false.
		boolean next = false;
		if((_classic_level+1)%Constants.PACK_LEVEL_NUM == 0) {
			next = true;
		}
		return next;
	}

	/**
	 * Increments first, so SenseManager, pack info and setState all use the new level. The score
	 * is reset with retry false, and the timer with its first flag false.
	 */
	private void setDataForClassic() {
		_classic_level++;
		_senseManager.setPause(false);
		_senseManager.setLevel(_classic_level);
		_time.setDataForRetry(_game_mode, false, false, false, false);
		_game.setPackInfo(_classic_level);
		_game.reSetData(_game_mode);
		_score.reSetData(_game_mode, false);
		setState(false, true, false, false, false, false);
	}	
	private void saveScore() {
		// Classic mode never updates the best score.
		if (_game_mode != Constants.ChooseClassic) {
			Preference.setBestScore(_gameActivity, _game.getCurrentScore());
		}
	}

	/**
	 * Maps the cover's button id to more games, rate, play, share, or one of the two sound
	 * toggles.
	 */
	private void checkCover(float x, float y) {
		switch (_cover.touchedUp(x, y)) {
		case Constants.CoverMore:
			// more apps
			MoreHelper.showMoreGames(_gameActivity, AdController.INSTANCE, true);
			GameActivity.playSound(Sounds.Button);
			Preference.setMoreHighLight(_gameActivity, false);
			MoreHelper.resetMoreHighlight(_gameActivity);
			break;
		
		case Constants.CoverRate:
			// rate
			RateUtil.Rate(_gameActivity);
			GameActivity.playSound(Sounds.Button);
			break;
			
		case Constants.CoverPlay:
			// play
			setState(false, false, false, false, false, true);
			_modeChoose.initTouchedState();
			GameActivity.playSound(Sounds.Button);
			break;
			
		case Constants.CoverShare:
			// share
			ShareUtil.share(_gameActivity, ShareFileUtil
					.getShareFileFromAsset(_gameActivity, "share.jpg"));
			GameActivity.playSound(Sounds.Button);
			break;
			
		case Constants.CoverMusic:
			// sound effects toggle
			if(Preference.isSoundEffectEnable(_gameActivity)) {
				Preference.setMusic(_gameActivity, false);
			} else {
				Preference.setMusic(_gameActivity, true);
			}
			GameActivity.playSound(Sounds.Button);
			break;
			
		case Constants.CoverBackSounds:
			// background music toggle
			if(Preference.isBackgroundSoundEffectEnable(_gameActivity)) {
				Preference.setBackgroundSound(_gameActivity, false);
				GameActivity.stopBackground(Sounds.Cover_bg);
			} else {
				Preference.setBackgroundSound(_gameActivity, true);
				GameActivity.playBackgroundSound(Sounds.Cover_bg);
			}
			GameActivity.playSound(Sounds.Button);
			break;
		}
	}

	/**
	 * Back key handling. It does nothing while textures load. During play it pauses unless a
	 * dialog is up, and back does nothing while a dialog is showing. Otherwise it steps back one
	 * screen in priority order; on the cover it finishes the activity.
	 */
	public void onKeyDown() {
		if (_textures.isLoading()) {
			return ;
		}
		
		if (_isGaming) {
			if (!_showDialog) {
				setState(false, false, false, true, false, false);
				_senseManager.setPause(true);
				_pause.initTouchedState();
				
				if (_game_mode == Constants.ChooseClassic) {
					GameActivity.stopBackground(Sounds.Classic);
				} else {
					GameActivity.stopBackground(Sounds.Action);
				}
				
				showAD(true);
				GameActivity.playSound(Sounds.Button);
			}
		} else if(!_showDialog){
			if (_isPause) {
				setState(false, true, false, false, false, false);
				_senseManager.setPause(false);
				
				if (_game_mode == Constants.ChooseClassic) {
					GameActivity.playBackgroundSound(Sounds.Classic);
				} else {
					GameActivity.playBackgroundSound(Sounds.Action);
				}
				showAD(false);
				GameActivity.playSound(Sounds.Button);
			} else if(_isSelectMode) {
				// Back first closes the chooser's help, then its other open state, and only then
				// returns to the cover.
				if (_modeChoose.getHelp()) {
					_modeChoose.setHelp();
					GameActivity.playSound(Sounds.Button);
				} else if(_modeChoose.getState()) {
					_modeChoose.setState();
					GameActivity.playSound(Sounds.Button);
				} else {
					_cover.initTouchedState();
					setState(true, false, false, false, false, false);
					showAD(true);
					GameActivity.playSound(Sounds.Button);
				}
			} else if(_isShowStore) {
				_isShowStore = false;
				_isLevelPackSelect = true;
				_levelPackManager.initData(3);
				GameActivity.playSound(Sounds.Button);
			} else if(_isLevelsSelect) {
				_levelPackManager.initData(0);
				_isLevelsSelect = false;
				GameActivity.playSound(Sounds.Button);
			} else if(_isLevelPackSelect) {
				
				// An open pack-manager dialog is closed first; a second back press leaves for the
				// mode chooser.
				if ((!_levelPackManager.isShowDialog())) {
					setState(false, false, false, false, false, true);
					_modeChoose.initTouchedState();
					GameActivity.playSound(Sounds.Button);
					_isLevelPackSelect = false;

					showAD(true);
				} else {
					_levelPackManager.setShowDialog(false);
				}
			} else if (_isCover) {
				GameActivity.playSound(Sounds.Button);
				_game.finishActivity();
			}
		}
	}
	
	public GameButton getButton() {
		return _gameButton;
	}

	/**
	 * Same pause path as the back key, but without the texture-loading check.
	 */
	public void setPause() {
		if (_isGaming) {
			if (!_showDialog) {
				setState(false, false, false, true, false, false);
				_senseManager.setPause(true);
				_pause.initTouchedState();
				showAD(true);
				GameActivity.playSound(Sounds.Button);
				
				if (_game_mode == Constants.ChooseClassic) {
					GameActivity.stopBackground(Sounds.Classic);
				} else {
					GameActivity.stopBackground(Sounds.Action);
				}
			}
		}
	}

	/**
	 * Called when a level ends. It shows the result dialog, stops the game, and tells Time whether
	 * the level was passed.
	 */
	public void setLevelPassed(boolean pass, int game_level, int current_score,
			float usedTime) {
		_dialog.initTouchedState();
		_isPause = false;
		_isGaming = false;
		_isCover = false;
		_dialog.setDialogTitle(pass, game_level, current_score, Preference.getBestScore(_gameActivity), usedTime);
		_time.setLevelData(pass, game_level);
		_showDialog = true;
		
		// A pass in action or free style is a level-up, which keeps the scene bright and allows
		// resumeForLevelUp.
		if (pass && (_game_mode == Constants.ChooseAction || _game_mode == Constants.ChooseFreeStyle)) {
			_level_up = true;
		} else {
			_level_up = false;
		}
		
		// Ads appear only after an action loss or a classic pass; free style never triggers one
		// here.
		if (!_level_up) {
			if (_game_mode == Constants.ChooseAction) {
				_game.showAd(true);
			}
		}
		
		if (pass && _game_mode == Constants.ChooseClassic) {
			_game.showAd(true);
		}
		
	}

	/**
	 * Puts every in-game sprite back to the start of mode. For action and free style, retry false
	 * resumes from the saved one-based Stage, minus one and clamped at zero: a saved Stage 3 gives
	 * level 2, and Stage 0 gives −1, clamped to 0.
	 */
	public void reSetData(int mode, boolean pass, boolean gameover, boolean retry) {
		setState(false, true, false, false, false, false);
		_game.reSetData(mode);
		_time.setDataForRetry(mode, true, pass, gameover, retry);
		_senseManager.setPause(false);
		_score.reSetData(mode, retry);
		_dialog.setMode(mode);
		_bonus.init(mode, retry);
		_gameButton.initButton(mode);
		
		switch(mode) {
		case Constants.ChooseClassic:
			_senseManager.setLevel(_classic_level);
			break;
		case Constants.ChooseAction:
			if (retry) {
				_action_level = 0;
			} else {
				_action_level = Preference.getActionInfo(_gameActivity).Stage-1;
				if(_action_level < 0 ) {
					_action_level = 0;
				}
			}
			_senseManager.setLevel(_action_level);
			break;
		case Constants.ChooseFreeStyle:
			if (retry) {
				_action_level = 0;
			} else {
				_action_level = Preference.getFreeStyleInfo(_gameActivity).Stage-1;
				if(_action_level < 0 ) {
					_action_level = 0;
				}
			}
			_senseManager.setLevel(_action_level);
			break;
		}
	}

	/**
	 * Used for the automatic stage change. The score and bonus are not reset, and only classic
	 * sets a level, since setAutoNextLevel has already loaded the new action stage.
	 */
	private void setDataForLevelPass() {
		_game.reSetDataForPass();
		setState(false, true, false, false, false, false);
		_senseManager.setPause(false);
		if (_game_mode == Constants.ChooseClassic) {
			_senseManager.setLevel(_classic_level);
		}
		_time.setDataForRetry(_game_mode, false, true, false, false);
		_dialog.setMode(_game_mode);
	}

	public void setStartTime() {
		_time.setBeginTime();
	}

	public boolean getDialogFlag() {
		return _showDialog;
	}

	public void setBonus(long time) {
		_bonus.setBonusByAnswer(time, _game.getRotateSteps());
	}

	public int getBonus() {
		return _bonus.getBonus();
	}

	public void resetBonus() {
		_bonus.resetBonus();
	}

	public void initButton() {
		_cover.initTouchedState();
		_dialog.initTouchedState();
		_modeChoose.initTouchedState();
		_pause.initTouchedState();
	}

	public void setEventForPackManager(MotionEvent event) {
		if (_isShowStore) {
			_store.setEvent(event);
		} else if (_isLevelPackSelect) {
			_levelPackManager.setAction(event);
		}
	}

	/**
	 * index is the zero-based classic level; the star timer receives it one-based. Music and
	 * textures are set up before the reset.
	 */
	public void StartFromPack(int index) {
		_game_mode = Constants.ChooseClassic;
		
		setDataForBegin(_game_mode);

		_classic_level = index;
		_game.setPackInfo(index);
		_isLevelPackSelect = false;
		reSetData(_game_mode, false, false, false);
		_time.initStarTime(index+1);
		
	}

	public int getGameRealMode() {
		return _game_mode;
	}

	public Time getTime() {
		return _time;
	}

	public int getClassicLevel() {
		return _classic_level + 1;
	}

	public void setLevelFlag() {
		_isLevelsSelect = true;
	}

	public void setAutoNextLevel() {
		_senseManager.loadTexture(_action_level);
		setDataForLevelPass();
		GameActivity.playSound(Sounds.Button);	
	}

	/**
	 * Only records the advance; the stage textures and data load on the next draw through
	 * _auto_next.
	 */
	public void setNextLevelFlag() {
		_auto_next = true;
		_level_up = false;
		_showDialog = false;
		_action_level++;
	}

	public int getActionLevel() {
		return _action_level;
	}

	public void setOfNum(int index) {
		_classicLevel.setNum(index);
	}

	/**
	 * Same steps as the pause Retry button, but without calling _game.setObj.
	 */
	public void retry() {
		reSetData(_game_mode, true, true, true);
		_time.resetBonusTime();
		_game.reSetHelp(_game_mode);
		
		showAD(false);
		GameActivity.playSound(Sounds.Button);
		if (_game_mode == Constants.ChooseClassic) {
			GameActivity.playBackgroundSound(Sounds.Classic);
		} else {
			GameActivity.playBackgroundSound(Sounds.Action);
		}
		if (_game_mode == Constants.ChooseClassic) {
			_game.setPackInfo(_classic_level);
		}
	}

	/**
	 * Advances the classic level directly, without checking checkNext.
	 */
	public void skip() {
		setDataForClassic();
	}

	public void resumeForLevelUp() {
		// Only resumes Game while a level-up dialog is showing.
		if (_showDialog && _level_up) {
			_game.resume();
		}
	}

	public int getBonusAnswer() {
		return _bonus.getBonusAnswer();
	}

	/**
	 * Turns the bonus-answer count into a time multiplier: 1 gives 1.3, 2 gives 1.6, and any other
	 * value gives 1.0.
	 */
	public float getBonusForTime() {
		float bonus = 1.0f;
		int bonus_answer = getBonusAnswer();
		if (bonus_answer == 1) {
			bonus = 1.3f;
		} else if(bonus_answer == 2) {
			bonus = 1.6f;
		} 
		return bonus;
	}

	public int getStars() {
		return _time.getStars();
	}

	public void showStore() {
		_isLevelPackSelect = false;
		_isShowStore = true;
	}

	/**
	 * for AD
	 */
	private View _adView;

	
	/**
	 * The ad-free preference always wins and hides the view; otherwise show decides visibility.
	 */
	public void showAD(boolean show) {
		boolean adFree = Preference.getADFree(_gameActivity);
		if (adFree) {
			_adView.setVisibility(View.GONE);
		} else if (show) {
			_adView.setVisibility(View.VISIBLE);
		} else {
			_adView.setVisibility(View.GONE);
		}
	}

	public void updateMoney() {
		_levelPackManager.updateMoney();
	}
}
