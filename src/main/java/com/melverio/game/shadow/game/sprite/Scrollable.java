/*
 * Implements one-axis scrolling with drag, fling and elastic overscroll for a list drawn through
 * OpenGL, leaving content size, drawing and touch reactions to subclasses. onTouch feeds touches
 * into enter and exit, which move the shared _offset within limits that initMoveRange computes. On
 * release, flip starts a fling through FlipAnima, or startStick starts a bounce back through
 * BackAnima. drawComponent must run every frame: it advances whichever animation _rtype names
 * through updateStick and passes the resulting offset to drawContent. Touch handling, content
 * changes, scrollTo and the frame update each take _lock.
 */
package com.melverio.game.shadow.game.sprite;

import android.util.FloatMath;
import android.view.MotionEvent;

import javax.microedition.khronos.opengles.GL10;

public abstract class Scrollable {

	/**
	 * Restriction kinds stored in _rtype, _minRestrict and _maxRestrict: INNER kinds bounce over
	 * up to LayoutParam._maxInner, OUTER kinds over up to _maxOuter, and RESTRICT_FLIP marks a
	 * running fling.
	 */
	public static final int RESTRICT_NONE = 0;
	public static final int RESTRICT_TOP_INNER = 1;// 内边距向上
	public static final int RESTRICT_BOTTOM_INNER = 2;// 内边距向下
	public static final int RESTRICT_TOP_OUTER = 3;// 外边距向上
	public static final int RESTRICT_BOTTOM_OUTER = 4;// 外边距向下
	public static final int RESTRICT_FLIP_GENTLE = 5;
	public static final int RESTRICT_FLIP = 6;

	/**
	 * Drag distance that must be exceeded before movement counts as scrolling; below it a press
	 * stays a click.
	 */
	private static final int MIN_TOUCH = 15;

	/**
	 * Content start and end along the axis: _prefix, and the visible length minus _suffix;
	 * _scrollRange is the length between them.
	 */
	protected float _begin;
	protected float _end;
	protected float _showRange;
	protected float _scrollRange;

	private int _maxRestrict;
	private int _minRestrict;
	/**
	 * Total content length along the axis; set through initContentSize, which also recomputes the
	 * offset limits.
	 */
	protected float _contentRange;

	protected LayoutParam _layoutparam;
	protected boolean _horizontal;
	protected float _width;
	protected float _height;

	/**
	 * Press position and latest position in content coordinates; limitTouchMove may shift
	 * _touchDown so the drag is measured from a clamp point.
	 */
	private float _touchDown;
	private float _touchUp;

	private float _offsetSnap;// 滚动初始位置
	private float _offset;// 滚动的位置
	private float _offsetMin;// 滑动最小位置
	private float _offsetMax;// 滑动最大位置
	private BackAnima _anima;

	/**
	 * Rest limits inside the hard limits _offsetMin/_offsetMax; an offset between a rest limit and
	 * a hard limit triggers a bounce back to the rest limit.
	 */
	private float _balanceMin;
	private float _balanceMax;

	/**
	 * _keepTouch is true from the first enter of a gesture until its exit; _rtype names the
	 * animation currently driving _offset, or RESTRICT_NONE when idle.
	 */
	private boolean _keepTouch;
	public int _rtype;
	private VelocityTracker _tracker;
	private FlipAnima _flipanima;
	/**
	 * _stickelement makes flings end on an element boundary; _countTouch becomes true once a drag
	 * passes MIN_TOUCH, which suppresses the click on release.
	 */
	protected boolean _stickelement;
	protected boolean _countTouch;

	private Object _lock = new Object();

	/**
	 * Takes axis and sizes from the layout; until initContentSize runs, the limits and restriction
	 * kinds keep their default zero values.
	 */
	public Scrollable(LayoutParam p) {
		_layoutparam = p;
		_horizontal = p._horizontal;
		_width = p._width;
		_height = p._height;
		if (_horizontal) {
			_showRange = _width;
		} else {
			_showRange = _height;
		}
		_begin = p._prefix;
		_end = _showRange - p._suffix;
		_scrollRange = _end - _begin;
		_offset = 0;
		_anima = new BackAnima();
		_flipanima = new FlipAnima(_layoutparam._flipacc,
				_layoutparam._flipparam);
		_tracker = VelocityTracker.obtain();
	}
	
