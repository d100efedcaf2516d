package com.melverio.game.shadow.game.sprite;

/**
 * Touch speed from the points of the last HORIZON ms: distance between the oldest and the newest
 * of them over their time gap.
 */
public class VelocityTracker {

	private static final int SIZE = 10;
	private static final long HORIZON = 200;

	private float[] _x = new float[SIZE];
	private float[] _y = new float[SIZE];
	private long[] _time = new long[SIZE];
	private int _count;
	/**
	 * Ring buffer: _next is the slot to write and _count the filled slots, up to SIZE. The oldest
	 * point is overwritten.
	 */
	private int _next;

	private float _xVelocity;
	private float _yVelocity;

	public static VelocityTracker obtain() {
		return new VelocityTracker();
	}

	public void addPoint(float x, float y, long timeMillis) {
		_x[_next] = x;
		_y[_next] = y;
		_time[_next] = timeMillis;
		_next = (_next + 1) % SIZE;
		if (_count < SIZE) {
			_count++;
		}
	}

	/**
	 * @param units velocity per this many ms, e.g. 1000 gives pixels per second
	 */
	public void computeCurrentVelocity(int units) {
		_xVelocity = 0;
		_yVelocity = 0;
		int last = (_next + SIZE - 1) % SIZE;
		int first = last;
		// Walks back from the newest point while points stay within HORIZON ms of it. For example,
		// times 0, 100, 250 give first = 100.
		for (int i = 1; i < _count; i++) {
			int k = (last + SIZE - i) % SIZE;
			if (_time[last] - _time[k] > HORIZON) {
				break;
			}
			first = k;
		}
		long dt = _time[last] - _time[first];
		// With fewer than two points, or all points at one time, both velocities stay 0.
		if (dt > 0) {
			_xVelocity = (_x[last] - _x[first]) * units / dt;
			_yVelocity = (_y[last] - _y[first]) * units / dt;
		}
	}

	public float getXVelocity() {
		return _xVelocity;
	}

	public float getYVelocity() {
		return _yVelocity;
	}

	public void clear() {
		_count = 0;
		// Old samples stay in the arrays but are no longer read.
		_next = 0;
	}
}
