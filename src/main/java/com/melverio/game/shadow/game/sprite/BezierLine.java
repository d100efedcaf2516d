/*
 * Evaluates a cubic Bézier curve from four control points, stored as x,y pairs in nodes, by
 * weighting them with Bernstein terms from doStep. update advances t by stepparam * delta, while
 * updateAbs sets t directly from an absolute elapsed value. Both return false once t exceeds 1 and
 * then leave the point unchanged. reset returns t to 0 and the point to the first node, so nodes
 * must be set before reset.
 */
package com.melverio.game.shadow.game.sprite;

public class BezierLine {

	private int[] FACTORIAL = { 1, 1, 2, 6, 24 };
	private int FACTORIAL_LEN = FACTORIAL.length;

	private float[] nodes = new float[4 * 2];

	private float stepparam = 0.1f;

	private float t = 0.0f;

	private float x = 0f;
	private float y = 0f;

	public BezierLine(int s) {
		// For example, s = 8 gives 0.01, so updateAbs passes t = 1 after an elapsed value of 100.
		stepparam = 0.08f / s;
		x = nodes[0];
		y = nodes[1];
	}

	public void addNode(int i, float x, float y) {
		nodes[i * 2] = x;
		nodes[i * 2 + 1] = y;
	}

	/**
	 * buff must hold at least 8 values, one x,y pair per control point.
	 */
	public void setNodes(int[] buff) {
		// element-wise copy: arraycopy cannot convert int[] to float[]
		for (int i = 0; i < 8; i++) {
			nodes[i] = buff[i];
		}
	}
	
	public void reset() {
		t = 0.0f;
		x = nodes[0];
		y = nodes[1];
	}

	public float doStep(int n, int i, float t) {
		// Integer division is exact for binomial coefficients; for n=3, i=1, t=0.5 this gives 3 *
		// 0.5 * 0.25 = 0.375.
		return factorial(n) / (factorial(i) * factorial(n - i))
				* pow(t, i) * pow((1 - t), (n - i));
	}

	public float pow(float t, int i) {
		if (t == 0 && i == 0)
			return 1.0f;
		return (float) (Math.pow(t, i));
	}

	public int factorial(int i) {
		// The table covers 0 to 4; larger values recurse down to it.
		if (i < FACTORIAL_LEN) {
			return FACTORIAL[i];
		} else {
			return factorial(i - 1) * i;
		}
	}

	public boolean update(float delta) {
		t += stepparam * delta;

		// Past the end the point keeps its last computed value and may not land exactly on the
		// final node.
		if (t > 1) {
			return false;
		}

		float x_tmp = 0;
		float y_tmp = 0;

		int i_ = 0;
		int n = 3 + 1;
		for (int i = 0; i < n; i++) {
			float param = doStep(3, i, t);
			x_tmp += nodes[i_] * param;
			y_tmp += nodes[i_ + 1] * param;
			i_ += 2;
		}

		x = x_tmp;
		y = y_tmp;
		return true;
	}
	
	public boolean updateAbs(float delta) {
		t = stepparam * delta;

		if (t > 1) {
			return false;
		}

		float x_tmp = 0;
		float y_tmp = 0;

		int i_ = 0;
		int n = 3 + 1;
		for (int i = 0; i < n; i++) {
			float param = doStep(3, i, t);
			x_tmp += nodes[i_] * param;
			y_tmp += nodes[i_ + 1] * param;
			i_ += 2;
		}

		x = x_tmp;
		y = y_tmp;
		return true;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}
}