	/**
	 * Builds a layout whose click area is the whole component; prefix, suffix, axis and the bounce
	 * and fling settings keep their field defaults.
	 */
	public static LayoutParam getLayoutParam(float width,float height,float ewidth,float eheight,float margin){
		LayoutParam l = new LayoutParam();
		l._width = width;
		l._height = height;
		l._ewidth = ewidth;
		l._eheight = eheight;
		l._margin = margin;
		l._clicky = 0;
		l. _clickx = 0;
		l. _clickendx = width;
		l. _clickendy = height;
		return l;
	}

	protected void initContentSize(float contentlen) {
		this._contentRange = contentlen;
		initMoveRange();
	}

	/**
	 * Recomputes limits for a new content length. During a drag the current drag position is
	 * re-clamped against the new limits; otherwise any bounce is stopped and startStick re-places
	 * _offset at once, possibly starting a bounce toward the new rest limits.
	 */
	protected void changeContent(int size, float content) {
		synchronized (_lock) {
			initContentSize(content);
			if(_keepTouch){
				limitTouchMove(_offsetSnap + _touchUp - _touchDown);
			}else{
				_rtype = RESTRICT_NONE;
				_anima.finish();
				startStick(_offset);// 无触摸，当内容改变立刻调整滚动位置
			}
		}
	}

	/**
	 * Receives the cross-axis coordinate, the position in content space (axis position minus
	 * _offset) and the action; called only inside the click area, on ACTION_DOWN and on ACTION_UP
	 * after no drag.
	 */
	protected abstract void onContentTouch(float pos, float offset, int touchType);

	/**
	 * Receives the offset read under _lock for this frame.
	 */
	protected abstract void drawContent(GL10 gl, float offset);

	/**
	 * Advances the active animation by one frame. A fling writes its position through
	 * limitTouchMove; when it finishes or hits a hard limit, startStick either starts a bounce,
	 * which replaces _rtype, or leaves the offset and _rtype is cleared. A bounce maps BackAnima's
	 * shrinking distance to an offset measured from the edge it returns to.
	 */
	private void updateStick() {
		if (_rtype == RESTRICT_FLIP) {
			if (_flipanima.isFinished()) {
				int stat = startStick(_flipanima.getOffset());
				if (stat == RESTRICT_NONE) {
					_rtype = RESTRICT_NONE;
				}
			} else {
				float offset = _flipanima.getOffset();
				boolean invalide = limitTouchMove(offset);
				if(invalide){
					int stat = startStick(_flipanima.getOffset());
					if (stat == RESTRICT_NONE) {
						_rtype = RESTRICT_NONE;
					}
				}
			}
		} else if (_rtype != RESTRICT_NONE) {
			if (!_anima.isFinished()) {
				float offset = _anima.getDistance();
				switch (_rtype) {
				case RESTRICT_TOP_INNER:
					_offset = offset;
					break;
				case RESTRICT_BOTTOM_INNER:
					// Since _end - _begin equals _scrollRange, this is the rest value _scrollRange
					// - _contentRange minus the remaining distance, approached from below.
					_offset = _end - offset - _contentRange - _begin;
					break;
				case RESTRICT_TOP_OUTER:
					_offset = -offset;
					break;
				case RESTRICT_BOTTOM_OUTER:
					_offset = _end + offset - _contentRange - _begin;
					break;
				}
			} else {
				_rtype = RESTRICT_NONE;
			}
		}
	}
	
	public float getScroll(){
		return _offset;
	}
	
	/**
	 * Clamps to the hard limits, then startStick may bounce to the rest limit: e.g. on long
	 * content with the default inner room of 50, scrollTo(30) lands at 30 and bounces back to 0.
	 */
	public void scrollTo(float offset){
		if(offset < _offsetMin) offset = _offsetMin;
		else if(offset > _offsetMax) offset = _offsetMax;
		synchronized(_lock){
			_rtype = RESTRICT_NONE;
			_anima.finish();
			startStick(offset);
		}
	}
	
