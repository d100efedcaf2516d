/*
 * Converts shorts, ints and longs to and from big-endian bytes, either through streams or at an
 * offset in a byte array. Each writer puts the most significant byte first, matching its reader.
 */
package com.melverio.game.opengl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class NumberUtil {
	public static void writeShort(short value, OutputStream out)
			throws IOException {
		// OutputStream.write keeps only the low eight bits, so 0x1234 is written as 0x12 and then
		// 0x34.
		out.write((byte) (value >> 8));
		out.write((byte) value);
	}

	public static short readShort(InputStream is) throws IOException {
		// Masking with 0xff keeps a byte from carrying sign bits into higher positions; the final
		// cast restores the sign, so bytes FF FE give -2.
		int result = (is.read() & 0xff);
		result <<= 8;
		result += (is.read() & 0xff);
		return (short) result;
	}

	public static void writeInt(int value, OutputStream out) throws IOException {
		out.write((byte) (value >> 24));
		out.write((byte) (value >> 16));
		out.write((byte) (value >> 8));
		out.write((byte) value);
	}

	public static int readInt(InputStream is) throws IOException {
		// No cast is needed here: shifting the first byte into the top eight bits yields the
		// signed int directly.
		int result = (is.read() & 0xff);
		result <<= 8;
		result += (is.read() & 0xff);
		result <<= 8;
		result += (is.read() & 0xff);
		result <<= 8;
		result += (is.read() & 0xff);
		return result;
	}

	/**
	 * Writes four bytes at offset to offset+3, which the caller's array must hold.
	 */
	public static void toByteArrayI(int value, byte[] tagetitem, int offset) {
		tagetitem[offset + 0] = (byte) (value >> 24);
		tagetitem[offset + 1] = (byte) (value >> 16);
		tagetitem[offset + 2] = (byte) (value >> 8);
		tagetitem[offset + 3] = (byte) value;
	}

	public static byte[] toByteArrayI(int value) {
		byte[] barr = new byte[4];
		toByteArrayI(value, barr, 0);
		return barr;
	}

	public static void toByteArrayS(short value, byte[] tagetitem, int offset) {
		tagetitem[offset + 0] = (byte) (value >> 8);
		tagetitem[offset + 1] = (byte) value;
	}
	public static byte[] toByteArrayS(short value) {
		byte[] barr = new byte[2];
		toByteArrayS(value, barr, 0);
		return barr;
	}
	public static int toInt(byte[] targets, int offset) {
		int result = (targets[offset + 0] & 0xff);
		result <<= 8;
		result += (targets[offset + 1] & 0xff);
		result <<= 8;
		result += (targets[offset + 2] & 0xff);
		result <<= 8;
		result += (targets[offset + 3] & 0xff);
		return result;
	}

	public static short toShort(byte[] targets, int offset) {
		int result = (targets[offset + 0] & 0xff);
		result <<= 8;
		result += (targets[offset + 1] & 0xff);
		return (short) result;
	}
	
	public static long toLong(byte[] targets, int offset) {
		// The high word keeps its sign, so the first byte decides the sign of the result.
		long result = toInt(targets, offset);
		result <<= 32;
		int low = toInt(targets, offset+4);
		// The low word is widened as unsigned; otherwise a low half of FF FF FF FF (-1) would
		// subtract one instead of adding 4294967295.
		result += (low & 0xFFFFFFFFL);
		
		return result;
	}

	public static byte[] toByteArrayL(long value) {
		byte[] barr = new byte[8];
		toByteArrayL(value, barr, 0);
		return barr;
	}

	public static void toByteArrayL(long value, byte[] tagetitem, int offset) {
		// The unsigned shift and the int casts split the long into its top and bottom 32 bits,
		// which toLong joins back together.
		int high = (int) (value >>> 32);
		int low = (int) value;
		toByteArrayI(high, tagetitem, offset);
		toByteArrayI(low, tagetitem, offset + 4);
	}

}
