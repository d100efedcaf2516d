/*
 * Holds five fixed tables of 25 integer pairs each and hands out one pair when given an index and
 * a table number. Each pair is declared once as its own constant. Each table then lists those
 * constants in index order, so the name suffix of a constant matches its position in its table.
 * The only lookup is the static getLocation method, which picks a table with a switch and then
 * indexes it. There is no instance state. The constants are filled in when the class is
 * initialised, so every call sees the same tables.
 */
package com.melverio.game.shadow.game.sprite;

/**
 * The class has no instance fields or instance methods, so creating an instance gives nothing the
 * static method does not already provide.
 */
public class LevelLocation {
	/**
	 * Pack 0 entries, index 0 through 24. In every pack the first value is 0, 1 or 2 and the
	 * second is between 0 and 12, so code that uses these values should expect those ranges. Pack
	 * 0 is the only pack whose index 0 is {2, 1} rather than {2, 0}.
	 */
	private static final int[] _location_pack_0_0 = new int[] { 2, 1 };
	private static final int[] _location_pack_0_1 = new int[] { 1, 0 };
	private static final int[] _location_pack_0_2 = new int[] { 0, 0 };
	private static final int[] _location_pack_0_3 = new int[] { 0, 1 };
	private static final int[] _location_pack_0_4 = new int[] { 0, 2 };
	private static final int[] _location_pack_0_5 = new int[] { 1, 2 };
	private static final int[] _location_pack_0_6 = new int[] { 1, 3 };
	private static final int[] _location_pack_0_7 = new int[] { 2, 3 };
	private static final int[] _location_pack_0_8 = new int[] { 2, 4 };
	private static final int[] _location_pack_0_9 = new int[] { 2, 5 };
	private static final int[] _location_pack_0_10 = new int[] { 1, 5 };
	private static final int[] _location_pack_0_11 = new int[] { 0, 5 };
	private static final int[] _location_pack_0_12 = new int[] { 0, 6 };
	private static final int[] _location_pack_0_13 = new int[] { 0, 7 };
	private static final int[] _location_pack_0_14 = new int[] { 1, 7 };
	private static final int[] _location_pack_0_15 = new int[] { 2, 7 };
	private static final int[] _location_pack_0_16 = new int[] { 2, 8 };
	private static final int[] _location_pack_0_17 = new int[] { 2, 9 };
	private static final int[] _location_pack_0_18 = new int[] { 1, 9 };
	private static final int[] _location_pack_0_19 = new int[] { 0, 10 };
	private static final int[] _location_pack_0_20 = new int[] { 1, 10 };
	private static final int[] _location_pack_0_21 = new int[] { 2, 11 };
	private static final int[] _location_pack_0_22 = new int[] { 1, 12 };
	private static final int[] _location_pack_0_23 = new int[] { 0, 12 };
	private static final int[] _location_pack_0_24 = new int[] { 0, 11 };

	/**
	 * Pack 1 entries. Changing one of these values also changes what getLocation returns for that
	 * index of pack 1, because the pack array below holds this same array object.
	 */
	private static final int[] _location_pack_1_0 = new int[] { 2, 0 };
	private static final int[] _location_pack_1_1 = new int[] { 1, 0 };
	private static final int[] _location_pack_1_2 = new int[] { 0, 0 };
	private static final int[] _location_pack_1_3 = new int[] { 0, 1 };
	private static final int[] _location_pack_1_4 = new int[] { 0, 2 };
	private static final int[] _location_pack_1_5 = new int[] { 1, 2 };
	private static final int[] _location_pack_1_6 = new int[] { 2, 2 };
	private static final int[] _location_pack_1_7 = new int[] { 2, 3 };
	private static final int[] _location_pack_1_8 = new int[] { 2, 4 };
	private static final int[] _location_pack_1_9 = new int[] { 1, 4 };
	private static final int[] _location_pack_1_10 = new int[] { 0, 4 };
	private static final int[] _location_pack_1_11 = new int[] { 0, 5 };
	private static final int[] _location_pack_1_12 = new int[] { 0, 6 };
	private static final int[] _location_pack_1_13 = new int[] { 1, 6 };
	private static final int[] _location_pack_1_14 = new int[] { 2, 6 };
	private static final int[] _location_pack_1_15 = new int[] { 2, 7 };
	private static final int[] _location_pack_1_16 = new int[] { 2, 8 };
	private static final int[] _location_pack_1_17 = new int[] { 1, 8 };
	private static final int[] _location_pack_1_18 = new int[] { 0, 8 };
	private static final int[] _location_pack_1_19 = new int[] { 0, 9 };
	private static final int[] _location_pack_1_20 = new int[] { 0, 10 };
	private static final int[] _location_pack_1_21 = new int[] { 1, 10 };
	private static final int[] _location_pack_1_22 = new int[] { 2, 10 };
	private static final int[] _location_pack_1_23 = new int[] { 2, 11 };
	private static final int[] _location_pack_1_24 = new int[] { 1, 12 };

