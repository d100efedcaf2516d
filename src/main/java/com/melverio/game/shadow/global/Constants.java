/*
 * Holds app-wide constants in one place. It has the designed 480x800 screen size and non-final
 * statics for the real screen size, scale factors and game-area edges. It also has the scene
 * ownership ids, button touch ids, level and pack counts, and a few non-final test values. Nothing
 * here computes anything except Pack_Total_Stars, which is derived from PACK_LEVEL_NUM.
 */
package com.melverio.game.shadow.global;

public class Constants {

    public static final int DESIGNED_SCREEN_WIDTH = 480;
    public static final int DESIGNED_SCREEN_HEIGHT = 800;
    
    /**
     * The edges are non-final and start at 0, so they describe the game area only after some code
     * assigns them.
     */
    public static float GAME_AREA_TOP = 0;
    public static float GAME_AREA_BOTTOM = 0;
    public static float GAME_AREA_LEFT = 0;
    public static float GAME_AREA_RIGHT = 0;
    
    /**
     * Starts at 0 like the edges above and holds the device size only once assigned.
     */
    public static int SCREEN_REAL_WIDTH = 0;
    public static int SCREEN_REAL_HEIGHT = 0;
    
    /**
     * A default of 1 means no scaling until code assigns a real factor.
     */
    public static float SCREEN_SCALE = 1f;
    public static float SCREEN_SCALE_W = 1f;
    public static float SCREEN_SCALE_H = 1f;

    
    /**
     * The sixteen ownership ids run from 0 to 15, each value used once.
     */
    public static final int BELONG_LOADING = 0;
    public static final int BELONG_COVER = 1;
    public static final int BELONG_GAME = 2;
    public static final int BELONG_ACTION_GAME = 3;
    public static final int BELONG_CLASSIC_GAME = 4;
    public static final int BELONG_ALWAYS = 5;
    public static final int BELONG_MODEL = 6;
    public static final int BELONG_SENSE_1 = 7;
    public static final int BELONG_SENSE_2 = 8;
    public static final int BELONG_SENSE_3 = 9;
    public static final int BELONG_SENSE_4 = 10;
    public static final int BELONG_SENSE_5 = 11;
    public static final int BELONG_SENSE_6 = 12;
    public static final int BELONG_SENSE_7 = 13;
    public static final int BELONG_SENSE_8 = 14;
    public static final int BELONG_SENSE_9 = 15;
    
    public static final String EVENT_ACCOUNT = "UA-XXXXXXXX-X";
    
    public static final int ALWAYS_TEXTURE_ID = 174;
    
    public static final int INIT = 1;
    public static final int NEXT = 2;
    
    public static final int LevelUpTime = 3000;
    /**
     * 125 is 5 * PACK_LEVEL_NUM.
     */
    public static final int TOTAL_LEVEL_NUM = 125;
    
    public static final int PACK_LEVEL_NUM = 25;
    /**
     * Works out to 25 * 3 = 75.
     */
    public static final int Pack_Total_Stars = PACK_LEVEL_NUM * 3;
    /**
     * Has six entries, one more than the 125 / 25 = 5 packs. The array is final, but its elements
     * can still be written.
     */
    public static final int[] _PACK_LEVEL_UNLOCK = new int[]{0,45,55,65,65,100000};
    
    public static final int SENSE_8_BEZIERLINE_ANIM = 3;
    public static final int COVER_BEZIERLINE_ANIM = 0;
    
    /**-----------------------------DIALOG1_------------------*/
    public static final int DialogOk = 28;
    
    
    /**-----------------------------STORE------------------*/
    public static final int StoreBack = 3;
    
    /**-----------------------------Action Game------------------*/
    public static final int GameHide = 25;
    public static final int GameShow = 26;
    
    /**-----------------------------Test------------------*/
    public static String test = "laba_b.data";
    /**
     * These test names and flags are non-final, so any code can change them at run time.
     */
    public static String test2 = "laba.data";
    public static boolean Stop_1 = false;
    public static boolean Stop_2 = false;
    
    /**
	 * 背面tile区域值
	 */
    public static final int BACK = 0;
    
    /**-----------------------------COVER------------------*/
    /**封面注册Touch Id，0永远为BACK*/
    public static final int CoverRate = 1;
    /**
     * Together with DialogOk (28), GameHide (25) and GameShow (26) declared above, these ids cover
     * 1 to 30 except 19, 20 and 21. 0 stays reserved for BACK.
     */
    public static final int CoverPlay = 2;
    public static final int CoverMore = 3;
    public static final int PauseMenu = 4;
    public static final int PausePlay = 5;
    public static final int PauseRetry = 6;
    public static final int DialogMenu = 7;
    public static final int DialogNext = 8;
    public static final int DialogRetry = 9;
    public static final int ChooseAction = 10;
    public static final int DialogShare = 11;
    public static final int ChooseClassic = 12;
    public static final int CoverShare = 13;
    public static final int CoverMusic = 14;
    public static final int GamePause = 15;
    public static final int GameRetry = 16;
    public static final int GameSkip = 17;
    public static final int CoverBackSounds = 18;
    public static final int ChooseFreeStyle = 22;
    public static final int ChooseContinue = 23;
    public static final int ChooseRestart = 24;
    public static final int DialogStore = 27;
    public static final int DialogBuy = 29;
    public static final int DialogCancel = 30;
    
    /**-----------------------------SENSE------------------*/
    public static final int TotalSense = 9;


}
