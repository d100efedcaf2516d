package com.melverio.game.opengl;

/**
 * Corner arrays of a quad. Both use one corner order, the one BitmapConstants.indicesBytes
 * expects: 0 = left-top, 1 = left-bottom, 2 = right-bottom, 3 = right-top.
 */
public class BoundUtil {

	/**
	 * s,t per corner from image pixels over the texture's wrap size; t grows down the image, so
	 * top is the smaller row.
	 */
	public static float[] setTextureArray(float left, float right, float top, float bottom,
			float wrapWidth, float wrapHeight) {
		// Allocates a new array on each call. BitmapTiles passes its own array instead.
		return setTextureArray(left, right, top, bottom, wrapWidth, wrapHeight, new float[8]);
	}

	public static float[] setTextureArray(float left, float right, float top, float bottom,
			float wrapWidth, float wrapHeight, float[] array) {
		// For example, left 64 on a texture 256 wide gives s = 0.25.
		float l = left / wrapWidth;
		float r = right / wrapWidth;
		float t = top / wrapHeight;
		float b = bottom / wrapHeight;
		array[0] = l;
		array[1] = t;
		array[2] = l;
		array[3] = b;
		array[4] = r;
		array[5] = b;
		array[6] = r;
		array[7] = t;
		return array;
	}

	/**
	 * x,y,0 per corner; GL y grows up, so top is the larger y.
	 */
	public static float[] setVertexArray(float left, float right, float top, float bottom) {
		return setVertexArray(left, right, top, bottom, new float[12]);
	}

	public static float[] setVertexArray(float left, float right, float top, float bottom,
			float[] array) {
		// Only x and y are written. The z slots 2, 5, 8 and 11 keep what the array held, which is
		// 0 in a new array.
		array[0] = left;
		array[1] = top;
		array[3] = left;
		array[4] = bottom;
		array[6] = right;
		array[7] = bottom;
		array[9] = right;
		array[10] = top;
		return array;
	}
}
