/*
 * Lays out adapter-provided elements in a line along the scroll axis, with a fixed element size
 * and margin, and turns touches on the content into select, unselect and click callbacks.
 * Scrollable supplies the scroll offset and the content coordinates. In both orientations, y runs
 * along the scroll axis and x runs across it. drawContent draws only the elements that can fall in
 * the visible range, and notifyChange resizes the content when the adapter's element count
 * changes.
 */
package com.melverio.game.shadow.game.sprite;

import android.util.FloatMath;
import android.view.MotionEvent;

import com.melverio.game.shadow.game.util.IDrawAble;

import javax.microedition.khronos.opengles.GL10;

public class ScrollList<E extends IDrawAble> extends Scrollable{

	public static interface IScrollListener<E> {
		public void onItemSelect(E e, float localX, float localY, int position);
		public void onItemUnSelect(E e, float localX, float localY, int position);
		public void onItemClick(E e, float localX, float localY, int position);
	}
	
	private static final int ON_SELECT = 0;
	private static final int ON_UNSELECT = 1;
	private static final int ON_CLICK = 2;

	private ListAdapter<E> _adapter;
	private float _padding;
	private float _margin;
	/**
	 * _eleRangeY is the element extent along the scroll axis and _eleRangeX the extent across it;
	 * the constructor swaps element width and height for horizontal lists.
	 */
	private float _eleRangeY;
	private float _eleRangeX;
	
	private IScrollListener<E> _listener;

	private int _size;
	
	/**
	 * Index of the element pressed on ACTION_DOWN, or -1.
	 */
	private int _lastselect;
	
	public ScrollList(ListAdapter<E> adapter, IScrollListener<E> listener, Scrollable.LayoutParam param){
		super(param);
		this._adapter = adapter;
		this._margin = param._margin;
		this._listener = listener;
		this._size = adapter.getSize(); 
		
		if(_horizontal){
			_eleRangeY = param._ewidth;
			_eleRangeX = param._eheight;
			// Cross-axis offset set by _aline; for example, 0.5 with a list 100 high and elements
			// 60 high gives 20, which centres them.
			_padding = (_height - param._eheight) * param._aline;
		}else{
			_eleRangeY = param._eheight;
			_eleRangeX = param._ewidth;
			_padding = (_width - param._ewidth) * param._aline;
		}
		
		initContentSize(getContentLength(_size));
		this._lastselect = -1;
	}
	
	private float getContentLength(int size) {
		// No margin follows the last element: three elements 50 long with margin 10 give 170; zero
		// elements give -margin.
		return (size) * (_eleRangeY + _margin) - _margin;
	}
		
	public float getListRange(int size) {
		return (size) * (_layoutparam._margin + _eleRangeY) - _layoutparam._margin;
	}
	
	public int getElement(float cstart){
		// Floor keeps any offset inside an element on that element's index; negative offsets give
		// negative indices.
		float ele = cstart / getElementSpace();
		return (int)FloatMath.floor(ele);
	}
	
	public float getElementSpace(){
		return _eleRangeY + _margin;
	}
	
	private int getSelected(float x, float y){
		if(y < 0 || y > _contentRange){
			return -1;
		}
		// Example with elements 50 long and margin 10: y = 130 is 10 into element 2, so it is
		// selected; y = 115 is 55 into element 1, which is in the margin, so -1.
		float eleTouch = y /getElementSpace();
		int element = (int)FloatMath.floor(eleTouch);
		
		// a touch in the margin between two elements selects nothing
		float cy = y - element * getElementSpace();
		if(cy < _eleRangeY){
			return element;
		}
		return -1;
	}
	
	@Override
	protected void onContentTouch(float x, float y, int action) {
		// Touches outside the element band on the cross axis are ignored, but a release there
		// still unselects the pressed element.
		boolean outside = x < _padding || x > _padding + _eleRangeX;
		if(outside && action != MotionEvent.ACTION_UP){
			return;
		}
		
		int sel = -1;
		// Only down and up are handled; move and other actions leave the pressed element as it is.
		switch(action){
		case MotionEvent.ACTION_DOWN:
			_lastselect = getSelected(x, y);
			if(_lastselect != -1)
			callListener(x, y, _lastselect, ON_SELECT);
			break;
		case MotionEvent.ACTION_UP:
			// A click needs press and release on the same element; any other release unselects the
			// pressed one.
			sel = outside ? -1 : getSelected(x, y);
			if(sel > -1 && sel == _lastselect){
				callListener(x, y, _lastselect, ON_CLICK);
			}else if(_lastselect != -1){
				callListener(x, y, _lastselect, ON_UNSELECT);
			}
			_lastselect = -1;
			break;
		}
		
	}
	
	private void callListener(float x,float y, int ele, int id){
		// Position of the touch along the scroll axis, measured from the start of the element.
		float offset = y - (ele * getElementSpace());
		float localx;
		float localy;
		if(_horizontal){
			localx = offset;
			localy = x - _padding;
		}else{
			localx = x - _padding;
			// For vertical lists, local y is measured from the element's bottom edge, matching the
			// upward GL y axis used in drawElements.
			localy = _eleRangeY - offset;
		}
		switch(id){
		case ON_SELECT:
			_listener.onItemSelect(_adapter.getElement(ele), localx, localy, ele);
			break;
		case ON_UNSELECT:
			_listener.onItemUnSelect(_adapter.getElement(ele), localx, localy, ele);
			break;
		case ON_CLICK:
			_listener.onItemClick(_adapter.getElement(ele), localx, localy, ele);
			break;

		}
	}
	
	public void notifyChange(){
		int size = _adapter.getSize();
		// The content length is recomputed only when the count changes.
		if(size != _size){
			float content = getContentLength(size);
			changeContent(size, content);
		}
		_size = size;
	}
	
	@Override
	protected void drawContent(GL10 gl, float offset) {
		drawElements(gl, offset);
	}
	
	private void drawElements(GL10 gl, float offset){
		// cstart is where the content starts relative to the view; cend is how much of the visible
		// range lies past that start.
		float cstart = offset + _begin;
		float cend = _showRange - cstart;
		if(cend < 0){
			return;
		}
		
		int startE = 0;
		if(cstart < 0)
			startE = (int)FloatMath.floor((-cstart + _margin) / getElementSpace()); 
		// One extra element covers a partly visible element at the far end; the result is capped
		// at the adapter size.
		int endE = (int)FloatMath.floor(cend / getElementSpace()) + 1;
		endE = Math.min(endE, _size);;
		
		gl.glPushMatrix();
		float initoffset = cstart + (startE * getElementSpace());
		if(_horizontal){
			gl.glTranslatef(initoffset, _padding, 0f);
		}else{
			// GL y grows upward, so vertical lists are placed from the top of the view downward.
			gl.glTranslatef(_padding, _height - initoffset - _eleRangeY, 0f);
		}
		
		for(int i = startE;i < endE;i++){
			E element = _adapter.getElement(i);
			element.drawing(gl);
			if(_horizontal){
				// Each element draws at the current origin, then the origin moves on by one
				// element plus the margin.
				gl.glTranslatef(getElementSpace(), 0f, 0f);
			}else{
				gl.glTranslatef(0f, -getElementSpace(), 0f);
			}
		}
		gl.glPopMatrix();
	}

}
