package com.melverio.game.shadow.game.util;

/**
 * Base for 2D quads: the drawn point is _x + scale * (local - _centerx + _offsetx), so offset
 * shifts the anchor and the center is subtracted back out.
 */
public abstract class AbstractDrawable implements IDrawAble {

	protected float _width = 0;
	protected float _height = 0;

	protected float _centerx;
	protected float _centery;

	protected float _offsetx;
	protected float _offsety;

	protected float _scalex = 1;
	protected float _scaley = 1;
	protected float _scalez = SCALEZ;

	public float _x, _y, _z;
	public float _degree = 0;

	public float _alpha = 1;

	public boolean _visiable = true;

	public static final float SCALEZ = 1;

	public void setScale(float scale) {
		this._scaley = this._scalex = scale;
	}

	public void setScale(float scalex, float scaley) {
		this._scalex = scalex;
		this._scaley = scaley;
	}

	public void aline(float percentx, float percenty) {
		// Offset becomes a fraction of the size plus the center; with width 100 and percentx -0.5,
		// a center of 0 gives offset -50.
		_offsetx = _width * percentx + _centerx;
		_offsety = _height * percenty + _centery;
	}

	public void aline(float percentx, float percenty, float absx, float absy) {
		// Solves getPointAbsX(percentx) == absx for _x, so that point of the drawable lands
		// exactly on absx.
		_x = absx - (-_centerx + _offsetx + _width * percentx) * _scalex;
		_y = absy - (-_centery + _offsety + _height * percenty) * _scaley;
	}

	public void alineCenter() {
		aline(-0.5f, -0.5f);
	}

	public float getPointX(float percentx) {
		// Distance from _x to the point at percentx, in scaled units; percent 0 is the offset
		// corner.
		return _scalex * (_offsetx + _width * percentx - _centerx);
	}

	public float getPointY(float percenty) {
		return _scaley * (_offsety + _height * percenty - _centery);
	}

	public float getPointAbsX(float percentx) {
		return _x + getPointX(percentx);
	}

	public float getPointAbsY(float percenty) {
		return _y + getPointY(percenty);
	}

	/**
	 * Inverse of the scaled placement; a _scalex of zero gives an infinite or NaN result.
	 */
	public float mapLocalX(float x) {
		return (x - _x) / _scalex - _offsetx + _centerx;
	}

	public float mapLocalY(float y) {
		return (y - _y) / _scaley - _offsety + _centery;
	}

	public void alineCorner() {
		aline(0f, 0f);
	}

	public void setPosition(float x, float y) {
		this._x = x;
		this._y = y;
	}

	public void setPosition(float x, float y, float z) {
		this._x = x;
		this._y = y;
		this._z = z;
	}

	public void setOffset(float x, float y) {
		_offsetx = x;
		_offsety = y;
	}

	/**
	 * gets offsety for the AbstractDrawable
	 * 
	 * @return the offsety
	 */
	public float getOffsety() {
		return _offsety;
	}

	/**
	 * sets offsety for the AbstractDrawable
	 * 
	 * @param offsety
	 *            the offsety to set
	 */
	public void setOffsety(float offsety) {
		this._offsety = offsety;
	}

	/**
	 * gets offsetx for the AbstractDrawable
	 * 
	 * @return the offsetx
	 */
	public float getOffsetx() {
		return _offsetx;
	}

	/**
	 * sets offsetx for the AbstractDrawable
	 * 
	 * @param offsetx
	 *            the offsetx to set
	 */
	public void setOffsetx(float offsetx) {
		this._offsetx = offsetx;
	}

	/**
	 * gets width for the AbstractDrawable
	 * 
	 * @return the width
	 */
	public float getWidth() {
		return _width;
	}

	/**
	 * gets height for the AbstractDrawable
	 * 
	 * @return the height
	 */
	public float getHeight() {
		return _height;
	}

	/**
	 * gets scalex for the AbstractDrawable
	 * 
	 * @return the scalex
	 */
	public float getScalex() {
		return _scalex;
	}

	/**
	 * gets scaley for the AbstractDrawable
	 * 
	 * @return the scaley
	 */
	public float getScaley() {
		return _scaley;
	}

	/**
	 * gets scalez for the AbstractDrawable
	 * 
	 * @return the scalez
	 */
	public float getScalez() {
		return _scalez;
	}

}