	/**
	 * True while a fling or bounce drives _offset.
	 */
	public boolean isScroll(){
		return _rtype != RESTRICT_NONE;
	}

	/**
	 * Coordinates are relative to the component; points on its edges count as outside.
	 */
	private boolean isListTouched(float relx, float rely) {
		return ((relx > 0) && (relx < _width) && (rely > 0) && (rely < _height));
	}

	/**
	 * Call once per frame: it advances the animation and snapshots _offset under _lock, then draws
	 * outside the lock so touch handling is not held up by drawing.
	 */
	protected void drawComponent(GL10 gl) {
		float offset = 0;
		synchronized (_lock) {
			updateStick();
			offset = _offset;
		}
		drawContent(gl, offset);
	}

	/**
	 * The first call of a gesture records the press and the starting offset and stops any bounce;
	 * later calls move the offset by the drag distance through limitTouchMove.
	 */
	private void enter(float touch) {
		if (_keepTouch) {
			_touchUp = touch;

			float gap = _touchUp - _touchDown;
			// Dead zone: until the drag exceeds MIN_TOUCH it moves nothing; once it does, the
			// press point shifts by MIN_TOUCH so scrolling starts from zero. E.g. press at 100 and
			// move to 120: gap 20 becomes 5 and _touchDown becomes 115.
			if (!_countTouch) {
				if (Math.abs(gap) > MIN_TOUCH) {
					if (gap > MIN_TOUCH) {
						gap -= MIN_TOUCH;
						_touchDown += MIN_TOUCH;
						_countTouch = true;
					} else if (gap < -MIN_TOUCH) {
						gap += MIN_TOUCH;
						_touchDown -= MIN_TOUCH;
						_countTouch = true;
					}
				} else {
					gap = 0;
				}
			}

			float offset = _offsetSnap + gap;

			limitTouchMove(offset);
		} else {
			// Clearing _rtype also halts a fling, since updateStick follows FlipAnima only while
			// _rtype is RESTRICT_FLIP.
			_rtype = RESTRICT_NONE;
			_touchDown = touch;
			_touchUp = touch;
			_offsetSnap = _offset;
			_anima.finish();
			_countTouch = false;
			_keepTouch = true;
		}
	}

	/**
	 * @return 是否越界
	 * */
	private boolean limitTouchMove(float offset) {

		boolean ret = false;

		// Past a hard limit the drag is rebased: _touchDown sits the overscroll room away from
		// _touchUp and _offsetSnap is the rest limit, so snap plus gap equals the hard limit at
		// the current finger position. Dragging further outward stays pinned, while reversing
		// moves away at once.
		if (offset < _offsetMin) {
			ret = true;
			_offset = _offsetMin;
			switch (_minRestrict) {

			case RESTRICT_BOTTOM_INNER:
				float in = _layoutparam.getMaxInOffset();
				_touchDown = _touchUp + in;
				break;
			case RESTRICT_TOP_OUTER:
				float out = _layoutparam.getMaxOutOffset();
				_touchDown = _touchUp + out;
				break;
			}
			_offsetSnap = _balanceMin;
		} else if (offset > _offsetMax) {
			ret = true;
			_offset = _offsetMax;
			switch (_maxRestrict) {
			case RESTRICT_TOP_INNER:
				float in = _layoutparam.getMaxInOffset();
				_touchDown = _touchUp - in;
				break;
			case RESTRICT_BOTTOM_OUTER:
				float out = _layoutparam.getMaxOutOffset();
				_touchDown = _touchUp - out;
				break;
			}
			_offsetSnap = _balanceMax;
		} else {
			_offset = offset;
		}
		return ret;
	}

	/**
	 * Ends a gesture by applying the final drag without the dead zone and letting startStick clamp
	 * and maybe bounce; does nothing if no gesture is active.
	 */
	private void exit(float touch) {
		if (_keepTouch) {
			_touchUp = touch;
			float gap = _touchUp - _touchDown;

			float offset = _offsetSnap + gap;

			startStick(offset);
			_keepTouch = false;
		}

	}

