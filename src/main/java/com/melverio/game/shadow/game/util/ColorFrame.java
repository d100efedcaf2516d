/*
 * Draws a flat, single-colored rectangle with OpenGL ES 1.x vertex, color and index arrays. The
 * constructor allocates the direct buffers, copies in the fixed two-triangle index list, then
 * fills the colors and vertices. setSize and setColor rewrite those buffers in place, and drawing
 * renders them with texturing switched off for the duration of the call.
 */
package com.melverio.game.shadow.game.util;

import com.melverio.game.opengl.ByteUtil;

import java.nio.ByteBuffer;

import javax.microedition.khronos.opengles.GL10;

public class ColorFrame {

	public static final int FRAME_POINTS = 4;

	/**
	 * Two triangles of three indices each cover the four corners.
	 */
	public static final int FRAME_INDEXES = 6;
	public static final int FRAME_COLOR_FLOATS = FRAME_POINTS * 4;
	public static final int FRAME_POINT_FLOATS = FRAME_POINTS * 3;
	public static final int FRAME_INDEXE_BYTES = FRAME_INDEXES * 2;
	/**
	 * Four times twelve gives 48 bytes, which is the same as the 12 position floats at 4 bytes
	 * each.
	 */
	public static final int FRAME_POINT_BYTES = FRAME_POINTS
			* FRAME_POINT_FLOATS;
	public static final int FRAME_TEXTURE_FLOATS = FRAME_POINTS * 2;

	public static final int FLOAT_TO_BYTES = 4;
	public static final int FRAME_TEXTURE_BYTES = FLOAT_TO_BYTES * FRAME_TEXTURE_FLOATS;
	public static final int SHORT_TO_BYTES = 2;

	protected static byte[] TEXTURE_ARRAY = ByteUtil.toBytes(new float[] {
	// textures
			0, 0, 0, 1, 1, 1, 1, 0 });

	// two triangles forming the quad
	protected static short[] INDEIE_ARRAY = new short[] {
			0, 1, 3, 1, 2, 3, };

	/**
	 * These are written into each instance's index buffer once, in the constructor, and never
	 * change afterwards.
	 */
	protected static byte[] INDEIE_BTTES = ByteUtil.toBytes(INDEIE_ARRAY);

	public static final int POINT_COLOR_LENGTH = 4;

	protected static float[] COLORS_ARRAY = new float[] { 1, 1, 1, 1, 1, 1, 1,
			1, 1, 1, 1, 1, 1, 1, 1, 1 };

	protected float _width = 0;
	protected float _height = 0;

	protected float _offsetx;
	protected float _offsety;

	protected float _scalex = 1;
	protected float _scaley = 1;
	protected float _scalez = 1;

	public float _x, _y, _z;

	protected ByteBuffer _indicesBytes = null;
	/**
	 * This holds four points of x, y, z floats, laid out by TextureUtil.fillRectWH3 as (0,h),
	 * (0,0), (w,0), (w,h), so the indices give the triangles 0-1-3 and 1-2-3.
	 */
	protected ByteBuffer _verticesBytes = null;

	/**
	 * This holds one RGBA float quadruple per corner, 64 bytes in all, and every corner gets the
	 * same color.
	 */
	protected ByteBuffer colorBytes;

	public ColorFrame(float width, float height, float r, float g, float b,
			float a) {

		_verticesBytes = ByteUtil.byteBuffer(FRAME_POINT_BYTES);
		_indicesBytes = ByteUtil.byteBuffer(FRAME_INDEXE_BYTES);

		_indicesBytes.put(INDEIE_BTTES);
		// The buffer is rewound so that glDrawElements reads the indices from the start, not from
		// the end of the put.
		_indicesBytes.position(0);

		colorBytes = ByteUtil.byteBuffer(FRAME_COLOR_FLOATS * FLOAT_TO_BYTES);
		setColor(r, g, b, a);
		setSize(width, height);
	}

	public void setSize(float width, float height) {
		this._width = width;
		this._height = height;
		// fillRectWH3 leaves the buffer position at 0, ready for glVertexPointer.
		TextureUtil.fillRectWH3(_verticesBytes, width, height);
	}

	/**
	 * appendColorPoint advances the buffer position, so the four calls lay the corners out one
	 * after another; the final rewind is what lets glColorPointer read from index 0.
	 */
	private void setColor(float r, float g, float b, float a) {
		colorBytes.position(0);
		for (int i = 0; i < FRAME_POINTS; i++) {
			TextureUtil.appendColorPoint(colorBytes, r, g, b, a);
		}
		colorBytes.position(0);
	}

	/**
	 * Unpacks an ARGB int by taking the low byte and then shifting right by 8. The sign extension
	 * from >> on negative values is removed by the & 0xff mask.
	 */
	public void setColor(int color) {
		float b = (color & 0xff);
		color = color >> 8;
		float g = (color & 0xff);
		color = color >> 8;
		float r = (color & 0xff);
		color = color >> 8;
		float a = (color & 0xff);
		// The components are floats, so this is float division; for 0x80FF0000 it gives r=1, g=0,
		// b=0 and a=128/255, about 0.502.
		setColor(r / 0xff, g / 0xff, b / 0xff, a / 0xff);
	}

	/**
	 * The vertex pointer is set here, but the vertex client state is not enabled here. Color
	 * arrays are enabled only around this draw call, and texturing is turned back on afterwards.
	 */
	public void drawing(GL10 gl) {
		gl.glDisable(GL10.GL_TEXTURE_2D);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		gl.glPushMatrix();
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, _verticesBytes);
		gl.glColorPointer(POINT_COLOR_LENGTH, GL10.GL_FLOAT, 0, colorBytes);
		gl.glDrawElements(GL10.GL_TRIANGLES, FRAME_INDEXES,
				GL10.GL_UNSIGNED_SHORT, _indicesBytes);
		gl.glPopMatrix();
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		gl.glEnable(GL10.GL_TEXTURE_2D);
	}

}
