/*
 * Draws a purchase screen of six buttons, each offering a star amount from _stars for a price made
 * from _money and the digits 99. It turns taps on those buttons into purchase requests. Button
 * positions are computed once in the constructor and shared by drawing and hit testing. A touch
 * down stores the button under the finger in _touched_id, and draw shows the pressed image for it.
 * A touch up over the same button plays a sound and asks GameActivity to buy the product with that
 * index.
 */
package com.melverio.game.shadow.game.sprite;

import android.view.MotionEvent;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapTiles;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.game.GameActivity;
import com.melverio.game.shadow.global.Constants;
import com.melverio.game.shadow.global.Sounds;
import com.melverio.game.sprite.Sprite;
import com.melverio.game.util.DigitUtil;

import javax.microedition.khronos.opengles.GL10;

public class Store implements Sprite {
	/**
	 * _money, _stars and GameActivity.productIDs are all read with the same button id, 0 to 5.
	 */
	private static final int[] _money = { 1,2,4,7,9,11 };  
	private static final int[] _stars = {25,40,70,120, 160, 200 };
	private Bitmap _store_bg;
	private Bitmap _store_button_de;
	private Bitmap _store_button_pre;
	private Bitmap _dollar;
	private Bitmap _for;
	private Bitmap _ad_free;
	private Bitmap _stars_name;
	private Bitmap _point;
	/**
	 * Digit tiles are filled once in the constructor because these numbers never change; _99 holds
	 * the fixed digits drawn after the point.
	 */
	private BitmapTiles _99;

	private BitmapTiles _first_stars;
	private BitmapTiles _first;

	private BitmapTiles _second_stars;
	private BitmapTiles _second;

	private BitmapTiles _third_stars;
	private BitmapTiles _third;

	private BitmapTiles _fourth_stars;
	private BitmapTiles _fourth;

	private BitmapTiles _fifth_stars;
	private BitmapTiles _fifth;

	private BitmapTiles _sixth_stars;
	private BitmapTiles _sixth;
	/**
	 * Corner of each button with the smallest x and y, stored as x then y and filled by
	 * initStoreButtonLocation.
	 */
	private float[][] _storeButtonLocation=new float[6][2];
	private int _dataCount;
	private int[] _datas=new int[10];
	private GameActivity _gameActivity;
	/**
	 * Button currently pressed. Any value of 6 or more means none, as set here, on touch up and by
	 * checkLocation.
	 */
	private int _touched_id=1000;

	public Store(Game game, GLTextures glTextures,GameActivity gameActivity) {
		_gameActivity=gameActivity;
		_store_bg=new Bitmap(glTextures, GLTextures.STORE_BG, ScaleType.FitScreen);
		_store_button_de = new Bitmap(glTextures, GLTextures.STORE_BUTTON_DE, ScaleType.KeepRatio);
		_store_button_pre = new Bitmap(glTextures, GLTextures.STORE_BUTTON_PRE, ScaleType.KeepRatio);
		_dollar=new Bitmap(glTextures, GLTextures.STORE_DOLLAR, ScaleType.KeepRatio);
		_for=new Bitmap(glTextures, GLTextures.STORE_FOR, ScaleType.KeepRatio);
		_ad_free=new Bitmap(glTextures, GLTextures.STORE_AD_FREE, ScaleType.KeepRatio);
		_stars_name=new Bitmap(glTextures, GLTextures.STORE_STARS, ScaleType.KeepRatio);
		_point=new Bitmap(glTextures, GLTextures.STORE_POINT, ScaleType.KeepRatio);
		initNum(glTextures);
		initStoreButtonLocation();
	}

	/**
	 * Nothing changes per frame; every number shown is fixed at construction.
	 */
	@Override
	public void update() {
	}

