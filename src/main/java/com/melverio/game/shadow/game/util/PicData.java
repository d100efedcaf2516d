/*
 * Holds a width-by-height array of int pixels. It can reformat them into a bitmap or expose them
 * as an IntBuffer. format writes into a new array, replacing _source, so a buffer wrapped earlier
 * still shows the old pixels.
 */
package com.melverio.game.shadow.game.util;

import android.graphics.Bitmap;

import java.nio.Buffer;
import java.nio.IntBuffer;

public class PicData {

	public int[] _source;
	public int _width;
	public int _height;

	private static final int BG_COLOR = 0;

	public PicData(int width, int height) {
		_width = width;
		_height = height;
		_source = new int[width * height];
	}

	// Flips the rows vertically, swaps red and blue, and keeps only opaque white pixels
	public void format() {
		int start = 0;
		int rowLength = _width;
		// end starts at the first pixel of the last row, while start walks forward from the first
		// row.
		int end = _source.length - _width;
		int[] temp = new int[_width * _height];
		while (start < end) {
			for (int i = 0; i < _width; i++) {
				int sp = _source[start];
				// This swaps bytes 0 and 2 and keeps bytes 1 and 3, so 0xFF0000FF becomes
				// 0xFFFF0000, which is not white and therefore becomes BG_COLOR.
				sp = (sp & 0xff00ff00) | ((sp & 0x0000ff) << 16)
						| ((sp & 0xff0000) >> 16);
				int ep = _source[end];
				ep = (ep & 0xff00ff00) | ((ep & 0x0000ff) << 16)
						| ((ep & 0xff0000) >> 16);

				temp[start] = ep == 0xffffffff ? ep : BG_COLOR;
				temp[end] = sp == 0xffffffff ? sp : BG_COLOR;

				start++;
				end++;
			}
			// The inner loop moved end one row forward, so subtracting two rows lands it on the
			// start of the previous row.
			end = end - 2 * rowLength;
		}
		// With an odd height the middle row is never paired, so it is converted on its own. For a
		// height of 3 and width of 2, the loop ends with start and end both at 2; a height of 1
		// skips the while loop and comes straight here.
		if (start == end) {
			for (int i = 0; i < _width; i++) {
				int sp = _source[start];
				sp = (sp & 0xff00ff00) | ((sp & 0x0000ff) << 16)
						| ((sp & 0xff0000) >> 16);
				temp[start] = sp == 0xffffffff ? sp : BG_COLOR;
				start++;
			}
		}
		_source = temp;
	}

	public Bitmap toBitmap() {
		// Each call runs format again on the already-formatted pixels, so the rows are flipped
		// back on every second call.
		format();
		return Bitmap.createBitmap(_source, _width, _height,
				Bitmap.Config.ARGB_8888);
	}

	public Buffer getBuffer() {
		// IntBuffer.wrap shares the array instead of copying it, so later writes to _source show
		// through the buffer.
		return IntBuffer.wrap(_source);
	}

}
