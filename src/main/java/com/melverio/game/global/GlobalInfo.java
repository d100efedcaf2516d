/*
 * Contract an app supplies to configure design size, orientation, clipping and scaled constants.
 */
package com.melverio.game.global;

public interface GlobalInfo {
	
	public Class getConstantsClass();
	
	public float getDesignedWidth();
	
	public float getDesignedHeight();
	
	public boolean isLandscape();
	
	public boolean isClipExtraArea();

}
