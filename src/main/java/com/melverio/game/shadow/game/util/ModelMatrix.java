/*
 * Builds every model's pose table when the class loads and again on init(). poses() finds the 24
 * cube orientations as integer 3x3 matrices, and fill() copies them into each model's rows as 4x4
 * GL matrices. All 45 tables get the same rotations in the same order and differ only in the id at
 * [16].
 */
package com.melverio.game.shadow.game.util;

import com.melverio.game.shadow.game.sprite.RotateDirection;

import java.util.Arrays;

/**
 * Classic-mode poses of every model, read by LevelMatrix: rows of 16 floats (column-major
 * rotation, no translation) plus the ModelID at [16]. Row 0 is the rest pose; the other rows run
 * through the 23 other orientations that quarter-turn swipes reach, nearest first (1 to 4 swipes
 * away), and then again from the nearest.
 */
public class ModelMatrix {

	/**
	 * Rows past 23 reuse orientations: rows 1-23 and 24-46 each hold poses 1-23, and rows 47-49
	 * hold poses 1-3.
	 */
	private static final int ROWS = 50;

	public static final float[][] Xiao_Ren = new float[ROWS][17];
	public static final float[][] Zi_Xing_Che = new float[ROWS][17];
	public static final float[][] Er_Ji = new float[ROWS][17];
	public static final float[][] Fei_Ji = new float[ROWS][17];
	public static final float[][] Kong_Long = new float[ROWS][17];
	public static final float[][] Qian_Zi = new float[ROWS][17];
	public static final float[][] She = new float[ROWS][17];
	public static final float[][] Wa_Jue_Ji = new float[ROWS][17];
	public static final float[][] Wa_Wa_Che = new float[ROWS][17];
	public static final float[][] Xiong_Mao = new float[ROWS][17];
	public static final float[][] Er = new float[ROWS][17];
	public static final float[][] Niao = new float[ROWS][17];
	public static final float[][] Zhan_Jian = new float[ROWS][17];
	public static final float[][] Ban_Shou = new float[ROWS][17];
	public static final float[][] Bo_Ji = new float[ROWS][17];
	public static final float[][] Ti_Zi = new float[ROWS][17];
	public static final float[][] Fu_Tou = new float[ROWS][17];
	public static final float[][] La_Ba = new float[ROWS][17];
	public static final float[][] Deng_Zi = new float[ROWS][17];
	public static final float[][] Xie_Zi = new float[ROWS][17];
	public static final float[][] Ling_Dang = new float[ROWS][17];
	public static final float[][] Da_Ti_Qing = new float[ROWS][17];
	public static final float[][] Zhi_Shen_Ji = new float[ROWS][17];
	public static final float[][] Dian_Zhuan = new float[ROWS][17];
	public static final float[][] Shui_Long_Tou = new float[ROWS][17];
	public static final float[][] Ji_Mu_Deng_ZI = new float[ROWS][17];
	public static final float[][] Ya_Zi = new float[ROWS][17];
	public static final float[][] Ji_Mu_Lun = new float[ROWS][17];
	public static final float[][] Dian_Hua = new float[ROWS][17];
	public static final float[][] Qiang = new float[ROWS][17];
	public static final float[][] Guai_Zhang = new float[ROWS][17];
	public static final float[][] Qiang_Shua = new float[ROWS][17];
	public static final float[][] Xiang_Jiao = new float[ROWS][17];
	public static final float[][] Tu_Zi = new float[ROWS][17];
	public static final float[][] Ji_Mu_1 = new float[ROWS][17];
	public static final float[][] Da_Tie_Tai = new float[ROWS][17];
	public static final float[][] Ming_Zhu = new float[ROWS][17];
	public static final float[][] Ji_Mu = new float[ROWS][17];
	public static final float[][] Mao_Zi = new float[ROWS][17];
	public static final float[][] Du_Jiao_Shou = new float[ROWS][17];
	public static final float[][] Da_Pao = new float[ROWS][17];
	public static final float[][] F1 = new float[ROWS][17];
	public static final float[][] Bang_Bang_Tang = new float[ROWS][17];
	public static final float[][] Chuan = new float[ROWS][17];
	public static final float[][] Xing_Xing = new float[ROWS][17];

	static {
		// Fills the tables at class load, so readers see them without calling init().
		fillAll();
	}

	/**
	 * Writes the rows again in place, so LevelMatrix keeps seeing the same arrays.
	 */
	public void init() {
		fillAll();
	}

