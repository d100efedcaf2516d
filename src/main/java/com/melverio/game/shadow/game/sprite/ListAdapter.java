package com.melverio.game.shadow.game.sprite;

import com.melverio.game.shadow.game.util.IDrawAble;

/**
 * Supplies the drawable elements that a scroll list shows by index.
 */
public interface ListAdapter<E extends IDrawAble> {
	
	public E getElement(int position);
	/**
	 * 
	 * @return the size of element list
	 */
	public int getSize();
}
