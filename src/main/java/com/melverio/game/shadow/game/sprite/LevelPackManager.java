/*
 * Runs the level-pack selection screen: a horizontal ScrollList of six pack covers, a total-stars
 * counter that also acts as a store button, and two modal dialogs for locked packs. update and
 * draw run each frame and branch on _pack_show, either driving the scrolling list or handing off
 * to the single opened LevelPack. Touches enter through setAction, which gives an open dialog
 * priority, then the store counter, then the open pack, and otherwise the list. A tap on a locked
 * cover only sets _checkDialog and _lockElement; update opens the cost or oops dialog once
 * scrolling stops, and a purchase spends stars in Preference and unlocks the pack.
 */
package com.melverio.game.shadow.game.sprite;

import android.view.MotionEvent;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapTiles;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.game.GameActivity;
import com.melverio.game.shadow.game.Sense;
import com.melverio.game.shadow.global.Constants;
import com.melverio.game.shadow.global.Preference;
import com.melverio.game.shadow.global.Sounds;
import com.melverio.game.util.DigitUtil;

import javax.microedition.khronos.opengles.GL10;

public class LevelPackManager implements ListAdapter<LevelPack>, ScrollList.IScrollListener<LevelPack>{
	
	private Game _game;
	
	private Sense _sense;
	private GLTextures _textures; 

	public boolean _inScreen; 
	
	/**
	 * Five pack covers plus a coming-soon slot at index 5, which onItemClick ignores.
	 */
	private LevelPack[] _levelPack = new LevelPack[6]; 
	
	private CoverAnim _coverAnim;
	
	private Bitmap _total_star; 
	private Bitmap _total; 
	private BitmapTiles _num; 
	
	private Bitmap _pack_0; 
	private Bitmap _pack_1; 
	private Bitmap _pack_2; 
	private Bitmap _pack_3; 
	private Bitmap _pack_4; 
	private Bitmap _pack_coming;
	
	private Bitmap _total_bg;
	private Bitmap _bg;
	private Bitmap _X;
	
	private Bitmap _dialog_opps;
	private Bitmap _dialog_cost;
	private BitmapTiles _cost_num;
	
	private boolean _pack_show;
	private int _pack_show_index;
	
	private ScrollList<LevelPack> _list;
	
	private float _packoffsetx; 
	private float _packoffsety;
	private float _limt_x ;
	private float _limt_y;

	/**
	 * Scratch digit buffer shared by updateData and check; each fills it and hands it to its tile
	 * set straight away.
	 */
	private int[] _datas = new int[10];
	private int _dataCount;
	
	private int _total_star_num = 0;

	private float _dialog_x, _dialog_y;
	private float _total_bg_x, _total_bg_y;
	private float _store_x, _store_y;
	
	private float _button_width , _button_height;
	private float _ok_x, _ok_y;
	private float _dialog_store_x, _dialog_store_y;
	
	private float _cost_num_offset_x, _cost_num_offset_y;
	
	private boolean _checkDialog = false;
	
	private boolean _showOppsDialog = false;
	private boolean _showCostDialog = false;
	
	boolean down = false;
	boolean up = false;
	
	private int _lockElement;
	
