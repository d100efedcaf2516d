package com.melverio.game.shadow.game.util;

import com.melverio.game.shadow.game.GameActivity;
import com.melverio.game.shadow.global.Preference;

import java.util.Random;

/**
 * Model catalog: texture id, data file name and difficulty. The ordinals are the ids used in
 * ModelID.
 */
public enum ModelLoadUtil {

	BangBangTang(2, "bangbangtang.data", 1), 
	BanShou(3, "banshou.data", 1), 
	BoJi(4,"boji.data", 1),
	DaTieTai(5,"datietai.data", 1), 
	DaTiQing(6,"datiqing.data", 1), 
	DengZi(7,"dengzi.data", 1), 
	DianZhuan(8,"dianzhuan.data", 1), 
	DuJiaoShou(1,"dujiaoshou.data", 1), 
	Er(9,"er.data", 1), 
	FuTou(10,"futou.data", 1),
	GuaiZhang(11,"guaizhang.data", 1), 
	JiMu(12,"jimu.data", 1), 
	JiMu1(13,"jimu1.data", 1), 
	JiMuDengZi(14,"jimudengzi.data", 1), 
	JiMuLun(15,"jimulun.data", 1),
	LaBa(0,"laba_b.data", 1),
	LingDang(16,"lingdang.data", 1),
	MaoZi(17,"maozi.data", 1),
	MingZhu(18,"mingzhu.data", 1), 
	Qiang(19,"qiang.data", 1),
	QiangShua(20,"qiangshua.data", 1), 
	QianZi(21,"qianzi.data", 1), 
	ShuiLongTou(22,"shuilongtou.data", 1), 
	TiZi(23,"tizi.data", 1),
	TuZi(24,"tuzi.data", 1),
	XiangJiao(25,"xiangjiao.data", 1),
	XiaoRen(26,"xiaoren.data", 1),
	XieZi(27,"xiezi.data", 1),
	XingXing(28,"xingxing.data", 1),
	YaZi(29,"yazi.data", 1),	
	CHUAN(75, "chuan.data", 1), 
	DAPAO(76, "dapao.data", 1),
	DIANHUA(77, "dianhua.data", 1),
	ERJI(78, "erji.data", 1),
	F1(79, "f1.data", 1),
	FEIJI(80, "feiji.data", 1),
	KONGLONG(81, "konglong.data", 1), 
	NIAO(82, "niao.data", 1), 
	SHE(83, "she.data", 1), 
	WAJUEJI(84, "wajueji.data", 1), 
	WAWACHE(85, "wawache.data", 1), 
	XIONGMAO(86, "xiongmao.data", 1), 
	ZHANJIAN(87, "zhanjian.data", 1), 
	ZHISHENGJI(88, "zhishenji.data", 1), 
	ZIXINGCHE(89, "zixingche.data", 1), 
	;
	private String _modelName;
	private int _textureId;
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

	private static int _last_index;

	private static ModelLoadUtil[] _types = ModelLoadUtil.values();

	/**
	 * Holds every index except one, so the length is one less than the number of models.
	 */
	private static int[] _temp = new int[_types.length - 1];

	private static boolean _first = true;
	
	public static ModelLoadUtil getRandomModel(GameActivity gameActivity, int random_num, Random random, int game_model) {
		// Modes 10 and 22 show XiaoRen on their first run, chosen by preference flags.
		if (game_model == 10 && Preference.getActionFirst(gameActivity)) {
			return _types[ModelID.XiaoRen]; // first time, run xiaoren
		}
		
		if (game_model == 22 && Preference.getFreeStyleFirst(gameActivity)) {
			return _types[ModelID.XiaoRen]; // first time, run xiaoren
		}
		
		// The first call only records the index. Later calls reroll an index that repeats the one
		// before.
		if (_first) {
			_first = false;
			_last_index = random_num;
		} else {
			if (_last_index == random_num) {
				// pick any other model so the same one is not shown twice in a row
				copyArray(random_num);
				// Picks evenly among all the other models, so the result never equals the previous
				// one.
				random_num = _temp[random.nextInt(_temp.length)];
				_last_index = random_num;
				return _types[random_num];
			} else {
				_last_index = random_num;
			}
		}
		
		return _types[random_num];
	}

	private static void copyArray(int random_num) {
		// Fills _temp in order, skipping random_num; for random_num 2 it holds 0, 1, 3, 4 and so
		// on.
		int index = -1;
		for (int i = 0; i < _types.length; i++) {
			if (i != random_num) {
				index++;
				_temp[index] = i;
			}
		}
	}

	/**
	 * Throws ArrayIndexOutOfBoundsException if iD is outside 0 to getLength() - 1.
	 */
	public static ModelLoadUtil getModel(int iD) {
		return _types[iD];
	}

	public static int getLength() {
		return _types.length;
	}

}