	/**
	 * Pack 2 entries. The blank lines between groups do not affect indexing; position comes only
	 * from the order in the pack array, which follows the numeric suffix.
	 */
	private static final int[] _location_pack_2_0 = new int[] { 2, 0 };
	private static final int[] _location_pack_2_1 = new int[] { 1, 0 };
	private static final int[] _location_pack_2_2 = new int[] { 0, 0 };
	private static final int[] _location_pack_2_3 = new int[] { 0, 1 };

	private static final int[] _location_pack_2_4 = new int[] { 1, 1 };
	private static final int[] _location_pack_2_5 = new int[] { 2, 1 };

	private static final int[] _location_pack_2_6 = new int[] { 2, 2 };
	private static final int[] _location_pack_2_7 = new int[] { 2, 3 };

	private static final int[] _location_pack_2_8 = new int[] { 1, 4 };
	private static final int[] _location_pack_2_9 = new int[] { 1, 5 };

	private static final int[] _location_pack_2_10 = new int[] { 2, 5 };
	private static final int[] _location_pack_2_11 = new int[] { 2, 6 };

	private static final int[] _location_pack_2_12 = new int[] { 1, 6 };
	private static final int[] _location_pack_2_13 = new int[] { 0, 6 };

	private static final int[] _location_pack_2_14 = new int[] { 1, 7 };
	private static final int[] _location_pack_2_15 = new int[] { 2, 7 };

	private static final int[] _location_pack_2_16 = new int[] { 1, 8 };
	private static final int[] _location_pack_2_17 = new int[] { 2, 9 };

	private static final int[] _location_pack_2_18 = new int[] { 2, 10 };
	private static final int[] _location_pack_2_19 = new int[] { 2, 11 };

	private static final int[] _location_pack_2_20 = new int[] { 1, 11 };
	private static final int[] _location_pack_2_21 = new int[] { 0, 11 };

	private static final int[] _location_pack_2_22 = new int[] { 0, 12 };
	private static final int[] _location_pack_2_23 = new int[] { 1, 12 };

	private static final int[] _location_pack_2_24 = new int[] { 2, 12 };

	/**
	 * Pack 3 entries. Like pack 2, this pack starts at {2, 0} and ends with a pair whose second
	 * value is 12.
	 */
	private static final int[] _location_pack_3_0 = new int[] { 2, 0 };
	private static final int[] _location_pack_3_1 = new int[] { 1, 0 };
	private static final int[] _location_pack_3_2 = new int[] { 0, 0 };

	private static final int[] _location_pack_3_3 = new int[] { 1, 1 };
	private static final int[] _location_pack_3_4 = new int[] { 0, 2 };
	private static final int[] _location_pack_3_5 = new int[] { 1, 2 };
	private static final int[] _location_pack_3_6 = new int[] { 2, 3 };

	private static final int[] _location_pack_3_7 = new int[] { 2, 4 };
	private static final int[] _location_pack_3_8 = new int[] { 1, 4 };
	private static final int[] _location_pack_3_9 = new int[] { 0, 4 };
	
	private static final int[] _location_pack_3_10 = new int[] { 1, 5 };
	private static final int[] _location_pack_3_11 = new int[] { 0, 6 };
	private static final int[] _location_pack_3_12 = new int[] { 1, 6 };
	
	private static final int[] _location_pack_3_13 = new int[] { 2, 7 };
	private static final int[] _location_pack_3_14 = new int[] { 2, 8 };
	private static final int[] _location_pack_3_15 = new int[] { 1, 8 };
	private static final int[] _location_pack_3_16 = new int[] { 0, 8 };

