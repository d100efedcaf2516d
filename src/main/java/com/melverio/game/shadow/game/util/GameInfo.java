/*
 * A mutable record of time, stage, bonus and score, set all at once; getGameInfo returns the same
 * instance.
 */
package com.melverio.game.shadow.game.util;

public class GameInfo {

	public float Time;
	public int Stage;
	public int Bonus;
	public int Score;

	public void setGameInfo(float time, int stage, int bonus, int score) {
		Time = time;
		Stage = stage;
		Bonus = bonus;
		Score = score;
	}

	public GameInfo getGameInfo() {
		return this;
	}
}
