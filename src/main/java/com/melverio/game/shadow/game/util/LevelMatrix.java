/*
 * Maps a pack number and a level number to one float[] row drawn from the ModelMatrix tables. The
 * 125 public arrays _m_0 to _m_124 are filled once, when the class is initialised, with references
 * to rows of ModelMatrix fields, each named field being indexed like a float[][]. getMatrix
 * switches on packId to pick one of these arrays and then uses index to pick the row. The chosen
 * row is written to the static field _matrix and returned from there, so state carries over
 * between calls. No values are copied at any step: a caller receives the very array object that
 * the ModelMatrix field holds.
 */
package com.melverio.game.shadow.game.util;

/**
 * Declares only static members, so callers use LevelMatrix.getMatrix or read the _m_ arrays
 * directly and never need an instance. Initialising the class runs the 125 array initialisers top
 * to bottom, and the first one touches ModelMatrix, which initialises that class first. If any row
 * index written below is at or past the length of its ModelMatrix field, the initialiser throws,
 * the class load ends in ExceptionInInitializerError, and later uses of LevelMatrix fail with
 * NoClassDefFoundError.
 */
public class LevelMatrix {
	/**
	 * Pack 0. A slot's position is the level index passed to getMatrix, so getMatrix(0, 0) returns
	 * ModelMatrix.Xiao_Ren[0] and getMatrix(0, 9) returns ModelMatrix.Xiong_Mao[2]. Each slot
	 * holds the row reference itself rather than a copy of its floats. Reordering entries changes
	 * which row a level gets. The final keyword fixes only the reference held in _m_0; its slots
	 * and the rows they point to can still be written through this public field, and such writes
	 * are what getMatrix later returns.
	 */
	public static final float[][] _m_0 = { ModelMatrix.Xiao_Ren[0] ,ModelMatrix.Zi_Xing_Che[1] , ModelMatrix.Er_Ji[0] ,ModelMatrix.Fei_Ji[1] ,ModelMatrix.Kong_Long[2] ,
		ModelMatrix.Qian_Zi[3] , ModelMatrix.She[0] ,ModelMatrix.Wa_Jue_Ji[1] , ModelMatrix.Wa_Wa_Che[1] ,ModelMatrix.Xiong_Mao[2] 	};
	/**
	 * Pack 1 ends with a much larger row index than it starts with: level 0 reads Er[3] while
	 * level 9 reads Deng_Zi[30], so Deng_Zi must have at least 31 rows for this class to load.
	 * Pack 11 level 8 reads Deng_Zi[16], a different row of the same field.
	 */
	public static final float[][] _m_1 = { ModelMatrix.Er[3] ,ModelMatrix.Niao[4] , ModelMatrix.Zhan_Jian[2] ,ModelMatrix.Xiao_Ren[5] ,ModelMatrix.Ban_Shou[3] ,
		ModelMatrix.Bo_Ji[4] , ModelMatrix.Ti_Zi[6] ,ModelMatrix.Fu_Tou[8] , ModelMatrix.La_Ba[10] ,ModelMatrix.Deng_Zi[30] 	};
	/**
	 * Pack 2. Level 8 names the field Ji_Mu_Deng_ZI with a capital final I; Java names are
	 * case-sensitive, so that exact spelling must match the ModelMatrix declaration or the class
	 * does not compile. Worked lookup: getMatrix(2, 9) returns Ya_Zi[20].
	 */
	public static final float[][] _m_2 = { ModelMatrix.Wa_Wa_Che[10] ,ModelMatrix.Xie_Zi[6] , ModelMatrix.Zi_Xing_Che[4] ,ModelMatrix.Ling_Dang[9] ,ModelMatrix.Da_Ti_Qing[8] ,
		ModelMatrix.Zhi_Shen_Ji[7] , ModelMatrix.Dian_Zhuan[5] ,ModelMatrix.Shui_Long_Tou[8] , ModelMatrix.Ji_Mu_Deng_ZI[9] ,ModelMatrix.Ya_Zi[20] 	};
	/**
	 * Pack 3. Level 6 takes Wa_Jue_Ji[9], the same element that pack 13 puts at level 0, so
	 * getMatrix(3, 6) and getMatrix(13, 0) return one array object, and a write into it is visible
	 * through both lookups.
	 */
	public static final float[][] _m_3 = { ModelMatrix.Ji_Mu_Lun[13] ,ModelMatrix.Dian_Hua[10] , ModelMatrix.Qiang[11] ,ModelMatrix.She[9] ,ModelMatrix.Guai_Zhang[5] ,
		ModelMatrix.Qiang_Shua[7] , ModelMatrix.Wa_Jue_Ji[9] ,ModelMatrix.Xiang_Jiao[8] , ModelMatrix.Tu_Zi[11] ,ModelMatrix.Ji_Mu_1[21] 	};
	/**
	 * Pack 4. Levels 0, 1 and 5 all use row 11, but of three different fields, Da_Tie_Tai,
	 * Ming_Zhu and Du_Jiao_Shou; a slot is defined by the field and the row number together, never
	 * by the number alone. Worked lookup: getMatrix(4, 7) returns She[20].
	 */
	public static final float[][] _m_4 = { ModelMatrix.Da_Tie_Tai[11] ,ModelMatrix.Ming_Zhu[11] , ModelMatrix.Ji_Mu[6] ,ModelMatrix.Qian_Zi[5] ,ModelMatrix.Mao_Zi[10] ,
		ModelMatrix.Du_Jiao_Shou[11] , ModelMatrix.Shui_Long_Tou[10] ,ModelMatrix.She[20] , ModelMatrix.Xiao_Ren[14] ,ModelMatrix.Da_Pao[12] 	};
	/**
	 * Pack 5 uses Fei_Ji twice, row 5 at level 1 and row 31 at level 9. Its levels 0 to 4, 6 and 7
	 * hold the same references as pack 22, so the two packs differ only at levels 5, 8 and 9:
	 * level 5, for example, is Dian_Hua[21] here and Dian_Hua[19] there.
	 */
	public static final float[][] _m_5 = { ModelMatrix.Shui_Long_Tou[9] ,ModelMatrix.Fei_Ji[5] , ModelMatrix.Xiong_Mao[4] ,ModelMatrix.She[14] ,ModelMatrix.Er_Ji[15] ,
		ModelMatrix.Dian_Hua[21] , ModelMatrix.Dian_Zhuan[13] ,ModelMatrix.Guai_Zhang[13] , ModelMatrix.F1[17] ,ModelMatrix.Fei_Ji[31] 	};
	/**
	 * Pack 6. Level 6 reuses Qian_Zi[3], the row pack 0 returns for level 5, so getMatrix(6, 6)
	 * and getMatrix(0, 5) yield the same object.
	 */
	public static final float[][] _m_6 = { ModelMatrix.Ji_Mu[12] ,ModelMatrix.Dian_Hua[15] , ModelMatrix.Xiang_Jiao[21] ,ModelMatrix.She[19] ,ModelMatrix.Bang_Bang_Tang[15] ,
		ModelMatrix.Zhan_Jian[21] , ModelMatrix.Qian_Zi[3] ,ModelMatrix.Ji_Mu_Deng_ZI[8] , ModelMatrix.Da_Pao[17] ,ModelMatrix.Ya_Zi[11] 	};
	/**
	 * Pack 7. Its level 1 row, Er_Ji[15], is also placed in packs 5, 18, 22, 31, 37 and 50, so
	 * several pack and level pairs lead to one shared row, and a change to that row shows up under
	 * each of them.
	 */
	public static final float[][] _m_7 = { ModelMatrix.Chuan[9] ,ModelMatrix.Er_Ji[15] , ModelMatrix.Ban_Shou[12] ,ModelMatrix.Bo_Ji[15] ,ModelMatrix.Shui_Long_Tou[19] ,
		ModelMatrix.Fei_Ji[8] , ModelMatrix.Xiong_Mao[7] ,ModelMatrix.Ling_Dang[9] , ModelMatrix.Er[5] ,ModelMatrix.Du_Jiao_Shou[14] 	};
	/**
	 * Pack 8. Level 1, Bang_Bang_Tang[11], is the same element as pack 14 level 0, pack 26 level 1
	 * and pack 49 level 5, so these four lookups all return one shared array.
	 */
	public static final float[][] _m_8 = { ModelMatrix.Da_Ti_Qing[9] ,ModelMatrix.Bang_Bang_Tang[11] , ModelMatrix.Wa_Wa_Che[16] ,ModelMatrix.Wa_Jue_Ji[14] ,ModelMatrix.Xing_Xing[7] ,
		ModelMatrix.Mao_Zi[15] , ModelMatrix.Ming_Zhu[18] ,ModelMatrix.Da_Tie_Tai[7] , ModelMatrix.Ji_Mu_1[11] ,ModelMatrix.Tu_Zi[12] 	};
	/**
	 * Pack 9. getMatrix(9, 3) returns Dian_Hua[18] and getMatrix(9, 9) returns Ban_Shou[10];
	 * Ya_Zi[20] at level 2 is also pack 2 level 9.
	 */
	public static final float[][] _m_9 = { ModelMatrix.Xie_Zi[17] ,ModelMatrix.Zi_Xing_Che[11] , ModelMatrix.Ya_Zi[20] ,ModelMatrix.Dian_Hua[18] ,ModelMatrix.Qiang_Shua[15] ,
		ModelMatrix.Er_Ji[13] , ModelMatrix.Kong_Long[18] ,ModelMatrix.La_Ba[17] , ModelMatrix.F1[14] ,ModelMatrix.Ban_Shou[10] 	};
	/**
	 * Pack 10. getMatrix(10, 5) returns Dian_Zhuan[2] while getMatrix(10, 9) returns
	 * Xiong_Mao[20]; row indices do not rise with the level number inside a pack, so no ordering
	 * of rows can be inferred from the level.
	 */
	public static final float[][] _m_10 = { ModelMatrix.Qiang[16] ,ModelMatrix.Ti_Zi[10] , ModelMatrix.Niao[16] ,ModelMatrix.Zhan_Jian[9] ,ModelMatrix.Ban_Shou[5] ,
		ModelMatrix.Dian_Zhuan[2] , ModelMatrix.Xiang_Jiao[13] ,ModelMatrix.Xiao_Ren[11] , ModelMatrix.Mao_Zi[16] ,ModelMatrix.Xiong_Mao[20] 	};
	/**
	 * Pack 11. Level 9 reads Fu_Tou[23], the highest row index in this pack, and level 1 reads
	 * Fei_Ji[9]; getMatrix(11, 6) returns Er[15].
	 */
	public static final float[][] _m_11 = { ModelMatrix.Kong_Long[10] ,ModelMatrix.Fei_Ji[9] , ModelMatrix.Qiang_Shua[13] ,ModelMatrix.Chuan[11] ,ModelMatrix.Guai_Zhang[17] ,
		ModelMatrix.Bo_Ji[16] , ModelMatrix.Er[15] ,ModelMatrix.Tu_Zi[13] , ModelMatrix.Deng_Zi[16] ,ModelMatrix.Fu_Tou[23] 	};
	public static final float[][] _m_12 = { ModelMatrix.Ling_Dang[18] ,ModelMatrix.Fei_Ji[10] , ModelMatrix.Xie_Zi[20] ,ModelMatrix.Ming_Zhu[15] ,ModelMatrix.Da_Pao[18] ,
		ModelMatrix.Du_Jiao_Shou[21] , ModelMatrix.Ji_Mu_Lun[19] ,ModelMatrix.Ji_Mu[20] , ModelMatrix.Shui_Long_Tou[17] ,ModelMatrix.Qiang[15] 	};
	public static final float[][] _m_13 = { ModelMatrix.Wa_Jue_Ji[9] ,ModelMatrix.She[11] , ModelMatrix.Xiong_Mao[12] ,ModelMatrix.Ya_Zi[19] ,ModelMatrix.Bo_Ji[14] ,
		ModelMatrix.Xiang_Jiao[22] , ModelMatrix.Dian_Hua[8] ,ModelMatrix.Kong_Long[19] , ModelMatrix.Ti_Zi[17] ,ModelMatrix.Da_Ti_Qing[20] 	};
	/**
	 * Pack 14 reuses rows placed elsewhere: Ji_Mu_Deng_ZI[9] is also pack 2 level 8, La_Ba[9] pack
	 * 17 level 3, Fu_Tou[8] pack 1 level 7 and Xiong_Mao[7] pack 7 level 6. A row may therefore
	 * appear under several pack and level pairs, while each pair names exactly one slot.
	 */
	public static final float[][] _m_14 = { ModelMatrix.Bang_Bang_Tang[11] ,ModelMatrix.Ji_Mu_Deng_ZI[9] , ModelMatrix.Niao[18] ,ModelMatrix.La_Ba[9] ,ModelMatrix.Xie_Zi[16] ,
		ModelMatrix.Fu_Tou[8] , ModelMatrix.Ji_Mu_1[13] ,ModelMatrix.Xiong_Mao[7] , ModelMatrix.Zhan_Jian[17] ,ModelMatrix.Zi_Xing_Che[14] 	};
	/**
	 * Pack 15 starts with Shui_Long_Tou[9], the same level 0 row as packs 5 and 22, and places
	 * She[14] at level 2, where those packs have it at level 3, so the same row can sit at
	 * different levels in different packs.
	 */
	public static final float[][] _m_15 = { ModelMatrix.Shui_Long_Tou[9] ,ModelMatrix.F1[16] , ModelMatrix.She[14] ,ModelMatrix.Ling_Dang[4] ,ModelMatrix.Zhi_Shen_Ji[12] ,
		ModelMatrix.Ya_Zi[9] , ModelMatrix.Deng_Zi[13] ,ModelMatrix.Da_Pao[11] , ModelMatrix.Dian_Hua[13] ,ModelMatrix.Du_Jiao_Shou[11] 	};
	/**
	 * Pack 16. Level 4, Qiang[16], is also pack 10 level 0; getMatrix(16, 5) returns Qiang_Shua[5]
	 * and getMatrix(16, 9) returns Zi_Xing_Che[23].
	 */
	public static final float[][] _m_16 = { ModelMatrix.Xiao_Ren[12] ,ModelMatrix.Xiang_Jiao[19] , ModelMatrix.Xing_Xing[21] ,ModelMatrix.Qian_Zi[13] ,ModelMatrix.Qiang[16] ,
		ModelMatrix.Qiang_Shua[5] , ModelMatrix.Ban_Shou[6] ,ModelMatrix.Bo_Ji[10] , ModelMatrix.Kong_Long[17] ,ModelMatrix.Zi_Xing_Che[23] 	};
	/**
	 * Pack 17. Level 4, Ming_Zhu[15], is also pack 12 level 3; level 2 reads Dian_Zhuan[24], the
	 * largest row index in this pack.
	 */
	public static final float[][] _m_17 = { ModelMatrix.Ji_Mu_Deng_ZI[15] ,ModelMatrix.She[21] , ModelMatrix.Dian_Zhuan[24] ,ModelMatrix.La_Ba[9] ,ModelMatrix.Ming_Zhu[15] ,
		ModelMatrix.Mao_Zi[18] , ModelMatrix.Guai_Zhang[12] ,ModelMatrix.Tu_Zi[20] , ModelMatrix.Wa_Wa_Che[14] ,ModelMatrix.Xie_Zi[11] 	};
	public static final float[][] _m_18 = { ModelMatrix.Fu_Tou[20] ,ModelMatrix.Da_Tie_Tai[10] , ModelMatrix.Ji_Mu[9] ,ModelMatrix.Ji_Mu_Lun[6] ,ModelMatrix.Ling_Dang[12] ,
		ModelMatrix.Er[16] , ModelMatrix.Niao[26] ,ModelMatrix.Er_Ji[15] , ModelMatrix.F1[18] ,ModelMatrix.Wa_Jue_Ji[19] 	};
	/**
	 * Pack 19. From level 2 on, the row index is the level plus 11: level 2 reads Xiong_Mao[13]
	 * and level 9 reads Zhi_Shen_Ji[20]. Levels 0 and 1, Du_Jiao_Shou[19] and Da_Ti_Qing[20], do
	 * not follow that rule, so the index cannot be computed from the level here.
	 */
	public static final float[][] _m_19 = { ModelMatrix.Du_Jiao_Shou[19] ,ModelMatrix.Da_Ti_Qing[20] , ModelMatrix.Xiong_Mao[13] ,ModelMatrix.Bang_Bang_Tang[14] ,ModelMatrix.Ban_Shou[15] ,
		ModelMatrix.She[16] , ModelMatrix.Dian_Zhuan[17] ,ModelMatrix.Zhan_Jian[18] , ModelMatrix.Er[19] ,ModelMatrix.Zhi_Shen_Ji[20] 	};
	/**
	 * Pack 20. getMatrix(20, 0) returns La_Ba[4] and getMatrix(20, 5) returns Da_Pao[21], the same
	 * element as pack 29 level 1, pack 40 level 2 and pack 79 level 9.
	 */
	public static final float[][] _m_20 = { ModelMatrix.La_Ba[4] ,ModelMatrix.Ji_Mu_1[8] , ModelMatrix.Mao_Zi[19] ,ModelMatrix.Ya_Zi[16] ,ModelMatrix.Da_Tie_Tai[20] ,
		ModelMatrix.Da_Pao[21] , ModelMatrix.Ming_Zhu[19] ,ModelMatrix.Fei_Ji[13] , ModelMatrix.Qian_Zi[6] ,ModelMatrix.Fu_Tou[10] 	};
	public static final float[][] _m_21 = { ModelMatrix.Chuan[13] ,ModelMatrix.Tu_Zi[18] , ModelMatrix.Er_Ji[13] ,ModelMatrix.She[15] ,ModelMatrix.Bo_Ji[17] ,
		ModelMatrix.Da_Ti_Qing[19] , ModelMatrix.Kong_Long[21] ,ModelMatrix.Xing_Xing[13] , ModelMatrix.La_Ba[17] ,ModelMatrix.Xiao_Ren[16] 	};
	/**
	 * Pack 22. Level 9 reads Wa_Wa_Che[8], so getMatrix(22, 9) returns a row from a field that
	 * pack 5 does not use at any level.
	 */
	public static final float[][] _m_22 = { ModelMatrix.Shui_Long_Tou[9] ,ModelMatrix.Fei_Ji[5] , ModelMatrix.Xiong_Mao[4] ,ModelMatrix.She[14] ,ModelMatrix.Er_Ji[15] ,
		ModelMatrix.Dian_Hua[19] , ModelMatrix.Dian_Zhuan[13] ,ModelMatrix.Guai_Zhang[13] , ModelMatrix.F1[21] ,ModelMatrix.Wa_Wa_Che[8] 	};
	public static final float[][] _m_23 = { ModelMatrix.Da_Pao[9] ,ModelMatrix.Zi_Xing_Che[5] , ModelMatrix.Ti_Zi[4] ,ModelMatrix.Niao[14] ,ModelMatrix.Xiang_Jiao[15] ,
		ModelMatrix.Ji_Mu_Deng_ZI[15] , ModelMatrix.Ban_Shou[11] ,ModelMatrix.Da_Tie_Tai[10] , ModelMatrix.Qiang[17] ,ModelMatrix.Qiang_Shua[18] 	};
	public static final float[][] _m_24 = { ModelMatrix.Du_Jiao_Shou[15] ,ModelMatrix.Chuan[15] , ModelMatrix.Er_Ji[14] ,ModelMatrix.La_Ba[14] ,ModelMatrix.Ji_Mu_1[5] ,
		ModelMatrix.Mao_Zi[20] , ModelMatrix.Ming_Zhu[13] ,ModelMatrix.Qian_Zi[13] , ModelMatrix.Da_Ti_Qing[7] ,ModelMatrix.Tu_Zi[8] 	};
	public static final float[][] _m_25 = { ModelMatrix.Ji_Mu_Lun[9] ,ModelMatrix.Ji_Mu_Deng_ZI[3] , ModelMatrix.Ling_Dang[8] ,ModelMatrix.Xiao_Ren[12] ,ModelMatrix.Xie_Zi[10] ,
		ModelMatrix.Zhan_Jian[7] , ModelMatrix.Guai_Zhang[15] ,ModelMatrix.Fei_Ji[2] , ModelMatrix.F1[5] ,ModelMatrix.She[6] 	};
	/**
	 * Pack 26 follows one rule across all ten levels: the row index is the level plus 10, from
	 * Xing_Xing[10] at level 0 to Xiang_Jiao[19] at level 9. For instance, getMatrix(26, 4)
	 * returns Bo_Ji[14].
	 */
	public static final float[][] _m_26 = { ModelMatrix.Xing_Xing[10] ,ModelMatrix.Bang_Bang_Tang[11] , ModelMatrix.Ban_Shou[12] ,ModelMatrix.Xiong_Mao[13] ,ModelMatrix.Bo_Ji[14] ,
		ModelMatrix.Dian_Zhuan[15] , ModelMatrix.Ya_Zi[16] ,ModelMatrix.Chuan[17] , ModelMatrix.Wa_Wa_Che[18] ,ModelMatrix.Xiang_Jiao[19] 	};
	public static final float[][] _m_27 = { ModelMatrix.Wa_Jue_Ji[20] ,ModelMatrix.Ming_Zhu[16] , ModelMatrix.Zi_Xing_Che[10] ,ModelMatrix.Da_Tie_Tai[15] ,ModelMatrix.Dian_Hua[20] ,
		ModelMatrix.Tu_Zi[16] , ModelMatrix.Deng_Zi[11] ,ModelMatrix.Zhi_Shen_Ji[12] , ModelMatrix.Niao[17] ,ModelMatrix.Kong_Long[9] 	};
	public static final float[][] _m_28 = { ModelMatrix.F1[25] ,ModelMatrix.Fei_Ji[18] , ModelMatrix.Fu_Tou[21] ,ModelMatrix.Ji_Mu_Lun[10] ,ModelMatrix.Guai_Zhang[16] ,
		ModelMatrix.Er[17] , ModelMatrix.Qiang_Shua[15] ,ModelMatrix.La_Ba[13] , ModelMatrix.Ling_Dang[11] ,ModelMatrix.Ti_Zi[22] 	};
	/**
	 * Pack 29. Level 0, Zi_Xing_Che[23], is the same element that packs 16, 64, 83 and 92 also
	 * use, so all of those lookups return one object.
	 */
	public static final float[][] _m_29 = { ModelMatrix.Zi_Xing_Che[23] ,ModelMatrix.Da_Pao[21] , ModelMatrix.Da_Ti_Qing[20] ,ModelMatrix.She[16] ,ModelMatrix.Zhan_Jian[15] ,
		ModelMatrix.Xiang_Jiao[11] , ModelMatrix.Xie_Zi[14] ,ModelMatrix.Ji_Mu_1[10] , ModelMatrix.Kong_Long[17] ,ModelMatrix.Ya_Zi[13] 	};
	public static final float[][] _m_30 = { ModelMatrix.F1[13] ,ModelMatrix.Fei_Ji[15] , ModelMatrix.Xiong_Mao[14] ,ModelMatrix.Guai_Zhang[16] ,ModelMatrix.Wa_Jue_Ji[10] ,
		ModelMatrix.Mao_Zi[22] , ModelMatrix.Da_Tie_Tai[13] ,ModelMatrix.Shui_Long_Tou[19] , ModelMatrix.Ji_Mu_Lun[17] ,ModelMatrix.Qiang[20] 	};
	/**
	 * Pack 31 draws two levels from the same field: level 0 is Bo_Ji[20] and level 3 is Bo_Ji[14],
	 * distinct rows of one float[][]. Level 6 reads Qiang_Shua[4], the lowest row index in this
	 * pack.
	 */
	public static final float[][] _m_31 = { ModelMatrix.Bo_Ji[20] ,ModelMatrix.Bang_Bang_Tang[18] , ModelMatrix.Chuan[16] ,ModelMatrix.Bo_Ji[14] ,ModelMatrix.Deng_Zi[23] ,
		ModelMatrix.Dian_Zhuan[9] , ModelMatrix.Qiang_Shua[4] ,ModelMatrix.Da_Pao[11] , ModelMatrix.Zhi_Shen_Ji[13] ,ModelMatrix.Er_Ji[15] 	};
	public static final float[][] _m_32 = { ModelMatrix.Xiang_Jiao[16] ,ModelMatrix.Fu_Tou[15] , ModelMatrix.Kong_Long[25] ,ModelMatrix.Xiao_Ren[14] ,ModelMatrix.Xing_Xing[21] ,
		ModelMatrix.Xiong_Mao[14] , ModelMatrix.Tu_Zi[13] ,ModelMatrix.Du_Jiao_Shou[25] , ModelMatrix.Wa_Wa_Che[17] ,ModelMatrix.Shui_Long_Tou[10] 	};
	public static final float[][] _m_33 = { ModelMatrix.Zhi_Shen_Ji[23] ,ModelMatrix.F1[5] , ModelMatrix.Wa_Jue_Ji[14] ,ModelMatrix.Er[14] ,ModelMatrix.Guai_Zhang[15] ,
		ModelMatrix.Chuan[21] , ModelMatrix.She[13] ,ModelMatrix.Ji_Mu[10] , ModelMatrix.Deng_Zi[17] ,ModelMatrix.Dian_Hua[25] 	};
	public static final float[][] _m_34 = { ModelMatrix.Bo_Ji[19] ,ModelMatrix.Dian_Zhuan[18] , ModelMatrix.Ming_Zhu[14] ,ModelMatrix.Ya_Zi[14] ,ModelMatrix.Ji_Mu_Lun[16] ,
		ModelMatrix.Ling_Dang[25] , ModelMatrix.La_Ba[11] ,ModelMatrix.Fu_Tou[18] , ModelMatrix.Wa_Wa_Che[17] ,ModelMatrix.Du_Jiao_Shou[20] 	};
	public static final float[][] _m_35 = { ModelMatrix.Zhan_Jian[20] ,ModelMatrix.Xing_Xing[15] , ModelMatrix.Niao[16] ,ModelMatrix.Zi_Xing_Che[14] ,ModelMatrix.Xiong_Mao[13] ,
		ModelMatrix.Xiao_Ren[21] , ModelMatrix.Bang_Bang_Tang[23] ,ModelMatrix.Shui_Long_Tou[23] , ModelMatrix.La_Ba[17] ,ModelMatrix.Ti_Zi[19] 	};
	/**
	 * Pack 36. Levels 0 to 4 step the row index up by one, Ban_Shou[22] through Qiang[26], and
	 * level 5 drops back to Qian_Zi[21]; the run comes only from these entries, and getMatrix does
	 * nothing with it beyond indexing.
	 */
	public static final float[][] _m_36 = { ModelMatrix.Ban_Shou[22] ,ModelMatrix.Fei_Ji[23] , ModelMatrix.Er[24] ,ModelMatrix.Guai_Zhang[25] ,ModelMatrix.Qiang[26] ,
		ModelMatrix.Qian_Zi[21] , ModelMatrix.Deng_Zi[18] ,ModelMatrix.Ji_Mu_Deng_ZI[12] , ModelMatrix.F1[14] ,ModelMatrix.Tu_Zi[21] 	};
	public static final float[][] _m_37 = { ModelMatrix.Er_Ji[15] ,ModelMatrix.Xie_Zi[14] , ModelMatrix.Da_Tie_Tai[15] ,ModelMatrix.Da_Ti_Qing[11] ,ModelMatrix.Niao[22] ,
		ModelMatrix.Ya_Zi[25] , ModelMatrix.Ji_Mu_1[13] ,ModelMatrix.Qiang_Shua[17] , ModelMatrix.Shui_Long_Tou[11] ,ModelMatrix.Mao_Zi[17] 	};
	/**
	 * Pack 38. Level 0, Er[19], is also pack 19 level 8, so getMatrix(38, 0) and getMatrix(19, 8)
	 * return the same array.
	 */
	public static final float[][] _m_38 = { ModelMatrix.Er[19] ,ModelMatrix.She[15] , ModelMatrix.Xiong_Mao[14] ,ModelMatrix.Wa_Jue_Ji[14] ,ModelMatrix.Zhi_Shen_Ji[15] ,
		ModelMatrix.Zi_Xing_Che[21] , ModelMatrix.Kong_Long[16] ,ModelMatrix.Dian_Hua[17] , ModelMatrix.Tu_Zi[23] ,ModelMatrix.Xiang_Jiao[11] 	};
	public static final float[][] _m_39 = { ModelMatrix.Qian_Zi[11] ,ModelMatrix.Ming_Zhu[19] , ModelMatrix.Du_Jiao_Shou[23] ,ModelMatrix.Chuan[18] ,ModelMatrix.Da_Pao[15] ,
		ModelMatrix.Bang_Bang_Tang[22] , ModelMatrix.Xing_Xing[14] ,ModelMatrix.Ji_Mu_Lun[15] , ModelMatrix.Dian_Zhuan[22] ,ModelMatrix.Bo_Ji[24] 	};
	public static final float[][] _m_40 = { ModelMatrix.Wa_Wa_Che[13] ,ModelMatrix.Zhi_Shen_Ji[15] , ModelMatrix.Da_Pao[21] ,ModelMatrix.Fei_Ji[23] ,ModelMatrix.Fu_Tou[25] ,
		ModelMatrix.She[17] , ModelMatrix.Guai_Zhang[10] ,ModelMatrix.Qiang_Shua[9] , ModelMatrix.F1[17] ,ModelMatrix.Wa_Jue_Ji[23] 	};
	public static final float[][] _m_41 = { ModelMatrix.Ji_Mu_Deng_ZI[22] ,ModelMatrix.Da_Tie_Tai[25] , ModelMatrix.Da_Ti_Qing[24] ,ModelMatrix.Du_Jiao_Shou[23] ,ModelMatrix.Kong_Long[15] ,
		ModelMatrix.Zhan_Jian[12] , ModelMatrix.Xiang_Jiao[10] ,ModelMatrix.Ling_Dang[10] , ModelMatrix.Bo_Ji[16] ,ModelMatrix.Ti_Zi[18] 	};
	public static final float[][] _m_42 = { ModelMatrix.Ya_Zi[11] ,ModelMatrix.Xie_Zi[16] , ModelMatrix.Xiao_Ren[13] ,ModelMatrix.Mao_Zi[20] ,ModelMatrix.Ming_Zhu[20] ,
		ModelMatrix.La_Ba[11] , ModelMatrix.Fei_Ji[21] ,ModelMatrix.Er_Ji[22] , ModelMatrix.Chuan[23] ,ModelMatrix.Zi_Xing_Che[15] 	};
	public static final float[][] _m_43 = { ModelMatrix.Da_Pao[20] ,ModelMatrix.Ji_Mu_Lun[25] , ModelMatrix.Xiong_Mao[24] ,ModelMatrix.Zhi_Shen_Ji[14] ,ModelMatrix.Bang_Bang_Tang[19] ,
		ModelMatrix.Ti_Zi[21] , ModelMatrix.Tu_Zi[13] ,ModelMatrix.Qiang[11] , ModelMatrix.Xing_Xing[17] ,ModelMatrix.Da_Tie_Tai[15] 	};
	public static final float[][] _m_44 = { ModelMatrix.Xiao_Ren[13] ,ModelMatrix.Fu_Tou[14] , ModelMatrix.Shui_Long_Tou[15] ,ModelMatrix.Dian_Hua[22] ,ModelMatrix.Ji_Mu_1[21] ,
		ModelMatrix.F1[25] , ModelMatrix.Er[24] ,ModelMatrix.Ban_Shou[23] , ModelMatrix.La_Ba[22] ,ModelMatrix.Kong_Long[21] 	};
	public static final float[][] _m_45 = { ModelMatrix.Wa_Wa_Che[14] ,ModelMatrix.Da_Pao[25] , ModelMatrix.Bang_Bang_Tang[24] ,ModelMatrix.Ji_Mu_Lun[14] ,ModelMatrix.Guai_Zhang[17] ,
		ModelMatrix.Wa_Jue_Ji[18] , ModelMatrix.Da_Ti_Qing[19] ,ModelMatrix.Ling_Dang[21] , ModelMatrix.Deng_Zi[22] ,ModelMatrix.Dian_Zhuan[13] 	};
	public static final float[][] _m_46 = { ModelMatrix.Fei_Ji[21] ,ModelMatrix.Zhan_Jian[25] , ModelMatrix.Niao[14] ,ModelMatrix.Ya_Zi[14] ,ModelMatrix.Ling_Dang[25] ,
		ModelMatrix.Ming_Zhu[21] , ModelMatrix.Bo_Ji[23] ,ModelMatrix.Da_Tie_Tai[13] , ModelMatrix.Tu_Zi[19] ,ModelMatrix.Qiang_Shua[18] 	};
	/**
	 * Pack 47. Levels 2 to 9 use the level plus 8 as the row index, Xiong_Mao[10] to
	 * Xiang_Jiao[17], after She[19] and Chuan[20] at levels 0 and 1.
	 */
	public static final float[][] _m_47 = { ModelMatrix.She[19] ,ModelMatrix.Chuan[20] , ModelMatrix.Xiong_Mao[10] ,ModelMatrix.Du_Jiao_Shou[11] ,ModelMatrix.Fu_Tou[12] ,
		ModelMatrix.Fei_Ji[13] , ModelMatrix.Wa_Wa_Che[14] ,ModelMatrix.Zi_Xing_Che[15] , ModelMatrix.Xiao_Ren[16] ,ModelMatrix.Xiang_Jiao[17] 	};
	public static final float[][] _m_48 = { ModelMatrix.Qian_Zi[21] ,ModelMatrix.Ji_Mu[20] , ModelMatrix.Da_Tie_Tai[21] ,ModelMatrix.Ji_Mu_1[21] ,ModelMatrix.Tu_Zi[25] ,
		ModelMatrix.Wa_Jue_Ji[15] , ModelMatrix.Guai_Zhang[16] ,ModelMatrix.Dian_Hua[24] , ModelMatrix.Ji_Mu_Lun[19] ,ModelMatrix.Zhi_Shen_Ji[21] 	};
	public static final float[][] _m_49 = { ModelMatrix.Du_Jiao_Shou[26] ,ModelMatrix.F1[16] , ModelMatrix.Er[18] ,ModelMatrix.Zhan_Jian[22] ,ModelMatrix.Xing_Xing[19] ,
		ModelMatrix.Bang_Bang_Tang[11] , ModelMatrix.Ti_Zi[21] ,ModelMatrix.Niao[10] , ModelMatrix.Mao_Zi[19] ,ModelMatrix.Xiong_Mao[30] 	};
	public static final float[][] _m_50 = { ModelMatrix.Shui_Long_Tou[21] ,ModelMatrix.Qian_Zi[25] , ModelMatrix.Da_Ti_Qing[24] ,ModelMatrix.She[26] ,ModelMatrix.Er_Ji[15] ,
		ModelMatrix.Ban_Shou[23] , ModelMatrix.Dian_Zhuan[31] ,ModelMatrix.Ming_Zhu[22] , ModelMatrix.Ling_Dang[19] ,ModelMatrix.Kong_Long[27] 	};
	public static final float[][] _m_51 = { ModelMatrix.Chuan[25] ,ModelMatrix.Wa_Wa_Che[15] , ModelMatrix.Zhi_Shen_Ji[29] ,ModelMatrix.Zhan_Jian[30] ,ModelMatrix.Tu_Zi[28] ,
		ModelMatrix.Bo_Ji[29] , ModelMatrix.La_Ba[30] ,ModelMatrix.Xiong_Mao[28] , ModelMatrix.Da_Pao[24] ,ModelMatrix.Du_Jiao_Shou[30] 	};
	/**
	 * Pack 52 uses the level plus 18 at every level, from Da_Ti_Qing[18] to Ban_Shou[27];
	 * getMatrix(52, 6) therefore returns Ji_Mu_Deng_ZI[24].
	 */
	public static final float[][] _m_52 = { ModelMatrix.Da_Ti_Qing[18] ,ModelMatrix.F1[19] , ModelMatrix.Ya_Zi[20] ,ModelMatrix.Zi_Xing_Che[21] ,ModelMatrix.Da_Tie_Tai[22] ,
		ModelMatrix.Dian_Hua[23] , ModelMatrix.Ji_Mu_Deng_ZI[24] ,ModelMatrix.Ti_Zi[25] , ModelMatrix.Xiao_Ren[26] ,ModelMatrix.Ban_Shou[27] 	};
	public static final float[][] _m_53 = { ModelMatrix.Ling_Dang[16] ,ModelMatrix.Ji_Mu_Lun[18] , ModelMatrix.Qiang[15] ,ModelMatrix.Ming_Zhu[23] ,ModelMatrix.Fu_Tou[19] ,
		ModelMatrix.Guai_Zhang[21] , ModelMatrix.Er_Ji[23] ,ModelMatrix.Er[30] , ModelMatrix.Deng_Zi[27] ,ModelMatrix.Xie_Zi[20] 	};
	public static final float[][] _m_54 = { ModelMatrix.Dian_Zhuan[29] ,ModelMatrix.Fei_Ji[25] , ModelMatrix.Ji_Mu[14] ,ModelMatrix.She[14] ,ModelMatrix.Shui_Long_Tou[19] ,
		ModelMatrix.Kong_Long[21] , ModelMatrix.Qiang_Shua[23] ,ModelMatrix.Xiang_Jiao[21] , ModelMatrix.La_Ba[17] ,ModelMatrix.Qian_Zi[13] 	};
	public static final float[][] _m_55 = { ModelMatrix.Mao_Zi[21] ,ModelMatrix.Ji_Mu_1[21] , ModelMatrix.Zhan_Jian[33] ,ModelMatrix.Dian_Hua[26] ,ModelMatrix.Ling_Dang[15] ,
		ModelMatrix.Wa_Jue_Ji[16] , ModelMatrix.Wa_Wa_Che[18] ,ModelMatrix.Qiang[20] , ModelMatrix.F1[22] ,ModelMatrix.Ya_Zi[31] 	};
	/**
	 * Pack 56. Level 2, Xiong_Mao[34], is also pack 63 level 9, so both lookups share one row.
	 */
	public static final float[][] _m_56 = { ModelMatrix.Ji_Mu_Deng_ZI[25] ,ModelMatrix.Bang_Bang_Tang[22] , ModelMatrix.Xiong_Mao[34] ,ModelMatrix.Zhi_Shen_Ji[30] ,ModelMatrix.Fei_Ji[25] ,
		ModelMatrix.Guai_Zhang[19] , ModelMatrix.Du_Jiao_Shou[26] ,ModelMatrix.Bo_Ji[28] , ModelMatrix.Da_Ti_Qing[17] ,ModelMatrix.Zi_Xing_Che[14] 	};
	public static final float[][] _m_57 = { ModelMatrix.She[22] ,ModelMatrix.Da_Pao[25] , ModelMatrix.Xing_Xing[33] ,ModelMatrix.Fu_Tou[26] ,ModelMatrix.Tu_Zi[29] ,
		ModelMatrix.Ji_Mu_Lun[30] , ModelMatrix.Ji_Mu_1[31] ,ModelMatrix.Xie_Zi[18] , ModelMatrix.Er[17] ,ModelMatrix.Niao[26] 	};
	public static final float[][] _m_58 = { ModelMatrix.Mao_Zi[22] ,ModelMatrix.Ya_Zi[23] , ModelMatrix.Xiang_Jiao[6] ,ModelMatrix.Ming_Zhu[31] ,ModelMatrix.Deng_Zi[21] ,
		ModelMatrix.Ji_Mu[10] , ModelMatrix.Qian_Zi[18] ,ModelMatrix.Kong_Long[29] , ModelMatrix.Wa_Jue_Ji[20] ,ModelMatrix.Da_Tie_Tai[21] 	};
	public static final float[][] _m_59 = { ModelMatrix.Tu_Zi[30] ,ModelMatrix.Ban_Shou[25] , ModelMatrix.Bang_Bang_Tang[26] ,ModelMatrix.Dian_Zhuan[12] ,ModelMatrix.Er_Ji[24] ,
		ModelMatrix.Dian_Hua[27] , ModelMatrix.Du_Jiao_Shou[29] ,ModelMatrix.F1[15] , ModelMatrix.Da_Ti_Qing[17] ,ModelMatrix.Qiang_Shua[31] 	};
	public static final float[][] _m_60 = { ModelMatrix.Xie_Zi[29] ,ModelMatrix.Xiao_Ren[31] , ModelMatrix.Xing_Xing[25] ,ModelMatrix.Xiong_Mao[18] ,ModelMatrix.Da_Pao[16] ,
		ModelMatrix.Chuan[19] , ModelMatrix.Ming_Zhu[24] ,ModelMatrix.Zhan_Jian[22] , ModelMatrix.Guai_Zhang[27] ,ModelMatrix.Wa_Jue_Ji[26] 	};
	public static final float[][] _m_61 = { ModelMatrix.Shui_Long_Tou[32] ,ModelMatrix.Du_Jiao_Shou[28] , ModelMatrix.Fei_Ji[24] ,ModelMatrix.Niao[22] ,ModelMatrix.Kong_Long[18] ,
		ModelMatrix.Tu_Zi[27] , ModelMatrix.La_Ba[15] ,ModelMatrix.Fu_Tou[20] , ModelMatrix.Zi_Xing_Che[22] ,ModelMatrix.Ji_Mu_Lun[21] 	};
	public static final float[][] _m_62 = { ModelMatrix.Ji_Mu_Deng_ZI[19] ,ModelMatrix.Ji_Mu_1[29] , ModelMatrix.Ji_Mu[26] ,ModelMatrix.Da_Tie_Tai[18] ,ModelMatrix.Mao_Zi[18] ,
		ModelMatrix.Chuan[22] , ModelMatrix.Dian_Zhuan[23] ,ModelMatrix.Ling_Dang[20] , ModelMatrix.Wa_Wa_Che[17] ,ModelMatrix.F1[27] 	};
	public static final float[][] _m_63 = { ModelMatrix.Xing_Xing[29] ,ModelMatrix.Er[22] , ModelMatrix.She[21] ,ModelMatrix.Xiao_Ren[18] ,ModelMatrix.Xiang_Jiao[19] ,
		ModelMatrix.Dian_Hua[28] , ModelMatrix.Zhi_Shen_Ji[25] ,ModelMatrix.Guai_Zhang[15] , ModelMatrix.Ya_Zi[24] ,ModelMatrix.Xiong_Mao[34] 	};
	public static final float[][] _m_64 = { ModelMatrix.Zi_Xing_Che[23] ,ModelMatrix.Kong_Long[22] , ModelMatrix.Da_Ti_Qing[24] ,ModelMatrix.Da_Pao[31] ,ModelMatrix.Du_Jiao_Shou[31] ,
		ModelMatrix.Qiang_Shua[29] , ModelMatrix.Qian_Zi[22] ,ModelMatrix.Qiang[24] , ModelMatrix.Xie_Zi[26] ,ModelMatrix.Deng_Zi[28] 	};
	public static final float[][] _m_65 = { ModelMatrix.Zhan_Jian[31] ,ModelMatrix.Fei_Ji[30] , ModelMatrix.Ji_Mu[24] ,ModelMatrix.Ti_Zi[20] ,ModelMatrix.Er_Ji[16] ,
		ModelMatrix.Ban_Shou[15] , ModelMatrix.Niao[22] ,ModelMatrix.Tu_Zi[33] , ModelMatrix.Mao_Zi[17] ,ModelMatrix.Xiang_Jiao[26] 	};
	/**
	 * Pack 66 counts down over levels 0 to 7, Xiao_Ren[26] to Shui_Long_Tou[19], one row lower per
	 * level, and then level 8 jumps to Ming_Zhu[24] and level 9 to Qiang[17].
	 */
	public static final float[][] _m_66 = { ModelMatrix.Xiao_Ren[26] ,ModelMatrix.Bang_Bang_Tang[25] , ModelMatrix.Bo_Ji[24] ,ModelMatrix.La_Ba[23] ,ModelMatrix.Zhi_Shen_Ji[22] ,
		ModelMatrix.Kong_Long[21] , ModelMatrix.Ji_Mu_Lun[20] ,ModelMatrix.Shui_Long_Tou[19] , ModelMatrix.Ming_Zhu[24] ,ModelMatrix.Qiang[17] 	};
	public static final float[][] _m_67 = { ModelMatrix.Xiong_Mao[29] ,ModelMatrix.Xing_Xing[15] , ModelMatrix.Du_Jiao_Shou[19] ,ModelMatrix.She[31] ,ModelMatrix.Er[22] ,
		ModelMatrix.Da_Tie_Tai[29] , ModelMatrix.Xie_Zi[30] ,ModelMatrix.Dian_Hua[16] , ModelMatrix.Dian_Zhuan[19] ,ModelMatrix.Mao_Zi[19] 	};
	public static final float[][] _m_68 = { ModelMatrix.Ban_Shou[29] ,ModelMatrix.Zhan_Jian[25] , ModelMatrix.Ya_Zi[34] ,ModelMatrix.Bang_Bang_Tang[21] ,ModelMatrix.Da_Ti_Qing[22] ,
		ModelMatrix.Guai_Zhang[23] , ModelMatrix.Qiang_Shua[25] ,ModelMatrix.She[26] , ModelMatrix.F1[20] ,ModelMatrix.Fei_Ji[18] 	};
	/**
	 * Pack 69. Level 8 reads Tu_Zi[42], so this entry alone needs Tu_Zi to have at least 43 rows
	 * for the class initialiser to finish; getMatrix(69, 1) returns Xiong_Mao[35].
	 */
	public static final float[][] _m_69 = { ModelMatrix.Zi_Xing_Che[29] ,ModelMatrix.Xiong_Mao[35] , ModelMatrix.Xing_Xing[30] ,ModelMatrix.Du_Jiao_Shou[33] ,ModelMatrix.Er_Ji[22] ,
		ModelMatrix.Er[26] , ModelMatrix.Wa_Jue_Ji[28] ,ModelMatrix.Bo_Ji[26] , ModelMatrix.Tu_Zi[42] ,ModelMatrix.Dian_Zhuan[18] 	};
	public static final float[][] _m_70 = { ModelMatrix.Mao_Zi[23] ,ModelMatrix.Ti_Zi[15] , ModelMatrix.Ya_Zi[24] ,ModelMatrix.Zhi_Shen_Ji[20] ,ModelMatrix.La_Ba[22] ,
		ModelMatrix.Dian_Hua[25] , ModelMatrix.Ji_Mu_Deng_ZI[31] ,ModelMatrix.Ji_Mu_1[18] , ModelMatrix.Shui_Long_Tou[17] ,ModelMatrix.Ji_Mu_Lun[26] 	};
	public static final float[][] _m_71 = { ModelMatrix.Xiao_Ren[18] ,ModelMatrix.Fu_Tou[21] , ModelMatrix.Ban_Shou[24] ,ModelMatrix.Da_Tie_Tai[14] ,ModelMatrix.Ji_Mu[11] ,
		ModelMatrix.Ling_Dang[19] , ModelMatrix.Kong_Long[18] ,ModelMatrix.Wa_Wa_Che[23] , ModelMatrix.Xing_Xing[27] ,ModelMatrix.Qiang[10] 	};
	public static final float[][] _m_72 = { ModelMatrix.Er_Ji[19] ,ModelMatrix.Deng_Zi[25] , ModelMatrix.She[24] ,ModelMatrix.Xiang_Jiao[35] ,ModelMatrix.Wa_Jue_Ji[28] ,
		ModelMatrix.Ming_Zhu[25] , ModelMatrix.Qiang_Shua[31] ,ModelMatrix.F1[26] , ModelMatrix.Tu_Zi[17] ,ModelMatrix.Da_Ti_Qing[22] 	};
	public static final float[][] _m_73 = { ModelMatrix.Shui_Long_Tou[22] ,ModelMatrix.Fei_Ji[35] , ModelMatrix.Xiong_Mao[29] ,ModelMatrix.Ban_Shou[21] ,ModelMatrix.Du_Jiao_Shou[27] ,
		ModelMatrix.Er[26] , ModelMatrix.Zi_Xing_Che[28] ,ModelMatrix.Guai_Zhang[13] , ModelMatrix.Mao_Zi[25] ,ModelMatrix.La_Ba[27] 	};
	public static final float[][] _m_74 = { ModelMatrix.Ti_Zi[29] ,ModelMatrix.Zhan_Jian[25] , ModelMatrix.Xiao_Ren[29] ,ModelMatrix.Bo_Ji[21] ,ModelMatrix.Bang_Bang_Tang[25] ,
		ModelMatrix.Dian_Hua[29] , ModelMatrix.Dian_Zhuan[19] ,ModelMatrix.Xie_Zi[23] , ModelMatrix.Qian_Zi[17] ,ModelMatrix.Ling_Dang[22] 	};
	public static final float[][] _m_75 = { ModelMatrix.Xing_Xing[31] ,ModelMatrix.Qiang[27] , ModelMatrix.Da_Pao[31] ,ModelMatrix.Mao_Zi[26] ,ModelMatrix.Fu_Tou[26] ,
		ModelMatrix.Ji_Mu_Deng_ZI[23] , ModelMatrix.Tu_Zi[33] ,ModelMatrix.Wa_Wa_Che[35] , ModelMatrix.F1[20] ,ModelMatrix.She[25] 	};
	public static final float[][] _m_76 = { ModelMatrix.Chuan[31] ,ModelMatrix.Fei_Ji[36] , ModelMatrix.Ming_Zhu[26] ,ModelMatrix.Xiao_Ren[20] ,ModelMatrix.Guai_Zhang[24] ,
		ModelMatrix.Shui_Long_Tou[31] , ModelMatrix.Zhi_Shen_Ji[27] ,ModelMatrix.Zi_Xing_Che[22] , ModelMatrix.Da_Tie_Tai[18] ,ModelMatrix.Xiang_Jiao[20] 	};
	public static final float[][] _m_77 = { ModelMatrix.Bang_Bang_Tang[29] ,ModelMatrix.Kong_Long[27] , ModelMatrix.Er[31] ,ModelMatrix.Er_Ji[25] ,ModelMatrix.Zhan_Jian[22] ,
		ModelMatrix.Ji_Mu_Lun[21] , ModelMatrix.Ya_Zi[29] ,ModelMatrix.La_Ba[27] , ModelMatrix.Da_Ti_Qing[27] ,ModelMatrix.Bo_Ji[31] 	};
	public static final float[][] _m_78 = { ModelMatrix.Du_Jiao_Shou[35] ,ModelMatrix.Deng_Zi[22] , ModelMatrix.Xie_Zi[20] ,ModelMatrix.Dian_Zhuan[19] ,ModelMatrix.She[25] ,
		ModelMatrix.Qiang_Shua[26] , ModelMatrix.Wa_Wa_Che[24] ,ModelMatrix.Tu_Zi[38] , ModelMatrix.Ji_Mu[27] ,ModelMatrix.Xiong_Mao[30] 	};
	public static final float[][] _m_79 = { ModelMatrix.Dian_Hua[31] ,ModelMatrix.Shui_Long_Tou[28] , ModelMatrix.Zhi_Shen_Ji[19] ,ModelMatrix.Zi_Xing_Che[21] ,ModelMatrix.Zhan_Jian[20] ,
		ModelMatrix.Niao[24] , ModelMatrix.Fei_Ji[33] ,ModelMatrix.F1[26] , ModelMatrix.Xing_Xing[33] ,ModelMatrix.Da_Pao[21] 	};
	/**
	 * Pack 80 uses the same fields as pack 77 at levels 0 to 3 and 5 to 8 but with other row
	 * numbers; for example getMatrix(77, 0) gives Bang_Bang_Tang[29] and getMatrix(80, 0) gives
	 * Bang_Bang_Tang[20].
	 */
	public static final float[][] _m_80 = { ModelMatrix.Bang_Bang_Tang[20] ,ModelMatrix.Kong_Long[33] , ModelMatrix.Er[25] ,ModelMatrix.Er_Ji[16] ,ModelMatrix.Ban_Shou[23] ,
		ModelMatrix.Ji_Mu_Lun[24] , ModelMatrix.Ya_Zi[21] ,ModelMatrix.La_Ba[20] , ModelMatrix.Da_Ti_Qing[31] ,ModelMatrix.Du_Jiao_Shou[38] 	};
	public static final float[][] _m_81 = { ModelMatrix.Dian_Zhuan[30] ,ModelMatrix.Bo_Ji[27] , ModelMatrix.Niao[19] ,ModelMatrix.Deng_Zi[25] ,ModelMatrix.Xie_Zi[28] ,
		ModelMatrix.Ji_Mu_1[20] , ModelMatrix.Da_Tie_Tai[20] ,ModelMatrix.Mao_Zi[29] , ModelMatrix.Fu_Tou[27] ,ModelMatrix.F1[40] 	};
	public static final float[][] _m_82 = { ModelMatrix.Qiang[22] ,ModelMatrix.Zhan_Jian[27] , ModelMatrix.Zhi_Shen_Ji[23] ,ModelMatrix.She[26] ,ModelMatrix.Ti_Zi[21] ,
		ModelMatrix.Ji_Mu_Deng_ZI[33] , ModelMatrix.Ling_Dang[24] ,ModelMatrix.Chuan[34] , ModelMatrix.Qiang_Shua[21] ,ModelMatrix.Xiang_Jiao[14] 	};
	public static final float[][] _m_83 = { ModelMatrix.Xiao_Ren[29] ,ModelMatrix.Ji_Mu_Lun[16] , ModelMatrix.Shui_Long_Tou[30] ,ModelMatrix.Xing_Xing[27] ,ModelMatrix.Zi_Xing_Che[23] ,
		ModelMatrix.Wa_Jue_Ji[21] , ModelMatrix.Ya_Zi[29] ,ModelMatrix.Er[28] , ModelMatrix.Da_Ti_Qing[27] ,ModelMatrix.Er_Ji[31] 	};
	/**
	 * Pack 84. Level 9, Da_Pao[45], is the same element as pack 107 level 1 and pack 112 level 9,
	 * so those three lookups return one object.
	 */
	public static final float[][] _m_84 = { ModelMatrix.Ming_Zhu[28] ,ModelMatrix.Kong_Long[27] , ModelMatrix.Guai_Zhang[32] ,ModelMatrix.Wa_Wa_Che[25] ,ModelMatrix.Dian_Hua[32] ,
		ModelMatrix.Fei_Ji[27] , ModelMatrix.Tu_Zi[34] ,ModelMatrix.Qian_Zi[15] , ModelMatrix.Bo_Ji[27] ,ModelMatrix.Da_Pao[45] 	};
	public static final float[][] _m_85 = { ModelMatrix.Ban_Shou[21] ,ModelMatrix.F1[27] , ModelMatrix.Deng_Zi[23] ,ModelMatrix.Fu_Tou[25] ,ModelMatrix.Zhan_Jian[28] ,
		ModelMatrix.Ji_Mu_1[29] , ModelMatrix.Ji_Mu[29] ,ModelMatrix.Du_Jiao_Shou[40] , ModelMatrix.Xie_Zi[24] ,ModelMatrix.Bang_Bang_Tang[45] 	};
	public static final float[][] _m_86 = { ModelMatrix.Dian_Zhuan[10] ,ModelMatrix.Da_Tie_Tai[27] , ModelMatrix.Qiang_Shua[31] ,ModelMatrix.Er[40] ,ModelMatrix.Ti_Zi[28] ,
		ModelMatrix.La_Ba[31] , ModelMatrix.Zi_Xing_Che[29] ,ModelMatrix.Ling_Dang[35] , ModelMatrix.She[27] ,ModelMatrix.Mao_Zi[30] 	};
	public static final float[][] _m_87 = { ModelMatrix.Xiang_Jiao[35] ,ModelMatrix.Da_Pao[27] , ModelMatrix.Chuan[36] ,ModelMatrix.Xing_Xing[36] ,ModelMatrix.Du_Jiao_Shou[33] ,
		ModelMatrix.F1[34] , ModelMatrix.Fei_Ji[34] ,ModelMatrix.Niao[31] , ModelMatrix.Xiao_Ren[32] ,ModelMatrix.Tu_Zi[46] 	};
	public static final float[][] _m_88 = { ModelMatrix.Mao_Zi[31] ,ModelMatrix.Qian_Zi[19] , ModelMatrix.Ming_Zhu[29] ,ModelMatrix.Ji_Mu[21] ,ModelMatrix.Wa_Jue_Ji[22] ,
		ModelMatrix.Dian_Hua[33] , ModelMatrix.Qiang[25] ,ModelMatrix.Ji_Mu_Lun[26] , ModelMatrix.Ya_Zi[27] ,ModelMatrix.Ji_Mu_Deng_ZI[28] 	};
	/**
	 * Pack 89 uses the level plus 29 at every level, Shui_Long_Tou[29] through La_Ba[38].
	 */
	public static final float[][] _m_89 = { ModelMatrix.Shui_Long_Tou[29] ,ModelMatrix.Dian_Zhuan[30] , ModelMatrix.Zhi_Shen_Ji[31] ,ModelMatrix.Da_Ti_Qing[32] ,ModelMatrix.Ling_Dang[33] ,
		ModelMatrix.Xie_Zi[34] , ModelMatrix.Zi_Xing_Che[35] ,ModelMatrix.Wa_Wa_Che[36] , ModelMatrix.Deng_Zi[37] ,ModelMatrix.La_Ba[38] 	};
	/**
	 * Pack 90 uses the level plus 35 at every level, Fu_Tou[35] through Kong_Long[44];
	 * getMatrix(90, 7) returns Er[42].
	 */
	public static final float[][] _m_90 = { ModelMatrix.Fu_Tou[35] ,ModelMatrix.Ti_Zi[36] , ModelMatrix.Bo_Ji[37] ,ModelMatrix.Ban_Shou[38] ,ModelMatrix.Xiao_Ren[39] ,
		ModelMatrix.Zhan_Jian[40] , ModelMatrix.Niao[41] ,ModelMatrix.Er[42] , ModelMatrix.Er_Ji[43] ,ModelMatrix.Kong_Long[44] 	};
	/**
	 * Pack 91. Levels 0 to 3 read rows 41 to 44 and levels 5 to 7 read rows 46 to 48, with
	 * Chuan[40] at level 4 and lower rows, Da_Tie_Tai[29] and Shui_Long_Tou[34], at levels 8 and
	 * 9.
	 */
	public static final float[][] _m_91 = { ModelMatrix.Fei_Ji[41] ,ModelMatrix.F1[42] , ModelMatrix.Du_Jiao_Shou[43] ,ModelMatrix.Xing_Xing[44] ,ModelMatrix.Chuan[40] ,
		ModelMatrix.Bang_Bang_Tang[46] , ModelMatrix.Da_Pao[47] ,ModelMatrix.Xiong_Mao[48] , ModelMatrix.Da_Tie_Tai[29] ,ModelMatrix.Shui_Long_Tou[34] 	};
	public static final float[][] _m_92 = { ModelMatrix.Ti_Zi[35] ,ModelMatrix.Bang_Bang_Tang[35] , ModelMatrix.Ban_Shou[40] ,ModelMatrix.Fu_Tou[38] ,ModelMatrix.Deng_Zi[36] ,
		ModelMatrix.Zi_Xing_Che[23] , ModelMatrix.Da_Ti_Qing[35] ,ModelMatrix.Dian_Zhuan[29] , ModelMatrix.Ji_Mu_Deng_ZI[31] ,ModelMatrix.Ji_Mu_Lun[31] 	};
	public static final float[][] _m_93 = { ModelMatrix.Ji_Mu_1[35] ,ModelMatrix.Chuan[41] , ModelMatrix.Kong_Long[41] ,ModelMatrix.Wa_Wa_Che[30] ,ModelMatrix.Qiang[31] ,
		ModelMatrix.La_Ba[35] , ModelMatrix.Tu_Zi[30] ,ModelMatrix.Qiang_Shua[24] , ModelMatrix.Xiao_Ren[27] ,ModelMatrix.Ling_Dang[36] 	};
	public static final float[][] _m_94 = { ModelMatrix.Zhi_Shen_Ji[23] ,ModelMatrix.Ji_Mu[38] , ModelMatrix.Du_Jiao_Shou[37] ,ModelMatrix.Er_Ji[39] ,ModelMatrix.Zhan_Jian[29] ,
		ModelMatrix.Bo_Ji[31] , ModelMatrix.F1[30] ,ModelMatrix.Er[36] , ModelMatrix.Ya_Zi[27] ,ModelMatrix.Xie_Zi[31] 	};
	public static final float[][] _m_95 = { ModelMatrix.Shui_Long_Tou[35] ,ModelMatrix.Guai_Zhang[27] , ModelMatrix.Da_Pao[46] ,ModelMatrix.She[29] ,ModelMatrix.Dian_Zhuan[30] ,
		ModelMatrix.Dian_Hua[34] , ModelMatrix.Deng_Zi[34] ,ModelMatrix.Da_Ti_Qing[30] , ModelMatrix.Fu_Tou[27] ,ModelMatrix.Fei_Ji[32] 	};
	public static final float[][] _m_96 = { ModelMatrix.La_Ba[40] ,ModelMatrix.Ji_Mu_Lun[27] , ModelMatrix.Ban_Shou[41] ,ModelMatrix.Qian_Zi[20] ,ModelMatrix.Niao[28] ,
		ModelMatrix.Kong_Long[35] , ModelMatrix.Xing_Xing[40] ,ModelMatrix.Xiong_Mao[40] , ModelMatrix.Tu_Zi[27] ,ModelMatrix.She[28] 	};
	public static final float[][] _m_97 = { ModelMatrix.Ji_Mu_Deng_ZI[29] ,ModelMatrix.Guai_Zhang[27] , ModelMatrix.Ti_Zi[41] ,ModelMatrix.Xiao_Ren[29] ,ModelMatrix.Xie_Zi[28] ,
		ModelMatrix.Bo_Ji[35] , ModelMatrix.Zhi_Shen_Ji[29] ,ModelMatrix.Zi_Xing_Che[34] , ModelMatrix.Zhan_Jian[30] ,ModelMatrix.Er_Ji[45] 	};
	public static final float[][] _m_98 = { ModelMatrix.Xing_Xing[43] ,ModelMatrix.Ling_Dang[26] , ModelMatrix.Er[40] ,ModelMatrix.Shui_Long_Tou[24] ,ModelMatrix.Bang_Bang_Tang[28] ,
		ModelMatrix.Xiang_Jiao[34] , ModelMatrix.F1[35] ,ModelMatrix.Kong_Long[35] , ModelMatrix.Dian_Zhuan[27] ,ModelMatrix.Ming_Zhu[30] 	};
	public static final float[][] _m_99 = { ModelMatrix.Ji_Mu_Lun[38] ,ModelMatrix.Ya_Zi[35] , ModelMatrix.Da_Tie_Tai[33] ,ModelMatrix.Qiang_Shua[39] ,ModelMatrix.Ti_Zi[45] ,
		ModelMatrix.Tu_Zi[39] , ModelMatrix.Da_Ti_Qing[40] ,ModelMatrix.Wa_Jue_Ji[28] , ModelMatrix.She[26] ,ModelMatrix.Ji_Mu[24] 	};
	/**
	 * Pack 100. Levels 2 and 3, La_Ba[45] and Deng_Zi[40], are the same two elements that pack 112
	 * holds at levels 2 and 3, and La_Ba[45] is also pack 119 level 2.
	 */
	public static final float[][] _m_100 = { ModelMatrix.Ban_Shou[40] ,ModelMatrix.Fu_Tou[30] , ModelMatrix.La_Ba[45] ,ModelMatrix.Deng_Zi[40] ,ModelMatrix.Wa_Wa_Che[39] ,
		ModelMatrix.Ji_Mu_1[29] , ModelMatrix.Guai_Zhang[29] ,ModelMatrix.Xiang_Jiao[35] , ModelMatrix.Mao_Zi[27] ,ModelMatrix.Chuan[44] 	};
	public static final float[][] _m_101 = { ModelMatrix.Ji_Mu_Deng_ZI[36] ,ModelMatrix.Er_Ji[44] , ModelMatrix.Dian_Zhuan[38] ,ModelMatrix.Fu_Tou[39] ,ModelMatrix.Fei_Ji[29] ,
		ModelMatrix.Xiao_Ren[29] , ModelMatrix.Xie_Zi[39] ,ModelMatrix.Zhi_Shen_Ji[39] , ModelMatrix.Ming_Zhu[31] ,ModelMatrix.Mao_Zi[30] 	};
	/**
	 * Pack 102. Level 4 reads Niao[49], so Niao must have at least 50 rows; getMatrix(102, 4)
	 * returns that row.
	 */
	public static final float[][] _m_102 = { ModelMatrix.Da_Tie_Tai[35] ,ModelMatrix.Kong_Long[30] , ModelMatrix.Qiang[39] ,ModelMatrix.Dian_Hua[40] ,ModelMatrix.Niao[49] ,
		ModelMatrix.Tu_Zi[41] , ModelMatrix.Shui_Long_Tou[35] ,ModelMatrix.She[32] , ModelMatrix.Ya_Zi[41] ,ModelMatrix.Er[40] 	};
	public static final float[][] _m_103 = { ModelMatrix.Ti_Zi[39] ,ModelMatrix.Ji_Mu_Lun[30] , ModelMatrix.Fu_Tou[40] ,ModelMatrix.Guai_Zhang[40] ,ModelMatrix.Wa_Wa_Che[30] ,
		ModelMatrix.Ji_Mu_1[35] , ModelMatrix.Xiao_Ren[29] ,ModelMatrix.Xie_Zi[35] , ModelMatrix.Qiang_Shua[33] ,ModelMatrix.Wa_Jue_Ji[28] 	};
	public static final float[][] _m_104 = { ModelMatrix.Xing_Xing[44] ,ModelMatrix.Zhan_Jian[30] , ModelMatrix.Bo_Ji[45] ,ModelMatrix.Bang_Bang_Tang[40] ,ModelMatrix.Ya_Zi[32] ,
		ModelMatrix.La_Ba[29] , ModelMatrix.Er_Ji[29] ,ModelMatrix.Xiang_Jiao[29] , ModelMatrix.Tu_Zi[46] ,ModelMatrix.Chuan[38] 	};
	public static final float[][] _m_105 = { ModelMatrix.Dian_Zhuan[31] ,ModelMatrix.Ban_Shou[44] , ModelMatrix.Xiong_Mao[49] ,ModelMatrix.Deng_Zi[32] ,ModelMatrix.Zhi_Shen_Ji[29] ,
		ModelMatrix.Ji_Mu[31] , ModelMatrix.Fei_Ji[29] ,ModelMatrix.Da_Ti_Qing[35] , ModelMatrix.Mao_Zi[28] ,ModelMatrix.Du_Jiao_Shou[45] 	};
	public static final float[][] _m_106 = { ModelMatrix.Wa_Wa_Che[38] ,ModelMatrix.Bo_Ji[40] , ModelMatrix.Da_Tie_Tai[39] ,ModelMatrix.Dian_Hua[37] ,ModelMatrix.Fu_Tou[29] ,
		ModelMatrix.Qian_Zi[30] , ModelMatrix.F1[40] ,ModelMatrix.Guai_Zhang[35] , ModelMatrix.Niao[27] ,ModelMatrix.Xie_Zi[45] 	};
	public static final float[][] _m_107 = { ModelMatrix.Shui_Long_Tou[40] ,ModelMatrix.Da_Pao[45] , ModelMatrix.Xing_Xing[39] ,ModelMatrix.Wa_Jue_Ji[32] ,ModelMatrix.Ya_Zi[39] ,
		ModelMatrix.Ji_Mu_1[22] , ModelMatrix.Tu_Zi[31] ,ModelMatrix.Xiang_Jiao[35] , ModelMatrix.Qiang_Shua[27] ,ModelMatrix.Ling_Dang[47] 	};
	public static final float[][] _m_108 = { ModelMatrix.Xiao_Ren[46] ,ModelMatrix.Kong_Long[30] , ModelMatrix.Zi_Xing_Che[36] ,ModelMatrix.Er[40] ,ModelMatrix.Dian_Hua[39] ,
		ModelMatrix.Er_Ji[29] , ModelMatrix.Da_Ti_Qing[36] ,ModelMatrix.She[29] , ModelMatrix.Ming_Zhu[33] ,ModelMatrix.Chuan[42] 	};
	public static final float[][] _m_109 = { ModelMatrix.Qian_Zi[21] ,ModelMatrix.Bang_Bang_Tang[33] , ModelMatrix.La_Ba[44] ,ModelMatrix.Deng_Zi[40] ,ModelMatrix.Fei_Ji[39] ,
		ModelMatrix.Ji_Mu_Deng_ZI[31] , ModelMatrix.Mao_Zi[33] ,ModelMatrix.Dian_Zhuan[35] , ModelMatrix.Tu_Zi[44] ,ModelMatrix.Da_Pao[42] 	};
	public static final float[][] _m_110 = { ModelMatrix.Qiang[40] ,ModelMatrix.Fu_Tou[40] , ModelMatrix.Da_Tie_Tai[39] ,ModelMatrix.Zhi_Shen_Ji[29] ,ModelMatrix.Xie_Zi[39] ,
		ModelMatrix.Ji_Mu[39] , ModelMatrix.Guai_Zhang[31] ,ModelMatrix.Ji_Mu_Lun[20] , ModelMatrix.Ti_Zi[27] ,ModelMatrix.Wa_Wa_Che[45] 	};
	public static final float[][] _m_111 = { ModelMatrix.Ling_Dang[32] ,ModelMatrix.Er_Ji[40] , ModelMatrix.Ya_Zi[29] ,ModelMatrix.Xiang_Jiao[39] ,ModelMatrix.Qiang_Shua[49] ,
		ModelMatrix.Da_Ti_Qing[36] , ModelMatrix.Zi_Xing_Che[31] ,ModelMatrix.Bo_Ji[29] , ModelMatrix.Xing_Xing[39] ,ModelMatrix.Xiong_Mao[41] 	};
	public static final float[][] _m_112 = { ModelMatrix.F1[40] ,ModelMatrix.Er[30] , ModelMatrix.La_Ba[45] ,ModelMatrix.Deng_Zi[40] ,ModelMatrix.Kong_Long[45] ,
		ModelMatrix.Ji_Mu_1[29] , ModelMatrix.Du_Jiao_Shou[35] ,ModelMatrix.Ming_Zhu[32] , ModelMatrix.Qian_Zi[33] ,ModelMatrix.Da_Pao[45] 	};
	public static final float[][] _m_113 = { ModelMatrix.Zhi_Shen_Ji[41] ,ModelMatrix.Zhan_Jian[46] , ModelMatrix.Bang_Bang_Tang[33] ,ModelMatrix.Dian_Hua[32] ,ModelMatrix.Fei_Ji[39] ,
		ModelMatrix.Ji_Mu[29] , ModelMatrix.Guai_Zhang[35] ,ModelMatrix.She[35] , ModelMatrix.Shui_Long_Tou[34] ,ModelMatrix.Chuan[45] 	};
	public static final float[][] _m_114 = { ModelMatrix.Niao[43] ,ModelMatrix.Ban_Shou[35] , ModelMatrix.Qiang_Shua[29] ,ModelMatrix.Bo_Ji[41] ,ModelMatrix.Wa_Wa_Che[38] ,
		ModelMatrix.Ji_Mu_Lun[33] , ModelMatrix.Wa_Jue_Ji[31] ,ModelMatrix.Xiang_Jiao[29] , ModelMatrix.Mao_Zi[34] ,ModelMatrix.Ti_Zi[41] 	};
	public static final float[][] _m_115 = { ModelMatrix.Ya_Zi[36] ,ModelMatrix.Da_Tie_Tai[31] , ModelMatrix.La_Ba[29] ,ModelMatrix.Deng_Zi[34] ,ModelMatrix.Ji_Mu_Deng_ZI[28] ,
		ModelMatrix.Zi_Xing_Che[40] , ModelMatrix.Xing_Xing[41] ,ModelMatrix.Da_Ti_Qing[35] , ModelMatrix.Fu_Tou[36] ,ModelMatrix.Er_Ji[29] 	};
	/**
	 * Pack 116. Level 0 reads Tu_Zi[48] and level 4 She[49], so Tu_Zi needs at least 49 rows and
	 * She at least 50 for the class to load.
	 */
	public static final float[][] _m_116 = { ModelMatrix.Tu_Zi[48] ,ModelMatrix.Xie_Zi[33] , ModelMatrix.Zhan_Jian[46] ,ModelMatrix.Ji_Mu_Lun[39] ,ModelMatrix.She[49] ,
		ModelMatrix.Bang_Bang_Tang[43] , ModelMatrix.Guai_Zhang[37] ,ModelMatrix.F1[40] , ModelMatrix.Kong_Long[33] ,ModelMatrix.Er[42] 	};
	public static final float[][] _m_117 = { ModelMatrix.Ji_Mu_1[32] ,ModelMatrix.Du_Jiao_Shou[41] , ModelMatrix.Dian_Hua[41] ,ModelMatrix.Dian_Zhuan[29] ,ModelMatrix.Wa_Wa_Che[31] ,
		ModelMatrix.Da_Pao[43] , ModelMatrix.Zhi_Shen_Ji[32] ,ModelMatrix.Xiang_Jiao[36] , ModelMatrix.Mao_Zi[35] ,ModelMatrix.Ming_Zhu[34] 	};
	/**
	 * Pack 118. Level 2, Xing_Xing[47], is also pack 120 level 8, and level 3, Deng_Zi[40], is
	 * also level 3 of packs 100, 109 and 112.
	 */
	public static final float[][] _m_118 = { ModelMatrix.Du_Jiao_Shou[48] ,ModelMatrix.Xiong_Mao[36] , ModelMatrix.Xing_Xing[47] ,ModelMatrix.Deng_Zi[40] ,ModelMatrix.Fei_Ji[39] ,
		ModelMatrix.Fu_Tou[36] , ModelMatrix.Shui_Long_Tou[41] ,ModelMatrix.Ji_Mu_Deng_ZI[34] , ModelMatrix.Niao[32] ,ModelMatrix.Xiao_Ren[44] 	};
	public static final float[][] _m_119 = { ModelMatrix.Ming_Zhu[35] ,ModelMatrix.Bo_Ji[44] , ModelMatrix.La_Ba[45] ,ModelMatrix.Er[49] ,ModelMatrix.Da_Ti_Qing[41] ,
		ModelMatrix.Ji_Mu[39] , ModelMatrix.Guai_Zhang[36] ,ModelMatrix.Xie_Zi[48] , ModelMatrix.Wa_Jue_Ji[42] ,ModelMatrix.Chuan[49] 	};
	public static final float[][] _m_120 = { ModelMatrix.Qiang_Shua[40] ,ModelMatrix.Tu_Zi[30] , ModelMatrix.Zi_Xing_Che[45] ,ModelMatrix.Ling_Dang[44] ,ModelMatrix.Wa_Wa_Che[41] ,
		ModelMatrix.Ji_Mu_1[39] , ModelMatrix.Ti_Zi[48] ,ModelMatrix.Xiong_Mao[35] , ModelMatrix.Xing_Xing[47] ,ModelMatrix.She[41] 	};
	public static final float[][] _m_121 = { ModelMatrix.Dian_Zhuan[45] ,ModelMatrix.Ya_Zi[42] , ModelMatrix.Ji_Mu_Deng_ZI[43] ,ModelMatrix.Shui_Long_Tou[44] ,ModelMatrix.Wa_Jue_Ji[38] ,
		ModelMatrix.Da_Tie_Tai[36] , ModelMatrix.Qiang_Shua[39] ,ModelMatrix.Qiang[40] , ModelMatrix.Xiang_Jiao[37] ,ModelMatrix.Dian_Hua[48] 	};
	public static final float[][] _m_122 = { ModelMatrix.Ji_Mu[34] ,ModelMatrix.Ming_Zhu[36] , ModelMatrix.Qian_Zi[32] ,ModelMatrix.Mao_Zi[36] ,ModelMatrix.Ban_Shou[39] ,
		ModelMatrix.La_Ba[41] , ModelMatrix.Zi_Xing_Che[34] ,ModelMatrix.Da_Ti_Qing[42] , ModelMatrix.Zhi_Shen_Ji[44] ,ModelMatrix.Da_Pao[49] 	};
	public static final float[][] _m_123 = { ModelMatrix.Ti_Zi[43] ,ModelMatrix.Shui_Long_Tou[48] , ModelMatrix.Ji_Mu_Deng_ZI[39] ,ModelMatrix.Xiong_Mao[44] ,ModelMatrix.Wa_Wa_Che[43] ,
		ModelMatrix.Xing_Xing[46] , ModelMatrix.Guai_Zhang[47] ,ModelMatrix.Bo_Ji[39] , ModelMatrix.Bang_Bang_Tang[40] ,ModelMatrix.Niao[42] 	};
	/**
	 * Pack 124, the last one getMatrix serves, draws three levels from Mao_Zi, rows 46, 48 and 45
	 * at levels 0, 4 and 9, and two from Ming_Zhu, rows 43 and 48 at levels 1 and 7; the row
	 * numbers differ, so each level still gets its own element. Several entries sit at row 49, so
	 * Da_Tie_Tai, Guai_Zhang and Du_Jiao_Shou each need at least 50 rows.
	 */
	public static final float[][] _m_124 = { ModelMatrix.Mao_Zi[46] ,ModelMatrix.Ming_Zhu[43] , ModelMatrix.Ji_Mu[45] ,ModelMatrix.Da_Tie_Tai[49] ,ModelMatrix.Mao_Zi[48] ,
		ModelMatrix.Ji_Mu_1[48] , ModelMatrix.Guai_Zhang[49] ,ModelMatrix.Ming_Zhu[48] , ModelMatrix.Du_Jiao_Shou[49] ,ModelMatrix.Mao_Zi[45] 	};

