/*
 * Builds the random 4x4 rotation matrix that sets how a shape is turned at each game level.
 * getMatrix maps the level to a band of two levels and calls one generator. Each generator resets
 * the shared _tempMatrix to identity and applies a random rotation through android.opengl.Matrix.
 * Higher bands move from no turn, to a turn about one coordinate axis, to turns about tilted axes
 * at off-round angles.
 */
package com.melverio.game.shadow.game;

import android.opengl.Matrix;

import java.util.Random;

public class Difficulty {
	
	
	private static final int _level_dif_change = 2;
	
	
	private float[] _srcMatrix = new float[16];
	private float[] _dstMatrix = new float[16];
	
	
	private float[] _tempMatrix = new float[16];
	private float[] _tempVector = new float[]{0, 0, 0, 0};
	
	/**
	 * Each row is a permutation of axes 0-2: the first two entries take the axis components and
	 * the third is zeroed, so the axis lies in the xy, yz or xz plane.
	 */
	private int[][] _normal;
	
	
	private Random _random = new Random();
	
	public Difficulty(){
		_normal = new int[3][];
		_normal[0] = new int[]{0, 1, 2};
		_normal[1] = new int[]{1, 2, 0};
		_normal[2] = new int[]{0, 2, 1};
		
		
		for(int i = 0 ; i < _srcMatrix.length; i++){
			_srcMatrix[i] = 0;
			_dstMatrix[i] = 0;
		}

		
		_srcMatrix[0] = 1;
		_srcMatrix[5] = 1;
		_srcMatrix[10] = 1;
		_srcMatrix[15] = 1;
		
		
		_dstMatrix[0] = 1;
		_dstMatrix[5] = 1;
		_dstMatrix[10] = 1;
		_dstMatrix[15] = 1;
	}
	
	
	

	/**
	 * The returned array is the shared _tempMatrix, so the next call overwrites it; copy it to
	 * keep it. Levels 0-1 give identity, 2-3 easy, 4-5 normal, 6-7 hard, and 8 and up the
	 * three-rotation mode.
	 */
	public float[] getMatrix(int game_level){
		
		// Integer division truncates toward zero, so level -1 falls in band 0, while -2 and lower
		// match no case and leave the previous matrix in place.
		switch(game_level / _level_dif_change){
			case 0:						
				_dstMatrix = getTouristMatrix();
				break;
			case 1:
				_dstMatrix = getEasyMatrix();
				break;
			case 2:
				_dstMatrix = getNormalMatrix();
				break;
			case 3:
				_dstMatrix = getHardMatrix();
				break;
		}
		
		
		if(game_level / _level_dif_change > 3){
			_dstMatrix = getImpossibleMatrix();
		}
		
		
		return _dstMatrix;
	}
	
	
	private float[] getImpossibleMatrix() {

		int count = 3;
		
		for(int i = 0; i < count; i++){
			Matrix.setIdentityM(_tempMatrix, 0);
			
			int[] axes = _normal[_random.nextInt(_normal.length)];
			
			float axisA = _random.nextFloat();
			// axisB makes (axisA, axisB) unit length, so 0.6 gives 0.8; the random signs then pick
			// the quadrant.
			float axisB = (float)Math.sqrt(1 - axisA * axisA);
			
			_tempVector[axes[0]] = _random.nextBoolean()? axisA : -axisA;
			_tempVector[axes[1]] = _random.nextBoolean()? axisB : -axisB;
			_tempVector[axes[2]] = 0;
			
			int angle = _random.nextInt(25) + 10 + _random.nextInt(8) * 45;
			
			Matrix.rotateM(_tempMatrix, 0, angle, _tempVector[0], _tempVector[1], _tempVector[2]);
		}

		return _tempMatrix;
	}


	private float[] getHardMatrix() {
		Matrix.setIdentityM(_tempMatrix, 0);
		
		int[] axes = _normal[_random.nextInt(_normal.length)];
		
		float axisA = _random.nextFloat();
		float axisB = (float)Math.sqrt(1 - axisA * axisA);
		
		_tempVector[axes[0]] = _random.nextBoolean()? axisA : -axisA;
		_tempVector[axes[1]] = _random.nextBoolean()? axisB : -axisB;
		_tempVector[axes[2]] = 0;
		
		// 10-34 degrees plus a multiple of 45 up to 315, so the angle is never a multiple of 45;
		// for example 20+10+3*45 = 165.
		int angle = _random.nextInt(25) + 10 + _random.nextInt(8) * 45;
		
		Matrix.rotateM(_tempMatrix, 0, angle, _tempVector[0], _tempVector[1], _tempVector[2]);
							

		return _tempMatrix;
	}


	private float[] getNormalMatrix() {
		
		Matrix.setIdentityM(_tempMatrix, 0);
		
		int[] axes = _normal[_random.nextInt(_normal.length)];
		
		float axisA = _random.nextFloat();
		float axisB = (float)Math.sqrt(1 - axisA * axisA);
		
		_tempVector[axes[0]] = _random.nextBoolean()? axisA : -axisA;
		_tempVector[axes[1]] = _random.nextBoolean()? axisB : -axisB;
		_tempVector[axes[2]] = 0;
		
		
		// 15-89 degrees plus 0, 90, 180 or 270, so the angle is never a multiple of 90.
		int angle = _random.nextInt(75) + 15 + _random.nextInt(4) * 90;
		
		Matrix.rotateM(_tempMatrix, 0, angle, _tempVector[0], _tempVector[1], _tempVector[2]);

		return _tempMatrix;
	}


	private float[] getEasyMatrix() {
		Matrix.setIdentityM(_tempMatrix, 0);
		
		int[] axes = _normal[_random.nextInt(_normal.length)];
		
		_tempVector[axes[0]] = 0;
		_tempVector[axes[1]] = 0;
		_tempVector[axes[2]] = 0;
		
		// Every row of _normal holds all three indices, so this picks x, y or z for one unit
		// component, and the turn is about a single coordinate axis by 30-329 degrees.
		_tempVector[axes[_random.nextInt(3)]] = _random.nextBoolean()? 1 : -1;
		
		int angle = _random.nextInt(300) + 30;
		Matrix.rotateM(_tempMatrix, 0, angle, _tempVector[0], _tempVector[1], _tempVector[2]);
		
		return _tempMatrix;
	}
	

	private float[] getTouristMatrix() {
		Matrix.setIdentityM(_tempMatrix, 0);
		return _tempMatrix;
	}
	
}
