/*
 * Persists player progress and settings in a private SharedPreferences file named "save", through
 * static getters and setters keyed by fixed strings. Per-level and per-pack values use keys made
 * by putting the numeric id before a suffix. Several setters read the stored value first and write
 * only an improvement: more stars, a higher arcade best, or a lower time. The free-style and
 * action snapshots are read into one shared object per kind and written back field by field.
 */
package com.melverio.game.shadow.global;

import android.content.Context;
import android.content.SharedPreferences;

import com.melverio.game.shadow.game.util.ActionGameInfo;
import com.melverio.game.shadow.game.util.GameInfo;

public class Preference {

    private static final String ARCADE_BEST = "arcade_best";
    private static final String MORE_HIGH_LIGHT = "more_high_light";

    private static final String MUSIC = "music";
    
    private static final String STAR = "star";
    private static final String LEVEL_LOCK = "level_lock";
    private static final String PACK_LOCK = "pack_lock";

    private static final String TIME = "time";
    
    private static final String BACKGROUND = "background";
    
    private static final String First_Action = "first_action";
    private static final String First_Classic = "first_classic";
    private static final String First_Free_Style = "first_free_style";
    
    private static final String Free_Style_Time = "Free_Style_Time";
    private static final String Free_Style_Score = "Free_Style_Score";
    private static final String Free_Style_Stage = "Free_Style_Stage";
    private static final String Free_Style_Bonus = "Free_Style_Bonus";
    
    private static final String Action_Time = "Action_Time";
    private static final String Action_Score = "Action_Score";
    private static final String Action_Stage = "Action_Stage";
    private static final String Action_Bonus = "Action_Bonus";
    /**
     * The stored key text is "Action_Seed", so renaming it would stop existing saved speeds from
     * being read.
     */
    private static final String Action_Speed = "Action_Seed";
    
    private static final String Action_Show_Choose = "Action_Show_Choose";
    private static final String Free_Style_Show_Choose = "Free_Style_Show_Choose";
    
	private static final String Total_Stars = "Total_Stars";
	private static final String AD_FREE = "AD_FREE";
	
	private static final String RANDM_NUM = "RANDM_NUM";
	private static final String KEY = "key";
	
    /**
     * Opened lazily by ensureInit and then kept for the life of the process. Every public method
     * reaches ensureInit before touching it, directly or through another getter.
     */
    private static SharedPreferences _preferences;
    
    /**
     * Reused by every getFreeStyleInfo call, so each call overwrites the object a caller got
     * earlier.
     */
    private static GameInfo _freeStyleInfo = new GameInfo();
    
    /**
     * Shared the same way by getActionInfo; keep a copy if an earlier snapshot must survive the
     * next read.
     */
    private static ActionGameInfo _actionInfo = new ActionGameInfo();

    /**
     * Opens the file only on the first call, so later Context arguments are ignored once a file is
     * held.
     */
    private static void ensureInit(Context context) {
        if (_preferences == null) {
            _preferences = context.getSharedPreferences("save", Context.MODE_PRIVATE);
        }
    }


    public static boolean isSoundEffectEnable(Context context) {
        ensureInit(context);
        // setMusic writes this same "music" key. The default of true means effects are on until
        // something is stored.
        return _preferences.getBoolean(MUSIC, true);
    }
    
    public static void setMusic(Context context, boolean enable) {
        ensureInit(context);
        SharedPreferences.Editor editor = _preferences.edit();
        editor.putBoolean(MUSIC, enable);
        // commit() writes synchronously before returning. Its success flag is not used here.
        editor.commit();
    }


    public static void setArcadeBest(Context context, int level) {
        // Stores only a strictly higher value. E.g. with 12 stored, 10 or 12 write nothing and 15
        // stores 15.
        if (level > getArcadeBest(context)) {
            ensureInit(context);
            SharedPreferences.Editor editor = _preferences.edit();
            editor.putInt(ARCADE_BEST, level);
            editor.commit();
        }
    }

    public static int getArcadeBest(Context context) {
        ensureInit(context);
        return _preferences.getInt(ARCADE_BEST, 0);
    }
    
	/**
	 * Score and arcade best share the ARCADE_BEST key, so these two methods just forward to it.
	 */
	public static int getBestScore(Context context) {
		return getArcadeBest(context);
	}

	public static void setBestScore(Context context, int currentScore) {
		setArcadeBest(context, currentScore);
	}
    
