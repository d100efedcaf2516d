/*
 * Holds one instance of each of nine scene classes, all built at construction from the same game
 * and textures. Per-frame update and draw calls go only to the scene selected by _sense. setLevel
 * or loadTexture changes the selection; each wraps the level by Constants.TotalSense and asks Game
 * to load textures for that index.
 */
package com.melverio.game.shadow.game.sprite;

import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.game.sprite.sense.sense1.Sense_1;
import com.melverio.game.shadow.game.sprite.sense.sense2.Sense_2;
import com.melverio.game.shadow.game.sprite.sense.sense3.Sense_3;
import com.melverio.game.shadow.game.sprite.sense.sense4.Sense_4;
import com.melverio.game.shadow.game.sprite.sense.sense5.Sense_5;
import com.melverio.game.shadow.game.sprite.sense.sense6.Sense_6;
import com.melverio.game.shadow.game.sprite.sense.sense7.Sense_7;
import com.melverio.game.shadow.game.sprite.sense.sense8.Sense_8;
import com.melverio.game.shadow.game.sprite.sense.sense9.Sense_9;
import com.melverio.game.shadow.global.Constants;

import javax.microedition.khronos.opengles.GL10;

public class SenseManager {

	private Sense_1 _sense_1;
	private Sense_2 _sense_2;
	private Sense_3 _sense_3;
	private Sense_4 _sense_4;
	private Sense_5 _sense_5;
	private Sense_6 _sense_6;
	private Sense_7 _sense_7;
	private Sense_8 _sense_8;
	private Sense_9 _sense_9;

	/**
	 * Zero-based scene index: 0 selects _sense_1 and 8 selects _sense_9; it starts at 0.
	 */
	private int _sense = 0;
	private Game _game;

	public SenseManager(Game game, GLTextures textures) {
		_game = game;
		init(_game, textures);
	}

	/**
	 * Every scene is created up front, so all nine exist before the first update.
	 */
	private void init(Game game, GLTextures textures) {
		_sense_1 = new Sense_1(game, textures);
		_sense_2 = new Sense_2(game, textures);
		_sense_3 = new Sense_3(game, textures);
		_sense_4 = new Sense_4(game, textures);
		_sense_5 = new Sense_5(game, textures);
		_sense_6 = new Sense_6(game, textures);
		_sense_7 = new Sense_7(game, textures);
		_sense_8 = new Sense_8(game, textures);
		_sense_9 = new Sense_9(game, textures);
	}

	/**
	 * Only indices 0 to 8 match a case; any other index updates nothing.
	 */
	public void update() {
		switch (_sense) {
		case 0:
			_sense_1.update();
			break;
		case 1:
			_sense_2.update();
			break;
		case 2:
			_sense_3.update();
			break;
		case 3:
			_sense_4.update();
			break;
		case 4:
			_sense_5.update();
			break;
		case 5:
			_sense_6.update();
			break;
		case 6:
			_sense_7.update();
			break;
		case 7:
			_sense_8.update();
			break;
		case 8:
			_sense_9.update();
			break;
		}
	}

	/**
	 * Uses the same index-to-scene mapping as update.
	 */
	public void draw(GL10 gl) {
		switch (_sense) {
		case 0:
			_sense_1.draw(gl);
			break;
		case 1:
			_sense_2.draw(gl);
			break;
		case 2:
			_sense_3.draw(gl);
			break;
		case 3:
			_sense_4.draw(gl);
			break;
		case 4:
			_sense_5.draw(gl);
			break;
		case 5:
			_sense_6.draw(gl);
			break;
		case 6:
			_sense_7.draw(gl);
			break;
		case 7:
			_sense_8.draw(gl);
			break;
		case 8:
			_sense_9.draw(gl);
			break;
		}
	}

	public void setPause(boolean b) {
	}

	/**
	 * E.g. if Constants.TotalSense is 9, level 11 selects index 2, the third scene. A negative
	 * level gives a zero or negative index, and a negative one matches no case.
	 */
	public void setLevel(int level) {
		_sense = level % Constants.TotalSense;
		_game.loadTexturesBySenseID(_sense);
	}

	/**
	 * Uses the same index rule as setLevel, but asks Game for that scene's action textures.
	 */
	public void loadTexture(int level) {
		_sense = level % Constants.TotalSense;
		_game.loadTexturesForAction(_sense);
	}

}
