/*
 * Runs a mode-selection screen with three mode buttons, a help button, a full-screen help image
 * and a restart/continue dialog, each placed once in the constructor from the screen size.
 * Horizontal positions come from SCREEN_REAL_HEIGHT and vertical ones from SCREEN_REAL_WIDTH. Two
 * flags, _show_help and _show_dialog, pick what draw shows and which rectangles the touch handlers
 * test, with help taking precedence over the dialog. touchedDown only sets the pressed highlights
 * that draw reads. touchedUp tests the same rectangles and returns a Constants code for a chosen
 * mode or dialog button, or 0 when a touch only toggles a mode or hits nothing.
 */
package com.melverio.game.shadow.game.sprite;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.game.GameActivity;
import com.melverio.game.shadow.global.Constants;
import com.melverio.game.shadow.global.Preference;
import com.melverio.game.shadow.global.Sounds;
import com.melverio.game.sprite.Sprite;

import javax.microedition.khronos.opengles.GL10;

public class ModeChoose implements Sprite{
	
	private Bitmap _bg;
	private Bitmap _name;
	/**
	 * Each _de bitmap is drawn normally and its _pre twin while the matching _touched flag is set;
	 * hit tests use the _de sizes, except free style, which uses its _pre bitmap.
	 */
	private Bitmap _mode_arc_de;
	private Bitmap _mode_arc_pre;
	private Bitmap _mode_fra_de;
	private Bitmap _mode_fra_pre;
	private Bitmap _cover_help_button;
	private Bitmap _cover_help;
	
	private Bitmap _free_style_de;
	private Bitmap _free_style_pre;
	
	private Bitmap _dialog_bg;
	private Bitmap _restart_de;
	private Bitmap _restart_pre;
	private Bitmap _continue_de;
	private Bitmap _continue_pre;
	
	private boolean _free_style_touched = false;
	
	/**
	 * The dialog and close-region coordinates are fixed in the constructor and never recomputed.
	 */
	private float _dialog_bg_x;
	private float _dialog_bg_y;
	
	private float _dialog_button_restart_y;
	private float _dialog_button_continue_y;
	private float _dialog_button_restart_x;
	private float _dialog_button_continue_x;
	
	private float _close_dialog_x;
	private float _close_dialog_y;
	
	/**
	 * While true, draw dims the screen behind the dialog and touches are tested only against the
	 * dialog's rectangles.
	 */
	private boolean _show_dialog = false;
	private boolean _restart_touched;
	private boolean _continue_touched;
	
	private CoverAnim _coverAnim;
	
	private float _mode_arc_x;
	private float _mode_fra_x;
	private float _mode_arc_y;
	private float _mode_fra_y;
	private float _help_x;
	private float _help_y;
	private boolean _mode_arc_touched;
	private boolean _mode_fra_touched;

	private Game _game;
	private boolean _show_help;
	
	/**
	 * The close rectangle is computed exactly like the help button's, so the same spot opens help
	 * and, while help is showing, closes it.
	 */
	private float _close_x;
	private float _close_y;
	private float _close_x_limt;
	private float _close_y_limt;
	
	private float _free_style_x;
	private float _free_style_y;
	
	private GameActivity _gameActivity;
		
