/*
 * Uses the stencil buffer to clip later drawing to the shape of a ShadowObj. Each setup clears the
 * stencil, turns off color writes, and draws the object so that covered pixels get stencil value
 * 1. It then sets the stencil test to pass only where the value is 1 (or, in the reverse variant,
 * is not 1) and turns color writes back on. prepareMask and endPrepare split this into two calls
 * so the caller can draw the mask shape in between; disableMask ends the clipping.
 */
package com.melverio.game.shadow.game.util;

import com.melverio.game.shadow.game.sprite.ShadowObj;

import javax.microedition.khronos.opengles.GL10;

public class GLUtilities {

	public static void disableMask(GL10 gl) {
		gl.glDisable(GL10.GL_STENCIL_TEST);
	}

	/**
	 * The scale is applied inside a push/pop pair, so it affects only the mask shape and not the
	 * matrix the caller draws with afterwards.
	 */
	public static void enableMask(GL10 gl, ShadowObj shadowObj, float scale) {
		// Clear the stencil buffer
		gl.glClear(GL10.GL_STENCIL_BUFFER_BIT);

		gl.glColorMask(false, false, false, false);

		gl.glEnable(GL10.GL_STENCIL_TEST);

		gl.glStencilFunc(GL10.GL_ALWAYS, 1, 1);
		gl.glStencilOp(GL10.GL_KEEP, GL10.GL_KEEP, GL10.GL_REPLACE);

		gl.glPushMatrix();
		gl.glTranslatef(0, 0, 0);
		gl.glScalef(scale, scale, scale);
		shadowObj.draw(gl);
		gl.glPopMatrix();

		// From this point on, fragments draw only where the shadow object wrote 1, and the stencil
		// values themselves are kept as they are.
		gl.glStencilFunc(GL10.GL_EQUAL, 1, 1);
		gl.glStencilOp(GL10.GL_KEEP, GL10.GL_KEEP, GL10.GL_KEEP);

		gl.glColorMask(true, true, true, true);
	}

	public static void enableReverseMask(GL10 gl, ShadowObj shadowObj) {
		// Clear the stencil buffer
		gl.glClear(GL10.GL_STENCIL_BUFFER_BIT);

		gl.glColorMask(false, false, false, false);

		gl.glEnable(GL10.GL_STENCIL_TEST);

		gl.glStencilFunc(GL10.GL_ALWAYS, 1, 1);
		gl.glStencilOp(GL10.GL_KEEP, GL10.GL_KEEP, GL10.GL_REPLACE);

		shadowObj.draw(gl);

		// This is the inverse of enableMask: drawing passes everywhere except under the shadow
		// object, and the object is drawn without any extra scaling.
		gl.glStencilFunc(GL10.GL_NOTEQUAL, 1, 1);
		gl.glStencilOp(GL10.GL_KEEP, GL10.GL_KEEP, GL10.GL_KEEP);

		gl.glColorMask(true, true, true, true);
	}

	/**
	 * The caller must draw the mask geometry after this call and then call endPrepare, because
	 * color writes stay off until then.
	 */
	public static void prepareMask(GL10 gl) {
		// Clear the stencil buffer
		gl.glClear(GL10.GL_STENCIL_BUFFER_BIT);

		gl.glColorMask(false, false, false, false);
		gl.glEnable(GL10.GL_STENCIL_TEST);

		gl.glStencilFunc(GL10.GL_ALWAYS, 1, 1);
		gl.glStencilOp(GL10.GL_KEEP, GL10.GL_KEEP, GL10.GL_REPLACE);
	}

	public static void endPrepare(GL10 gl) {
		gl.glStencilFunc(GL10.GL_EQUAL, 1, 1);
		gl.glStencilOp(GL10.GL_KEEP, GL10.GL_KEEP, GL10.GL_KEEP);
		gl.glColorMask(true, true, true, true);
	}

}
