/*
 * The contract for objects that render themselves with a GL10 context.
 */
package com.melverio.game.shadow.game.util;

import javax.microedition.khronos.opengles.GL10;

public interface IDrawAble {

	public abstract void drawing(GL10 gl);

}
