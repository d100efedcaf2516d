/*
 * Animation whose frames may differ in size. Each frame gets its own vertex buffer that places it
 * inside a box as wide as the widest frame and as tall as the tallest, aligned on each axis. All
 * sizes are scaled by BmpScaler for the ScaleType.
 */
package com.melverio.game.opengl;

import com.melverio.game.opengl.scale.BmpScaler;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.util.AlignType;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class BitmapSeriesDiff extends BitmapSeries {

	protected ByteBuffer[] verticesBytes;
	protected FloatBuffer[] verticesBuffer;
	private ScaleType _scaleType;
	private AlignType _alignH, _alignV;

	public BitmapSeriesDiff(AbstractGLTextures textures, int[] drawableArray,
			ScaleType scaleType, AlignType alignH, AlignType alignV) {
		super(textures, drawableArray);
		_scaleType = scaleType;
		_alignH = alignH;
		_alignV = alignV;

		// init runs here rather than from the super constructor, so the scale type and alignments
		// are already set when it reads them.
		init();
	}

	protected void init() {
		super.init();
		int length = _textures.length;
		for (int i = 0; i < length; i++) {
			Texture texture = _textures[i];
			// _width and _height start at 0 and grow to the largest unscaled frame size.
			if (_height < texture.height()) {
				_height = texture.height();
			}
			if (_width < texture.width()) {
				_width = texture.width();
			}
		}

		float[] vertexArray;
		verticesBuffer = new FloatBuffer[length];
		verticesBytes = new ByteBuffer[length];

		BmpScaler scaler = BmpScaler.INSTANCE;
		for (int i = 0; i < _textures.length; i++) {
			verticesBytes[i] = ByteUtil.byteBuffer(48);
			verticesBuffer[i] = ByteUtil.asFloatBuffer(verticesBytes[i]);

			Texture texture = _textures[i];

			float w = scaler.scaleX(texture.width(), _scaleType);
			float h = scaler.scaleY(texture.height(), _scaleType);
			float x;
			switch (_alignH) {
			case Left:
				x = 0;
				break;
			case Right:
				x = scaler.scaleX(_width - texture.width(), _scaleType);
				break;
			case CENTER:
			default:
				// With a box 100 wide and a frame 60 wide, CENTER gives scaleX(20) and Right gives
				// scaleX(40).
				x = scaler.scaleX((_width - texture.width()) / 2, _scaleType);
			}
			float y;
			switch (_alignV) {
			case Top:
				// Top puts the frame at the box height minus its own height, so larger y is up.
				y = scaler.scaleY(_height - texture.height(), _scaleType);
				break;
			case Bottom:
				y = 0;
				break;
			case CENTER:
			default:
				y = scaler.scaleY((_height - texture.height()) / 2, _scaleType);
			}

			vertexArray = BoundUtil.setVertexArray(x, x + w, y + h, y);

			verticesBuffer[i].put(vertexArray);
			verticesBuffer[i].position(0);

		}

		// Scaled only after the loop, because the offsets above need the unscaled box.
		_width = scaler.scaleX(_width, _scaleType);
		_height = scaler.scaleY(_height, _scaleType);

	}

	@Override
	public void draw(GL10 gl) {
		int index = _curIndex;
		gl.glBindTexture(GL10.GL_TEXTURE_2D, _textures[index].textureId);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBytes[index]);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBytes[index]);
		gl.glDrawElements(GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_SHORT,
				indicesBytes);
	}

	@Override
	public float getCurrentHeight() {
		Texture texture = _textures[_curIndex];
		return BmpScaler.INSTANCE.scaleY(texture.height(), _scaleType);

	}

	@Override
	public float getCurrentWidth() {
		Texture texture = _textures[_curIndex];
		return BmpScaler.INSTANCE.scaleX(texture.width(), _scaleType);
	}
}
