/*
 * Plays two four-frame animations, one at the left edge and one further right, stepping through
 * their frames together by the game clock. The positions are fixed once in the constructor from
 * screen constants and each series' height. After that, update only picks the shared frame, and
 * draw places each series under its own pushed matrix.
 */
package com.melverio.game.shadow.game.sprite.sense.sense6;

import com.melverio.game.opengl.BitmapSeries;
import com.melverio.game.opengl.BitmapSeriesDiff;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.global.Constants;
import com.melverio.game.sprite.Sprite;
import com.melverio.game.util.AlignType;

import javax.microedition.khronos.opengles.GL10;

public class SmallAnim_6 implements Sprite {
	
	private static final int[] LEFT_ANIM_IDS = new int[] {
        GLTextures.SENSE_6_LEFT_1, GLTextures.SENSE_6_LEFT_2, GLTextures.SENSE_6_LEFT_3, GLTextures.SENSE_6_LEFT_4,
	};
	private static final int[] RIGHT_ANIM_IDS = new int[] {
        GLTextures.SENSE_6_RIGHT_1, GLTextures.SENSE_6_RIGHT_2, GLTextures.SENSE_6_RIGHT_3, GLTextures.SENSE_6_RIGHT_4,
	};

	
	private BitmapSeries _rightSeries;
	private BitmapSeries _leftSeries;
	/**
	 * The length is taken from the right list only, so the left list must have at least as many
	 * frames.
	 */
	private int _idLength = RIGHT_ANIM_IDS.length;
	
	private float _left_x,_left_y,_right_x,_right_y;
	
	private Game _game;
	public SmallAnim_6(Game game,GLTextures textures){
		
		_game = game;
		
		_leftSeries = new BitmapSeriesDiff(textures, LEFT_ANIM_IDS, ScaleType.KeepRatio, AlignType.CENTER,AlignType.Bottom);
		_rightSeries = new BitmapSeriesDiff(textures, RIGHT_ANIM_IDS, ScaleType.KeepRatio, AlignType.CENTER,AlignType.Bottom);
		
		_left_x = 0;
		// Each series is raised by its own height from the SCREEN_REAL_WIDTH edge so that its
		// bottom rests on it. The right series starts 45% of SCREEN_REAL_HEIGHT across.
		_left_y = Constants.SCREEN_REAL_WIDTH - _leftSeries.getHeight();
		_right_x = Constants.SCREEN_REAL_HEIGHT * 0.45f;
		_right_y = Constants.SCREEN_REAL_WIDTH - _rightSeries.getHeight();
		
	}

	@Override
	public void update() {
		// The frame advances every 300 units of game time and wraps around. For example, time 1000
		// gives 1000 / 300 = 3, and 3 % 4 = 3, the last frame.
		int index = (int) ((_game.getGameTime() / 300) % _idLength);
		_leftSeries.setFrame(index);
		_rightSeries.setFrame(index);
	}

	@Override
	public void draw(GL10 gl) {
		// The push and pop keep each translate local, so the right series does not also pick up
		// the left one's offset.
		gl.glPushMatrix();
		gl.glTranslatef(_left_x, _left_y , 0f);
		_leftSeries.draw(gl);
		gl.glPopMatrix();
		
		
		gl.glPushMatrix();
		gl.glTranslatef(_right_x, _right_y , 0f);
		_rightSeries.draw(gl);
		gl.glPopMatrix();

	}

}