    public static boolean getMoreHighLight(Context context) {
        ensureInit(context);
        return _preferences.getBoolean(MORE_HIGH_LIGHT, true);
    }

    public static void setMoreHighLight(Context context, boolean enable) {
        ensureInit(context);
        SharedPreferences.Editor editor = _preferences.edit();
        editor.putBoolean(MORE_HIGH_LIGHT, enable);
        editor.commit();
    }

    
    public static void setStarsForLevel(int ID, Context context, int stars){
    	// The key is the id followed by "star", e.g. id 7 gives "7star". Stars only go up; a lower
    	// or equal count is ignored.
    	if (stars > getStarsForLevel(ID, context)){
            ensureInit(context);
            SharedPreferences.Editor editor = _preferences.edit();
            editor.putInt(ID+STAR, stars);
            editor.commit();
    	}
    }
    
    public static int getStarsForLevel(int ID, Context context){
        ensureInit(context);
        return _preferences.getInt(ID+STAR, 0);
    }
    
    public static boolean getLevelLockInfo(int ID, Context context){
        ensureInit(context);
        // A level that was never written reads as locked (true).
        return _preferences.getBoolean(ID+LEVEL_LOCK, true);
    }
    
    public static void setLevelLockInfo(int ID, Context context, boolean lock){
        ensureInit(context);
        SharedPreferences.Editor editor = _preferences.edit();
        editor.putBoolean(ID+LEVEL_LOCK, lock);
        editor.commit();
    }
    
    public static boolean getPackLockInfo(int ID, Context context){
        ensureInit(context);
        // Packs default to locked in the same way, under keys like "2pack_lock".
        return _preferences.getBoolean(ID+PACK_LOCK, true);
    }
    
    public static void setPackLockInfo(int ID, Context context, boolean lock){
        ensureInit(context);
        SharedPreferences.Editor editor = _preferences.edit();
        editor.putBoolean(ID+PACK_LOCK, lock);
        editor.commit();
    }
    
    public static int getBestTime(int ID, Context context){
        ensureInit(context);
        return _preferences.getInt(ID+TIME, 0);
    }
    
    public static void setTime(int ID, Context context, int time) {
        // Keeps the lowest time, with 0 meaning no record. E.g. stored 0 and time 40 stores 40;
        // then 35 stores 35, while 50 is ignored.
        if(time < getBestTime(ID, context) || getBestTime(ID, context) == 0){
            ensureInit(context);
            SharedPreferences.Editor editor = _preferences.edit();
            editor.putInt(ID+TIME, time);
            editor.commit();
        } 
    }
    
    public static boolean isBackgroundSoundEffectEnable(Context context) {
        ensureInit(context);
        return _preferences.getBoolean(BACKGROUND, true);
    }
    
    public static void setBackgroundSound(Context context, boolean enable) {
        ensureInit(context);
        SharedPreferences.Editor editor = _preferences.edit();
        editor.putBoolean(BACKGROUND, enable);
        editor.commit();
    }
    
    public static void setActionFirst(Context context, boolean first) {
        ensureInit(context);
        SharedPreferences.Editor editor = _preferences.edit();
        editor.putBoolean(First_Action, first);
        editor.commit();
    }

    public static boolean getActionFirst(Context context) {
        ensureInit(context);
        return _preferences.getBoolean(First_Action, true);
    }

    public static void setClassicFirst(Context context, boolean first) {
        ensureInit(context);
        SharedPreferences.Editor editor = _preferences.edit();
        editor.putBoolean(First_Classic, first);
        editor.commit();
    }

    public static boolean getClassicFirst(Context context) {
        ensureInit(context);
        return _preferences.getBoolean(First_Classic, true);
    }

    public static void setFreeStyleFirst(Context context, boolean first) {
        ensureInit(context);
        SharedPreferences.Editor editor = _preferences.edit();
        editor.putBoolean(First_Free_Style, first);
        editor.commit();
    }

    public static boolean getFreeStyleFirst(Context context) {
        ensureInit(context);
        return _preferences.getBoolean(First_Free_Style, true);
    }

    public static GameInfo getFreeStyleInfo(Context context) {
        ensureInit(context);
        // Rebuilds the snapshot from four keys, each defaulting to 0 when no run was saved.
        float time = _preferences.getFloat(Free_Style_Time, 0);
        int stage = _preferences.getInt(Free_Style_Stage, 0);
        int bonus = _preferences.getInt(Free_Style_Bonus, 0);
        int score = _preferences.getInt(Free_Style_Score, 0);
        _freeStyleInfo.setGameInfo(time, stage, bonus, score);
        return _freeStyleInfo;
    }