	public LevelPackManager(Game game, Sense sense, GLTextures textures, CoverAnim coverAnim){
		
		_game = game;
		_sense = sense;
		_textures = textures;
		_coverAnim = coverAnim;
		
		_total_star = new Bitmap(textures, GLTextures.TOTAL_STAR, ScaleType.KeepRatio);
		_total      = new Bitmap(textures, GLTextures.TOTAL, ScaleType.KeepRatio);
		_num 		= new BitmapTiles(textures, GLTextures.TOTAL_NUM, 10);
		
		_pack_0     = new Bitmap(textures, GLTextures.PACK_COVER_1, ScaleType.KeepRatio);
		_pack_1     = new Bitmap(textures, GLTextures.PACK_COVER_2, ScaleType.KeepRatio);
		_pack_2     = new Bitmap(textures, GLTextures.PACK_COVER_3, ScaleType.KeepRatio);
		_pack_3     = new Bitmap(textures, GLTextures.PACK_COVER_4, ScaleType.KeepRatio);
		_pack_4     = new Bitmap(textures, GLTextures.PACK_COVER_5, ScaleType.KeepRatio);
		_pack_coming= new Bitmap(textures, GLTextures.COMING_SOON, ScaleType.KeepRatio);

		_total_bg   = new Bitmap(textures, GLTextures.TOTAL_BG, ScaleType.KeepRatio);
		_bg         = new Bitmap(textures, GLTextures.COVER_BG, ScaleType.FitScreen);
		_X          = new Bitmap(textures, GLTextures.X_SMALL, ScaleType.KeepRatio);
		
		_dialog_opps = new Bitmap(textures, GLTextures.OOPS, ScaleType.KeepRatio);
		_dialog_cost = new Bitmap(textures, GLTextures.COST, ScaleType.KeepRatio);
		
		_cost_num = new BitmapTiles(textures, GLTextures.COST_NUM, 10);
		
		// Centres the dialog; screen height is used for x and width for y, so SCREEN_REAL_HEIGHT
		// is the horizontal extent throughout this class.
		_dialog_x = ( Constants.SCREEN_REAL_HEIGHT - _dialog_opps.getWidth() ) / 2f;
		_dialog_y = ( Constants.SCREEN_REAL_WIDTH - _dialog_opps.getHeight() ) / 2f;
		
		_total_bg_x = Constants.SCREEN_REAL_HEIGHT * 0.13f;
		_total_bg_y = Constants.SCREEN_REAL_WIDTH * 0.825f;
		
		_store_x = _total_bg_x;
		_store_y = _total_bg_y;
				
		_button_width = _dialog_opps.getWidth() * 0.3f;
		_button_height = _dialog_opps.getHeight() * 0.4f;	
		
		// Two buttons of 0.3 dialog width leave three equal gaps; for a 300-wide dialog each
		// button is 90 and each gap 40, so OK starts at 40 and the store button at 40+90+40 = 170,
		// ending 40 before the right edge.
		_ok_x = _dialog_x + (_dialog_opps.getWidth() - _button_width * 2) / 3f;
		_ok_y = _dialog_y + _dialog_opps.getHeight() * 0.1f;
		
		_dialog_store_x = _ok_x + _button_width + (_dialog_opps.getWidth() - _button_width * 2) / 3f;
		_dialog_store_y = _ok_y;
		
		
		_cost_num_offset_x = _dialog_cost.getWidth() * 0.685f;
		_cost_num_offset_y = _dialog_cost.getHeight() * 0.685f;
		
		init();
	}
	
	public void init(){

		_levelPack[0] = new LevelPack(_game, _sense, 0, _textures, this, _pack_0);
		_levelPack[1] = new LevelPack(_game, _sense, 1, _textures, this, _pack_1);
		_levelPack[2] = new LevelPack(_game, _sense, 2, _textures, this, _pack_2);
		_levelPack[3] = new LevelPack(_game, _sense, 3, _textures, this, _pack_3);
		_levelPack[4] = new LevelPack(_game, _sense, 4, _textures, this, _pack_4);
		_levelPack[5] = new LevelPack(_game, _sense, 5, _textures, this, _pack_coming);
		
		// Centres a cover within a half-screen slot; an 800 horizontal extent and a 300-wide cover
		// give (400-300)/2 = 50.
		_packoffsetx = (Constants.SCREEN_REAL_HEIGHT * 0.5f - _pack_0.getWidth() ) / 2f;
		_packoffsety = Constants.SCREEN_REAL_WIDTH * 0.1f;
		
		Scrollable.LayoutParam param = 
			ScrollList.getLayoutParam(Constants.SCREEN_REAL_HEIGHT, Constants.SCREEN_REAL_WIDTH, Constants.SCREEN_REAL_HEIGHT * 0.5f, Constants.SCREEN_REAL_WIDTH, 0f);
		param._horizontal = true;
		param._flipacc = 1000f;
		param._flipparam = 0.6f;
		// A quarter-screen margin at each end lets the first and last half-screen slots sit in the
		// middle of the screen, matching the click area from 0.25 to 0.75 of the width.
		param._prefix = param._suffix = Constants.SCREEN_REAL_HEIGHT * 0.25f;
		param.setClickArea(Constants.SCREEN_REAL_HEIGHT * 0.25f, 0f, Constants.SCREEN_REAL_HEIGHT * 0.75f, Constants.SCREEN_REAL_WIDTH);
		
		// Same bounds as the draw offset, so onItemClick accepts taps only on the cover image
		// inside its slot.
		_limt_x = (Constants.SCREEN_REAL_HEIGHT * 0.5f - _pack_0.getWidth() ) / 2f;
		_limt_y = _packoffsety;
		
		_list = new ScrollList<LevelPack>(this, this, param);
		_list.setStickelement(true);
		for(int i = 0; i < _levelPack.length; i ++){
			_levelPack[i].setDrawOffset(_packoffsetx, _packoffsety);
		}

	}
	