	/**
	 * Places _offset and picks a bounce. At or beyond a hard limit it clamps and bounces over the
	 * full overscroll room. Between a rest limit and a hard limit it keeps the offset and bounces
	 * over just the excess, which BackAnima turns into a shorter duration. Returns the chosen
	 * kind, or RESTRICT_NONE when the offset is within the rest limits.
	 */
	private int startStick(float offset) {
		int restrictType = RESTRICT_NONE;
		float revert = 0;
		if (offset <= _offsetMin) {// 超出底部
			restrictType = _minRestrict;
			_offset = _offsetMin;
			
			switch (_minRestrict) {
			case RESTRICT_BOTTOM_INNER:
				revert = _layoutparam.getMaxInOffset();
				break;
			case RESTRICT_TOP_OUTER:
				revert = _layoutparam.getMaxOutOffset();
				break;
			}
			
		} else if (offset >= _offsetMax) {// 超出顶部
			restrictType = _maxRestrict;
			_offset = _offsetMax;
			switch (_maxRestrict) {
			case RESTRICT_TOP_INNER:
				revert = _layoutparam.getMaxInOffset();
				break;
			case RESTRICT_BOTTOM_OUTER:
				revert = _layoutparam.getMaxOutOffset();
				break;
			}
		} else {
			if (offset < _balanceMin) {
				revert = _balanceMin - offset;
				restrictType = _minRestrict;
			} else if (offset > _balanceMax) {
				revert = offset - _balanceMax;
				restrictType = _maxRestrict;
			}
			_offset = offset;
		}

		if (restrictType != RESTRICT_NONE) {
			switch (restrictType) {
			case RESTRICT_TOP_INNER:
			case RESTRICT_BOTTOM_INNER:
				_anima.start(revert, _layoutparam.getMaxInOffset(),
						_layoutparam._backinner);
				break;
			case RESTRICT_TOP_OUTER:
			case RESTRICT_BOTTOM_OUTER:
				_anima.start(revert, _layoutparam.getMaxOutOffset(),
						_layoutparam._backouter);
				break;
			}
			_rtype = restrictType;
		}
		return restrictType;
	}

	/**
	 * Starts a fling on release unless an animation is already active, in which case only the
	 * velocity samples are dropped. Vertical speed is negated because onTouch flips y so content
	 * positions grow upward. The sign of the speed picks a hard limit as target, and FlipAnima
	 * stops short if the speed cannot reach it.
	 */
	private void flip(float touch) {
		if (_rtype == RESTRICT_NONE) {
			_tracker.computeCurrentVelocity(1000);
			float flipspeed;
			if (_horizontal) {
				flipspeed = _tracker.getXVelocity();
			} else {
				flipspeed = -_tracker.getYVelocity();
			}
			float flipend;
			if (flipspeed < 0) {
				flipend = _offsetMin;
			} else {
				flipend = _offsetMax;
			}
			boolean stick = false;
			// Snapping applies only when the natural stop lies strictly inside the hard limits; it
			// forces at least _flipmin of travel, clamps, then aligns the stop to an element.
			if (_stickelement) {// 元素吸附
				float end = _flipanima.getFlipEnd(_offset, flipend, flipspeed);
				if (end < _offsetMax && end > _offsetMin) {
					if (flipspeed != 0) {
						if (end < _offset) {
							if (end > _offset - _layoutparam._flipmin) {
								end = end - _layoutparam._flipmin;
							}
						} else {
							if (end < _offset + _layoutparam._flipmin) {
								end = end + _layoutparam._flipmin;
							}
						}
						if (end < _offsetMin) {
							end = _offsetMin;
						} else if (end > _offsetMax) {
							end = _offsetMax;
						}
					}
					stick = true;
					float eleRange;
					if (_horizontal) {
						eleRange = _layoutparam._ewidth;
					} else {
						eleRange = _layoutparam._eheight;
					}

					// Moves end to the nearest value _margin - k * pitch, where pitch is _margin
					// plus the element length. E.g. margin 10, element 90, end -240: elef 2.5
					// rounds to 3, stickDistance -50, end -290 = 10 - 3 * 100.
					float elef = (-end + _layoutparam._margin)
							/ (_layoutparam._margin + eleRange);
					float stickDistance = (elef - FloatMath.floor(0.5f + elef))
							* (_layoutparam._margin + eleRange);
					end += stickDistance;
					if (end < _offsetMin) {
						end = _offsetMin;
					}
					// getStartSpeed gives the speed whose stopping distance equals the gap, so the
					// fling comes to rest exactly on end.
					_flipanima.start(_offset, end, _flipanima.getStartSpeed(end
							- _offset));
					_tracker.clear();
					_rtype = RESTRICT_FLIP;
				}
			}
			if (!stick) {
				_flipanima.start(_offset, flipend, flipspeed);
				_tracker.clear();
				_rtype = RESTRICT_FLIP;
			}
		} else {
			_tracker.clear();
		}
	}
	