	public ModeChoose(Game game,
			GLTextures textures, CoverAnim coverAnim, GameActivity gameActivity) {
		_coverAnim = coverAnim;
		_game = game; 
		_gameActivity = gameActivity;
		
		_bg = new Bitmap(textures,
				GLTextures.COVER_BG, ScaleType.FitScreen);
		_name = new Bitmap(textures,
				GLTextures.CHOOSE_NAME, ScaleType.FitScreen);
		_mode_arc_de = new Bitmap(textures, GLTextures.CHOOSE_ARC_1, ScaleType.KeepRatio);
		_mode_arc_pre = new Bitmap(textures, GLTextures.CHOOSE_ARC_2, ScaleType.KeepRatio);
		_mode_fra_de = new Bitmap(textures, GLTextures.CHOOSE_FRA_1, ScaleType.KeepRatio);
		_mode_fra_pre = new Bitmap(textures, GLTextures.CHOOSE_FRA_2, ScaleType.KeepRatio);
		
		_cover_help_button = new Bitmap(textures, GLTextures.HELP_BUTTON, ScaleType.KeepRatio);
		_cover_help = new Bitmap(textures, GLTextures.HELP_BG, ScaleType.FitScreen);

		_free_style_de = new Bitmap(textures, GLTextures.FREE_STYLE_DE, ScaleType.KeepRatio);
		_free_style_pre = new Bitmap(textures, GLTextures.FREE_STYLE_PRE, ScaleType.KeepRatio);
		
		//dialog button
		_dialog_bg = new Bitmap(textures, GLTextures.CHOOSE_INFO_BG, ScaleType.KeepRatio);
		
		_restart_de = new Bitmap(textures, GLTextures.RESTART_DE, ScaleType.KeepRatio);
		_restart_pre = new Bitmap(textures, GLTextures.RESTART_PRE, ScaleType.KeepRatio);
		
		_continue_de = new Bitmap(textures, GLTextures.CONTINUE_DE, ScaleType.KeepRatio);
		_continue_pre = new Bitmap(textures, GLTextures.CONTINUE_PRE, ScaleType.KeepRatio);

		// The dialog is centred horizontally and sits 70% of the way across the spare vertical
		// space.
		_dialog_bg_x = (Constants.SCREEN_REAL_HEIGHT - _dialog_bg.getWidth()) / 2f;
		_dialog_bg_y = (Constants.SCREEN_REAL_WIDTH - _dialog_bg.getHeight()) * 0.7f;
		
		// Both dialog buttons share one y, 7.5% of the dialog height in from its edge.
		_dialog_button_restart_y = _dialog_bg_y + _dialog_bg.getHeight() * 0.075f;
		_dialog_button_continue_y = _dialog_button_restart_y;
		// Spare width is split into three equal gaps around the two buttons; with a 600-wide
		// dialog and 150-wide buttons the gap is 100, so restart starts at 100 and continue at 350
		// from the dialog's left edge.
		_dialog_button_restart_x = _dialog_bg_x
				+ (_dialog_bg.getWidth() - 2f * _restart_de.getWidth()) / 3f;
		_dialog_button_continue_x = _dialog_button_restart_x
				+ _restart_de.getWidth()
				+ (_dialog_bg.getWidth() - 2f * _restart_de.getWidth()) / 3f;
		
		// The dialog's close region runs from 80% to 100% of its width and from 60% to 100% of its
		// height.
		_close_dialog_x = _dialog_bg_x + _dialog_bg.getWidth() * 0.8f;
		_close_dialog_y = _dialog_bg_y + _dialog_bg.getHeight() * 0.6f;
		
		// Mode buttons are placed by fixed fractions of the screen, so their spacing scales with
		// the screen, not with the button sizes.
		_mode_arc_x = Constants.SCREEN_REAL_HEIGHT * 0.05f;
		_mode_fra_x = Constants.SCREEN_REAL_HEIGHT * 0.65f;
		_mode_arc_y = Constants.SCREEN_REAL_WIDTH * 0.35f;
		_mode_fra_y = Constants.SCREEN_REAL_WIDTH * 0.4f;
		
		// A 1.5-button offset from the far edges leaves a margin of half a button beyond the help
		// button.
		_help_x = Constants.SCREEN_REAL_HEIGHT - 1.5f * _cover_help_button.getWidth();
		_help_y = Constants.SCREEN_REAL_WIDTH - 1.5f * _cover_help_button.getHeight();
		
		_close_x = Constants.SCREEN_REAL_HEIGHT - 1.5f * _cover_help_button.getWidth();
		_close_y = Constants.SCREEN_REAL_WIDTH - 1.5f * _cover_help_button.getHeight();
		
		_close_x_limt = _close_x + _cover_help_button.getWidth();
		_close_y_limt = _close_y + _cover_help_button.getHeight(); 
		
		_free_style_x = Constants.SCREEN_REAL_HEIGHT * 0.4f;
		_free_style_y = Constants.SCREEN_REAL_WIDTH * 0.2f;
		
	}

	public void update() {
		_coverAnim.update();
	}

	public void draw(GL10 gl) {
		// The help image alone fills the screen; nothing else is drawn.
		if(_show_help){
			_cover_help.draw(gl);			
		}else{
			if(_show_dialog){
				// The colour persists in GL state, so the 0.4 tint also darkens every bitmap drawn
				// after it until drawDialog resets it.
				gl.glColor4f(0.4f, 0.4f, 0.4f, 1f);
			}else{
				gl.glColor4f(1f, 1f, 1f, 1f);
			}
			
			_bg.draw(gl);
			_coverAnim.draw(gl);
			
			gl.glPushMatrix();
			// Centres the title horizontally at 55% of the vertical extent.
			gl.glTranslatef((Constants.SCREEN_REAL_HEIGHT - _name.getWidth()) / 2f,
					Constants.SCREEN_REAL_WIDTH * 0.55f, 0f);
			_name.draw(gl);
			gl.glPopMatrix();
			// The dialog is drawn last so it sits above the buttons.
			drawButton(gl);
			drawDialog(gl);
		}
	}
	
