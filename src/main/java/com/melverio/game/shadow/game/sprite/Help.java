/*
 * Shows a first-play tutorial: a hand image slides along a road image until the player completes
 * it, with a separate first-time flag stored in Preference for each game mode. init picks the
 * mode, reloads the flags and makes the help visible. After that, update moves the hand each frame
 * and draw renders it for the current mode. The GameObj rotation count reaches setPassHelpFirst
 * and setPassHelpSecond through Game. These calls switch to a vertical second stage, and then
 * clear the mode's flag, which hides the help.
 */
package com.melverio.game.shadow.game.sprite;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.game.GameActivity;
import com.melverio.game.shadow.global.Constants;
import com.melverio.game.shadow.global.Preference;
import com.melverio.game.sprite.Sprite;

import javax.microedition.khronos.opengles.GL10;

public class Help implements Sprite {
	private GameActivity _gameActivity;
	private Game _game;

	private Bitmap _hand;
	private Bitmap _road;
	private float _road_x;
	private float _road_y;
	private float _hand_x;
	private float _hand_y;
	private int _game_mode;
	private boolean _show_help_for_action;
	private boolean _show_help_for_classic;
	private boolean _show_help_for_free;
	private boolean _show;
	private boolean _passHelpFirst = false;

	public Help(Game game, GLTextures textures, GameActivity gameActivity) {
		_gameActivity = gameActivity;
		_game = game;
		// texture indices of the hand and road images
		_hand = new Bitmap(textures, GLTextures.HELP_HAND, ScaleType.KeepRatio);
		_road = new Bitmap(textures, GLTextures.HELP_ROAD, ScaleType.KeepRatio);

		_show_help_for_action = Preference.getActionFirst(_gameActivity);
		_show_help_for_classic = Preference.getClassicFirst(_gameActivity);
		_show_help_for_free = Preference.getFreeStyleFirst(_gameActivity);

		// The x position is derived from the real screen height and the y position from the real
		// screen width.
		_road_x = Constants.SCREEN_REAL_HEIGHT * 0.28f;
		_road_y = Constants.SCREEN_REAL_WIDTH * 0.27f;

		// The hand starts 0.2 of its width into the road and one hand-height above it.
		_hand_x = _road_x + _hand.getWidth() * 0.2f;
		_hand_y = _road_y - _hand.getHeight();

		_show = false;
	}

	@Override
	public void update() {
		if (_game.getGameModel() != null) {
			updateHelpForAction();
			updateHelpForClassic();
			updateHelpForFreeStyle();
		}
	}

	private void updateHelpForFreeStyle() {
		if (_show_help_for_free && _game_mode==Constants.ChooseFreeStyle) {
			updateHelp();
		}

	}

	private void updateHelpForClassic() {
		if (_show_help_for_classic && _game_mode==Constants.ChooseClassic) {
			updateHelp();
		}

	}

	private void updateHelpForAction() {
		if (_show_help_for_action && _game_mode== Constants.ChooseAction) {
			updateHelp();
			
		}
	}

	/**
	 * Moves the hand 4 units per frame: rightward in the first stage and upward in the second. It
	 * wraps back to the start once it passes the end of the road, or 0.05 of the screen width in
	 * the second stage.
	 */
	private void updateHelp() {

		if (!_passHelpFirst) {
			_hand_x += 4f;
			if (_hand_x > Constants.SCREEN_REAL_HEIGHT * 0.28f
					+ _road.getWidth() - _hand.getWidth() * 0.7f) {
				_hand_x = _road_x + _hand.getWidth() * 0.2f;
			}
		} else {
			_hand_y -= 4f;
			if (_hand_y < Constants.SCREEN_REAL_WIDTH * 0.05f) {
				_hand_y = _road_y - _hand.getHeight();
			}
		}
	}

	@Override
	public void draw(GL10 gl) {

		if (_show)
			drawHelp(gl);
	}

	private void drawHelp(GL10 gl) {

		drawHelpForAction(gl);
		drawHelpForClassic(gl);
		drawHelpForFreeStyle(gl);
	}

	private void drawHelpForFreeStyle(GL10 gl) {
		if (_show_help_for_free && _game_mode==Constants.ChooseFreeStyle) {
			startHelp(gl);
		}
	}

	private void drawHelpForClassic(GL10 gl) {
		if (_show_help_for_classic && _game_mode==Constants.ChooseClassic) {
			startHelp(gl);
		}
	}

	private void drawHelpForAction(GL10 gl) {
		if (_show_help_for_action && _game_mode== Constants.ChooseAction) {
			startHelp(gl);
		}
	}

	/**
	 * The road is rotated -90 degrees in the second stage so that it matches the hand's vertical
	 * motion.
	 */
	private void startHelp(GL10 gl) {
		if (_game.getGameModel() != null) {
			gl.glPushMatrix();
			gl.glTranslatef(_road_x, _road_y, 0);
			if (_passHelpFirst)
				gl.glRotatef(-90, 0, 0, 1);
			_road.draw(gl);
			gl.glPopMatrix();
			gl.glPushMatrix();
			gl.glTranslatef(_hand_x, _hand_y, 0);
			_hand.draw(gl);
			gl.glPopMatrix();
		}

	}

	/**
	 * A first rotation that is not to the Right ends the help at once. A rotation to the Right
	 * moves the road and the hand to the second-stage position.
	 */
	public void setPassHelpFirst(RotateDirection direction) {
		
		if (direction!= RotateDirection.Right) {
			setPassHelpSecond(_game_mode);
		}else{
			_passHelpFirst = true;
			_road_x = Constants.SCREEN_REAL_HEIGHT * 0.6f;
			_road_y = Constants.SCREEN_REAL_WIDTH * 0.85f;
			_hand_x = _road_x + _road.getHeight();
			_hand_y = _road_y - _hand.getHeight();
		}
	}

	/**
	 * Persists that the mode's help is done, so the next init and rotateForClassic see the new
	 * flag.
	 */
	public void setPassHelpSecond(int game_mode) {
		if (game_mode == Constants.ChooseAction) {
			Preference.setActionFirst(_gameActivity, false);
			_show_help_for_action = false;
		} else if (game_mode == Constants.ChooseClassic) {
			Preference.setClassicFirst(_gameActivity, false);
			_show_help_for_classic = false;
		} else if (game_mode == Constants.ChooseFreeStyle) {
			Preference.setFreeStyleFirst(_gameActivity, false);
			_show_help_for_free = false;
		}
	}

	/**
	 * Resets the help to its first stage for the given mode and makes it visible. Whether anything
	 * is drawn still depends on the mode's stored flag.
	 */
	public void init(int game_mode) {
		
		_passHelpFirst = false;
		_road_x = Constants.SCREEN_REAL_HEIGHT * 0.28f;
		_road_y = Constants.SCREEN_REAL_WIDTH * 0.27f;

		_hand_x = _road_x + _hand.getWidth() * 0.2f;
		_hand_y = _road_y - _hand.getHeight();

		_show_help_for_action = Preference.getActionFirst(_gameActivity);
		_show_help_for_classic = Preference.getClassicFirst(_gameActivity);
		_show_help_for_free = Preference.getFreeStyleFirst(_gameActivity);
		_game_mode = game_mode;
		_show = true;
	}

}
