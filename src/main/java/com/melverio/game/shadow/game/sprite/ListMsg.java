/*
 * Holds element and viewport sizes and orientation copied from a Scrollable.LayoutParam, plus
 * keep/hide timing for a progress indicator. drawProgress and update are empty here; the protected
 * fields give subclasses the state to implement them.
 */
package com.melverio.game.shadow.game.sprite;

import javax.microedition.khronos.opengles.GL10;

public class ListMsg {

	protected boolean _keepProgress;
	protected long _keeptime, _hidetime;
	protected long _lastshow;
	
	
	protected float _ewidth, _eheight;
	protected boolean _horizontal;
	protected float _width, _height;
	
	public ListMsg(Scrollable.LayoutParam layout){
		_ewidth = layout._ewidth;
		_eheight = layout._eheight;
		
		_horizontal = layout._horizontal;
		
		_width = layout._width;
		_height = layout._height;
		
		_keepProgress = false;
	}
			
	/**
	 * Setting hide timing also turns keep-progress off, so the timing takes effect.
	 */
	public void setProgressHideParam(long keeptime, long hidetime){
		_keepProgress = false;
		_keeptime = keeptime;
		_hidetime = hidetime;
	}
	
	public void drawProgress(GL10 gl){
	}
	
	public void update(float contentRange, float showRange, float cstart){
	}

	public boolean isKeepProgress() {
		return _keepProgress;
	}

	public void setKeepProgress(boolean _alwaysProgress) {
		this._keepProgress = _alwaysProgress;
	}
}
