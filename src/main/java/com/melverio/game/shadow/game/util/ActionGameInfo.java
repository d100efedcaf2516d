/*
 * Extends the base game-info record with a speed value; setActionGameInfo fills the inherited
 * fields first, then Speed, and the getter returns this same instance.
 */
package com.melverio.game.shadow.game.util;

public class ActionGameInfo extends GameInfo {

	public float Speed;

	public void setActionGameInfo(float time, int stage, int bonus, int score,
			float speed) {
		super.setGameInfo(time, stage, bonus, score);
		Speed = speed;
	}

	public ActionGameInfo getActionGameInfo() {
		return this;
	}

}
