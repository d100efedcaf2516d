/*
 * Five named states: Loading, Cover, ActionGame, ClassicGame and Help.
 */
package com.melverio.game.shadow.game.util;

public enum GameSense {
	Loading, Cover, ActionGame, ClassicGame, Help,
}
