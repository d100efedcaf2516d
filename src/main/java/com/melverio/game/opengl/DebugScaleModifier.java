package com.melverio.game.opengl;

import com.melverio.game.shadow.global.Constants;

/**
 * Lets a texture from another resolution folder stand in at the 480x800 reference size: its
 * pixel size is scaled by 480 over the folder's width, so imgs_320_480 gives 1.5 and imgs_480_800
 * gives 1.
 */
public class DebugScaleModifier {

	public static final DebugScaleModifier INSTANCE = new DebugScaleModifier();

	private AbstractGLTextures _textures;

	/**
	 * Must run before getDebugScale, which otherwise has no textures to ask.
	 */
	public static void init(AbstractGLTextures textures) {
		INSTANCE._textures = textures;
	}

	public float getDebugScale(Texture texture) {
		// folders are named imgs_<width>_<height>/
		String folder = _textures.getFolder(texture);
		// Index 1 is <width>: imgs_320_480/ splits into imgs, 320, 480/, giving 480 / 320 = 1.5.
		return (float) Constants.DESIGNED_SCREEN_WIDTH / Integer.parseInt(folder.split("_")[1]);
	}
}