	private static final int[] _location_pack_3_17 = new int[] { 1, 9 };
	private static final int[] _location_pack_3_18 = new int[] { 0, 10 };
	private static final int[] _location_pack_3_19 = new int[] { 1, 10 };
	
	
	private static final int[] _location_pack_3_20 = new int[] { 1, 11 };
	private static final int[] _location_pack_3_21 = new int[] { 2, 11 };
	private static final int[] _location_pack_3_22 = new int[] { 2, 12 };
	private static final int[] _location_pack_3_23 = new int[] { 1, 12 };
	private static final int[] _location_pack_3_24 = new int[] { 0, 12 };

	/**
	 * Pack 4 entries. Its last index, 24, holds {0, 12}, so getLocation(24, 4) returns that pair.
	 */
	private static final int[] _location_pack_4_0 = new int[] { 2, 0 };
	private static final int[] _location_pack_4_1 = new int[] { 1, 0 };
	private static final int[] _location_pack_4_2 = new int[] { 0, 0 };

	private static final int[] _location_pack_4_3 = new int[] { 0, 1 };
	private static final int[] _location_pack_4_4 = new int[] { 1, 1 };
	private static final int[] _location_pack_4_5 = new int[] { 1, 2 };
	private static final int[] _location_pack_4_6 = new int[] { 1, 3 };
	
	private static final int[] _location_pack_4_7 = new int[] { 0, 3 };
	private static final int[] _location_pack_4_8 = new int[] { 0, 4 };
	private static final int[] _location_pack_4_9 = new int[] { 1, 4 };
	private static final int[] _location_pack_4_10 = new int[] { 2, 4 };
	
	private static final int[] _location_pack_4_11 = new int[] { 0, 5 };
	private static final int[] _location_pack_4_12 = new int[] { 1, 5 };
	private static final int[] _location_pack_4_13 = new int[] { 1, 6 };
	private static final int[] _location_pack_4_14 = new int[] { 1, 7 };
	private static final int[] _location_pack_4_15 = new int[] { 0, 7 };
	private static final int[] _location_pack_4_16 = new int[] { 0, 8 };
	private static final int[] _location_pack_4_17 = new int[] { 1, 8 };
	
	private static final int[] _location_pack_4_18 = new int[] { 2, 8 };
	private static final int[] _location_pack_4_19 = new int[] { 0, 9 };
	private static final int[] _location_pack_4_20 = new int[] { 1, 9 };
	private static final int[] _location_pack_4_21 = new int[] { 1, 10 };
	private static final int[] _location_pack_4_22 = new int[] { 1, 11 };
	private static final int[] _location_pack_4_23 = new int[] { 1, 12 };
	private static final int[] _location_pack_4_24 = new int[] { 0, 12 };
	
	

	/**
	 * Table for pack 0. Its length is 25, which sets the valid index range for this pack to 0–24.
	 * Adding a constant without listing it here leaves it unreachable. Listing constants out of
	 * order shifts which pair each index returns.
	 */
	private static int[][] _location_pack_0 = new int[][] { _location_pack_0_0,
			_location_pack_0_1, _location_pack_0_2, _location_pack_0_3,
			_location_pack_0_4, _location_pack_0_5, _location_pack_0_6,
			_location_pack_0_7, _location_pack_0_8, _location_pack_0_9,
			_location_pack_0_10, _location_pack_0_11, _location_pack_0_12,
			_location_pack_0_13, _location_pack_0_14, _location_pack_0_15,
			_location_pack_0_16, _location_pack_0_17, _location_pack_0_18,
			_location_pack_0_19, _location_pack_0_20, _location_pack_0_21,
			_location_pack_0_22, _location_pack_0_23, _location_pack_0_24, };

	/**
	 * Table for pack 1, built the same way as pack 0. Index i holds _location_pack_1_i. For
	 * example, index 6 gives {2, 2}.
	 */
	private static int[][] _location_pack_1 = new int[][] { _location_pack_1_0,
			_location_pack_1_1, _location_pack_1_2, _location_pack_1_3,
			_location_pack_1_4, _location_pack_1_5, _location_pack_1_6,
			_location_pack_1_7, _location_pack_1_8, _location_pack_1_9,
			_location_pack_1_10, _location_pack_1_11, _location_pack_1_12,
			_location_pack_1_13, _location_pack_1_14, _location_pack_1_15,
			_location_pack_1_16, _location_pack_1_17, _location_pack_1_18,
			_location_pack_1_19, _location_pack_1_20, _location_pack_1_21,
			_location_pack_1_22, _location_pack_1_23, _location_pack_1_24, };

