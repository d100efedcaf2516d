/*
 * Runs one shadow-matching question. It poses a target orientation on the BackShadow, compares
 * that each update with the game's current model matrix, and on a match drives a short end
 * sequence that scales the model and then loads the next one. update runs its steps in a fixed
 * order: check, finish scaling, start the next question, update the shadow, then pose the new
 * question. Boolean fields gate each step so it fires once per question, and reSetData re-arms
 * them for a new level.
 */
package com.melverio.game.shadow.game.sprite;

import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.game.GameActivity;
import com.melverio.game.shadow.game.sprite.sense.QuestionShadow;
import com.melverio.game.shadow.global.Constants;
import com.melverio.game.shadow.global.Preference;
import com.melverio.game.shadow.global.Sounds;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class Question {
	private boolean _levelPassed = false;
	private boolean _answerPassed = true;
	private BackShadow _backShadow;
	/**
	 * Scratch copies of the two 4x4 matrices compared in checkMatrix.
	 */
	private float[] _answerMatrix = new float[16];
	private float[] _currentMatrix = new float[16];
	
	private Random _random = new Random();
	private static final int _angle = 90;
	private float[] _direction = new float[2];
	
	/**
	 * _load_flag gates scaleModel; _first forces a model load on the first update after
	 * construction or reSetData.
	 */
	private boolean _load_flag = true;
	private boolean _isRight = false;
	private boolean _first = true;
	
	private long _startTime;
	private static final int _wait_time = 200;
	/**
	 * _right_flag limits the timer start and setAnswerPass to the first matching check of a
	 * question; finishScale re-arms it.
	 */
	private boolean _right_flag = true;
	private boolean _startEndAnima;
	
	private Game _game;
	private GameActivity _gameActivity;
	
	public Question(GameActivity activity, Game game, ShadowObj shadowobj, QuestionShadow qshadow){
		this._game = game;
		this._gameActivity = activity;
		this._backShadow = new BackShadow(game, shadowobj, qshadow);
	}
	
	public void update(){
		if(_first){
			_game.loadModels();
			_load_flag = false;
			_first = false;
		}
		
		// Order matters: scaleModel can set _answerPassed, and setQuestion consumes it in this
		// same update.
		checkAnswer();
		finishScale();
		scaleModel();		
		this._backShadow.update();
		setQuestion();
	}

	private void scaleModel() {
		// Once the end sequence is over and the game has cleared its scale flag, this sets up a
		// fresh question, unless the level is passed.
		if(!_levelPassed && !_game.getScaleModelFlag() && _load_flag){
			_answerPassed = true;
			_game.loadModels();
			_load_flag = false;
		}
	}

	private void checkAnswer() {
		if(_game.getCheckFlag()){
			if(checkMatrix()){
				_backShadow.setColor();
				_game.setRightFlag(true);
				_isRight = true;
				_startEndAnima = true;
			}
		}
	}

	private void finishScale() {
		// Waits 200 game-time units after the match before asking the game to scale the model;
		// _startTime comes from checkMatrix or setDataForMiss.
		if(_game.getGameTime() - _startTime > _wait_time && _startEndAnima){
			_right_flag = true;
			_game.setScaleModel(true);
			_load_flag = true;
			_startEndAnima = false;
		}
	}

	private boolean checkMatrix(){
		boolean isRight = true;
        System.arraycopy(this._backShadow.getMatrix(), 0, this._answerMatrix, 0, 16);
        System.arraycopy(this._game.getCurrentMatrix(), 0, this._currentMatrix, 0, 16);
        for(int i =0; i < 16; i++){
            // A tolerance of 0.001 per element absorbs float error from the rotations; one
            // differing element fails the match.
            if(Math.abs(_answerMatrix[i]-_currentMatrix[i])>0.001f){
            	isRight = false;
            	break;
            }
        }
        
        if(isRight && _right_flag){
        	_startTime = this._game.getGameTime();
        	_game.setAnswerPass();
        	_right_flag = false;
        }
        return isRight;
	}

	private void setQuestion() {
		if(_answerPassed){
			setRotateByDifficulty();
			_answerPassed = false;
		}
	}

	private void setRotateByDifficulty() {
		if(_game.getGameRealMode() == Constants.ChooseClassic){
			if(Preference.getClassicFirst(_gameActivity)){
				rotateForHelp();
			}else{
				_backShadow.setMatrix();
			}
		
		}else  if(_game.getGameRealMode() == Constants.ChooseAction){
			if(Preference.getActionFirst(_gameActivity)){
				rotateForHelp();
			}else{
				rotateForAction();
			}
		
		}else if(_game.getGameRealMode() == Constants.ChooseFreeStyle){
			if(Preference.getFreeStyleFirst(_gameActivity)){
				rotateForHelp();
			}else{
				rotateForAction();
			}
		}
		// Clears the game's right flag so the new question starts unanswered.
		this._game.setRightFlag(false);
	}
	
	private void rotateForHelp(){
		// Tutorial pose: a 90° turn about (0, 1), then one about (1, 0), as steps 0 and 1 of 2.
		int count = 2;
		_direction[0] = 0;
		_direction[1] = 1;
		_backShadow.setRotate(_angle,_direction,count, 0);
		_direction[0] = 1;
		_direction[1] = 0;
		_backShadow.setRotate(_angle,_direction,count, 1);
	}
	
	private void rotateForAction(){
		int rotate;
		int count = 3;
		for(int i = 0; i < count; i++){
			
			// Direction is (0, 1), (0, -1) or (1, 0), and the angle is 90, 180 or 270; for
			// example, nextInt(3) returning 2 gives 270.
			_direction[0] = _random.nextInt(2);
			if(_direction[0] == 0){
				_direction[1] = _random.nextBoolean()?1:-1;
			}
			else{
				_direction[1] = 0;
			}
			rotate = _angle * (_random.nextInt(3) + 1);
			_backShadow.setRotate(rotate,_direction,count, i);
		
		}
	}
	
	public void drawSnap(GL10 gl){
		_backShadow.drawSnap(gl);
	}
	
	public void setLevelPassed(boolean levelPassed){
		this._levelPassed = levelPassed;
	}
	
	public void setShadowScale(boolean scale){
		this._backShadow.setScaleModel(scale);
	}
	
	public void setShadowBorn(){
		this._backShadow.setShadowBorn();
	}
	
	public void reSetData(){
		// _first and _answerPassed make the next update reload models and pose a new question.
		this._isRight = false;
		this._startTime = _game.getGameTime();
		this._load_flag = true;
		this._levelPassed = false;
		this._backShadow.reSetData();
		this._first = true;
		this._answerPassed = true;
	}
	
	public void resetQuestion(){
		this._isRight = false;
	}
	
	public BackShadow getBackShadow(){
		return this._backShadow;
	}
	
	public void setWaring(boolean waring){
		_backShadow.setColorForWaring(waring);
	}
	
	public void setDataForMiss(){
		// Treats a miss like an answered question: the end sequence timer starts now, and
		// _right_flag is cleared so checkMatrix does not call setAnswerPass again.
		this._game.setRightFlag(true);
		this._isRight = true;
		this._startTime = _game.getGameTime();
		this._right_flag = false;
		_backShadow.setColorFlag();
		this._startEndAnima = true;
		GameActivity.playSound(Sounds.Miss);
	}
	
	public boolean isRight(){
		return this._isRight;
	}
}