	/**
	 * Private and static, so getMatrix alone writes it and one value is shared by every caller of
	 * the class. A lookup that reaches a case replaces it, and nothing else resets it between
	 * calls.
	 */
	private static float[] _matrix;

	// Returns the matrix of the given level in the given pack; an unknown packId returns the last matrix looked up.
	public static float[] getMatrix(int packId, int index) {
		// packId selects the array and index selects the level inside it. Valid packIds are 0 to
		// 124, and valid indices are 0 to 9 because every pack array has 10 entries. An index
		// outside 0 to 9 throws ArrayIndexOutOfBoundsException before _matrix is assigned, so the
		// cached value stays as it was.
		switch (packId) {
		// Each case from 0 to 124 follows one pattern: pick the array whose suffix equals packId,
		// take the element at index, store it in _matrix and break. Adding a pack needs both a new
		// _m_ array and a matching case here, since an array without a case cannot be reached
		// through this method.
		case 0:
			// Worked trace: getMatrix(0, 3) reads _m_0[3], which was initialised from
			// ModelMatrix.Fei_Ji[1], so that row is stored and then returned.
			_matrix = _m_0[index];
			// Without this break, control would fall into case 1 and overwrite _matrix with
			// _m_1[index], so getMatrix(0, i) would return pack 1's row instead.
			break;
		case 1:
			_matrix = _m_1[index];
			break;
		case 2:
			_matrix = _m_2[index];
			break;
		case 3:
			_matrix = _m_3[index];
			break;
		case 4:
			_matrix = _m_4[index];
			break;
		case 5:
			_matrix = _m_5[index];
			break;
		case 6:
			_matrix = _m_6[index];
			break;
		case 7:
			_matrix = _m_7[index];
			break;
		case 8:
			_matrix = _m_8[index];
			break;
		case 9:
			_matrix = _m_9[index];
			break;
		case 10:
			_matrix = _m_10[index];
			break;
		case 11:
			_matrix = _m_11[index];
			break;
		case 12:
			_matrix = _m_12[index];
			break;
		case 13:
			_matrix = _m_13[index];
			break;
		case 14:
			_matrix = _m_14[index];
			break;
		case 15:
			_matrix = _m_15[index];
			break;
		case 16:
			_matrix = _m_16[index];
			break;
		case 17:
			_matrix = _m_17[index];
			break;
		case 18:
			_matrix = _m_18[index];
			break;
		case 19:
			_matrix = _m_19[index];
			break;
		case 20:
			_matrix = _m_20[index];
			break;
		case 21:
			_matrix = _m_21[index];
			break;
		case 22:
			_matrix = _m_22[index];
			break;
		case 23:
			_matrix = _m_23[index];
			break;
		case 24:
			_matrix = _m_24[index];
			break;
		case 25:
			_matrix = _m_25[index];
			break;
		case 26:
			_matrix = _m_26[index];
			break;
		case 27:
			_matrix = _m_27[index];
			break;
		case 28:
			_matrix = _m_28[index];
			break;
		case 29:
			_matrix = _m_29[index];
			break;
		case 30:
			_matrix = _m_30[index];
			break;
		case 31:
			_matrix = _m_31[index];
			break;
		case 32:
			_matrix = _m_32[index];
			break;
		case 33:
			_matrix = _m_33[index];
			break;
		case 34:
			_matrix = _m_34[index];
			break;
		case 35:
			_matrix = _m_35[index];
			break;
		case 36:
			_matrix = _m_36[index];
			break;
		case 37:
			_matrix = _m_37[index];
			break;
		case 38:
			_matrix = _m_38[index];
			break;
		case 39:
			_matrix = _m_39[index];
			break;
		case 40:
			_matrix = _m_40[index];
			break;
		case 41:
			_matrix = _m_41[index];
			break;
		case 42:
			_matrix = _m_42[index];
			break;
		case 43:
			_matrix = _m_43[index];
			break;
		case 44:
			_matrix = _m_44[index];
			break;
		case 45:
			_matrix = _m_45[index];
			break;
		case 46:
			_matrix = _m_46[index];
			break;
		case 47:
			_matrix = _m_47[index];
			break;
		case 48:
			_matrix = _m_48[index];
			break;
		case 49:
			_matrix = _m_49[index];
			break;
		case 50:
			_matrix = _m_50[index];
			break;
		case 51:
			_matrix = _m_51[index];
			break;
		case 52:
			_matrix = _m_52[index];
			break;
		case 53:
			_matrix = _m_53[index];
			break;
		case 54:
			_matrix = _m_54[index];
			break;
		case 55:
			_matrix = _m_55[index];
			break;
		case 56:
			_matrix = _m_56[index];
			break;
		case 57:
			_matrix = _m_57[index];
			break;
		case 58:
			_matrix = _m_58[index];
			break;
		case 59:
			_matrix = _m_59[index];
			break;
		case 60:
			_matrix = _m_60[index];
			break;
		case 61:
			_matrix = _m_61[index];
			break;
		case 62:
			_matrix = _m_62[index];
			break;
		case 63:
			_matrix = _m_63[index];
			break;
		case 64:
			_matrix = _m_64[index];
			break;
		case 65:
			_matrix = _m_65[index];
			break;
		case 66:
			_matrix = _m_66[index];
			break;
		case 67:
			_matrix = _m_67[index];
			break;
		case 68:
			_matrix = _m_68[index];
			break;
		case 69:
			_matrix = _m_69[index];
			break;
		case 70:
			_matrix = _m_70[index];
			break;
		case 71:
			_matrix = _m_71[index];
			break;
		case 72:
			_matrix = _m_72[index];
			break;
		case 73:
			_matrix = _m_73[index];
			break;
		case 74:
			_matrix = _m_74[index];
			break;
		case 75:
			_matrix = _m_75[index];
			break;
		case 76:
			_matrix = _m_76[index];
			break;
		case 77:
			_matrix = _m_77[index];
			break;
		case 78:
			_matrix = _m_78[index];
			break;
		case 79:
			_matrix = _m_79[index];
			break;
		case 80:
			_matrix = _m_80[index];
			break;
		case 81:
			_matrix = _m_81[index];
			break;
		case 82:
			_matrix = _m_82[index];
			break;
		case 83:
			_matrix = _m_83[index];
			break;
		case 84:
			_matrix = _m_84[index];
			break;
		case 85:
			_matrix = _m_85[index];
			break;
		case 86:
			_matrix = _m_86[index];
			break;
		case 87:
			_matrix = _m_87[index];
			break;
		case 88:
			_matrix = _m_88[index];
			break;
		case 89:
			_matrix = _m_89[index];
			break;
		case 90:
			_matrix = _m_90[index];
			break;
		case 91:
			_matrix = _m_91[index];
			break;
		case 92:
			_matrix = _m_92[index];
			break;
		case 93:
			_matrix = _m_93[index];
			break;
		case 94:
			_matrix = _m_94[index];
			break;
		case 95:
			_matrix = _m_95[index];
			break;
		case 96:
			_matrix = _m_96[index];
			break;
		case 97:
			_matrix = _m_97[index];
			break;
		case 98:
			_matrix = _m_98[index];
			break;
		case 99:
			_matrix = _m_99[index];
			break;
		case 100:
			_matrix = _m_100[index];
			break;
		case 101:
			_matrix = _m_101[index];
			break;
		case 102:
			_matrix = _m_102[index];
			break;
		case 103:
			_matrix = _m_103[index];
			break;
		case 104:
			_matrix = _m_104[index];
			break;
		case 105:
			_matrix = _m_105[index];
			break;
		case 106:
			_matrix = _m_106[index];
			break;
		case 107:
			_matrix = _m_107[index];
			break;
		case 108:
			_matrix = _m_108[index];
			break;
		case 109:
			_matrix = _m_109[index];
			break;
		case 110:
			_matrix = _m_110[index];
			break;
		case 111:
			_matrix = _m_111[index];
			break;
		case 112:
			_matrix = _m_112[index];
			break;
		case 113:
			_matrix = _m_113[index];
			break;
		case 114:
			_matrix = _m_114[index];
			break;
		case 115:
			_matrix = _m_115[index];
			break;
		case 116:
			_matrix = _m_116[index];
			break;
		case 117:
			_matrix = _m_117[index];
			break;
		case 118:
			_matrix = _m_118[index];
			break;
		case 119:
			_matrix = _m_119[index];
			break;
		case 120:
			_matrix = _m_120[index];
			break;
		case 121:
			_matrix = _m_121[index];
			break;
		case 122:
			_matrix = _m_122[index];
			break;
		case 123:
			_matrix = _m_123[index];
			break;
		// Highest packId with a case: getMatrix(124, 4) stores ModelMatrix.Mao_Zi[48] and
		// getMatrix(124, 9) stores Mao_Zi[45].
		case 124:
			_matrix = _m_124[index];
			break;
		// A packId outside 0 to 124 lands here and leaves _matrix untouched. If no valid lookup
		// has happened yet, the method returns null. For example, calling getMatrix(7, 2) and then
		// getMatrix(200, 0) returns the pack 7, level 2 matrix again.
		default:
			break;
		}
		// The value handed back is the element stored in the pack array, which is the ModelMatrix
		// row itself; writing into the returned float[] therefore changes what every later lookup
		// of a pack and level holding that row returns, for example both getMatrix(3, 6) and
		// getMatrix(13, 0).
		return _matrix;
	}

}
