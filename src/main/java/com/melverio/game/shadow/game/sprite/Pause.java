/*
 * Shows a centred pause panel with menu, play and retry buttons laid out once in the constructor.
 * touchedDown sets the pressed highlights that draw uses, and touchedUp returns PauseMenu,
 * PausePlay or PauseRetry for the first button containing the point, or 0. update does nothing,
 * and the highlight flags are its only changing state.
 */
package com.melverio.game.shadow.game.sprite;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.global.Constants;
import com.melverio.game.sprite.Sprite;

import javax.microedition.khronos.opengles.GL10;

public class Pause implements Sprite{

	private Bitmap _pause_bg;
	private Bitmap _retry_de;
	private Bitmap _retry_pre;
	private Bitmap _play_de;
	private Bitmap _play_pre;
	private Bitmap _menu_de;
	private Bitmap _menu_pre;

	private float _bg_x;
	private float _bg_y;
	private float _button_y;
	private float _menu_x;
	private float _play_x;
	private float _retry_x;
	private float _offset;
	
	private boolean _menu_touched;
	private boolean _play_touched;
	private boolean _retry_touched;
	
	public Pause(Game game, GLTextures textures) {

		_pause_bg = new Bitmap(textures, GLTextures.PAUSE_BG,
				ScaleType.FitScreen);
		_retry_de = new Bitmap(textures, GLTextures.PAUSE_RETRY_DE,
				ScaleType.KeepRatio);
		_retry_pre = new Bitmap(textures, GLTextures.PAUSE_RETRY_PRE,
				ScaleType.KeepRatio);
		
		_play_de = new Bitmap(textures,  GLTextures.PAUSE_PLAY_DE,
				ScaleType.KeepRatio);
		_play_pre = new Bitmap(textures,  GLTextures.PAUSE_PLAY_PRE,
				ScaleType.KeepRatio);
		
		_menu_de = new Bitmap(textures, GLTextures.PAUSE_MENU_DE,
				ScaleType.KeepRatio);
		_menu_pre = new Bitmap(textures, GLTextures.PAUSE_MENU_PRE,
				ScaleType.KeepRatio);
		
		// The panel is centred both ways on the screen.
		_bg_x = (Constants.SCREEN_REAL_HEIGHT - _pause_bg.getWidth()) / 2f;
		_bg_y = (Constants.SCREEN_REAL_WIDTH - _pause_bg.getHeight()) / 2f;

		// Buttons sit 55% of the way across the panel's spare vertical space.
		_button_y = _bg_y + (_pause_bg.getHeight() - _menu_de.getHeight())
				* 0.55f;

		// Splits the width left after the buttons into four equal gaps, counting the menu width
		// twice so it also stands for retry; with a 900-wide panel, 200-wide menu and 260-wide
		// play, the gap is 60.
		_offset = (_pause_bg.getWidth() - 2 * _menu_de.getWidth() - _play_de
				.getWidth()) / 4f;

		// Continuing the example, menu starts at 60, play is centred at 320, and retry starts at
		// 640 from the panel's left edge.
		_menu_x = _bg_x + _offset ;
		_play_x = _bg_x + (_pause_bg.getWidth() - _play_de.getWidth()) / 2f;
		_retry_x = _play_x + _play_de.getWidth() + _offset;

	}

	public void update() {

	}

	public void draw(GL10 gl) {

		gl.glPushMatrix();
			gl.glTranslatef(_bg_x, _bg_y, 0f);
			_pause_bg.draw(gl);
		gl.glPopMatrix();

		gl.glPushMatrix();	
			gl.glTranslatef(_menu_x, _button_y, 0f);
			if (_menu_touched ) {
				_menu_pre.draw(gl);
			} else {
				_menu_de.draw(gl);
			}
		gl.glPopMatrix();
		
		gl.glPushMatrix();	
			gl.glTranslatef(_retry_x, _button_y, 0f);
			if (_retry_touched ) {
				_retry_pre.draw(gl);
			} else {
				_retry_de.draw(gl);
			}
		gl.glPopMatrix();
		
		gl.glPushMatrix();	
			// Play is drawn 10% of its height lower, and its hit test is shifted the same way.
			gl.glTranslatef(_play_x, _button_y - _play_de.getHeight() * 0.1f, 0f);
			if (_play_touched ) {
				_play_pre.draw(gl);
			} else {
				_play_de.draw(gl);
			}
		gl.glPopMatrix();

	}

	/**
	 * All flags are cleared first, so at most the buttons containing the point end up highlighted;
	 * hit tests use strict inequalities.
	 */
	public void touchedDown(float x, float y) {
		
		initTouchedState();
		if (x > _menu_x && x < _menu_x + _menu_de.getWidth()) {
			if (y > _button_y && y < _button_y + _menu_de.getHeight()) {
				_menu_touched = true;
			} else {
				_menu_touched = false;
			}				
		}
		
		if (x > _play_x && x < _play_x + _play_de.getWidth()) {
			if (y > _button_y - _play_de.getHeight() * 0.1f && y < _button_y + _play_de.getHeight() * 0.9f) {
				_play_touched = true;
			} else {
				_play_touched = false;
			}				
		}
		
		if (x > _retry_x && x < _retry_x + _retry_de.getWidth()) {
			if (y > _button_y && y < _button_y + _retry_de.getHeight()) {
				_retry_touched = true;
			} else {
				_retry_touched = false;
			}				
		}
	}
	
	public void initTouchedState(){
		_menu_touched = false;
		_play_touched = false;
		_retry_touched = false;
	}

	/**
	 * Menu, play and retry are tested in that order and the first hit returns; highlight flags
	 * stay set until the next touchedDown.
	 */
	public int touchedUp(float x, float y) {
		int touched_index = 0;
		
		if (x > _menu_x && x < _menu_x + _menu_de.getWidth()) {
			if (y > _button_y && y < _button_y + _menu_de.getHeight()) {
				return Constants.PauseMenu;
			}										
		}
		
		if (x > _play_x && x < _play_x + _play_de.getWidth()) {
			if (y > _button_y - _play_de.getHeight() * 0.1f && y < _button_y + _play_de.getHeight() * 0.9f) {
				return Constants.PausePlay;
			}										
		}
		
		if (x > _retry_x && x < _retry_x + _retry_de.getWidth()) {
			if (y > _button_y && y < _button_y + _retry_de.getHeight()) {
				return Constants.PauseRetry;
			}										
		}

		// Zero means the touch hit no button.
		return touched_index;
	}
	
}
