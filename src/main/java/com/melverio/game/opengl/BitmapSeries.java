/*
 * Base for an animation made of several Textures: it keeps one texture-coordinate buffer per frame
 * and the index of the frame to draw. Subclasses call init from their own constructors, set _width
 * and _height, and draw the current frame.
 */
package com.melverio.game.opengl;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public abstract class BitmapSeries extends BitmapConstants {
	protected ByteBuffer[] textureBytes = null;
	protected FloatBuffer[] textureBuffer = null;

	protected float _height, _width;

	protected int _curIndex;

	protected Texture[] _textures;

	/**
	 * Each id is looked up in the registered table, so the table must be registered before this
	 * runs.
	 */
	public BitmapSeries(AbstractGLTextures textures, int[] drawableArray) {
		_textures = new Texture[drawableArray.length];
		for (int i = 0; i < drawableArray.length; i++) {
			_textures[i] = textures
					.getGLTexture(drawableArray[i]);
		}
	}

	/**
	 * Each frame gets its own 32-byte buffer covering its whole texture.
	 */
	protected void init() {
		textureBuffer = new FloatBuffer[_textures.length];
		textureBytes = new ByteBuffer[_textures.length];
		for (int i = 0; i < _textures.length; i++) {
			Texture texture = _textures[i];

			textureBytes[i] = ByteUtil.byteBuffer(32);
			textureBuffer[i] = ByteUtil.asFloatBuffer(textureBytes[i]);

			float[] textureArray = BoundUtil.setTextureArray(0, texture.width,
					0, texture.height,
					texture.wrapWidth, texture.wrapHeight);

			textureBuffer[i].put(textureArray);
			textureBuffer[i].position(0);

		}
	}

	public abstract void draw(GL10 gl);

	/**
	 * Wraps around: with 3 frames, index 2 goes to 0. An empty series throws ArithmeticException
	 * from the modulo.
	 */
	public void nextFrame() {
		_curIndex = (_curIndex + 1) % _textures.length;
	}

	public void setFrame(int index) {

		// Java's % keeps the sign of index, so only non-negative indices land in range.
		_curIndex = index % _textures.length;
	}

	public float getWidth() {
		return _width;
	}

	public float getHeight() {
		return _height;
	}

	/**
	 * Returns the box size; subclasses with frames of different sizes override this.
	 */
	public float getCurrentWidth() {
		return _width;
	}

	public float getCurrentHeight() {
		return _height;
	}
}
