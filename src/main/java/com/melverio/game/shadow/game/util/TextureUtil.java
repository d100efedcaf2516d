/*
 * Writes rectangle corners and colors as float bytes into direct buffers for GL vertex, texture
 * and color arrays. Every method first builds its data in the one static scratch array, then
 * copies it out. The append variants add data at the buffer's current position, while the fill
 * variants rewind to 0 before and after writing, so the data is ready to hand to GL.
 */
package com.melverio.game.shadow.game.util;

import com.melverio.game.opengl.ByteUtil;
import com.melverio.game.shadow.model.TransformMatrix;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class TextureUtil {
	
	/**
	 * This scratch array is shared by all the methods and holds no state between calls, so calls
	 * from different threads must not run at the same time.
	 */
	public static final byte[] buffer = new byte[128];

	/**
	 * This writes 32 bytes: four points of two floats each, in the order (x0,y1), (x0,y0),
	 * (x1,y0), (x1,y1). Point i starts at byte 8*i.
	 */
	public static void appendRect2(ByteBuffer buf, float x0, float y0, float x1, float y1) {
		Arrays.fill(buffer, (byte)0);

		ByteUtil.toBytes(x0, buffer, 0); // point 0 x
		System.arraycopy(buffer, 0, buffer, 8, 4); // point 1 x
		ByteUtil.toBytes(y1, buffer, 4); // point 0 y
		System.arraycopy(buffer, 4, buffer, 28, 4); // point 3 y
		
		ByteUtil.toBytes(y0, buffer, 12); // point 1 y
		System.arraycopy(buffer, 12, buffer, 20, 4); // point 2 y
		ByteUtil.toBytes(x1, buffer, 16); // point 2 x
		System.arraycopy(buffer, 16, buffer, 24, 4); // point 3 x
		
		buf.put(buffer, 0, 2 * ColorFrame.FLOAT_TO_BYTES * ColorFrame.FRAME_POINTS);
	}
	
	/**
	 * This uses the same layout as the buffer version, but copies the 32 bytes into dst starting
	 * at dstIndex, so dst needs at least dstIndex+32 bytes.
	 */
	public static void appendRect2(float x0, float y0, float x1, float y1,byte[] dst,int dstIndex) {
		Arrays.fill(buffer, (byte)0);

		ByteUtil.toBytes(x0, buffer, 0); // point 0 x
		System.arraycopy(buffer, 0, buffer, 8, 4); // point 1 x
		ByteUtil.toBytes(y1, buffer, 4); // point 0 y
		System.arraycopy(buffer, 4, buffer, 28, 4); // point 3 y
		
		ByteUtil.toBytes(y0, buffer, 12); // point 1 y
		System.arraycopy(buffer, 12, buffer, 20, 4); // point 2 y
		ByteUtil.toBytes(x1, buffer, 16); // point 2 x
		System.arraycopy(buffer, 16, buffer, 24, 4); // point 3 x
		
		System.arraycopy(buffer, 0, dst, dstIndex, 2 * ColorFrame.FLOAT_TO_BYTES * ColorFrame.FRAME_POINTS);
	}

	public static void fillRect2(ByteBuffer buf, float x0, float y0, float x1,
			float y1) {
		buf.position(0);
		appendRect2(buf, x0, y0, x1, y1);
		buf.position(0);
	}
	
	/**
	 * For x=10, y=20, width=30 and height=40, the points come out as (10,60), (10,20), (40,20) and
	 * (40,60).
	 */
	public static void appendRectWH2(ByteBuffer buf, float x, float y, float width, float height) {
		Arrays.fill(buffer, (byte)0);
		
		ByteUtil.toBytes(x, buffer, 0); // point 0 x
		System.arraycopy(buffer, 0, buffer, 8, 4); // point 1 x
		
		ByteUtil.toBytes(y + height, buffer, 4); // point 0 y
		System.arraycopy(buffer, 4, buffer, 28, 4); // point 3 y
		
		ByteUtil.toBytes(y, buffer, 12); // point 1 y
		System.arraycopy(buffer, 12, buffer, 20, 4); // point 2 y
		ByteUtil.toBytes(x + width, buffer, 16); // point 2 x
		System.arraycopy(buffer, 16, buffer, 24, 4); // point 3 x
		
		buf.put(buffer, 0, 2 * ColorFrame.FLOAT_TO_BYTES * ColorFrame.FRAME_POINTS);
	}
	

	public static void appendRectWH2(ByteBuffer buf, float width, float height) {
		appendRectWH2(buf, 0, 0, width, height);
	}

	public static void fillRectWH2(ByteBuffer vecbuf, float x, float y, float width, float height) {
		vecbuf.position(0);
		appendRectWH2(vecbuf, x, y, width, height);
		vecbuf.position(0);
	}

	public static void fillRectWH2(ByteBuffer vecbuf, float width, float height) {
		vecbuf.position(0);
		appendRectWH2(vecbuf, 0, 0, width, height);
		vecbuf.position(0);
	}


	public static final float[] VECTOR = new float[16];
	public static void appendRectWH3(ByteBuffer buf, float x, float y, float width, float height) {
		// The zero fill matters here: the z float of each point, at bytes 8, 20, 32 and 44, is
		// never written, so it stays 0.
		Arrays.fill(buffer, (byte)0);

		// Points are 12 bytes apart, with x at offset 0 and y at offset 4 within each point.
		ByteUtil.toBytes(x, buffer, 0); // point 0 x
		System.arraycopy(buffer, 0, buffer, 12, 4); // point 1 x
		
		ByteUtil.toBytes(y + height, buffer, 4); // point 0 y
		System.arraycopy(buffer, 4, buffer, 40, 4); // point 3 y
		
		ByteUtil.toBytes(y, buffer, 16); // point 1 y
		System.arraycopy(buffer, 16, buffer, 28, 4); // point 2 y
		ByteUtil.toBytes(x + width, buffer, 24); // point 2 x
		System.arraycopy(buffer, 24, buffer, 36, 4); // point 3 x
		
		// This writes 48 bytes, in the same corner order as the two-float version.
		buf.put(buffer, 0, 3 * ColorFrame.FLOAT_TO_BYTES * ColorFrame.FRAME_POINTS);
	}

	public static void appendRectWH3(ByteBuffer buf, float width, float height) {
		appendRectWH3(buf, 0, 0, width, height);
	}

	public static void fillRectWH3(ByteBuffer vecbuf, float x, float y, float width, float height) {
		vecbuf.position(0);
		appendRectWH3(vecbuf, x, y, width, height);
		vecbuf.position(0);
	}

	public static void fillRectWH3(ByteBuffer vecbuf, float width, float height) {
		vecbuf.position(0);
		appendRectWH3(vecbuf, 0, 0, width, height);
		vecbuf.position(0);
	}
	
	public static final TransformMatrix _tm = new TransformMatrix();

	/**
	 * This writes one RGBA point of 16 bytes and advances the buffer position. It does not clear
	 * the scratch array, because all 16 bytes it uses are overwritten.
	 */
	public static void appendColorPoint(ByteBuffer colorBytes, float r, float g,
			float b, float a) {
		ByteUtil.toBytes(r, buffer, 0);
		ByteUtil.toBytes(g, buffer, 4);
		ByteUtil.toBytes(b, buffer, 8);
		ByteUtil.toBytes(a, buffer, 12);
		colorBytes.put(buffer, 0, ColorFrame.FLOAT_TO_BYTES * ColorFrame.POINT_COLOR_LENGTH);
	}

}
