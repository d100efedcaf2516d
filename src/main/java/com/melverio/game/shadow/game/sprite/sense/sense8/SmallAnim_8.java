/*
 * Animates five flowers, each a BezierLineAnim that shares the same three flower bitmaps, the
 * scene's Bezier constant and one Random. Each animation gets its own step count. Update and draw
 * pass straight through to every animation in array order.
 */
package com.melverio.game.shadow.game.sprite.sense.sense8;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.game.sprite.BezierLineAnim;
import com.melverio.game.shadow.global.Constants;
import com.melverio.game.sprite.Sprite;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class SmallAnim_8 implements Sprite {
	private static final int _base_steps = 200;
	
	private int _flower_num = 5;
	private Bitmap[] _flower;
	private BezierLineAnim[] _flower_anim;
	private Random _random = new Random();
	private int _steps;
	
	public SmallAnim_8(Game game, GLTextures textures) {
		// Three bitmaps are shared by all five animations instead of being loaded for each one.
		_flower = new Bitmap[3];
		_flower_anim = new BezierLineAnim[_flower_num];
		_flower[0] = new Bitmap(textures,GLTextures.SENSE_8_FLOWER_1,ScaleType.KeepRatio);
		_flower[1] = new Bitmap(textures,GLTextures.SENSE_8_FLOWER_2,ScaleType.KeepRatio);
		_flower[2] = new Bitmap(textures,GLTextures.SENSE_8_FLOWER_3,ScaleType.KeepRatio);
		for (int i = 0; i < _flower_num; i++) {
			// nextInt(100) adds 0 to 99, so each animation gets between 200 and 299 steps. _steps
			// only carries that value into the constructor call below.
			_steps = _base_steps + _random.nextInt(100);
			_flower_anim[i] = new BezierLineAnim(game, _flower, Constants.SENSE_8_BEZIERLINE_ANIM, _steps, _random);
		}
	}

	@Override
	public void update() {
		for (int i = 0; i < _flower_num; i++) {
			_flower_anim[i].update();
		}
	}

	@Override
	public void draw(GL10 gl) {
		for (int i = 0; i < _flower_num; i++) {
			_flower_anim[i].draw(gl);
		}
	
	}

}