	private void drawDialog(GL10 gl){
		if(_show_dialog){
			// Restores full brightness so the dialog itself is not dimmed by the tint set in draw.
			gl.glColor4f(1f, 1f, 1f, 1f);
			
			gl.glPushMatrix();
				gl.glTranslatef(_dialog_bg_x, _dialog_bg_y, 0f);
				_dialog_bg.draw(gl);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
				gl.glTranslatef(_dialog_button_continue_x, _dialog_button_continue_y, 0f);
				if (_continue_touched) {
					_continue_pre.draw(gl);
				} else {
					_continue_de.draw(gl);
				}
			gl.glPopMatrix();
			
			gl.glPushMatrix();
				gl.glTranslatef(_dialog_button_restart_x, _dialog_button_restart_y, 0f);
				if (_restart_touched) {
					_restart_pre.draw(gl);
				} else {
					_restart_de.draw(gl);
				}
			gl.glPopMatrix();
			
		}
	}
	
	/**
	 * The help button has no pressed image, so it is drawn the same whether touched or not.
	 */
	private void drawButton(GL10 gl){
		gl.glPushMatrix();
		gl.glTranslatef(_mode_arc_x, _mode_arc_y, 0f);
		if (_mode_arc_touched) {
			_mode_arc_pre.draw(gl);
		} else {
			_mode_arc_de.draw(gl);
		}
		gl.glPopMatrix();

		gl.glPushMatrix();
		gl.glTranslatef( _mode_fra_x, _mode_fra_y, 0f);
		if (_mode_fra_touched) {
			_mode_fra_pre.draw(gl);
		} else {
			_mode_fra_de.draw(gl);
		}
		gl.glPopMatrix();
		
		gl.glPushMatrix();
		gl.glTranslatef(_help_x, _help_y, 0f);
			_cover_help_button.draw(gl);
		gl.glPopMatrix();
		
		gl.glPushMatrix();
		gl.glTranslatef( _free_style_x, _free_style_y, 0f);
		if (_free_style_touched) {
			_free_style_pre.draw(gl);
		} else {
			_free_style_de.draw(gl);
		}
		gl.glPopMatrix();
	}

	/**
	 * Ignored while help is showing; otherwise highlights whichever visible button contains the
	 * point, testing strict inequalities so the edges do not count.
	 */
	public void touchedDown(float x, float y) {
		if (!_show_help) {
			initTouchedState();
			if (_show_dialog) {				
				// The flags were just cleared, so a point outside the x range leaves them false.
				if (x > _dialog_button_continue_x
						&& x < _dialog_button_continue_x + _continue_de.getWidth()) {
					if (y > _dialog_button_continue_y
							&& y < _dialog_button_continue_y + _continue_de.getHeight()) {
						_continue_touched = true;
					} else {
						_continue_touched = false;
					}				
				}
				
				if (x > _dialog_button_restart_x
						&& x < _dialog_button_restart_x + _restart_de.getWidth()) {
					if (y > _dialog_button_restart_y
							&& y < _dialog_button_restart_y + _restart_de.getHeight()) {
						_restart_touched = true;
					} else {
						_restart_touched = false;
					}				
				}
			} else {
				//arc
				if (x > _mode_arc_x && x < _mode_arc_x + _mode_arc_de.getWidth()) {
					if (y > _mode_arc_y
							&& y < _mode_arc_y + _mode_arc_de.getHeight()) {
						_mode_arc_touched = true;
					} else {
						_mode_arc_touched = false;
					}
				}
				//fra
				if (x > _mode_fra_x && x < _mode_fra_x + _mode_fra_de.getWidth()) {
					if (y > _mode_fra_y
							&& y < _mode_fra_y + _mode_fra_de.getHeight()) {
						_mode_fra_touched = true;
					} else {
						_mode_fra_touched = false;
					}
				}
				
				if (x > _free_style_x && x < _free_style_x + _free_style_pre.getWidth()) {
					if (y > _free_style_y && y < _free_style_y + _free_style_pre.getHeight()) {
						_free_style_touched = true;
					} else {
						_free_style_touched = false;
					}
				}
			}
		}
	}