	public float getOffset(){
		return _offset;
	}
	
	/**
	 * x and y are relative to the component. A touch outside it ends the gesture, may fling, and
	 * returns false. Otherwise the point is recorded for velocity and the action is dispatched.
	 */
	public boolean onTouch(float x, float y, MotionEvent event){
		
		float contentPos;
		if (_horizontal) {
			contentPos = x - _begin;
		} else {
			contentPos = _height - y - _begin;
		}
		synchronized (_lock) {
			if (!isListTouched(x, y)) {
				exit(contentPos);
				flip(contentPos);
				return false;
			}
			
			_tracker.addPoint(x, y, System.currentTimeMillis());
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				enter(contentPos);
				if(_layoutparam.couldClick(x, y)){//判断点击有效区域
					if (_horizontal) {
						onContentTouch(y, contentPos - _offset, event.getAction());
					} else {
						onContentTouch(x, contentPos - _offset, event.getAction());
					}
				}
				break;
			case MotionEvent.ACTION_UP:
				exit(contentPos);
				flip(contentPos);
				// A drag that passed MIN_TOUCH is not also reported as a click.
				if(!_countTouch && _layoutparam.couldClick(x, y)){
					if (_horizontal) {
						onContentTouch(y, contentPos - _offset, event.getAction());
					} else {
						onContentTouch(x, contentPos - _offset, event.getAction());
					}
				}
				
				break;
			case MotionEvent.ACTION_MOVE:
				enter(contentPos);
				break;
			case MotionEvent.ACTION_CANCEL:
				exit(contentPos);
				break;
			}
		}
		return true;
	}
	
	/**
	 * Derives hard and rest limits from the content and scroll lengths plus the inner and outer
	 * rooms. With defaults 50 and 70, _scrollRange 400 and content 1000: hard limits -650..50,
	 * rest limits -600..0, kinds BOTTOM_INNER and TOP_INNER. With content 200: hard limits
	 * -70..270, rest limits 0..200, kinds TOP_OUTER and BOTTOM_OUTER.
	 */
	private void initMoveRange() {
		float out = _layoutparam.getMaxOutOffset();
		float in = _layoutparam.getMaxInOffset();
		if (_contentRange > _scrollRange - in + out) {
			_offsetMin = _scrollRange - in - _contentRange;
			_balanceMin = _offsetMin + in;
			_minRestrict = RESTRICT_BOTTOM_INNER;
		} else {
			_offsetMin = -out;
			_balanceMin = _offsetMin + out;
			_minRestrict = RESTRICT_TOP_OUTER;
		}

		_offsetMax = _scrollRange + out - _contentRange;
		if (_offsetMax > 0 && _offsetMax >= out) {
			_balanceMax = _offsetMax - out;
			_maxRestrict = RESTRICT_BOTTOM_OUTER;
		} else {
			_offsetMax = in;
			_balanceMax = _offsetMax - in;
			_maxRestrict = RESTRICT_TOP_INNER;
		}
	}

	/**
	 * Bounce timer: the remaining displacement is the square of the remaining time fraction times
	 * _distance, so it reaches 0 at _endtime, when getDistance marks it finished.
	 */
	private class BackAnima {

		public float _distance;
		public long _endtime;
		public boolean _finish;
		public float _animatime;

		public float getDistance() {
			long current = System.currentTimeMillis();
			if (_endtime <= current) {
				_finish = true;
				return 0;
			} else {
				long timeremain = _endtime - current;
				float offset = (float) timeremain / _animatime;
				return offset * offset * _distance;
			}
		}

		public void finish() {
			_finish = true;
		}

		public void start(float revert, float distance, long time) {
			_finish = false;
			_animatime = time;
			_distance = distance;

			// Starts partway so the first displacement equals revert. E.g. revert 12.5, distance
			// 50, time 500 ms gives 250 ms, and (250/500)^2 * 50 = 12.5. A revert larger than
			// distance starts at the full distance.
			if (revert > distance) {
				_endtime = System.currentTimeMillis() + time;
			} else {
				_endtime = System.currentTimeMillis()
						+ (long) FloatMath
								.floor(FloatMath.sqrt(revert / distance) * time);
			}
		}

		public boolean isFinished() {
			return _finish;
		}
	}

	/**
	 * Dumps scroll state to standard output for debugging.
	 */
	public void printTest() {
		System.out.println("-------------------------------------");
		System.out.println("_begin:" + _begin);
		System.out.println("_end:" + _end);
		System.out.println("_showRange:" + _showRange);
		System.out.println("_contentRange:" + _contentRange);
		System.out.println();

		System.out.println("_touchDown:" + _touchDown);
		System.out.println("_touchUp:" + _touchUp);
		System.out.println("_touchMin:" + _offsetMin);
		System.out.println("_touchMax:" + _offsetMax);
		System.out.println("_minRestrict:" + getRestrict(_minRestrict));
		System.out.println("_maxRestrict:" + getRestrict(_maxRestrict));
		System.out.println("_rtype:" + _rtype);
		System.out.println();

		System.out.println("_keepTouch:" + _keepTouch);
		System.out.println("_offset:" + _offset);
		System.out.println("_offsetSnap:" + _offsetSnap);

		System.out.println();
	}

	/**
	 * Debug label for a restriction kind; the two FLIP kinds and unknown values give null.
	 */
	private String getRestrict(int restrict) {
		String s = null;
		switch (restrict) {
		case RESTRICT_NONE:
			s = "NONE";
			break;
		case RESTRICT_TOP_INNER:
			s = "TOP_INNER";
			break;
		case RESTRICT_BOTTOM_INNER:
			s = "BOTTOM_INNER";
			break;
		case RESTRICT_TOP_OUTER:
			s = "TOP_OUTER";
			break;
		case RESTRICT_BOTTOM_OUTER:
			s = "BOTTOM_OUTER";
			break;
		}
		return s;
	}

	public boolean isStickelement() {
		return _stickelement;
	}

	public void setStickelement(boolean _stickelement) {
		this._stickelement = _stickelement;
	}

	/**
	 * Fling under constant deceleration _acc, with speed scaled by _flipparam. Position is
	 * computed backward from the natural stop _dccEnd: t seconds before it, the content is _acc *
	 * t^2 / 2 short of it.
	 */
	private class FlipAnima {

		private float _dccEnd;// 减速阶段结束的距离
		private long _dccEndTime;// 加速度运动结束的时间
		private long _stoptime;// 吸附点停止的时间
		private float _end;// 如果吸附停止的位置
		private boolean _tomin;// 滚动的方向
		private boolean _finish;
		private float _acc = 300;
		private float _flipparam = 1f;

		public FlipAnima(float acc, float speedparam) {
			_acc = acc;
			_flipparam = speedparam;
		}

		public void start(float current, float end, float speed) {
			speed = (speed < 0 ? -speed : speed) * _flipparam;
			float time = speed / _acc;
			float maxdis = speed * time / 2;
			_tomin = current > end;

			float dis = Math.abs(current - end);
			long currentime = System.currentTimeMillis();
			_dccEndTime = (long) (time * 1000) + currentime;
			_dccEnd = _tomin ? current - maxdis : current + maxdis;
			// A target nearer than the natural stop ends the fling early, and t1 is how long
			// before the natural stop that target is reached. E.g. acc 300 and speed 600 give 2 s
			// and 600 of travel; a target at 450 leaves 150, so t1 = sqrt(2 * 300 * 150) / 300 = 1
			// s, and the fling stops on the target after 1 s.
			if (maxdis > dis) {
				float t1 = FloatMath.sqrt((maxdis - dis) * 2 * _acc) / _acc;
				_stoptime = _dccEndTime - (long) (t1 * 1000);
				_end = end;
			} else {
				_stoptime = _dccEndTime;
				_end = _tomin ? current - maxdis : current + maxdis;
			}
			_finish = false;
		}

		/**
		 * Predicts where start would stop for the same inputs, without changing any state.
		 */
		public float getFlipEnd(float current, float end, float speed) {
			speed = (speed < 0 ? -speed : speed) * _flipparam;
			float time = speed / _acc;
			float maxdis = speed * time / 2;

			float dis = Math.abs(current - end);
			float flipend;
			if (maxdis > dis) {
				flipend = end;
			} else {
				if (current > end) {
					flipend = current - maxdis;
				} else {
					flipend = current + maxdis;
				}
			}
			return flipend;
		}

		/**
		 * Inverts the stopping distance v^2 / (2 * _acc) and divides by _flipparam, which start
		 * multiplies back in; the sign follows the offset.
		 */
		public float getStartSpeed(float offset) {
			return offset < 0 ? -FloatMath.sqrt(-offset * 2 * _acc) / _flipparam
					: FloatMath.sqrt(offset * 2 * _acc) / _flipparam;
		}

		/**
		 * Past the stop time it marks itself finished and returns the stop position.
		 */
		public float getOffset() {
			long current = System.currentTimeMillis();
			if (current <= _stoptime && current <= _dccEndTime) {
				float t = (_dccEndTime - current) / 1000f;
				float dis = _acc * t * t / 2f;
				return _tomin ? _dccEnd + dis : _dccEnd - dis;
			} else {
				_finish = true;
				return _end;
			}
		}

		public boolean isFinished() {
			return _finish;
		}

	}

	/**
	 * Settings read by the scroller: geometry, inner and outer overscroll rooms with their bounce
	 * durations in milliseconds, fling deceleration, speed factor, minimum snap travel, and the
	 * click rectangle.
	 */
	public static class LayoutParam {

		/**
		 * 内容的起始位
		 * */
		public float _prefix;
		/**
		 * 内容的结束位
		 * */
		public float _suffix;
		/**
		 * item块间的间距
		 * */
		public float _margin;

		/**
		 * 水平或垂直方向
		 * */
		public boolean _horizontal;

		/**
		 * item块的高
		 * */
		public float _eheight;
		/**
		 * item块的宽
		 * */
		public float _ewidth;

		/**
		 * 控件高
		 * */
		public float _height;
		/**
		 * 控件宽
		 * */
		public float _width;

		public float _eleAlinex;
		public float _eleAliney;
		public float _aline = 0.5f;

		public float _maxInner = 50;
		public float _maxOuter = 70;
		public long _backinner = 500;
		public long _backouter = 400;

		public float _flipacc = 300;
		public float _flipparam = 1f;
		public float _flipmin = 0;

		public float _clickx;
		public float _clicky;
		public float _clickendx;
		public float _clickendy;
		public float getMaxInOffset() {
			return _maxInner;
		}

		public float getMaxOutOffset() {
			return _maxOuter;
		}
		/**
		 * Bounds are strict, so points on the rectangle's edge are not clickable.
		 */
		public boolean couldClick(float x,float y){
			return x>_clickx && x<_clickendx && y>_clicky && y<_clickendy;
		}
		public void setClickArea(float clickx,float clicky,float endx,float endy){
			_clickx = clickx;
			_clicky = clicky;
			_clickendx = endx ;
			_clickendy = endy;
		}

	}

}
