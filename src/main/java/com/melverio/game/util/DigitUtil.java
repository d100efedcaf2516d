package com.melverio.game.util;

/**
 * Decimal digits of non-negative ints, for drawing numbers from digit tiles.
 */
public class DigitUtil {

	/**
	 * Writes the digits right-aligned at the end of digits and returns the index of the first one;
	 * with 10 slots, 120 gives 7 and 0 gives 9 (a single 0).
	 */
	public static int intToDigits(int value, int[] digits) {
		int start = digits.length;
		// do-while, so 0 still writes one digit; the array needs one slot per digit or this
		// throws.
		do {
			digits[--start] = value % 10;
			value /= 10;
		} while (value > 0);
		return start;
	}

	/**
	 * The number of decimal digits; 0 has one.
	 */
	public static int getNumberDigitsCount(int value) {
		int count = 1;
		// A negative value counts too, since division truncates toward zero: -45 gives 2.
		while ((value /= 10) != 0) {
			count++;
		}
		return count;
	}
}
