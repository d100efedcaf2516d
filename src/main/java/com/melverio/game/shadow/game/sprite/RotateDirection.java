package com.melverio.game.shadow.game.sprite;

/**
 * Swipe direction and the screen axis (x right, y up) of its +90 degree turn, by the right-hand
 * rule: Right turns about +y so the front moves right, Down about +x so the front moves down.
 * Null is last so that values()[nextInt(4)] picks a real direction.
 */
public enum RotateDirection {
	/**
	 * Unit axes that ModelMatrix.poses casts to int. The first four are the swipes it iterates.
	 */
	Right(0f, 1f), Left(0f, -1f), Down(1f, 0f), Up(-1f, 0f), Null(0f, 0f);

	private final float _x;
	private final float _y;

	private RotateDirection(float x, float y) {
		_x = x;
		_y = y;
	}

	public float getX() {
		return _x;
	}

	public float getY() {
		return _y;
	}
}
