package com.melverio.game.opengl;

import java.nio.ByteBuffer;

/**
 * What every textured quad shares: the indices of its two triangles, in BoundUtil's corner order
 * and counter-clockwise.
 */
public abstract class BitmapConstants {

	/**
	 * Six shorts of two bytes each. The position is reset to 0 so GL reads from the start.
	 */
	protected static final ByteBuffer indicesBytes = ByteUtil.byteBuffer(12);

	static {
		indicesBytes.put(ByteUtil.toBytes(new short[] { 0, 1, 3, 1, 2, 3 }));
		indicesBytes.position(0);
	}
}
