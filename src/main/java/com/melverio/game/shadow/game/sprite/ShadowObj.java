/*
 * Holds one model's orientation as a 4x4 matrix, _dstMatrix, and draws the model through it.
 * setRotate builds a shuffle one call at a time, and each rotation axis is moved into model space
 * before rotateM is applied. On the last step the result is compared with the load matrix it
 * started from. It is then graded by getBestStep, which encodes the relative rotation as a base-3
 * number and looks it up in BEST_STEPS, and the grade is passed to Game.
 */
package com.melverio.game.shadow.game.sprite;

import android.opengl.Matrix;

import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.model.GLModels;

import java.util.HashMap;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class ShadowObj {
	/**
	 * Keys are codes in the form getBestStep builds; each value, from 0 to 4, is what getBestStep
	 * returns for that code.
	 */
	public static HashMap<Integer,Integer> BEST_STEPS=new HashMap<Integer, Integer>();
	static{
		BEST_STEPS.put(35931560, 0);
		BEST_STEPS.put(35865958, 1);
		BEST_STEPS.put(35891222, 1);
		BEST_STEPS.put(35853314, 1);
		BEST_STEPS.put(35879062, 1);
		BEST_STEPS.put(35813460, 2);
		BEST_STEPS.put(35878096, 2);
		BEST_STEPS.put(35879560, 2);
		BEST_STEPS.put(35866432, 2);
		BEST_STEPS.put(35852656, 2);
		BEST_STEPS.put(35891860, 2);
		BEST_STEPS.put(35892040, 2);
		BEST_STEPS.put(35852512, 2);
		BEST_STEPS.put(35812976, 2);
		BEST_STEPS.put(35864980, 2);
		BEST_STEPS.put(35851854, 3);
		BEST_STEPS.put(35813302, 3);
		BEST_STEPS.put(35931238, 3);
		BEST_STEPS.put(35865454, 3);
		BEST_STEPS.put(35813134, 3);
		BEST_STEPS.put(35878594, 3);
		BEST_STEPS.put(35892678, 3);
		BEST_STEPS.put(35931394, 3);
		BEST_STEPS.put(35931072, 4);
		
	}
	private GLModels _glModels;
	private Game _game;
	
	private float[] _dstMatrix=new float[16];
	private float[] _startMatrix=new float[16];
	private float[] _sourceMatrix=new float[16];
    private float[] _axisOrign=new float[4];
    private float[] _axisCurrent=new float[4];
	private float[] _temp=new float[16];
	/**
	 * Angles for the extra turns added when a shuffle ends where it began.
	 */
	private int[] _backAngles={90,180};
	private Random _random=new Random();
	public ShadowObj(Game game,GLModels glModels) {
		
		_game=game;
		_glModels=glModels;
		// w stays 1 for both axis vectors; Rotate only rewrites x, y and z.
		_axisCurrent[3]=_axisOrign[3]=1;
		
	}
	
	public void draw(GL10 gl) {
		if(_glModels.getModel()!=null){
			gl.glPushMatrix();
			
			// Applies the orientation on top of the current modelview; the pop undoes it.
			gl.glMultMatrixf(_dstMatrix, 0);	
			_glModels.getModel().draw(gl);
			gl.glPopMatrix();
		}
	}

	public void drawAsColor(GL10 gl) {
		if(_glModels.getModel()!=null){
			gl.glPushMatrix();
			
			gl.glMultMatrixf(_dstMatrix, 0);	
			_glModels.getModel().drawAsColor(gl);
			gl.glPopMatrix();
		}
	}


	
	/**
	 * Call with currStep running from 0 to totalSteps-1. Step 0 resets all three matrices from the
	 * load matrix, and only the call where currStep+1 equals totalSteps runs the end check and
	 * grading. That check writes to axis, so the caller's array changes.
	 */
	public void setRotate(float degree,float[] axis,int totalSteps,int currStep){
		if(currStep==0){
			System.arraycopy(_game.getLoadMatrix(), 0, _dstMatrix, 0, 16);
			System.arraycopy(_game.getLoadMatrix(), 0, _startMatrix, 0, 16);
			System.arraycopy(_game.getLoadMatrix(), 0, _sourceMatrix, 0, 16);
		}
		Rotate(degree, axis);
		if(totalSteps==currStep+1){
			boolean isBack=true;
			for(int i=0;i<16;i++){
				if(Math.abs(_dstMatrix[i]-_sourceMatrix[i])>=0.001f){
					isBack=false;
					break;
				}
			}
			// When every entry is within 0.001 of the start there is no net rotation. A turn of 90
			// or 180 degrees about the screen x axis, then one about the screen y axis, each with
			// a random sign, moves it away.
			if(isBack){
				axis[0]=_random.nextBoolean()?1:-1;
				axis[1]=0;
				Rotate(_backAngles[_random.nextInt(2)], axis);
				axis[0]=0;
				axis[1]=_random.nextBoolean()?1:-1;
				Rotate(_backAngles[_random.nextInt(2)], axis);
			}
			_game.setBestSteps(getBestStep(_sourceMatrix, _dstMatrix));
		}
	}

	public static int getBestStep(float[] sourceMatrix,float[] dstMatrix){
		float[] targetToSourceMatrix=new float[16];
		// The relative rotation is dst times the inverse of source, so the grade depends only on
		// the change, not on the starting orientation.
		Matrix.invertM(targetToSourceMatrix, 0, sourceMatrix, 0);
		float[] dstMatrixToOriginMatrix=new float[16];
		Matrix.multiplyMM(dstMatrixToOriginMatrix, 0, dstMatrix, 0, targetToSourceMatrix, 0);
		int compose=0;
		int dot;
		for(int i=0;i<16;i++){
			// Entries under 0.1 in magnitude count as 0 and the others as their sign. Each entry
			// adds (dot+1)*3^i, so for i=2 a value of -0.9 adds 0, 0.02 adds 9 and 0.7 adds 18.
			if(Math.abs(dstMatrixToOriginMatrix[i])<0.1){
				dot=0;
			}else{
				dot=(int)Math.signum(dstMatrixToOriginMatrix[i]);
			}
			
			compose+=(dot+1)*(int)Math.pow(3f, i);
		}
		if(BEST_STEPS.containsKey(compose)){
			return BEST_STEPS.get(compose);
		}
		// Any code not in the table is graded 4.
		return 4;
	}
	
	//绕某个轴转的角度
	private void Rotate(float degree,float[] axis){
		init();
		// _startMatrix keeps the pre-rotation orientation as the source for rotateM.
		System.arraycopy(_dstMatrix, 0, _startMatrix, 0, 16);
		//把屏幕坐标系下的轴转换到模型当前的坐标系下
		_axisOrign[0]=axis[0];_axisOrign[1]=axis[1];_axisOrign[2]=0;

		Matrix.invertM(_temp, 0, _dstMatrix, 0);
		Matrix.multiplyMV(_axisCurrent, 0, _temp, 0, _axisOrign, 0);
		
		// rotateM multiplies the rotation on the right, turning in model space, which is why the
		// axis was transformed first.
		Matrix.rotateM(_dstMatrix, 0, _startMatrix, 0, degree, _axisCurrent[0], _axisCurrent[1], _axisCurrent[2]);
	}
	
	
	public void setMatrix(float[] matrix){
		System.arraycopy(matrix, 0, _dstMatrix, 0, 16);
	}
	
	private void init(){
		for(int i=0;i<_temp.length;i++){
			_temp[i]=0;
		}
	}

	/**
	 * Returns the live array, not a copy; writing to it changes what draw uses.
	 */
	public float[] getDstMatrix() {
		return _dstMatrix;
	}
}
