package com.melverio.game.util;

/**
 * Where a smaller frame sits inside a larger box; Left and Right are horizontal, Top and Bottom
 * vertical, CENTER either.
 */
public enum AlignType {
	/**
	 * Names are used as they stand; only CENTER fits both axes.
	 */
	Left, Right, Top, Bottom, CENTER
}
