/*
 * Holds the filter and wrap modes that Texture.ensureLoad sets before upload.
 */
package com.melverio.game.opengl;

public class TextureParameters {
	
	public int textureMinFilter;
	public int textureMagFilter;
	public int textureWrapS;
	public int textureWrapT;

}
