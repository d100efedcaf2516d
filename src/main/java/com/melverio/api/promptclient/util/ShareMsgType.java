package com.melverio.api.promptclient.util;

import android.content.Context;

import com.melverio.api.promptclient.R;

/**
 * The share texts: a score or a level reached, each with or without the mode played.
 */
public enum ShareMsgType {
	Score(R.string.share_content_score, R.string.share_content_score_mode),
	LevelMode(R.string.share_content_level, R.string.share_content_level_mode);

	private final int _msgId;
	private final int _msgWithModeId;

	ShareMsgType(int msgId, int msgWithModeId) {
		_msgId = msgId;
		_msgWithModeId = msgWithModeId;
	}

	/**
	 * A null or empty mode picks the text without a mode. score fills the first format argument
	 * and mode the second.
	 */
	public String format(Context context, String score, String mode) {
		if (StringUtil.isEmpty(mode)) {
			return context.getString(_msgId, score);
		}
		return context.getString(_msgWithModeId, score, mode);
	}
}
