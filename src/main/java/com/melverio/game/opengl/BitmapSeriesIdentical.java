/*
 * Animation whose frames all share one size: a single vertex buffer, sized from the first frame's
 * scaled size, is drawn with each frame's texture coordinates.
 */
package com.melverio.game.opengl;

import com.melverio.game.opengl.scale.BmpScaler;
import com.melverio.game.opengl.scale.ScaleType;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class BitmapSeriesIdentical extends BitmapSeries {

	protected ByteBuffer verticesBytes = null;
	protected FloatBuffer verticesBuffer = null;
	private ScaleType _scaleType;

	public BitmapSeriesIdentical(AbstractGLTextures textures, int[] drawableArrary, ScaleType scaleType) {
		super(textures, drawableArrary);
		_scaleType = scaleType;
		init();
	}

	@Override
	protected void init() {
		super.init();
		verticesBytes = ByteUtil.byteBuffer(48);
		verticesBuffer = ByteUtil.asFloatBuffer(verticesBytes);

		BmpScaler scaler = BmpScaler.INSTANCE;
		// An empty array throws here, since the first frame sets the size.
		Texture texture = _textures[0];

		
		_width = scaler.scaleX(texture.width(), _scaleType);
		_height = scaler.scaleY(texture.height(), _scaleType);
		
		float[] vertexArray = BoundUtil.setVertexArray(0, _width, _height, 0);
		verticesBuffer.put(vertexArray);
		verticesBuffer.position(0);
	}

	@Override
	public void draw(GL10 gl) {
		int index = _curIndex;
		gl.glBindTexture(GL10.GL_TEXTURE_2D, _textures[index].textureId);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBytes[index]);
		// The same vertices serve every frame, so each frame is drawn at the first frame's size.
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBytes);
		gl.glDrawElements(GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_SHORT, indicesBytes);
	}
}
