package com.melverio.game.shadow.game.util;

/**
 * Direction value, where Null is an enum constant rather than a null reference.
 */
public enum PackDirection {
	Left, Right, Null
}
