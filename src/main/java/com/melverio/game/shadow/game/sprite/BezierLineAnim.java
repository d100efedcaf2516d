/*
 * Moves one randomly chosen bitmap along a random cubic Bézier path and starts a new path with a
 * new bitmap whenever the old one finishes. The sense constant picks the control-point layout
 * (cover or sense 8); the points are copied into a BezierLine and reset. The position then follows
 * wall-clock milliseconds since the path began, through updateAbs. draw translates to the current
 * point and draws the bitmap there.
 */
package com.melverio.game.shadow.game.sprite;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.global.Constants;
import com.melverio.game.sprite.Sprite;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class BezierLineAnim implements Sprite {
	private Bitmap _element;
	private Bitmap[] _elementList;
	private BezierLine _bezierLine;
	private float[] _node = new float[4 * 2];
	private long _last_time;
	private boolean _isRunning = true;
	private int _sense;
	private Random _random;

	public BezierLineAnim(Game game, Bitmap[] bitmapTiles, int sense,
			int frameCount, Random random) {
		_elementList = bitmapTiles;
		_sense = sense;
		_random = random;
		// An empty bitmap array makes Random.nextInt throw.
		_element = _elementList[_random.nextInt(_elementList.length)];
		_bezierLine = new BezierLine(frameCount);
		// The same setup sequence runs in update whenever a path has ended.
		addNode(_sense);
		_bezierLine.addNode(0, _node[0], _node[1]);
		_bezierLine.addNode(1, _node[2], _node[3]);
		_bezierLine.addNode(2, _node[4], _node[5]);
		_bezierLine.addNode(3, _node[6], _node[7]);
		_bezierLine.reset();
		_isRunning = true;
		_last_time = System.currentTimeMillis();
	}

	@Override
	public void update() {
		// A restart happens on the call after the path ends, so one frame still shows the last
		// point.
		if (!_isRunning) {
			addNode(_sense);
			_bezierLine.addNode(0, _node[0], _node[1]);
			_bezierLine.addNode(1, _node[2], _node[3]);
			_bezierLine.addNode(2, _node[4], _node[5]);
			_bezierLine.addNode(3, _node[6], _node[7]);
			_bezierLine.reset();
			_isRunning = true;
			_last_time = System.currentTimeMillis();
			_element = _elementList[_random.nextInt(_elementList.length)];
		}
		// t is elapsed milliseconds times 0.08 / frameCount; a frameCount of 80 makes each path
		// last about 1000 ms of wall-clock time, independent of the Game clock.
		_isRunning = _bezierLine
				.updateAbs(System.currentTimeMillis() - _last_time);
	}

	@Override
	public void draw(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(_bezierLine.getX(), _bezierLine.getY(), 0);
		_element.draw(gl);
		gl.glPopMatrix();
	}

	private void addNode(int sense) {
		// A sense matching neither case leaves _node as it was; before any layout that is all
		// zeros, so the sprite stays at the origin.
		switch (sense) {
		case Constants.COVER_BEZIERLINE_ANIM:
			// cover
			addCoverNode();
			break;
		case Constants.SENSE_8_BEZIERLINE_ANIM:
			// sense8
			addSense8Node();
			break;
		}
	}

	private void addSense8Node() {
		// Starts between 0.8 and 0.9 of SCREEN_REAL_HEIGHT along x, near 0.8 of SCREEN_REAL_WIDTH
		// along y; each nextInt bound must come out positive.
		_node[0] = _random.nextInt((int) (Constants.SCREEN_REAL_HEIGHT * 0.1f))
				+ Constants.SCREEN_REAL_HEIGHT * 0.8f;
		_node[1] = _random.nextInt(10) + Constants.SCREEN_REAL_WIDTH * 0.8f;
		_node[2] = Constants.SCREEN_REAL_HEIGHT * 0.7f
				+ _random.nextInt((int) (Constants.SCREEN_REAL_HEIGHT * 0.3f));
		_node[3] = _random.nextInt((int) (Constants.SCREEN_REAL_WIDTH * 0.8f));
		_node[4] = Constants.SCREEN_REAL_HEIGHT * 0.7f
				+ _random.nextInt((int) (Constants.SCREEN_REAL_HEIGHT * 0.3f));
		_node[5] = _random.nextInt((int) (Constants.SCREEN_REAL_WIDTH * 0.8f));
		// The end x lies at or past SCREEN_REAL_HEIGHT, beyond the far edge of that axis.
		_node[6] = _random.nextInt((int) (Constants.SCREEN_REAL_HEIGHT * 0.2f))
				+ Constants.SCREEN_REAL_HEIGHT;
		_node[7] = _random.nextInt((int) (Constants.SCREEN_REAL_WIDTH * 0.2f))
				+ Constants.SCREEN_REAL_WIDTH * 0.1f;
	}

	private void addCoverNode() {
		// Cover paths always start at the origin and end with y at or beyond SCREEN_REAL_WIDTH.
		_node[0] = 0;
		_node[1] = 0;
		_node[2] = _random.nextInt((int) (Constants.SCREEN_REAL_HEIGHT * 0.6f));
		_node[3] = _random.nextInt((int) (Constants.SCREEN_REAL_WIDTH * 0.6f));
		_node[4] = _random.nextInt((int) (Constants.SCREEN_REAL_HEIGHT * 0.6f));
		_node[5] = _random.nextInt((int) (Constants.SCREEN_REAL_WIDTH * 0.6f));
		_node[6] = _random.nextInt(Constants.SCREEN_REAL_HEIGHT / 3)
				+ Constants.SCREEN_REAL_HEIGHT * 0.5f;
		_node[7] = _random.nextInt(Constants.SCREEN_REAL_WIDTH / 3)
				+ Constants.SCREEN_REAL_WIDTH;
	}
}
