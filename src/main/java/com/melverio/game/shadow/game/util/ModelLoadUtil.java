/*
 * Each constant ties a texture id from GLTextures to a model data file name and a difficulty.
 * getRandomModel picks a model by index. On a first run of either game mode, as reported by
 * Preference, it returns XiaoRen. Otherwise it keeps the last index in static state and, when the
 * requested index repeats, swaps it for a random different one. getModel and getLength expose the
 * values() array by index.
 */
package com.melverio.game.shadow.game.util;

import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.GameActivity;
import com.melverio.game.shadow.global.Constants;
import com.melverio.game.shadow.global.Preference;

import java.util.Random;

public enum ModelLoadUtil {

	BangBangTang(GLTextures.BANGBANGTANG, "bangbangtang.data", 1), 
	BanShou(GLTextures.BANSHOU, "banshou.data", 1), 
	BoJi(GLTextures.BOJI,"boji.data", 1),
	DaTieTai(GLTextures.DATIETAI,"datietai.data", 1), 
	DaTiQing(GLTextures.DATIQING,"datiqing.data", 1), 
	DengZi(GLTextures.DENGZI,"dengzi.data", 1), 
	DianZhuan(GLTextures.DIANZHUAN,"dianzhuan.data", 1), 
	DuJiaoShou(GLTextures.DUJIAOSHOU,"dujiaoshou.data", 1), 
	Er(GLTextures.ER,"er.data", 1), 
	FuTou(GLTextures.FUTOU,"futou.data", 1),
	GuaiZhang(GLTextures.GUAIZHANG,"guaizhang.data", 1), 
	JiMu(GLTextures.JIMU,"jimu.data", 1), 
	JiMu1(GLTextures.JIMU1,"jimu1.data", 1), 
	JiMuDengZi(GLTextures.JIMUDENGZI,"jimudengzi.data", 1), 
	JiMuLun(GLTextures.JIMULUN,"jimulun.data", 1),
	LaBa(GLTextures.LABA,"laba_b.data", 1),
	LingDang(GLTextures.LINGDANG,"lingdang.data", 1),
	MaoZi(GLTextures.MAOZI,"maozi.data", 1),
	MingZhu(GLTextures.MINGZHU,"mingzhu.data", 1), 
	Qiang(GLTextures.QIANG,"qiang.data", 1),
	QiangShua(GLTextures.QIANGSHUA,"qiangshua.data", 1), 
	QianZi(GLTextures.QIANZI,"qianzi.data", 1), 
	ShuiLongTou(GLTextures.SHUILONGTOU,"shuilongtou.data", 1), 
	TiZi(GLTextures.TIZI,"tizi.data", 1),
	TuZi(GLTextures.TUZI,"tuzi.data", 1),
	XiangJiao(GLTextures.XIANGJIAO,"xiangjiao.data", 1),
	XiaoRen(GLTextures.XIAOREN,"xiaoren.data", 1),
	XieZi(GLTextures.XIEZI,"xiezi.data", 1),
	XingXing(GLTextures.XINGXING,"xingxing.data", 1),
	YaZi(GLTextures.YAZI,"yazi.data", 1),	
	CHUAN(GLTextures.CHUAN, "chuan.data", 1), 
	DAPAO(GLTextures.DAPAO, "dapao.data", 1),
	DIANHUA(GLTextures.DIANHUA, "dianhua.data", 1),
	ERJI(GLTextures.ERJI, "erji.data", 1),
	F1(GLTextures.F1, "f1.data", 1),
	FEIJI(GLTextures.FEIJI, "feiji.data", 1),
	KONGLONG(GLTextures.KONGLONG, "konglong.data", 1), 
	NIAO(GLTextures.NIAO, "niao.data", 1), 
	SHE(GLTextures.SHE, "she.data", 1), 
	WAJUEJI(GLTextures.WAJUEJI, "wajueji.data", 1), 
	WAWACHE(GLTextures.WAWACHE, "wawache.data", 1), 
	XIONGMAO(GLTextures.XIONGMAO, "xiongmao.data", 1), 
	ZHANJIAN(GLTextures.ZHANJIAN, "zhanjian.data", 1), 
	ZHISHENGJI(GLTextures.ZHISHENGJI, "zhishenji.data", 1), 
	ZIXINGCHE(GLTextures.ZIXINGCHE, "zixingche.data", 1), 
	;
	private String _modelName;
	private int _textureId;
	/**
	 * Every listed constant passes 1 here.
	 */
	private int _difficulty;

	private ModelLoadUtil(int textureId, String modelName, int difficulty) {
		_textureId = textureId;
		_modelName = modelName;
		_difficulty = difficulty;
	}

	public String getModelName() {
		return _modelName;
	}

	public int getTextureId() {
		return _textureId;
	}

	public int getDifficulty() {
		return _difficulty;
	}

	/**
	 * This is the index returned by the previous random pick. It is static, so it is shared by
	 * every caller.
	 */
	private static int _last_index;

	private static ModelLoadUtil[] _types = ModelLoadUtil.values();

	/**
	 * Its length is one less than the number of models, because it holds every index except the
	 * one being avoided.
	 */
	private static int[] _other_indexes = new int[_types.length - 1];

	/**
	 * The first non-tutorial pick has nothing to compare against, so it is accepted as-is and just
	 * recorded.
	 */
	private static boolean _first = true;
	
	/**
	 * random_num must be a valid index from 0 to getLength()-1. The first-run XiaoRen returns
	 * leave _first and _last_index untouched.
	 */
	public static ModelLoadUtil getRandomModel(GameActivity gameActivity, int random_num, Random random, int game_mode) {
		if (game_mode == Constants.ChooseAction && Preference.getActionFirst(gameActivity)) {
			return _types[ModelID.XiaoRen]; // first time, run xiaoren
		}
		
		if (game_mode == Constants.ChooseFreeStyle && Preference.getFreeStyleFirst(gameActivity)) {
			return _types[ModelID.XiaoRen]; // first time, run xiaoren
		}
		
		if (_first) {
			_first = false;
			_last_index = random_num;
		} else {
			if (_last_index == random_num) {
				// pick any other model so the same one is not shown twice in a row
				copyArray(random_num);
				// Example: after picking 7, asking for 7 again fills the array with 0 to 6 and 8
				// to 44; nextInt(44) returning 7 then picks model 8.
				random_num = _other_indexes[random.nextInt(_other_indexes.length)];
				_last_index = random_num;
				return _types[random_num];
			} else {
				_last_index = random_num;
			}
		}
		
		return _types[random_num];
	}

	private static void copyArray(int random_num) {
		// Fills _other_indexes in order, skipping random_num; for random_num 2 it holds 0, 1, 3, 4 and so
		// on.
		int index = -1;
		for (int i = 0; i < _types.length; i++) {
			if (i != random_num) {
				index++;
				_other_indexes[index] = i;
			}
		}
	}

	/**
	 * This has no range check, so an iD outside 0 to 44 throws ArrayIndexOutOfBoundsException.
	 */
	public static ModelLoadUtil getModel(int iD) {
		return _types[iD];
	}

	public static int getLength() {
		return _types.length;
	}

}