	private boolean _get_data = true;
	
	public void update(){
		_coverAnim.update();
		if(!_pack_show){
			for(int i = 0; i < _levelPack.length; i ++){
				_levelPack[i].update();
			}
			// _get_data is raised by setState, initData, updateMoney and a purchase, so the star
			// total is reread and its digit tiles rebuilt only after those.
			if(_get_data){
				getData();
				updateData();
			}
			
			// The list offset is negative once scrolled; adding a quarter screen to its negation
			// picks the slot at the left edge of the click area, the centred pack, which must
			// still be the tapped locked one for check to act.
			if(_checkDialog && !_list.isScroll()){
				check(_list.getElement(-_list.getOffset() + Constants.SCREEN_REAL_HEIGHT * 0.25f));
				_checkDialog = false;
			}
			
		}else{
			_levelPack[_pack_show_index].update();
		}
	}
	
	// Shows the unlock dialog once the list has settled on the locked pack that was tapped
	private void check(int i){

		if(i == _lockElement){
			// Enough stars shows the cost dialog with the unlock price; too few shows the oops
			// dialog.
			if(Preference.getTotalStars(_game.getContext()) >= Constants._PACK_LEVEL_UNLOCK[i]){
				// The digits sit in _datas from start to its end and are moved to the front so
				// setTiles reads count digits from index 0; a price of 25 in the 10-slot buffer
				// gives start 8 and count 2.
				int start = DigitUtil.intToDigits(Constants._PACK_LEVEL_UNLOCK[i], _datas);
				_dataCount = _datas.length - start;
				System.arraycopy(_datas, start, _datas, 0, _dataCount);
				_cost_num.setTiles(_datas, _dataCount);
				_showCostDialog = true;
			}else{
				_showOppsDialog = true;
			}
			GameActivity.playSound(Sounds.Button);
		}
	}
	
	private void updateData(){

		int start = DigitUtil.intToDigits(_total_star_num, _datas);
		_dataCount = _datas.length - start;
		System.arraycopy(_datas, start, _datas, 0, _dataCount);
		_num.setTiles(_datas, _dataCount);
	}
	
	public void draw(GL10 gl) {
		
		// While a dialog is open, the background and anything drawn after it without its own
		// colour take a 0.4 grey tint; drawDialog resets to white for the dialog itself.
		if(!_showOppsDialog && !_showCostDialog){
			gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		}else{
			gl.glColor4f(0.4f, 0.4f, 0.4f, 1.0f);
		}
		gl.glPushMatrix();
		_bg.draw(gl);
		gl.glPopMatrix();
		
		_coverAnim.draw(gl);
		
		if(_pack_show){
			
			_levelPack[_pack_show_index].drawing(gl);
			
		}else{
			drawTotal(gl);
			_list.drawComponent(gl);
			drawDialog(gl);
		}
	}

	private void drawDialog(GL10 gl) {

		
		if(_showOppsDialog){
			gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
			gl.glPushMatrix();
			gl.glTranslatef(_dialog_x, _dialog_y, 0 );
			_dialog_opps.draw(gl);
			gl.glPopMatrix();
		}
		
		if(_showCostDialog){
			
			gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
			gl.glPushMatrix();
			gl.glTranslatef(_dialog_x, _dialog_y, 0 );
			_dialog_cost.draw(gl);
			
			gl.glTranslatef(_cost_num_offset_x, _cost_num_offset_y, 0 );
			_cost_num.draw(gl);
			gl.glPopMatrix();
		}
	}
	