	/**
	 * Table for pack 2. For example, getLocation(3, 2) reads this array at position 3 and returns
	 * {0, 1}.
	 */
	private static int[][] _location_pack_2 = new int[][] { _location_pack_2_0,
			_location_pack_2_1, _location_pack_2_2, _location_pack_2_3,
			_location_pack_2_4, _location_pack_2_5, _location_pack_2_6,
			_location_pack_2_7, _location_pack_2_8, _location_pack_2_9,
			_location_pack_2_10, _location_pack_2_11, _location_pack_2_12,
			_location_pack_2_13, _location_pack_2_14, _location_pack_2_15,
			_location_pack_2_16, _location_pack_2_17, _location_pack_2_18,
			_location_pack_2_19, _location_pack_2_20, _location_pack_2_21,
			_location_pack_2_22, _location_pack_2_23, _location_pack_2_24, };

	/**
	 * Table for pack 3. Like the other tables, it stores references to the per-entry constants,
	 * not copies of their values.
	 */
	private static int[][] _location_pack_3 = new int[][] { _location_pack_3_0,
			_location_pack_3_1, _location_pack_3_2, _location_pack_3_3,
			_location_pack_3_4, _location_pack_3_5, _location_pack_3_6,
			_location_pack_3_7, _location_pack_3_8, _location_pack_3_9,
			_location_pack_3_10, _location_pack_3_11, _location_pack_3_12,
			_location_pack_3_13, _location_pack_3_14, _location_pack_3_15,
			_location_pack_3_16, _location_pack_3_17, _location_pack_3_18,
			_location_pack_3_19, _location_pack_3_20, _location_pack_3_21,
			_location_pack_3_22, _location_pack_3_23, _location_pack_3_24, };
	
	
	/**
	 * Table for pack 4, the highest pack number the switch in getLocation handles. A sixth table
	 * would need both a field here and a new case there.
	 */
	private static int[][] _location_pack_4 = new int[][] { _location_pack_4_0,
			_location_pack_4_1, _location_pack_4_2, _location_pack_4_3,
			_location_pack_4_4, _location_pack_4_5, _location_pack_4_6,
			_location_pack_4_7, _location_pack_4_8, _location_pack_4_9,
			_location_pack_4_10, _location_pack_4_11, _location_pack_4_12,
			_location_pack_4_13, _location_pack_4_14, _location_pack_4_15,
			_location_pack_4_16, _location_pack_4_17, _location_pack_4_18,
			_location_pack_4_19, _location_pack_4_20, _location_pack_4_21,
			_location_pack_4_22, _location_pack_4_23, _location_pack_4_24 };

	// Returns the entry at index in the given pack, or null for an unknown pack.
	public static int[] getLocation(int index, int pack) {
		// Stays null when the switch matches no case, so any pack value other than 0–4 returns
		// null. Callers must check for null before reading the two values.
		int[] temp = null;
		// For an unknown pack, no case runs, so the index is never used. As a result,
		// getLocation(99, 7) returns null instead of throwing.
		switch (pack) {
		case 0:
			// When the pack is valid, the index must be between 0 and 24. A negative index or one
			// of 25 or more throws ArrayIndexOutOfBoundsException rather than returning null.
			temp = _location_pack_0[index];
			break;
		case 1:
			temp = _location_pack_1[index];
			break;
		case 2:
			temp = _location_pack_2[index];
			break;
		case 3:
			temp = _location_pack_3[index];
			break;
		case 4:
			temp = _location_pack_4[index];
			break;
		}
		// Returns the stored array object itself. If a caller writes to temp[0] or temp[1], the
		// change shows up in every later lookup of that same index and pack for the rest of the
		// run. For example, setting element 1 of the result of getLocation(0, 1) to 5 makes every
		// later getLocation(0, 1) return {2, 5}.
		return temp;
	}
}
