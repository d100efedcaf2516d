/*
 * Builds the game's texture table. An array of Texture descriptors, one per image file, goes to
 * the inherited registerTextures, and then each descriptor gets a shared set of OpenGL filter and
 * wrap settings. The integer constants match positions in that array: the entry at position N is
 * the one whose constant equals N. For example, SCORE is 31 and the 32nd entry is score.png. The
 * static initializer builds both TextureParameters objects when the class loads, before any
 * constructor runs, so linearRepeat is already non-null when setTextureParameter assigns it.
 */
package com.melverio.game.shadow.game;

import javax.microedition.khronos.opengles.GL10;

import com.melverio.game.opengl.AbstractGLTextures;
import com.melverio.game.opengl.Texture;
import com.melverio.game.opengl.TextureParameters;
import com.melverio.game.shadow.global.Constants;

/**
 * A subclass of AbstractGLTextures whose work is all done in the constructor. The textures array
 * and registerTextures used below are inherited, not declared here.
 */
public class GLTextures extends AbstractGLTextures{
	
	/**
	 * The index constants run from 0 to 217 with no gaps and no repeats, one per entry in the
	 * constructor's array. A new image must be appended to both lists at the same position.
	 * Inserting one in the middle shifts every later entry by one, so each later constant would
	 * then name the image before it. Positions 0 through 29 hold .jpg entries tagged
	 * Constants.BELONG_MODEL, and a second run of BELONG_MODEL entries fills positions 75 through
	 * 89.
	 */
	public final static int LABA = 0;
	public final static int DUJIAOSHOU = 1;
	public final static int BANGBANGTANG = 2;
	public final static int BANSHOU = 3;
	public final static int BOJI = 4;
	public final static int DATIETAI = 5;
	public final static int DATIQING = 6;
	public final static int DENGZI = 7;
	public final static int DIANZHUAN = 8;
	public final static int ER = 9;
	public final static int FUTOU = 10;
	public final static int GUAIZHANG = 11;
	public final static int JIMU = 12;
	public final static int JIMU1 = 13;
	public final static int JIMUDENGZI = 14;
	public final static int JIMULUN = 15;
	public final static int LINGDANG = 16;
	public final static int MAOZI = 17;
	public final static int MINGZHU = 18;
	public final static int QIANG = 19;
	public final static int QIANGSHUA = 20;
	public final static int QIANZI = 21;
	public final static int SHUILONGTOU = 22;
	public final static int TIZI = 23;
	public final static int TUZI = 24;
	public final static int XIANGJIAO = 25;
	public final static int XIAOREN = 26;
	public final static int XIEZI = 27;
	public final static int XINGXING = 28;
	public final static int YAZI = 29;
	/**
	 * The numbered backgrounds are not contiguous. BACKGROUND_1 is 30, BACKGROUND_2 through
	 * BACKGROUND_7 are 54 to 59, BACKGROUND_8 is 67 and BACKGROUND_9 is 112. So scene n cannot be
	 * found as BACKGROUND_1 plus an offset; for instance, BACKGROUND_1 + 7 is 37, which is
	 * MORE_PRE.
	 */
	public final static int BACKGROUND_1 = 30;
	public final static int SCORE = 31;
	public final static int TIME_BAR = 32;
	public final static int TIME_BG = 33;
	public final static int TIME_BG_BG = 34;
	public final static int COVER_BG = 35;
	public final static int MORE_DE = 36;
	public final static int MORE_PRE = 37;
	public final static int NAME = 38;
	/**
	 * Constants ending in _DE and _PRE come in adjacent pairs whose entries have identical sizes
	 * and group. For example, play_de.png and play_pre.png are both 140 by 147 inside a 256 by 256
	 * pair, tagged BELONG_COVER.
	 */
	public final static int PLAY_DE = 39;
	public final static int PLAY_PRE = 40;
	public final static int RATE_DE = 41;
	public final static int RATE_PRE = 42;
	public final static int PAUSE_BG = 43;
	public final static int PAUSE_MENU_DE = 44;
	public final static int PAUSE_MENU_PRE = 45;
	public final static int PAUSE_PLAY_DE = 46;
	public final static int PAUSE_PLAY_PRE = 47;
	public final static int PAUSE_RETRY_DE = 48;
	public final static int PAUSE_RETRY_PRE = 49;
	/**
	 * BEST and SCORE_DIALOG index two different files that share the same sizes, 83 by 22 inside
	 * 128 by 32, and the same BELONG_ACTION_GAME group.
	 */
	public final static int BEST = 50;
	public final static int SCORE_DIALOG = 51;
	public final static int NEXT_LEVEL_DE = 52;
	public final static int NEXT_LEVEL_PRE = 53;
	public final static int BACKGROUND_2 = 54;
	public final static int BACKGROUND_3 = 55;
	public final static int BACKGROUND_4 = 56;
	public final static int BACKGROUND_5 = 57;
	public final static int BACKGROUND_6 = 58;
	public final static int BACKGROUND_7 = 59;
	/**
	 * Numbered runs such as FLOWER_7_1 to FLOWER_7_6 occupy consecutive positions, so the first
	 * constant plus k reaches the k-th following image: FLOWER_7_1 + 3 is 63, FLOWER_7_4. These
	 * six entries have the same six size pairs, in the same order, as SENSE_3_FLLOWER_1 to 6, but
	 * they load different files and are tagged BELONG_SENSE_7 instead of BELONG_SENSE_3.
	 */
	public final static int FLOWER_7_1 = 60;
	public final static int FLOWER_7_2 = 61;
	public final static int FLOWER_7_3 = 62;
	public final static int FLOWER_7_4 = 63;
	public final static int FLOWER_7_5 = 64;
	public final static int FLOWER_7_6 = 65;
	public final static int MOUNTAIN_5 = 66;
	public final static int BACKGROUND_8 = 67;
	public final static int CHOOSE_ARC_1 = 68;
	public final static int CHOOSE_ARC_2 = 69;
	public final static int CHOOSE_FRA_1 = 70;
	public final static int CHOOSE_FRA_2 = 71;
	public final static int CHOOSE_NAME = 72;
	public final static int BONUS_BG = 73;
	public final static int BONUS_X = 74;
	public final static int CHUAN = 75;
	public final static int DAPAO = 76;
	public final static int DIANHUA = 77;
	public final static int ERJI = 78;
	public final static int F1 = 79;
	public final static int FEIJI = 80;
	public final static int KONGLONG = 81;
	public final static int NIAO = 82;
	public final static int SHE = 83;
	public final static int WAJUEJI = 84;
	public final static int WAWACHE = 85;
	public final static int XIONGMAO = 86;
	public final static int ZHANJIAN = 87;
	public final static int ZHISHENGJI = 88;
	public final static int ZIXINGCHE = 89;
	/**
	 * TOTAL is not a count of textures. It is position 90, the entry for total.png. The array
	 * holds 218 entries, one more than the last constant, COST_NUM.
	 */
	public final static int TOTAL = 90;
	/**
	 * Position 91 holds the entry loaded from total_num.png and tagged BELONG_GAME. It is built
	 * with the extra integer argument 10.
	 */
	public final static int LEVEL_COMP_NUM = 91;
	public final static int TOTAL_STAR = 92;
	public final static int SENSE_3_FLLOWER_1 = 93;
	public final static int SENSE_3_FLLOWER_2 = 94;
	public final static int SENSE_3_FLLOWER_3 = 95;
	public final static int SENSE_3_FLLOWER_4 = 96;
	public final static int SENSE_3_FLLOWER_5 = 97;
	public final static int SENSE_3_FLLOWER_6 = 98;
	public final static int LEAF_1 = 99;
	public final static int LEAF_2 = 100;
	public final static int LEAF_3 = 101;
	/**
	 * Pack covers are split across the table: PACK_COVER_1 is 102, PACK_COVER_2 is 108, and
	 * PACK_COVER_3 to 5 are 156 to 158. All five entries, and COMING_SOON at 175, are 332 by 306
	 * inside 512 by 512 and tagged BELONG_COVER.
	 */
	public final static int PACK_COVER_1 = 102;
	public final static int STARS_NUM = 103;
	public final static int XIE_GANG = 104;
	public final static int CHOOSE_LEVEL_NUM = 105;
	public final static int LEVEL_STAR_DARK = 106;
	public final static int LEVEL_STAR_LIGHT = 107;
	public final static int PACK_COVER_2 = 108;
	public final static int PUGONGYIN_1 = 109;
	public final static int PUGONGYIN_2 = 110;
	public final static int PUGONGYIN_3 = 111;
	public final static int BACKGROUND_9 = 112;
	public final static int BACKGROUND_9_ANIM_1 = 113;
	public final static int BACKGROUND_9_ANIM_2 = 114;
	public final static int BACKGROUND_9_ANIM_3 = 115;
	public final static int KEYBOARD = 116;
	public final static int SCREEN_POINT = 117;
	public final static int MAN_EYE = 118;
	public final static int TV_ANIM_1 = 119;
	public final static int TV_ANIM_2 = 120;
	public final static int SENSE_5_CLOUD_1 = 121;
	public final static int SENSE_5_CLOUD_2 = 122;
	public final static int SENSE_5_CLOUD_3 = 123;
	public final static int SENSE_8_FLOWER_1 = 124;
	public final static int SENSE_8_FLOWER_2 = 125;
	public final static int SENSE_8_FLOWER_3 = 126;
	public final static int PACK_STAR = 127;
	/**
	 * The four SENSE_6_LEFT entries share one size, 42 by 333 inside 64 by 512. The four
	 * SENSE_6_RIGHT entries that follow at 132 to 135 share 173 by 333 inside 256 by 512. All
	 * eight are tagged BELONG_SENSE_6.
	 */
	public final static int SENSE_6_LEFT_1 = 128;
	public final static int SENSE_6_LEFT_2 = 129;
	public final static int SENSE_6_LEFT_3 = 130;
	public final static int SENSE_6_LEFT_4 = 131;
	public final static int SENSE_6_RIGHT_1 = 132;
	public final static int SENSE_6_RIGHT_2 = 133;
	public final static int SENSE_6_RIGHT_3 = 134;
	public final static int SENSE_6_RIGHT_4 = 135;
	/**
	 * Position 136, time_num.png, is the only entry built with 11 rather than 10 as its extra
	 * integer argument.
	 */
	public final static int TIME_NUM = 136;
	public final static int BEST_TIME = 137;
	public final static int COMPLETE = 138;
	public final static int COMPLETE_BG = 139;
	public final static int COMPLETE_NUM = 140;
	public final static int COMPLETE_STAR_A = 141;
	public final static int COMPLETE_STAR_B = 142;
	public final static int LV = 143;
	public final static int YOUR_TIME = 144;
	public final static int MUSIC_OFF = 145;
	public final static int MUSIC_ON = 146;
	public final static int SHARE = 147;
	public final static int COMPLETE_MORE_THAN_1H = 148;
	public final static int OF = 149;
	public final static int OF_NUM = 150;
	public final static int GAME_PAUSE = 151;
	public final static int STAGE_BG = 152;
	public final static int GAME_OVER_BG = 153;
	public final static int GAME_LEVEL = 154;
	public final static int OF_BG = 155;
	public final static int PACK_COVER_3 = 156;
	public final static int PACK_COVER_4 = 157;
	public final static int PACK_COVER_5 = 158;
	public final static int SOUNDS_OFF = 159;
	public final static int SOUNDS_ON = 160;
	public final static int NEED = 161;
	public final static int PACK_COVER_LOCK = 162;
	/**
	 * Position 163 loads answer.png, 512 by 512 in both pairs. It is the only entry tagged
	 * Constants.BELONG_ALWAYS; every other entry carries the model, cover, game, action-game or
	 * classic-game group or one of the BELONG_SENSE_ groups.
	 */
	public final static int QUESTION_SHADOW = 163;
	public final static int TOTAL_BG = 164;
	public final static int LEVEL_LOCK = 165;
	public final static int PLANE = 166;
	/**
	 * The flag frames 167 to 170 and the rotate frames 171 to 174 are consecutive runs with
	 * identical sizes inside each run, so STAGE_CLEAR_FLAG_1 + 2 gives 169, STAGE_CLEAR_FLAG_3.
	 * The rotate run follows directly, so STAGE_CLEAR_FLAG_1 + 4 is already STAGE_CLEAR_ROTATE_1.
	 */
	public final static int STAGE_CLEAR_FLAG_1 = 167;
	public final static int STAGE_CLEAR_FLAG_2 = 168;
	public final static int STAGE_CLEAR_FLAG_3 = 169;
	public final static int STAGE_CLEAR_FLAG_4 = 170;
	public final static int STAGE_CLEAR_ROTATE_1 = 171;
	public final static int STAGE_CLEAR_ROTATE_2 = 172;
	public final static int STAGE_CLEAR_ROTATE_3 = 173;
	public final static int STAGE_CLEAR_ROTATE_4 = 174;
	public final static int COMING_SOON= 175;
	/**
	 * Position 176 loads total_num.png a second time, with the same sizes and extra argument 10 as
	 * position 91 but tagged BELONG_COVER. The one file therefore backs two separate entries with
	 * different groups.
	 */
	public final static int TOTAL_NUM = 176;
	public final static int MORE_NEW = 177;
	public final static int HELP_HAND = 178;
	public final static int HELP_ROAD = 179;
	public final static int HELP_BG = 180;
	public final static int HELP_BUTTON = 181;
	public final static int TIME_WARING = 182;
	public final static int TIME_WARING_BG = 183;
	public final static int FREE_STYLE_DE = 184;
	public final static int FREE_STYLE_PRE = 185;
	public final static int	CHOOSE_INFO_BG= 186;
	public final static int	CONTINUE_DE = 187;
	public final static int CONTINUE_PRE = 188;
	public final static int RESTART_DE = 189;
	public final static int RESTART_PRE = 190;
	public final static int PERFECT = 191;
	public final static int PERFECT_BG = 192;
	public final static int PERFECT_LESS = 193;
	public final static int HIDE = 194;
	/**
	 * Same file sizes as TIME_BG_BG at 34, 74 by 343 inside 128 by 512, and the same
	 * BELONG_ACTION_GAME group, but loaded from its own file.
	 */
	public final static int TIME_BG_BG_FREE = 195;
	/**
	 * LEVEL_BG_1 to LEVEL_BG_5 fill 196 to 200, so LEVEL_BG_1 + k for k from 0 to 4 covers them.
	 * All five are 155 by 134 inside 256 by 256.
	 */
	public final static int LEVEL_BG_1  = 196;
	public final static int LEVEL_BG_2  = 197;
	public final static int LEVEL_BG_3  = 198;
	public final static int LEVEL_BG_4  = 199;
	public final static int LEVEL_BG_5  = 200;
	public final static int HIDE_PRE = 201;
	public final static int X_BIG = 202;
	public final static int X_SMALL = 203;
	public final static int OOPS  = 204;
	public final static int GAMEOVER_SHARE_DE  = 205;
	public final static int GAMEOVER_SHARE_PRE  = 206;
	public final static int STORE_AD_FREE  = 207;
	public final static int STORE_BG  = 208;
	public final static int STORE_BUTTON_DE  = 209;
	public final static int STORE_BUTTON_PRE  = 210;
	public final static int STORE_DOLLAR  = 211;
	public final static int STORE_FOR  = 212;
	public final static int STORE_NUM  = 213;
	public final static int STORE_POINT  = 214;
	public final static int STORE_STARS  = 215;
	public final static int COST  = 216;
	/**
	 * 217 is the last position. A new constant must take 218, and its Texture must be appended
	 * after the cost_num.png entry.
	 */
	public final static int COST_NUM = 217;
	
	
	/**
	 * Built once when the class loads and held by reference. setTextureParameter stores this same
	 * object in every texture it visits, so assigning to one of its fields at runtime changes the
	 * settings seen by all of them. The field is public and not final, so the reference can be
	 * replaced. A replacement affects only textures assigned after it, because those already
	 * assigned keep the old object.
	 */
	public static TextureParameters linearRepeat;
	/**
	 * Same wrap settings as linearRepeat but with GL_NEAREST filtering. Nearest filtering samples
	 * one texel instead of blending neighbours, so a scaled image keeps hard pixel edges.
	 */
	public static TextureParameters nearestRepeat;
	
