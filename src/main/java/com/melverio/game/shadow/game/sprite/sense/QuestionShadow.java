/*
 * Holds a tinted shadow bitmap centred on a position with an adjustable scale. While GLModels has
 * no model, draw draws nothing and updateShadow and setPosition are ignored; setColor and setScale
 * still apply. The colour is kept both as float channels for drawing and in a ColorFrame.
 */
package com.melverio.game.shadow.game.sprite.sense;

import android.graphics.Color;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.util.ColorFrame;
import com.melverio.game.shadow.global.Constants;
import com.melverio.game.shadow.model.GLModels;

import javax.microedition.khronos.opengles.GL10;

public class QuestionShadow {

	public float _x, _y;
	public float _height, _width;

	private Bitmap _shadow;

	public float _colorR;
	public float _colorG;
	public float _colorB;

	public float _scale;
	public float _basic_scale;

	public ColorFrame _color;


	private GLModels _glModels;
	
	public QuestionShadow(GLTextures texs, GLModels models) {

		_glModels=models;
		_shadow = new Bitmap(texs.getGLTexture(GLTextures.QUESTION_SHADOW), 512, 512);
		_color=new ColorFrame(512, 512, 255, 0, 0, 100);
		_color.setColor(Color.rgb(31, 63, 95));

		// These floats match the rgb(31, 63, 95) given to the frame.
		_colorR = 31f / 255f;
		_colorG = 63f / 255f;
		_colorB = 95f / 255f;
		_x = Constants.SCREEN_REAL_HEIGHT / 2;
		_y = Constants.SCREEN_REAL_WIDTH / 2;
		_scale = 1f;
		_basic_scale = 1f;
	}

	public void draw(GL10 gl) {
		if(_glModels.getModel()==null) return;
		gl.glPushMatrix();
		gl.glTranslatef(_x, _y, 0);
		gl.glScalef(_scale, _scale, 1f);
		// Scaling before this shift makes the bitmap grow about its centre, which stays at (_x,
		// _y).
		gl.glTranslatef(-_width/2, -_height/2, 0);
		gl.glColor4f(_colorR,_colorG,_colorB,1f);
		_shadow.draw(gl);
		// Resets the tint to white so later draws are not coloured.
		gl.glColor4f(1f,1f,1f,1f);
		gl.glPopMatrix();
	}

	public void updateShadow(float width, float height, float scale) {
		if(_glModels.getModel()==null) return;
		_width=width;
		_height=height;
		// The new base scale takes effect only at the next setScale call.
		_basic_scale = scale;
		_shadow.setSize(width, height);
	}

	public void setPosition(float x, float y) {
		if(_glModels.getModel()==null) return;
		_x=x;
		_y=y;
	}

	public void setColor(int argb) {
		// The colour fields take the RGB bytes, and the frame the whole ARGB value. For example,
		// 0xFF1F3F5F gives r=31, g=63, b=95.
		float b = argb & 0xFF;
		float g = argb >> 8 & 0xFF;
		float r = argb >> 16 & 0xFF;
		_colorR = r / 255f;
		_colorG = g / 255f;
		_colorB = b / 255f;
		
		
		_color.setColor(argb);
	}

	public void setScale(float scale) {
		// Scale is relative to the base; for example base 2 and 0.5 give 1.
		_scale = _basic_scale * scale;
	}

}