	private void drawTotal(GL10 gl){
		gl.glPushMatrix();
		// Each translate is relative to the previous one inside one push/pop, so label, star, X
		// and number are laid out left to right from the counter background; removing or
		// reordering a draw shifts everything after it.
		gl.glTranslatef(_total_bg_x, _total_bg_y, 0);
		_total_bg.draw(gl);
		gl.glTranslatef(_total.getWidth() * 0.4f , (_total_bg.getHeight() - _total.getHeight()) /2f, 0);
		_total.draw(gl);
		gl.glTranslatef(_total.getWidth() * 1.1f , - _total_star.getHeight() * 0.1f, 0);
		_total_star.draw(gl);
		gl.glTranslatef(_total_star.getWidth() * 1.1f , + _total_star.getHeight() *0.1f, 0);
		_X.draw(gl);
		gl.glTranslatef(_X.getWidth() * 1.1f , - _num.getHeight() * 0.1f, 0);
		_num.draw(gl);
		gl.glPopMatrix();
	}
	
	public void setStartFromPack(int level){
			_sense.StartFromPack(level);
	}

	public void setAction(MotionEvent e) {
		
		// An open dialog takes every touch, so the list and store counter do not react until it is
		// dismissed.
		if(_showOppsDialog){
			if(checkDialogButton(e) == Constants.DialogOk){
				_showOppsDialog = false;
				GameActivity.playSound(Sounds.Button);
			}else if(checkDialogButton(e) == Constants.DialogStore){
				_sense.showStore();
				_showOppsDialog = false;
				GameActivity.playSound(Sounds.Button);
			}
		}else if(_showCostDialog){
			if(checkDialogButton(e) == Constants.DialogCancel){
				
				_showCostDialog = false;
				GameActivity.playSound(Sounds.Button);
			}else if(checkDialogButton(e) == Constants.DialogBuy){
				// Spends the price from the stored star total, clears the stored lock flag, saves
				// through the game, then marks the counter for refresh and updates the pack's own
				// lock state.
				Preference.setTotalStars(_game.getContext(), Preference.getTotalStars(_game.getContext()) - Constants._PACK_LEVEL_UNLOCK[_lockElement]);
				Preference.setPackLockInfo(_lockElement, _game.getContext(), false);
				_game.saveKey();
				_showCostDialog = false;
				_get_data = true;
				_levelPack[_lockElement].setPackLockInfo();
				GameActivity.playSound(Sounds.Button);
			}
		}else if(!_pack_show && checkButton(e)){
			_sense.showStore();
			GameActivity.playSound(Sounds.Button);
		}else if(_pack_show){
			_levelPack[_pack_show_index].checkLevelTouch(e);
		}else{
			_list.onTouch(e.getX(), e.getY(), e);
		}
	}
	
	// Returns the dialog button id (27-30) hit by the event, 1222 for none, 100 when no press was matched
	private int checkDialogButton(MotionEvent e){
		// touchdown is a fresh local on each call and ACTION_DOWN has no break, so it falls into
		// the ACTION_UP test and a press is resolved on the down event itself; an up event
		// compares the hit against 10000. y is flipped to a bottom-up origin to match drawing
		// coordinates.
		int touchdown = 10000;
		int touched = 100;
		float x = e.getX(), y = Constants.SCREEN_REAL_WIDTH - e.getY();
		switch(e.getAction()){
		case MotionEvent.ACTION_DOWN:
			touchdown = checkDialogButton(x, y);
		case MotionEvent.ACTION_UP:
			if(touchdown == checkDialogButton(x, y)){
				touched = touchdown;
			}
			break;
		}
		return touched;
	}
	/**
	 * Both dialogs share button positions: the left one is OK or Buy and the right one Store or
	 * Cancel, chosen by which dialog flag is set.
	 */
	private int checkDialogButton(float x, float y){
		int touched = 1222;
			if( x > _ok_x && x < _ok_x + _button_width
					&& y > _ok_y && y < _ok_y + _button_height ){
				if(_showOppsDialog){
					touched = Constants.DialogOk;
				}
				if(_showCostDialog){
					touched = Constants.DialogBuy;
				}
			}
			if( x > _dialog_store_x && x < _dialog_store_x + _button_width
					&& y > _dialog_store_y && y < _dialog_store_y + _button_height ){
				if(_showOppsDialog){
					touched = Constants.DialogStore;
				}
				if(_showCostDialog){
					touched = Constants.DialogCancel;
				}
			}
		
		return touched;
	}
	
