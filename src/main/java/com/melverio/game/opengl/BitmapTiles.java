package com.melverio.game.opengl;

import com.melverio.game.opengl.scale.BmpScaler;
import com.melverio.game.opengl.scale.ScaleType;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * A row of tiles cut from one strip texture, whose columns (Texture.colWidths) are the tile ids,
 * e.g. the digits 0-9. Slot i has a fixed quad i tile widths right of the origin; setTiles only
 * points each slot at its column, so draw leaves the matrix alone.
 */
public class BitmapTiles extends BitmapConstants {

	private Texture _texture;

	private float[] _colLefts;

	private float _width, _height;

	private ByteBuffer[] _textureBytes, _verticesBytes;

	private FloatBuffer[] _textureBuffer;

	private float[] _textureArray = new float[8];

	private int _count;

	/**
	 * @param maxDisplayId the most tiles shown at once
	 */
	public BitmapTiles(AbstractGLTextures textures, int textureId, int maxDisplayId) {
		_texture = textures.getGLTexture(textureId);

		float[] colWidths = _texture.colWidths;
		// Pixel x of each column's left edge in the strip: a running sum of the widths before it.
		// For example, widths 10, 12, 8 give lefts 0, 10, 22.
		_colLefts = new float[colWidths.length];
		for (int i = 1; i < colWidths.length; i++) {
			_colLefts[i] = _colLefts[i - 1] + colWidths[i - 1];
		}

		BmpScaler scaler = BmpScaler.INSTANCE;
		// Every slot's quad is as wide as scaled column 0. A column of another width is stretched
		// to that width on screen.
		_width = scaler.scaleX(colWidths[0] * DebugScaleModifier.INSTANCE.getDebugScale(_texture),
				ScaleType.KeepRatio);
		_height = scaler.scaleY(_texture.height(), ScaleType.KeepRatio);

		_textureBytes = new ByteBuffer[maxDisplayId];
		_textureBuffer = new FloatBuffer[maxDisplayId];
		_verticesBytes = new ByteBuffer[maxDisplayId];
		for (int i = 0; i < maxDisplayId; i++) {
			// 32 bytes = 4 corners x 2 floats. The vertex buffer below takes 48 bytes = 4 corners
			// x 3 floats.
			_textureBytes[i] = ByteUtil.byteBuffer(32);
			_textureBuffer[i] = ByteUtil.asFloatBuffer(_textureBytes[i]);

			_verticesBytes[i] = ByteUtil.byteBuffer(48);
			// Slot i spans x from i to i+1 tile widths and y from 0 to the tile height. It is
			// written only here.
			ByteUtil.asFloatBuffer(_verticesBytes[i]).put(
					BoundUtil.setVertexArray(_width * i, _width * (i + 1), _height, 0));
		}
	}

	/**
	 * Shows the first count ids of ids, left to right.
	 */
	public void setTiles(int[] ids, int count) {
		// count must not exceed maxDisplayId, and each id must be a column index; otherwise an
		// index goes out of bounds.
		for (int i = 0; i < count; i++) {
			int id = ids[i];
			BoundUtil.setTextureArray(_colLefts[id], _colLefts[id] + _texture.colWidths[id], 0,
					_texture.height, _texture.wrapWidth, _texture.wrapHeight, _textureArray);
			_textureBuffer[i].put(_textureArray);
			// Rewinds the float view so the next setTiles overwrites this slot from its start.
			_textureBuffer[i].position(0);
		}
		_count = count;
	}

	public void draw(GL10 gl) {
		gl.glBindTexture(GL10.GL_TEXTURE_2D, _texture.textureId);
		// Only the first count slots are drawn. Later slots keep older coordinates but are
		// skipped.
		for (int i = 0; i < _count; i++) {
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, _textureBytes[i]);
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, _verticesBytes[i]);
			gl.glDrawElements(GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_SHORT, indicesBytes);
		}
	}

	/**
	 * One tile's width on screen.
	 */
	public float getWidth() {
		return _width;
	}

	public float getHeight() {
		return _height;
	}
}