    public static void setFreeStyleInfo(Context context, GameInfo gameInfo) {
        ensureInit(context);
        SharedPreferences.Editor editor = _preferences.edit();
        // All four fields go into one editor, so a single commit stores them together.
        editor.putInt(Free_Style_Bonus, gameInfo.Bonus);
        editor.putInt(Free_Style_Stage, gameInfo.Stage);
        editor.putInt(Free_Style_Score, gameInfo.Score);
        editor.putFloat(Free_Style_Time, gameInfo.Time);
        editor.commit();
    }

    public static ActionGameInfo getActionInfo(Context context) {
        ensureInit(context);
        // With nothing saved, time defaults to 0.5 and speed to 0.005 instead of 0.
        float time = _preferences.getFloat(Action_Time, 0.5f);
        int stage = _preferences.getInt(Action_Stage, 0);
        int bonus = _preferences.getInt(Action_Bonus, 0);
        int score = _preferences.getInt(Action_Score, 0);
        float speed = _preferences.getFloat(Action_Speed, 0.005f);
        _actionInfo.setActionGameInfo(time, stage, bonus, score, speed);
        return _actionInfo;
    }

    public static void setActionInfo(Context context, ActionGameInfo gameInfo) {
        ensureInit(context);
        SharedPreferences.Editor editor = _preferences.edit();
        editor.putInt(Action_Bonus, gameInfo.Bonus);
        editor.putInt(Action_Stage, gameInfo.Stage);
        editor.putInt(Action_Score, gameInfo.Score);
        editor.putFloat(Action_Time, gameInfo.Time);
        editor.putFloat(Action_Speed, gameInfo.Speed);
        editor.commit();
    }
    
    public static void setActionShowChoose(Context context, boolean first) {
        ensureInit(context);
        SharedPreferences.Editor editor = _preferences.edit();
        editor.putBoolean(Action_Show_Choose, first);
        editor.commit();
    }

    public static boolean getActionShowChoose(Context context) {
        ensureInit(context);
		// Defaults to false, unlike the first-time flags above, which default to true.
		return _preferences.getBoolean(Action_Show_Choose, false);
    }
    
    public static void setFreeStyleShowChoose(Context context, boolean first) {
        ensureInit(context);
        SharedPreferences.Editor editor = _preferences.edit();
        editor.putBoolean(Free_Style_Show_Choose, first);
        editor.commit();
    }

    public static boolean getFreeStyleShowChoose(Context context) {
        ensureInit(context);
		return _preferences.getBoolean(Free_Style_Show_Choose, false);
    }
    
	/**
	 * Overwrites the stored total unconditionally, unlike per-level stars, which only rise.
	 */
	public static void setTotalStars(Context context, int stars) {
		ensureInit(context);
		SharedPreferences.Editor editor = _preferences.edit();
		editor.putInt(Total_Stars, stars);
		editor.commit();
	}

	public static int getTotalStars(Context context) {
		ensureInit(context);
		return _preferences.getInt(Total_Stars, 0);
	}
	
	public static void setADFree(Context context, boolean isFree) {
		ensureInit(context);
		SharedPreferences.Editor editor = _preferences.edit();
		editor.putBoolean(AD_FREE, isFree);
		editor.commit();
	}
	
	public static boolean getADFree(Context context) {
		ensureInit(context);
		// Reads false until setADFree stores true.
		return _preferences.getBoolean(AD_FREE, false);
	}
	
	public static String getRanNum(Context context) {
		ensureInit(context);
		// Returns null when no value was ever stored, so callers must handle null.
		return _preferences.getString(RANDM_NUM, null);
	}

	public static void setRanNum(Context context, String ranNum) {
		ensureInit(context);
		SharedPreferences.Editor editor = _preferences.edit();
		editor.putString(RANDM_NUM, ranNum);
		editor.commit();
	}

	public static void setKey(Context context, String encode) {
		ensureInit(context);
		SharedPreferences.Editor editor = _preferences.edit();
		editor.putString(KEY, encode);
		editor.commit();
	}

	public static String getKey(Context context) {
		ensureInit(context);
		// Returns null when no key was stored. The string comes back exactly as setKey received
		// it.
		return _preferences.getString(KEY, null);
	}
}
