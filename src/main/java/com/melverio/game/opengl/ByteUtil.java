package com.melverio.game.opengl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Buffers and byte arrays in the platform's native order, as GL reads them (unlike the big-endian
 * NumberUtil).
 */
public class ByteUtil {

	/**
	 * A direct buffer, so GL can read it without a copy.
	 */
	public static ByteBuffer byteBuffer(int size) {
		return ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
	}

	/**
	 * A view sharing the bytes: floats put into it are what GL reads from the byte buffer.
	 */
	public static FloatBuffer asFloatBuffer(ByteBuffer bytes) {
		return bytes.asFloatBuffer();
	}

	public static void toBytes(float value, byte[] target, int offset) {
		// Writes 4 bytes at offset. target needs offset + 4 bytes, else an
		// IndexOutOfBoundsException is thrown.
		ByteBuffer.wrap(target).order(ByteOrder.nativeOrder()).putFloat(offset, value);
	}

	public static byte[] toBytes(float[] values) {
		// A heap buffer, so array() returns its backing bytes, 4 per float.
		ByteBuffer bytes = ByteBuffer.allocate(values.length * 4).order(ByteOrder.nativeOrder());
		bytes.asFloatBuffer().put(values);
		return bytes.array();
	}

	public static byte[] toBytes(short[] values) {
		// 2 bytes per short; for example, 6 indices give 12 bytes.
		ByteBuffer bytes = ByteBuffer.allocate(values.length * 2).order(ByteOrder.nativeOrder());
		bytes.asShortBuffer().put(values);
		return bytes.array();
	}
}