	static{
		// With GL_LINEAR as both magnification and minification filter, the four nearest texels
		// are blended. As a minification filter it reads no mipmap levels, so none have to be
		// uploaded. GL_REPEAT on S and T wraps coordinates outside 0 to 1: s = 1.25 samples the
		// same texel as s = 0.25.
		linearRepeat = new TextureParameters();
		linearRepeat.textureMagFilter = GL10.GL_LINEAR; 
		linearRepeat.textureMinFilter = GL10.GL_LINEAR;
		linearRepeat.textureWrapS = GL10.GL_REPEAT;
		linearRepeat.textureWrapT = GL10.GL_REPEAT;
		
		// Built the same way as linearRepeat. Only the two filter fields differ.
		nearestRepeat =  new TextureParameters();
		nearestRepeat.textureMagFilter = GL10.GL_NEAREST;
		nearestRepeat.textureMinFilter = GL10.GL_NEAREST;
		nearestRepeat.textureWrapS = GL10.GL_REPEAT;
		nearestRepeat.textureWrapT = GL10.GL_REPEAT;
	}

	/**
	 * Builds the array in constant order, hands it to registerTextures, then assigns filter
	 * settings to that same array object. Swapping the last two calls does not change which
	 * Texture objects get linearRepeat, because both calls work on common.
	 */
	public GLTextures(){
		// Each entry passes 1, the file name, two ints, two floats, in some entries one extra int,
		// and a group constant from Constants. In every entry each float is a power of two no
		// smaller than the int before it: 800 and 480 sit beside 1024f and 512f, and 29 and 264
		// beside 32f and 512f. For the model .jpg images the two pairs are equal. Nine entries,
		// every one with a file name ending in _num, use the overload with the extra int.
		Texture[] common = new Texture[]{
				new Texture(1, "laba.jpg", 256, 128, 256f, 128f, Constants.BELONG_MODEL),
				new Texture(1, "dujiaoshou.jpg", 128, 128, 128f, 128f, Constants.BELONG_MODEL),
				new Texture(1, "bangbangtang.jpg", 128, 128, 128f, 128f, Constants.BELONG_MODEL),
				new Texture(1, "banshou.jpg", 64, 128, 64f, 128f, Constants.BELONG_MODEL),
				new Texture(1, "boji.jpg", 64, 128, 64f, 128f, Constants.BELONG_MODEL),
				new Texture(1, "datietai.jpg", 64, 128, 64f, 128f, Constants.BELONG_MODEL),
				new Texture(1, "datiqing.jpg", 128, 128, 128f, 128f, Constants.BELONG_MODEL),
				new Texture(1, "dengzi.jpg", 128, 128, 128f, 128f, Constants.BELONG_MODEL),
				new Texture(1, "dianzhuan.jpg", 128, 128, 128f, 128f, Constants.BELONG_MODEL),
				new Texture(1, "er.jpg", 256, 256, 256f, 256f, Constants.BELONG_MODEL),
				new Texture(1, "futou.jpg", 128, 128, 128f, 128f, Constants.BELONG_MODEL),
				new Texture(1, "guaizhang.jpg", 32, 128, 32f, 128f, Constants.BELONG_MODEL),
				new Texture(1, "jimu.jpg", 64, 128, 64f, 128f, Constants.BELONG_MODEL),
				new Texture(1, "jimu1.jpg", 64, 128, 64f, 128f, Constants.BELONG_MODEL),
				new Texture(1, "jimudengzi.jpg", 64, 128, 64f, 128f, Constants.BELONG_MODEL),
				new Texture(1, "jimulun.jpg", 128, 128, 128f, 128f, Constants.BELONG_MODEL),
				new Texture(1, "lingdang.jpg", 128, 128, 128f, 128f, Constants.BELONG_MODEL),
				new Texture(1, "maozi.jpg", 128, 128, 128f, 128f, Constants.BELONG_MODEL),
				new Texture(1, "mingzhu.jpg", 64, 128, 64f, 128f, Constants.BELONG_MODEL),
				new Texture(1, "qiang.jpg", 64, 128, 64f, 128f, Constants.BELONG_MODEL),
				new Texture(1, "qiangshua.jpg", 128, 128, 128f, 128f, Constants.BELONG_MODEL),
				new Texture(1, "qianzi.jpg", 128, 128, 128f, 128f, Constants.BELONG_MODEL),
				new Texture(1, "shuilongtou.jpg", 128, 128, 128f, 128f, Constants.BELONG_MODEL),
				new Texture(1, "tizi.jpg", 64, 128, 64f, 128f, Constants.BELONG_MODEL),
				new Texture(1, "tuzi.jpg", 128, 128, 128f, 128f, Constants.BELONG_MODEL),
				new Texture(1, "xiangjiao.jpg", 64, 64, 64f, 64f, Constants.BELONG_MODEL),
				new Texture(1, "xiaoren.jpg", 256, 256, 256f, 256f, Constants.BELONG_MODEL),
				new Texture(1, "xiezi.jpg", 128, 128, 128f, 128f, Constants.BELONG_MODEL),
				new Texture(1, "xingxing.jpg", 256, 256, 256f, 256f, Constants.BELONG_MODEL),
				new Texture(1, "yazi.jpg", 256, 256, 256f, 256f, Constants.BELONG_MODEL),
				new Texture(1, "background_1.jpg", 800, 480, 1024f, 512f, Constants.BELONG_SENSE_1),
				new Texture(1, "score.png", 153, 68, 256f, 128f, Constants.BELONG_ACTION_GAME),
				new Texture(1, "time_bar.png", 29, 264, 32f, 512f, Constants.BELONG_ACTION_GAME),
				new Texture(1, "time_bg.png", 29, 264, 32f, 512f, Constants.BELONG_ACTION_GAME),
				new Texture(1, "time_bg_bg.png", 74, 343, 128f, 512f, Constants.BELONG_ACTION_GAME),
				new Texture(1, "cover_bg.jpg", 800, 480, 1024f, 512f, Constants.BELONG_COVER),
				new Texture(1, "more_de.png", 136, 125, 256f, 128f, Constants.BELONG_COVER),
				new Texture(1, "more_pre.png", 136, 125, 256f, 128f, Constants.BELONG_COVER),
				new Texture(1, "name.png", 508, 175, 512f, 256f, Constants.BELONG_COVER),
				new Texture(1, "play_de.png", 140, 147, 256f, 256f, Constants.BELONG_COVER),
				new Texture(1, "play_pre.png", 140, 147, 256f, 256f, Constants.BELONG_COVER),
				new Texture(1, "rate_de.png", 133, 126, 256f, 128f, Constants.BELONG_COVER),
				new Texture(1, "rate_pre.png", 133, 126, 256f, 128f, Constants.BELONG_COVER),
				new Texture(1, "pause_bg.png", 464, 280, 512f, 512f, Constants.BELONG_GAME),
				new Texture(1, "pause_menu_de.png", 71, 70, 128f, 128f, Constants.BELONG_GAME),
				new Texture(1, "pause_menu_pre.png", 71, 70, 128f, 128f, Constants.BELONG_GAME),
				new Texture(1, "pause_play_de.png", 109, 108, 128f, 128f, Constants.BELONG_GAME),
				new Texture(1, "pause_play_pre.png", 109, 108, 128f, 128f, Constants.BELONG_GAME),
				new Texture(1, "pause_retry_de.png", 76, 74, 128f, 128f, Constants.BELONG_GAME),
				new Texture(1, "pause_retry_pre.png", 76, 74, 128f, 128f, Constants.BELONG_GAME),
				new Texture(1, "best.png", 83, 22, 128f, 32f, Constants.BELONG_ACTION_GAME),
				new Texture(1, "score_dialog.png", 83, 22, 128f, 32f, Constants.BELONG_ACTION_GAME),
				new Texture(1, "next_level_de.png", 73, 70, 128f, 128f, Constants.BELONG_CLASSIC_GAME),
				new Texture(1, "next_level_pre.png", 73, 70, 128f, 128f, Constants.BELONG_CLASSIC_GAME),
				new Texture(1, "background_2.jpg", 800, 480, 1024f, 512f, Constants.BELONG_SENSE_2),
				new Texture(1, "background_3.jpg", 800, 480, 1024f, 512f, Constants.BELONG_SENSE_3),
				new Texture(1, "background_4.jpg", 800, 480, 1024f, 512f, Constants.BELONG_SENSE_4),
				new Texture(1, "background_5.jpg", 800, 480, 1024f, 512f, Constants.BELONG_SENSE_5),
				new Texture(1, "background_6.jpg", 800, 480, 1024f, 512f, Constants.BELONG_SENSE_6),
				new Texture(1, "background_7.jpg", 800, 480, 1024f, 512f, Constants.BELONG_SENSE_7),
				new Texture(1, "flower_7_1.png", 57, 63, 64f, 64f, Constants.BELONG_SENSE_7),
				new Texture(1, "flower_7_2.png", 32, 38, 32f, 64f, Constants.BELONG_SENSE_7),
				new Texture(1, "flower_7_3.png", 21, 27, 32f, 32f, Constants.BELONG_SENSE_7),
				new Texture(1, "flower_7_4.png", 32, 30, 32f, 32f, Constants.BELONG_SENSE_7),			
				new Texture(1, "flower_7_5.png", 44, 40, 64f, 64f, Constants.BELONG_SENSE_7),			
				new Texture(1, "flower_7_6.png", 32, 27, 32f, 32f, Constants.BELONG_SENSE_7),			
				new Texture(1, "mountain_5.png", 342, 367, 512f, 512f, Constants.BELONG_SENSE_5),
				new Texture(1, "background_8.jpg", 800, 480, 1024f, 512f, Constants.BELONG_SENSE_8),
				new Texture(1, "choose_arc_1.png", 220, 132, 256f, 256f, Constants.BELONG_COVER),
				new Texture(1, "choose_arc_2.png", 220, 132, 256f, 256f, Constants.BELONG_COVER),
				new Texture(1, "choose_fra_1.png", 239, 127, 256f, 128f, Constants.BELONG_COVER),
				new Texture(1, "choose_fra_2.png", 239, 127, 256f, 128f, Constants.BELONG_COVER),
				new Texture(1, "choose_name.png", 405, 219, 512f, 256f, Constants.BELONG_COVER),
				new Texture(1, "bonus_bg.png", 97, 68, 128f, 128f, Constants.BELONG_ACTION_GAME),
				new Texture(1, "bonus_x.png", 18, 20, 32f, 32f, Constants.BELONG_ACTION_GAME),
				new Texture(1, "chuan.jpg", 32, 64, 32f, 64f, Constants.BELONG_MODEL),
				new Texture(1, "dapao.jpg", 32, 64, 32f, 64f, Constants.BELONG_MODEL),
				new Texture(1, "dianhua.jpg", 128, 128, 128f, 128f, Constants.BELONG_MODEL),
				new Texture(1, "erji.jpg", 128, 128, 128f, 128f, Constants.BELONG_MODEL),
				new Texture(1, "f1.jpg", 128, 128, 128f, 128f, Constants.BELONG_MODEL),
				new Texture(1, "feiji.jpg", 256, 256, 256f, 256f, Constants.BELONG_MODEL),
				new Texture(1, "konglong.jpg", 256, 256, 256f, 256f, Constants.BELONG_MODEL),
				new Texture(1, "niao.jpg", 128, 128, 128f, 128f, Constants.BELONG_MODEL),
				new Texture(1, "she.jpg", 256, 256, 256f, 256f, Constants.BELONG_MODEL),
				new Texture(1, "wajueji.jpg", 128, 128, 128f, 128f, Constants.BELONG_MODEL),
				new Texture(1, "wawache.jpg", 64, 128, 64f, 128f, Constants.BELONG_MODEL),
				new Texture(1, "xiongmao.jpg", 256, 256, 256f, 256f, Constants.BELONG_MODEL),
				new Texture(1, "zhanjian.jpg", 64, 128, 64f, 128f, Constants.BELONG_MODEL),
				new Texture(1, "zhishengji.jpg", 128, 128, 128f, 128f, Constants.BELONG_MODEL),
				new Texture(1, "zixingche.jpg", 64, 128, 64f, 128f, Constants.BELONG_MODEL),
				new Texture(1, "total.png", 86, 19, 128f, 32f, Constants.BELONG_COVER),
				new Texture(1, "total_num.png", 190, 25, 256f, 32f, 10, Constants.BELONG_GAME),
				new Texture(1, "total_star.png", 27, 26, 32f, 32f, Constants.BELONG_COVER),
				new Texture(1, "sense_3_fllower_1.png", 57, 63, 64f, 64f, Constants.BELONG_SENSE_3),
				new Texture(1, "sense_3_fllower_2.png", 32, 38, 32f, 64f, Constants.BELONG_SENSE_3),
				new Texture(1, "sense_3_fllower_3.png", 21, 27, 32f, 32f, Constants.BELONG_SENSE_3),
				new Texture(1, "sense_3_fllower_4.png", 32, 30, 32f, 32f, Constants.BELONG_SENSE_3),			
				new Texture(1, "sense_3_fllower_5.png", 44, 40, 64f, 64f, Constants.BELONG_SENSE_3),			
				new Texture(1, "sense_3_fllower_6.png", 32, 27, 32f, 32f, Constants.BELONG_SENSE_3),	
				new Texture(1, "leaf_1.png", 48, 46, 64f, 64f, Constants.BELONG_SENSE_7),	
				new Texture(1, "leaf_2.png", 50, 26, 64f, 32f, Constants.BELONG_SENSE_7),	
				new Texture(1, "leaf_3.png", 43, 56, 64f, 64f, Constants.BELONG_SENSE_7),	
				new Texture(1, "pack_cover_1.png", 332, 306, 512f, 512f, Constants.BELONG_COVER),
				new Texture(1, "stars_num.png", 220, 28, 256f, 32f, 10, Constants.BELONG_COVER),
				new Texture(1, "xie_gang.png", 19, 31, 32f, 32f, Constants.BELONG_COVER),
				new Texture(1, "choose_level_num.png", 250, 32, 256f, 32f, 10, Constants.BELONG_COVER),
				new Texture(1, "level_star_dark.png", 29, 29, 32f, 32f, Constants.BELONG_COVER),
				new Texture(1, "level_star_light.png", 29, 29, 32f, 32f, Constants.BELONG_COVER),
				new Texture(1, "pack_cover_2.png", 332, 306, 512f, 512f, Constants.BELONG_COVER),
				new Texture(1, "pugongyin_1.png", 65, 90, 128f, 128f, Constants.BELONG_COVER),
				new Texture(1, "pugongyin_2.png", 48, 59, 64f, 64f, Constants.BELONG_COVER),
				new Texture(1, "pugongyin_3.png", 34, 49, 64f, 64f, Constants.BELONG_COVER),
				new Texture(1, "background_9.jpg", 800, 480, 1024f, 512f, Constants.BELONG_SENSE_9),
				new Texture(1, "background_9_anim_1.png", 41, 79, 64f, 128f, Constants.BELONG_SENSE_9),
				new Texture(1, "background_9_anim_2.png", 72, 33, 128f, 64f, Constants.BELONG_SENSE_9),
				new Texture(1, "background_9_anim_3.png", 59, 48, 64f, 64f, Constants.BELONG_SENSE_9),
				new Texture(1, "keyboard.png", 13, 14, 16f, 16f, Constants.BELONG_SENSE_4),
				new Texture(1, "screen_point.png", 10, 11, 16f, 16f, Constants.BELONG_SENSE_4),
				new Texture(1, "man_eye.png", 38, 13, 64f, 16f, Constants.BELONG_SENSE_1),
				new Texture(1, "tv_anim_1.png", 56, 12, 64f, 16f, Constants.BELONG_SENSE_2),
				new Texture(1, "tv_anim_2.png", 56, 12, 64f, 16f, Constants.BELONG_SENSE_2),
				new Texture(1, "sense_5_cloud_1.png", 150, 76, 256f, 128f, Constants.BELONG_SENSE_5),
				new Texture(1, "sense_5_cloud_2.png", 180, 106, 256f, 128f, Constants.BELONG_SENSE_5),
				new Texture(1, "sense_5_cloud_3.png", 100, 66, 128f, 128f, Constants.BELONG_SENSE_5),
				new Texture(1, "sense_8_flower_1.png", 12, 13, 16f, 16f, Constants.BELONG_SENSE_8),
				new Texture(1, "sense_8_flower_2.png", 15, 10, 16f, 16f, Constants.BELONG_SENSE_8),
				new Texture(1, "sense_8_flower_3.png", 13, 13, 16f, 16f, Constants.BELONG_SENSE_8),	
				new Texture(1, "pack_star.png", 48, 48, 64f, 64f, Constants.BELONG_COVER),
				new Texture(1, "sense_6_left_1.png", 42, 333, 64f, 512f, Constants.BELONG_SENSE_6),
				new Texture(1, "sense_6_left_2.png", 42, 333, 64f, 512f, Constants.BELONG_SENSE_6),
				new Texture(1, "sense_6_left_3.png", 42, 333, 64f, 512f, Constants.BELONG_SENSE_6),
				new Texture(1, "sense_6_left_4.png", 42, 333, 64f, 512f, Constants.BELONG_SENSE_6),
				new Texture(1, "sense_6_right_1.png", 173, 333, 256f, 512f, Constants.BELONG_SENSE_6),
				new Texture(1, "sense_6_right_2.png", 173, 333, 256f, 512f, Constants.BELONG_SENSE_6),
				new Texture(1, "sense_6_right_3.png", 173, 333, 256f, 512f, Constants.BELONG_SENSE_6),
				new Texture(1, "sense_6_right_4.png", 173, 333, 256f, 512f, Constants.BELONG_SENSE_6),
				new Texture(1, "time_num.png", 187, 25, 256f, 32f, 11, Constants.BELONG_CLASSIC_GAME),
				new Texture(1, "best_time.png", 132, 22, 256f, 32f, Constants.BELONG_CLASSIC_GAME),
				new Texture(1, "complete.png", 155, 34, 256f, 64f, Constants.BELONG_CLASSIC_GAME),
				new Texture(1, "complete_bg.png", 492, 413, 512f, 512f, Constants.BELONG_CLASSIC_GAME),
				new Texture(1, "complete_num.png", 330, 33, 512f, 64f, 10, Constants.BELONG_CLASSIC_GAME),
				new Texture(1, "complete_star_a.png", 49, 48, 64f, 64f, Constants.BELONG_CLASSIC_GAME),
				new Texture(1, "complete_star_b.png", 49, 48, 64f, 64f, Constants.BELONG_CLASSIC_GAME),
				new Texture(1, "lv.png", 51, 28, 64f, 32f, Constants.BELONG_CLASSIC_GAME),
				new Texture(1, "your_time.png", 132, 22, 256f, 32f, Constants.BELONG_CLASSIC_GAME),
				new Texture(1, "music_off.png", 49, 49, 64f, 64f, Constants.BELONG_COVER),
				new Texture(1, "music_on.png", 49, 49, 64f, 64f, Constants.BELONG_COVER),
				new Texture(1, "share.png", 49, 49, 64f, 64f, Constants.BELONG_COVER),
				new Texture(1, "complete_more_than_1h.png", 53, 24, 64f, 32f, Constants.BELONG_CLASSIC_GAME),
				new Texture(1, "of.png", 17, 27, 32f, 32f, Constants.BELONG_CLASSIC_GAME),
				new Texture(1, "of_num.png", 190, 25, 256f, 32f, 10, Constants.BELONG_CLASSIC_GAME),
				new Texture(1, "game_pause.png", 78, 64, 128f, 64f, Constants.BELONG_GAME),
				new Texture(1, "stage_bg.png", 90, 68, 128f, 128f, Constants.BELONG_ACTION_GAME),
				new Texture(1, "game_over_bg.png", 484, 380, 512f, 512f, Constants.BELONG_ACTION_GAME),
				new Texture(1, "game_level.png", 87, 67, 128f, 128f, Constants.BELONG_CLASSIC_GAME),
				new Texture(1, "of_bg.png", 131, 53, 256f, 64f, Constants.BELONG_CLASSIC_GAME),
				new Texture(1, "pack_cover_3.png", 332, 306, 512f, 512f, Constants.BELONG_COVER),
				new Texture(1, "pack_cover_4.png", 332, 306, 512f, 512f, Constants.BELONG_COVER),
				new Texture(1, "pack_cover_5.png", 332, 306, 512f, 512f, Constants.BELONG_COVER),
				new Texture(1, "sounds_off.png", 49, 49, 64f, 64f, Constants.BELONG_COVER),
				new Texture(1, "sounds_on.png", 49, 49, 64f, 64f, Constants.BELONG_COVER),
				new Texture(1, "need.png", 72, 19, 128f, 32f, Constants.BELONG_COVER),
				new Texture(1, "pack_cover_lock.png", 68, 89, 128f, 128f, Constants.BELONG_COVER),
				new Texture(1, "answer.png", 512, 512, 512f, 512f, Constants.BELONG_ALWAYS),
				new Texture(1, "total_bg.png", 314, 68, 512f, 128f, Constants.BELONG_COVER),
				new Texture(1, "level_lock.png", 44, 57, 64f, 64f, Constants.BELONG_COVER),
				new Texture(1, "plane.png", 232, 185, 256f, 256f, Constants.BELONG_ACTION_GAME),
				new Texture(1, "stage_clear_flag_1.png", 278, 131, 512f, 256f, Constants.BELONG_ACTION_GAME),
				new Texture(1, "stage_clear_flag_2.png", 278, 131, 512f, 256f, Constants.BELONG_ACTION_GAME),
				new Texture(1, "stage_clear_flag_3.png", 278, 131, 512f, 256f, Constants.BELONG_ACTION_GAME),
				new Texture(1, "stage_clear_flag_4.png", 278, 131, 512f, 256f, Constants.BELONG_ACTION_GAME),
				new Texture(1, "stage_clear_rotate_1.png", 21, 91, 32f, 128f, Constants.BELONG_ACTION_GAME),
				new Texture(1, "stage_clear_rotate_2.png", 21, 91, 32f, 128f, Constants.BELONG_ACTION_GAME),
				new Texture(1, "stage_clear_rotate_3.png", 21, 91, 32f, 128f, Constants.BELONG_ACTION_GAME),
				new Texture(1, "stage_clear_rotate_4.png", 21, 91, 32f, 128f, Constants.BELONG_ACTION_GAME),
				new Texture(1, "coming_soon.png", 332, 306, 512f, 512f, Constants.BELONG_COVER),
				new Texture(1, "total_num.png", 190, 25, 256f, 32f, 10, Constants.BELONG_COVER),
				new Texture(1, "more_new.png", 196, 180, 256f, 256f, Constants.BELONG_COVER),
				new Texture(1, "help_hand.png", 79, 106, 128f, 128f, Constants.BELONG_GAME),
				new Texture(1, "help_road.png", 340, 40, 512f, 64f, Constants.BELONG_GAME),
				new Texture(1, "help_bg.jpg", 800, 480, 1024f, 512f, Constants.BELONG_COVER),
				new Texture(1, "help_button.png", 49, 49, 64f, 64f, Constants.BELONG_COVER),
				new Texture(1, "time_waring.png", 31, 266, 32f, 512f, Constants.BELONG_ACTION_GAME),
				new Texture(1, "time_waring_bg.png", 31, 264, 32f, 512f, Constants.BELONG_ACTION_GAME),
				new Texture(1, "free_style_de.png", 206, 125, 256f, 128f, Constants.BELONG_COVER),
				new Texture(1, "free_style_pre.png", 206, 125, 256f, 128f, Constants.BELONG_COVER),
				new Texture(1, "choose_info_bg.png", 451, 312, 512f, 512f, Constants.BELONG_COVER),
				new Texture(1, "continue_de.png", 133, 80, 256f, 128f, Constants.BELONG_COVER),
				new Texture(1, "continue_pre.png", 133, 80, 256f, 128f, Constants.BELONG_COVER),
				new Texture(1, "restart_de.png", 133, 80, 256f, 128f, Constants.BELONG_COVER),
				new Texture(1, "restart_pre.png", 133, 80, 256f, 128f, Constants.BELONG_COVER),
				new Texture(1, "perfect.png", 224, 52, 256f, 64f, Constants.BELONG_GAME),
				new Texture(1, "perfect_bg.png", 323, 332, 512f, 512f, Constants.BELONG_GAME),
				new Texture(1, "perfect_less.png", 242, 58, 256f, 64f, Constants.BELONG_GAME),
				new Texture(1, "hide.png", 78, 64, 128f, 64f, Constants.BELONG_GAME),
				new Texture(1, "time_bg_bg_free.png", 74, 343, 128f, 512f, Constants.BELONG_ACTION_GAME),
				new Texture(1, "level_bg_1.png", 155, 134, 256f, 256f, Constants.BELONG_COVER),
				new Texture(1, "level_bg_2.png", 155, 134, 256f, 256f, Constants.BELONG_COVER),
				new Texture(1, "level_bg_3.png", 155, 134, 256f, 256f, Constants.BELONG_COVER),
				new Texture(1, "level_bg_4.png", 155, 134, 256f, 256f, Constants.BELONG_COVER),
				new Texture(1, "level_bg_5.png", 155, 134, 256f, 256f, Constants.BELONG_COVER),
				new Texture(1, "hide_pre.png", 78, 64, 128f, 64f, Constants.BELONG_GAME),
				new Texture(1, "x_big.png", 19, 20, 32f, 32f, Constants.BELONG_COVER),
				new Texture(1, "x_small.png", 16, 18, 16f, 32f, Constants.BELONG_COVER),
				new Texture(1, "oops.png", 432, 243, 512f, 256f, Constants.BELONG_COVER),
				new Texture(1, "gameover_share_de.png", 74, 71, 128f, 128f, Constants.BELONG_ACTION_GAME),
				new Texture(1, "gameover_share_pre.png", 74, 71, 128f, 128f, Constants.BELONG_ACTION_GAME),
				new Texture(1, "store_ad_free.png", 48, 48, 64f, 64f, Constants.BELONG_COVER),
				new Texture(1, "store_bg.jpg", 800, 480, 1024f, 512f, Constants.BELONG_COVER),
				new Texture(1, "store_button_de.png", 215, 145, 256f, 256f, Constants.BELONG_COVER),
				new Texture(1, "store_button_pre.png", 215, 145, 256f, 256f, Constants.BELONG_COVER),
				new Texture(1, "store_dollar.png", 16, 22, 16f, 32f, Constants.BELONG_COVER),
				new Texture(1, "store_for.png", 30, 22, 32f, 32f, Constants.BELONG_COVER),
				new Texture(1, "store_num.png", 160, 22, 256f, 32f, 10, Constants.BELONG_COVER),
				new Texture(1, "store_point.png", 16, 22, 16f, 32f, Constants.BELONG_COVER),
				new Texture(1, "store_stars.png", 50, 22, 64f, 32f, Constants.BELONG_COVER),
				new Texture(1, "cost.png", 432, 243, 512f, 256f, Constants.BELONG_COVER),
				new Texture(1, "cost_num.png", 180, 25, 256f, 32f, 10, Constants.BELONG_COVER)
		};
		// registerTextures comes from AbstractGLTextures. The array goes in unchanged, so its
		// element order is the order the index constants rely on.
		registerTextures(common);
		// Every entry ends up with linearRepeat. No entry is given nearestRepeat in this
		// constructor.
		setTextureParameter(common);
	}
	
	/**
	 * Writes linearRepeat into the _parameter field of each Texture by indexing the array passed
	 * in. Nothing is returned; the Texture objects are changed in place. The loop counts up to
	 * textures.length - 1 and reads texs at each index, so texs needs at least textures.length
	 * elements. A shorter array throws ArrayIndexOutOfBoundsException, and elements past that
	 * length are left untouched.
	 */
	private void setTextureParameter(Texture[] texs){
		// A null argument returns at once, so texs[i] below never dereferences null.
		if(texs == null) return;
		
		// bounded by the registered texture table, not by the argument
		for(int i=0, len =textures.length;i<len;i++){		
			// Every texture holds the same linearRepeat object, not its own copy.
			texs[i]._parameter = linearRepeat;			
		}
	}
}