	/**
	 * In dialog mode only the dialog highlights are cleared, so a mode button pressed before the
	 * dialog opened stays drawn as pressed under it.
	 */
	public void initTouchedState() {
		if (_show_dialog) {
			_restart_touched = false;
			_continue_touched = false;
		} else {
			_mode_arc_touched = false;
			_mode_fra_touched = false;
			_show_help = false;
			_free_style_touched = false;
			_restart_touched = false;
			_continue_touched = false;
		}
	}

	/**
	 * Checks run in a fixed order and the first match returns; pressed flags are left as they are,
	 * and the next touchedDown clears them.
	 */
	public int touchedUp(float x, float y) {
		int touched_index = 0;
		// While help shows, only its close rectangle reacts; it also re-enables the ad and plays
		// the button sound.
		if (_show_help) {
			if (x > _close_x && x < _close_x_limt) {
				if (y > _close_y && y < _close_y_limt) {
					_show_help = false;
					_game.showAd(true);

					GameActivity.playSound(Sounds.Button);
				}
			}
		} else {
			if (_show_dialog) {
				// The close region is tested before the buttons, so wherever they overlap, closing
				// the dialog wins and returns 0.
				if (x > _close_dialog_x
						&& x < _dialog_bg_x + _dialog_bg.getWidth()) {
					if (y > _close_dialog_y
							&& y < _dialog_bg_y + _dialog_bg.getHeight()) {
						_show_dialog = false;
						
						initTouchedState();
						GameActivity.playSound(Sounds.Button);
						
						return touched_index;
					}
				}
				if (x > _dialog_button_continue_x
						&& x < _dialog_button_continue_x + _continue_de.getWidth()) {
					if (y > _dialog_button_continue_y
							&& y < _dialog_button_continue_y + _continue_de.getHeight()) {
						// Continue and restart hide the dialog but do not clear its highlight
						// flags.
						_show_dialog = false;
						touched_index = Constants.ChooseContinue;
						return touched_index;
					}										
				}
				
				if (x > _dialog_button_restart_x
						&& x < _dialog_button_restart_x + _restart_de.getWidth()) {
					if (y > _dialog_button_restart_y
							&& y < _dialog_button_restart_y + _restart_de.getHeight()) {
						_show_dialog = false;
						touched_index = Constants.ChooseRestart;
						return touched_index;
					}										
				}
				
			} else {
				// Opening help hides the ad and returns 0, so the caller sees no mode choice.
				if (x > _help_x && x < _help_x + _cover_help_button.getWidth()) {
					if (y > _help_y
							&& y < _help_y + _cover_help_button.getHeight()) {
						_show_help = true;
						_game.showAd(false);
						GameActivity.playSound(Sounds.Button);
						
						return touched_index;
					}										
				}
				
				if (x > _mode_arc_x && x < _mode_arc_x + _mode_arc_de.getWidth()) {
					if (y > _mode_arc_y
							&& y < _mode_arc_y + _mode_arc_de.getHeight()) {
						// Whether the dialog opens depends on the stored preference; ChooseAction
						// is returned either way, and getState tells the caller whether the dialog
						// is now up.
						if (Preference.getActionShowChoose(_gameActivity)) {
							_show_dialog = true;
						} else {
							_show_dialog = false;
						}
						return Constants.ChooseAction;
					}										
				}
				
				if (x > _mode_fra_x && x < _mode_fra_x + _mode_fra_de.getWidth()) {
					if (y > _mode_fra_y
							&& y < _mode_fra_y + _mode_fra_de.getHeight()) {
						// Classic mode never opens the dialog.
						return Constants.ChooseClassic;
					}										
				}
				
				if (x > _free_style_x && x < _free_style_x + _free_style_pre.getWidth()) {
					if (y > _free_style_y && y < _free_style_y + _free_style_pre.getHeight()) {
						// Free style behaves like the arc button, using its own preference flag.
						if (Preference.getFreeStyleShowChoose(_gameActivity)) {
							_show_dialog = true;
						} else {
							_show_dialog = false;
						}
						
						return Constants.ChooseFreeStyle;
					}
				}
			}
		}
		
		return touched_index;
	}

	/**
	 * Reports whether the dialog is showing.
	 */
	public boolean getState() {
		return _show_dialog;
	}
	/**
	 * Closes the dialog; with it closed, initTouchedState clears every highlight and also the help
	 * flag.
	 */
	public void setState() {
		_show_dialog = false;
		initTouchedState();
	}
	public boolean getHelp() {
		return _show_help;
	}
	/**
	 * Closes help and shows the ad again, as the help close button does.
	 */
	public void setHelp() {
		_show_help = false;
		_game.showAd(true);
	}
	
}
