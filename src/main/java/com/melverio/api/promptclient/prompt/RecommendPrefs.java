/*
 * Persists one recommendation record and a "more" version flag in the app's default
 * SharedPreferences under fixed keys. Every method first calls ensureInit(), which caches the
 * preferences object in a static field on first use. save() and retrive() map RecommendData fields
 * to and from those keys, while setMoreVersion(), setMoreVisited() and isMoreFlagNew() keep a flag
 * that is raised when a higher version arrives and lowered when visited. Each change is written
 * with commit().
 */
package com.melverio.api.promptclient.prompt;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;

import com.melverio.api.promptclient.util.StringUtil;

public class RecommendPrefs {

	private static final String RECOMMEND_ID = "r_id";
	private static final String SHOW_COUNT = "r_show_count";
	private static final String LAST_FETCH_TIME = "r_last_fetch_time";

	private static final String DESC = "r_desc";
	private static final String TITLE = "r_title";
	private static final String ICON_URL = "r_icon_url";
	private static final String LINK = "r_LINK";
	private static final String TARGET = "r_target";
	private static final String R_EXTRADATA1 = "r_extra";
	private static final String R_EXTRADATA2 = "r_extra2";
	
	private static final String MORE_FLAG_NEW = "m_flag_new";
	private static final String MORE_VERSION = "m_version";

	/**
	 * Only the context passed on the first call is used; later calls reuse the cached instance.
	 */
	private static void ensureInit(Context context) {
		if (_recommendPrefs == null) {
			_recommendPrefs = PreferenceManager
					.getDefaultSharedPreferences(context);
		}
	}

	public static synchronized void save(Context context, RecommendData data) {
		ensureInit(context);
		Editor editor = _recommendPrefs.edit();
		// A negative id stores only the fetch time and leaves the earlier record in place.
		if (data.id >= 0) {
			editor.putInt(RECOMMEND_ID, data.id);
			editor.putLong(LAST_FETCH_TIME, data.lastFetchTime);
			editor.putInt(SHOW_COUNT, data.showCount);
			
			editor.putString(DESC, data.desc);
			editor.putString(ICON_URL, data.iconUrl);
			editor.putString(LINK, data.link);
			editor.putString(TARGET, data.targetPackage);
			editor.putString(TITLE, data.title);
			// Empty extras are not written, so previously stored extras survive until
			// removeExtra() clears them.
			if(StringUtil.isNotEmpty( data.extraString1)){
				editor.putString(R_EXTRADATA1, data.extraString1);
			}
			if(StringUtil.isNotEmpty( data.extraString2)){
				editor.putString(R_EXTRADATA2, data.extraString2);
			}
		} else{
			editor.putLong(LAST_FETCH_TIME, data.lastFetchTime);
		}

		editor.commit();
	}
	
	
	public static void removeExtra(Context context) {
		ensureInit(context);
		Editor editor = _recommendPrefs.edit();
		editor.remove(R_EXTRADATA1);
		editor.remove(R_EXTRADATA2);
		editor.commit();
	}

	public static synchronized RecommendData retrive(Context context) {
		ensureInit(context);
		RecommendData data = new RecommendData();
		// With nothing stored, id and showCount read back as 0, the text fields as "" and the
		// extras as null.
		data.id = _recommendPrefs.getInt(RECOMMEND_ID, 0);
		data.showCount = _recommendPrefs.getInt(SHOW_COUNT, 0);
		
		data.lastFetchTime = _recommendPrefs.getLong(LAST_FETCH_TIME, 0);

		if (data.lastFetchTime == 0) {
			// backdate the stored fetch time so the first fetch comes soon
			Editor editor = _recommendPrefs.edit();
			// The stored value is the current time minus 12 hours plus 24 minutes.
			data.lastFetchTime = System.currentTimeMillis() - 1000L * 60 * 60 * 12 + 1000 * 60 * 24;
			editor.putLong(LAST_FETCH_TIME, data.lastFetchTime);
			editor.commit();
			
			// The returned record carries the current time, not the backdated value just stored.
			data.lastFetchTime =  System.currentTimeMillis();
		}
		

		data.title = _recommendPrefs.getString(TITLE, "");
		data.desc = _recommendPrefs.getString(DESC, "");
		data.iconUrl = _recommendPrefs.getString(ICON_URL, "");
		data.link = _recommendPrefs.getString(LINK, "");
		data.targetPackage = _recommendPrefs.getString(TARGET, "");
		data.extraString1 = _recommendPrefs.getString(R_EXTRADATA1, null);
		data.extraString2 = _recommendPrefs.getString(R_EXTRADATA2, null);

		return data;
	}
	
	
	public static synchronized void setMoreVersion(Context context, int version) {
		ensureInit(context);
		
		// A missing version counts as 1, so for example version 2 raises the flag on the first
		// call, while an equal or lower version changes nothing.
		int old = _recommendPrefs.getInt(MORE_VERSION, 1);
		if(version > old){
			Editor editor = _recommendPrefs.edit();
			editor.putInt(MORE_VERSION, version);
			editor.putBoolean(MORE_FLAG_NEW, true);
			editor.commit();
		}		
	}
	
	public static synchronized void setMoreVisited(Context context) {
		ensureInit(context);
		
		Editor editor = _recommendPrefs.edit();
		// Clears the flag but keeps the stored version, so only a higher version raises it again.
		editor.putBoolean(MORE_FLAG_NEW, false);
		editor.commit();
	}
	
	public static synchronized boolean isMoreFlagNew(Context context){
		ensureInit(context);
		return _recommendPrefs.getBoolean(MORE_FLAG_NEW, false);
	}

	private static SharedPreferences _recommendPrefs;
}