	private static void fillAll() {
		// Computed once per pass and shared by all models; fill copies the values, so no two
		// tables share an array.
		int[][] poses = poses();
		fill(Xiao_Ren, ModelID.XiaoRen, poses);
		fill(Zi_Xing_Che, ModelID.ZIXINGCHE, poses);
		fill(Er_Ji, ModelID.ERJI, poses);
		fill(Fei_Ji, ModelID.FEIJI, poses);
		fill(Kong_Long, ModelID.KONGLONG, poses);
		fill(Qian_Zi, ModelID.QianZi, poses);
		fill(She, ModelID.SHE, poses);
		fill(Wa_Jue_Ji, ModelID.WAJUEJI, poses);
		fill(Wa_Wa_Che, ModelID.WAWACHE, poses);
		fill(Xiong_Mao, ModelID.XIONGMAO, poses);
		fill(Er, ModelID.Er, poses);
		fill(Niao, ModelID.NIAO, poses);
		fill(Zhan_Jian, ModelID.ZHANJIAN, poses);
		fill(Ban_Shou, ModelID.BanShou, poses);
		fill(Bo_Ji, ModelID.BoJi, poses);
		fill(Ti_Zi, ModelID.TiZi, poses);
		fill(Fu_Tou, ModelID.FuTou, poses);
		fill(La_Ba, ModelID.LaBa, poses);
		fill(Deng_Zi, ModelID.DengZi, poses);
		fill(Xie_Zi, ModelID.XieZi, poses);
		fill(Ling_Dang, ModelID.LingDang, poses);
		fill(Da_Ti_Qing, ModelID.DaTiQing, poses);
		fill(Zhi_Shen_Ji, ModelID.ZHISHENGJI, poses);
		fill(Dian_Zhuan, ModelID.DianZhuan, poses);
		fill(Shui_Long_Tou, ModelID.ShuiLongTou, poses);
		fill(Ji_Mu_Deng_ZI, ModelID.JiMuDengZi, poses);
		fill(Ya_Zi, ModelID.YaZi, poses);
		fill(Ji_Mu_Lun, ModelID.JiMuLun, poses);
		fill(Dian_Hua, ModelID.DIANHUA, poses);
		fill(Qiang, ModelID.Qiang, poses);
		fill(Guai_Zhang, ModelID.GuaiZhang, poses);
		fill(Qiang_Shua, ModelID.QiangShua, poses);
		fill(Xiang_Jiao, ModelID.XiangJiao, poses);
		fill(Tu_Zi, ModelID.TuZi, poses);
		fill(Ji_Mu_1, ModelID.JiMu1, poses);
		fill(Da_Tie_Tai, ModelID.DaTieTai, poses);
		fill(Ming_Zhu, ModelID.MingZhu, poses);
		fill(Ji_Mu, ModelID.JiMu, poses);
		fill(Mao_Zi, ModelID.MaoZi, poses);
		fill(Du_Jiao_Shou, ModelID.DuJiaoShou, poses);
		fill(Da_Pao, ModelID.DAPAO, poses);
		fill(F1, ModelID.F1, poses);
		fill(Bang_Bang_Tang, ModelID.BangBangTang, poses);
		fill(Chuan, ModelID.CHUAN, poses);
		fill(Xing_Xing, ModelID.XingXing, poses);
	}

	private static void fill(float[][] rows, int modelId, int[][] poses) {
		for (int i = 0; i < ROWS; i++) {
			// Row 0 is always the identity; the other rows cycle through poses 1-23, e.g. i = 24
			// gives 1 + 23 % 23 = 1, and i = 49 gives 1 + 48 % 23 = 3.
			int[] p = poses[i == 0 ? 0 : 1 + (i - 1) % (poses.length - 1)];
			float[] row = rows[i];
			for (int c = 0; c < 4; c++) {
				for (int r = 0; r < 4; r++) {
					// Column-major index c*4+r takes the 3x3 entry at row r, column c; the fourth
					// row and column are the identity's, so row[15] is 1 and the translation slots
					// 12-14 stay 0.
					row[c * 4 + r] = (r < 3 && c < 3) ? p[r * 3 + c] : (r == c ? 1 : 0);
				}
			}
			// The int id is stored as a float after the matrix's 16 values.
			row[16] = modelId;
		}
	}

	/**
	 * The 24 orientations (3x3, row-major) found breadth-first from the identity by the +90 degree
	 * screen turns of the four swipes: turn = axis x axis^T + [axis]x, left-multiplied.
	 */
	private static int[][] poses() {
		// Sized for exactly the 24 rotations of a cube, every matrix the quarter turns can reach.
		int[][] found = new int[24][];
		found[0] = new int[] { 1, 0, 0, 0, 1, 0, 0, 0, 1 };
		int count = 1;
		// count grows inside the loop, so k walks a queue: each pose is expanded once, in the
		// order found, which makes the list breadth-first.
		for (int k = 0; k < count; k++) {
			for (int d = 0; d < 4; d++) {
				// d stops at 3, so Null is never used; the order Right, Left, Down, Up fixes the
				// order of poses at equal distance, e.g. rows 1-4 are one swipe of each, in that
				// order.
				RotateDirection dir = RotateDirection.values()[d];
				int x = (int) dir.getX();
				int y = (int) dir.getY();
				// Turn of +90 degrees about the unit axis (x, y, 0), since cos 90 = 0 and sin 90 =
				// 1; for Right (0, 1) it is {0,0,1, 0,1,0, -1,0,0}, which sends +z to +x.
				int[] turn = { x * x, x * y, y, x * y, y * y, -x, -y, x, 0 };
				int[] m = new int[9];
				for (int r = 0; r < 3; r++) {
					for (int c = 0; c < 3; c++) {
						for (int j = 0; j < 3; j++) {
							// m = turn times found[k], so the new turn is applied after the pose
							// already reached.
							m[r * 3 + c] += turn[r * 3 + j] * found[k][j * 3 + c];
						}
					}
				}
				// Linear search over the poses found so far; a matrix seen before is dropped, so
				// each orientation appears once.
				boolean known = false;
				for (int i = 0; i < count && !known; i++) {
					known = Arrays.equals(found[i], m);
				}
				if (!known) {
					found[count++] = m;
				}
			}
		}
		return found;
	}
}
