/*
 * Describes one image asset and the GL texture it is uploaded to. The constructors record the
 * folder id, file name, size, wrap size, owner and optional column widths. ensureLoad reads the
 * file from the app's assets on first use, sets filter and wrap modes from _parameter and uploads
 * the image into textureId; rebind overwrites the uploaded image. Both need the GL context, and
 * parent, textureId and _parameter must be set before ensureLoad runs.
 */
package com.melverio.game.opengl;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import com.melverio.game.global.GlobalSession;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

public class Texture {

	public AbstractGLTextures parent;
	public boolean _isLoaded = false;
	public int textureId;
	public final int folderId;
	public final String fileName;
	public final int width;
	public final int height;
	public final float wrapWidth;
	public final float wrapHeight;
	public final int belong;
	public float[] colWidths;
	public TextureParameters _parameter;

	/**
	 * All fields set to -1 mark a texture with no asset behind it.
	 */
	public Texture() {
		this.fileName = null;
		this.belong = -1;
		this.folderId = -1;
		this.height = -1;
		this.width = -1;
		this.wrapWidth = this.wrapHeight = -1;
	}

	public Texture(int folderId, String fileName, int width, int height,
			float wrapWidth, float wrapHeight, int belong) {
		this.folderId = folderId;
		this.fileName = fileName;
		this.width = width;
		this.height = height;
		this.wrapWidth = wrapWidth;
		this.wrapHeight = wrapHeight;
		this.belong = belong;
	}
	
	public Texture(int folderId, String fileName, int width, int height,
			float wrapWidth, float wrapHeight, float[] colWidths, int belong) {
		this(folderId, fileName, width, height, wrapWidth, wrapHeight, belong);
		this.colWidths = colWidths;
	}

	/**
	 * Splits width evenly into cols columns: width 256 with 4 columns gives four widths of 64.
	 */
	public Texture(int folderId, String fileName, int width, int height,
			float wrapWidth, float wrapHeight, int cols, int belong) {
		this(folderId, fileName, width, height, wrapWidth, wrapHeight, belong);
		this.colWidths = new float[cols];

		for (int i = 0; i < cols; i++)
			this.colWidths[i] = (width * 1f / cols);
	}

	/**
	 * Scales the stored width by the factor DebugScaleModifier returns for this texture and
	 * truncates toward zero; the public width field itself stays unscaled.
	 */
	public int width() {
		return (int) (width * DebugScaleModifier.INSTANCE
				.getDebugScale(this));
	}

	public int height() {
		return (int) (height * DebugScaleModifier.INSTANCE
				.getDebugScale(this));
	}
	
	/**
	 * Does nothing once _isLoaded is true, so it can be called before every use of the texture.
	 */
	public void ensureLoad(GL10 gl) {
		try {
			if (!_isLoaded) {

				AssetManager am = GlobalSession.getAssetMgr();
				// The path is parent's folder string followed directly by fileName.
				InputStream is = am.open(parent.getFolder(this) + fileName);

				Bitmap bitmap = BitmapFactory.decodeStream(is);
				try {
					is.close();
				} catch (IOException closeError) {
					// the bitmap is already decoded
				}

				gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
				gl.glTexParameterx(GL10.GL_TEXTURE_2D,
						GL10.GL_TEXTURE_MIN_FILTER, _parameter.textureMinFilter);
				gl.glTexParameterx(GL10.GL_TEXTURE_2D,
						GL10.GL_TEXTURE_MAG_FILTER, _parameter.textureMagFilter);
				gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S,
						_parameter.textureWrapS);
				gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T,
						_parameter.textureWrapT);

				// Uploads mip level 0 in the bitmap's own format into the texture bound above, so
				// the bind has to come first.
				GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
				// GL errors are read but not handled
				gl.glGetError();
				
				// GL holds its own copy after the upload, so the bitmap's memory can be released.
				bitmap.recycle();

				// Set only after a full upload; if opening the asset fails, the IOException is
				// rethrown as an Error and the flag stays false.
				_isLoaded = true;
			}			
		} catch (IOException e) {
			throw new Error(e);
		}
	}
	
	/**
	 * Replaces the image starting at the origin of level 0; the bitmap must fit inside the
	 * uploaded size, and unlike in ensureLoad it is not recycled, so the caller keeps it.
	 */
	public void rebind(GL10 gl, Bitmap bt) {
		
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
		GLUtils.texSubImage2D(GL10.GL_TEXTURE_2D, 0, 0, 0, bt);
		gl.glGetError();
		
	}
	
}