	/**
	 * Same fall-through as checkDialogButton: true only when ACTION_DOWN lands on the counter,
	 * because touchdown starts false on every event.
	 */
	private boolean checkButton(MotionEvent e){
		boolean touched = false;
		boolean touchdown = false;
		float x = e.getX(), y = Constants.SCREEN_REAL_WIDTH - e.getY();
		switch(e.getAction()){
		case MotionEvent.ACTION_DOWN:
			if(checkEnterLocation(x, y)){
				touchdown = true;
			}
		case MotionEvent.ACTION_UP:
			if( touchdown && checkEnterLocation(x, y)){
				touched = true;
			}
			break;
		}
		return touched;
	}

	/**
	 * The store button is the whole total-stars background rectangle.
	 */
	private boolean checkEnterLocation(float x, float y){
		boolean touched = false;
				if( x > _store_x && x < _store_x + _total_bg.getWidth()
						&& y > _store_y && y < _store_y + _total_bg.getHeight()){
					touched = true;
				}
		return touched;
	}
	
	/**
	 * Changes only the remembered index; the view mode is left as it is.
	 */
	public void setAllState(int type){
		_pack_show_index = type;
	}
	
	/**
	 * Opens the pack holding the given level by integer division, e.g. level 45 at 20 per pack
	 * opens pack 2; every pack reloads its data and only that one is marked touched.
	 */
	public void setState(int mClassicLevel){
		_pack_show = true;
		_get_data = true;
		_pack_show_index = (mClassicLevel / Constants.PACK_LEVEL_NUM);
		for(int i = 0; i < _levelPack.length; i ++){
			_levelPack[i].setData();
			if(i == _pack_show_index){
				_levelPack[i]._isTouched = true;
			}else{
				_levelPack[i]._isTouched = false;
			}
		}
	}
	
	public void getData(){
		_total_star_num = Preference.getTotalStars(_game.getContext());
		_get_data = false;
	}
	
	/**
	 * Rereads the total from Preference on every call.
	 */
	public int getTotalStars(){
		getData();
		return _total_star_num;
	}
	
	/**
	 * Returns to list view: NEXT scrolls one slot past the current pack, INIT to the first, 0 back
	 * to the current; positions are negative multiples of half the screen width.
	 */
	public void initData(int type){
		switch(type){
		case Constants.NEXT:
			_list.scrollTo(-(_pack_show_index + 1) * Constants.SCREEN_REAL_HEIGHT * 0.5f);
			break;
		case Constants.INIT:
			_pack_show_index = 0;
			_list.scrollTo(0);
			break;
		case 0:
			_list.scrollTo(-_pack_show_index * Constants.SCREEN_REAL_HEIGHT * 0.5f);
			break;
		}
		
		_get_data = true;
		_pack_show = false;
		for(int i = 0; i < _levelPack.length; i ++){
			_levelPack[i]._isTouched = false;
		}
	}

	@Override
	public int getSize() {
		return _levelPack.length;
	}

	@Override
	public LevelPack getElement(int position) {
		return _levelPack[position];
	}

	@Override
	public void onItemClick(LevelPack element, float x, float y, int i) {
		
		// The last slot is the coming-soon cover and never reacts.
		if(i == _levelPack.length - 1) return;
		if(x < _limt_x || x > _limt_x + _pack_0.getWidth() ) return;
		// y is flipped to a bottom-up origin before comparing with the cover's vertical range.
		if(Constants.SCREEN_REAL_WIDTH - y < _limt_y || Constants.SCREEN_REAL_WIDTH - y > _limt_y + _pack_0.getHeight() ) return;
	
		// An unlocked pack opens at once; a locked one is only recorded, and update shows its
		// dialog after the list has settled.
		if(_levelPack[i].touchedUp(i) ){
			_pack_show = true;			
			_pack_show_index = i;
		}else{
			_checkDialog = true;
			_lockElement = i;
		}
	}

	@Override
	public void onItemSelect(LevelPack element, float x, float y, int i) {}

	@Override
	public void onItemUnSelect(LevelPack element, float x, float y, int i) {}

	public boolean isShowDialog() {
		return (_showOppsDialog || _showCostDialog);
	}

	/**
	 * Sets both dialogs to the same state, so false closes whichever is open.
	 */
	public void setShowDialog(boolean showOppsDialog) {
		_showOppsDialog = showOppsDialog;
		_showCostDialog = showOppsDialog;
		GameActivity.playSound(Sounds.Button);
	}

	public void updateMoney() {
		_get_data = true;
	}
}
