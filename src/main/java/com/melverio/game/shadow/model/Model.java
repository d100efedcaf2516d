/*
 * Holds one model's decoded buffers and draws them with OpenGL ES 1.0 in three ways: textured
 * triangles, flat triangles coloured from _colors, or a thick line strip with points. Each of the
 * three uses indexNumber as the vertex count.
 */
package com.melverio.game.shadow.model;

import com.melverio.game.shadow.game.GLTextures;

import java.nio.ByteBuffer;

import javax.microedition.khronos.opengles.GL10;

public class Model {
    private GLTextures _texture;
    public boolean exist=false;

	public ByteBuffer verticesBuffer;
	public ByteBuffer textureBuffer;
	public ByteBuffer normalsBuffer;

	public ByteBuffer indicesBuffer;

	public int indexNumber = 0;

	private float _width;
	private float _height;


	public Model(GLTextures textures) {
		_texture = textures;
	}

	public int textureId = -1;

	/**
	 * Turns off texturing and the colour and texture-coordinate arrays for the lines, then turns
	 * them back on whatever their earlier state was.
	 */
	public void drawLines(GL10 gl) {
		gl.glLineWidth(20.0f);
        gl.glPointSize(20.0f);
        gl.glDisable(GL10.GL_TEXTURE_2D);
        gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBuffer);

		gl.glDrawArrays(GL10.GL_LINE_STRIP, 0, indexNumber);
		gl.glDrawArrays(GL10.GL_POINTS, 0, indexNumber);
        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
	}

	public int index = 0;

	public void draw(GL10 gl) {

		// textureId must already be loaded in GLTextures, because its GL name is looked up on
		// every draw.
		gl.glBindTexture(GL10.GL_TEXTURE_2D, _texture.getGLTexture(textureId).textureId);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBuffer);
		gl.glNormalPointer(GL10.GL_FLOAT, 0, normalsBuffer);

		// The normal array is enabled here and stays enabled after the draw.
		gl.glEnableClientState(GL10.GL_NORMAL_ARRAY);
		gl.glDrawArrays(GL10.GL_TRIANGLES, 0,indexNumber);
	}

	public ByteBuffer _colors;

	public void drawAsColor(GL10 gl){
        gl.glDisable(GL10.GL_TEXTURE_2D);
        gl.glEnableClientState(GL10.GL_COLOR_ARRAY);

        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBuffer);
        // Four floats per vertex, matching the 16-byte entries that GLModels builds.
        gl.glColorPointer(4, GL10.GL_FLOAT, 0, _colors);
        gl.glDrawArrays(GL10.GL_TRIANGLES, 0, indexNumber);

        gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
        gl.glEnable(GL10.GL_TEXTURE_2D);
	}

	public float getWidth() {
		return _width;
	}

	public float getHeight() {
		return _height;
	}

}