	@Override
	public void draw(GL10 gl) {
		
		gl.glPushMatrix();
		gl.glTranslatef( 0, 0,0);
		_store_bg.draw(gl);
		gl.glPopMatrix();
		
		for(int i=0;i<6;i++){
			drawStoreButton(gl,i);
		}
	}
	private void drawStoreButton(GL10 gl,int id){
		gl.glPushMatrix();
		gl.glTranslatef( _storeButtonLocation[id][0], _storeButtonLocation[id][1],0);
		_store_button_de.draw(gl);
		// Centres the line of 'for' image, star digits and star label across the button. The width
		// of _first stands in as the width of one digit for every tile.
		gl.glTranslatef(
				(_store_button_de.getWidth() - DigitUtil
						.getNumberDigitsCount(_stars[id])
						* _first.getWidth() - _for.getWidth() - _stars_name
						.getWidth()) / 2, _for.getHeight() * 0.8f, 0);
		_for.draw(gl);
		gl.glTranslatef(_for.getWidth(),0,0);
		drawNum(gl, id);
		_stars_name.draw(gl);
		gl.glPopMatrix();
		
		//draw price
		gl.glPushMatrix();
		gl.glTranslatef( _storeButtonLocation[id][0], _storeButtonLocation[id][1],0);
		// Uses the same x offset as the star line so both lines share a left edge. The price line
		// sits at twice the 'for' image height instead of 0.8 of it.
		gl.glTranslatef(
				(_store_button_de.getWidth() - DigitUtil
						.getNumberDigitsCount(_stars[id])
						* _first.getWidth() - _for.getWidth() - _stars_name
						.getWidth()) / 2, _for.getHeight() * 2, 0);
		_dollar.draw(gl);
		gl.glTranslatef(_dollar.getWidth(),0,0);
		drawMoney(gl,id);
		gl.glPopMatrix();
		
		
		
	
		// The pressed image goes after the text and before the ad-free badge, so the badge is
		// drawn over it.
		drawTouched(gl, id);
		
		
		gl.glPushMatrix();
		gl.glTranslatef( _storeButtonLocation[id][0], _storeButtonLocation[id][1],0);
		gl.glTranslatef( _store_button_de.getWidth()*0.8f, _store_button_de.getHeight()*0.7f,0);
		_ad_free.draw(gl);
		gl.glPopMatrix();
	
	}
	private void drawTouched(GL10 gl, int id) {
		if(id==_touched_id){
			gl.glPushMatrix();
			gl.glTranslatef( _storeButtonLocation[id][0], _storeButtonLocation[id][1],0);
			gl.glTranslatef( (_store_button_pre.getWidth()-_store_button_de.getWidth())/2, (_store_button_pre.getHeight()-_store_button_de.getHeight())/2,0);
			_store_button_pre.draw(gl);
			gl.glPopMatrix();
		}
	
	}
	private void drawMoney(GL10 gl, int id) {
		switch (id) {
		case 0:
			_first.draw(gl);
			break;
		case 1:
			_second.draw(gl);
			break;
		case 2:
			_third.draw(gl);
			break;
		case 3:
			_fourth.draw(gl);
			break;
		case 4:
			_fifth.draw(gl);
			break;
		case 5:
			_sixth.draw(gl);
			break;
		default:
			break;
		}
		// Here digits step by 0.8 of a digit width instead of a full width; for _money 11 the
		// point moves 1.6 digit widths along.
		gl.glTranslatef(DigitUtil.getNumberDigitsCount(_money[id])*_first.getWidth()*0.8f, 0 ,0);
		_point.draw(gl);
		// Only 0.6 of the point width is skipped before the 99 digits.
		gl.glTranslatef(_point.getWidth()*0.6f, 0 ,0);
		_99.draw(gl);
	}
	private void drawNum(GL10 gl, int id) {
		switch (id) {
		case 0:
			_first_stars.draw(gl);
			break;
		case 1:
			_second_stars.draw(gl);
			break;
		case 2:
			_third_stars.draw(gl);
			break;
		case 3:
			_fourth_stars.draw(gl);
			break;
		case 4:
			_fifth_stars.draw(gl);
			break;
		case 5:
			_sixth_stars.draw(gl);
			break;
		default:
			break;
		}
		// Moves past the star digits so the caller's next image, the star label, follows them.
		gl.glTranslatef(DigitUtil.getNumberDigitsCount(_stars[id])*_first.getWidth(), 0 ,0);
	}
	

	
	private void initStoreButtonLocation(){
		// Splits the leftover width into four equal gaps around three columns. With
		// SCREEN_REAL_HEIGHT 1000 and 200-wide buttons, blank is 100 and columns start at 100, 400
		// and 700.
		float blank=(Constants.SCREEN_REAL_HEIGHT-_store_button_de.getWidth()*3)/4;
		for(int i=0;i<6;i++){
			_storeButtonLocation[i][0]=_store_button_de.getWidth() * (i%3)+blank+blank*(i%3);
			// Ids 0 to 2 form the row offset by 1.1 button heights; ids 3 to 5 sit at 1% of
			// SCREEN_REAL_WIDTH.
			if(i<3){
				_storeButtonLocation[i][1]=Constants.SCREEN_REAL_WIDTH*0.01f+ _store_button_de.getHeight()*1.1f;
			}else{
				_storeButtonLocation[i][1]=Constants.SCREEN_REAL_WIDTH*0.01f;
			}
		}	
	}

	
	private void initNum(GLTextures glTextures) {
		_99 = new BitmapTiles(glTextures, GLTextures.STORE_NUM, 10);
		initNum(_99,99);
		_first = new BitmapTiles(glTextures, GLTextures.STORE_NUM, 10);
		initNum(_first, _money[0]);
		_first_stars = new BitmapTiles(glTextures, GLTextures.STORE_NUM, 10);
		initNum(_first_stars, _stars[0]);

		_second = new BitmapTiles(glTextures, GLTextures.STORE_NUM, 10);
		initNum(_second, _money[1]);
		_second_stars = new BitmapTiles(glTextures, GLTextures.STORE_NUM, 10);
		initNum(_second_stars, _stars[1]);

		_third = new BitmapTiles(glTextures, GLTextures.STORE_NUM, 10);
		initNum(_third, _money[2]);
		_third_stars = new BitmapTiles(glTextures, GLTextures.STORE_NUM, 10);
		initNum(_third_stars, _stars[2]);

		_fourth = new BitmapTiles(glTextures, GLTextures.STORE_NUM, 10);
		initNum(_fourth, _money[3]);
		_fourth_stars = new BitmapTiles(glTextures, GLTextures.STORE_NUM, 10);
		initNum(_fourth_stars, _stars[3]);

		_fifth = new BitmapTiles(glTextures, GLTextures.STORE_NUM, 10);
		initNum(_fifth, _money[4]);
		_fifth_stars = new BitmapTiles(glTextures, GLTextures.STORE_NUM, 10);
		initNum(_fifth_stars, _stars[4]);

		_sixth = new BitmapTiles(glTextures, GLTextures.STORE_NUM, 10);
		initNum(_sixth, _money[5]);
		_sixth_stars = new BitmapTiles(glTextures, GLTextures.STORE_NUM, 10);
		initNum(_sixth_stars, _stars[5]);	
	}

	/**
	 * Same digit reordering as in Stage. The digits of value move from the end of the _datas
	 * scratch array to its front before setTiles.
	 */
	private void initNum(BitmapTiles bitmapTile,int value) {
		int start = DigitUtil.intToDigits(value, _datas);
		_dataCount = _datas.length - start;
		System.arraycopy(_datas, start, _datas, 0, _dataCount);
		bitmapTile.setTiles(_datas, _dataCount);
	}

	public void setEvent(MotionEvent motionEvent){
		float x = motionEvent.getX();
		// Measures the touch y from the SCREEN_REAL_WIDTH edge, the frame that
		// _storeButtonLocation uses.
		float y =Constants. SCREEN_REAL_WIDTH- motionEvent.getY();
		switch (motionEvent.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			_touched_id=checkLocation(x, y);
		}
			break;
		case MotionEvent.ACTION_UP: {
			// Buys only when the finger lifts over the button it went down on. Other actions, such
			// as moves, are ignored, so sliding off and back onto the button still counts.
			if(_touched_id == checkLocation(x, y)){
				// Filters out the no-button value, which is larger than any id.
				if(_touched_id<_stars.length){
					GameActivity.playSound(Sounds.Button);
					_gameActivity.buyItem(GameActivity.productIDs[_touched_id]);
				}
				
			}
			// Clears the press whether or not a purchase happened.
			_touched_id=10000;
		}
			break;

		default:
			break;
		}
		
	}

	private int checkLocation(float curr_x, float curr_y) {
		// Returned when no button contains the point. Edges count as outside because the tests are
		// strict, and if rectangles overlapped the highest id would win.
		int touchedID=100011;
		for(int i=0;i<6;i++){
			if (curr_x > _storeButtonLocation[i][0]
					&& curr_x < _storeButtonLocation[i][0] + _store_button_de.getWidth()
					&& curr_y > _storeButtonLocation[i][1]
					&& curr_y < _storeButtonLocation[i][1] + _store_button_de.getHeight()) {
				touchedID= i;
			}
		}
		return touchedID;

	}

}
