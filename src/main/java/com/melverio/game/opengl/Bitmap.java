/*
 * Draws one textured quad with GL ES 1.x client arrays: a texture-coordinate buffer and a vertex
 * buffer built from a Texture, drawn as two triangles through the shared indicesBytes. Two
 * constructors size the quad from the texture scaled by BmpScaler for the ScaleType, and the third
 * takes explicit sizes through setSize. updateWidthScale and updateHeightScale crop the shown part
 * of the texture and the quad together.
 */
package com.melverio.game.opengl;

import com.melverio.game.opengl.scale.BmpScaler;
import com.melverio.game.opengl.scale.ScaleType;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class Bitmap extends BitmapConstants{

    /**
     * 32 bytes hold 8 floats, a u and v pair for each of the 4 corners.
     */
    protected ByteBuffer textureBytes = null;

    /**
     * 48 bytes hold 12 floats, an x, y and z for each of the 4 corners.
     */
    protected ByteBuffer verticesBytes = null;

    protected FloatBuffer textureBuffer = null;

    protected FloatBuffer verticesBuffer = null;

    private ScaleType _scaleType;

    private float _height, _width;

    private Texture _texture;
    
    /**
     * Fraction of the width shown, where 1 is the whole image; it starts at 1 in the scaled
     * constructors and stays 0 in the size constructor.
     */
    private float _multi_w;
    
    private float _multi_h;

    float[] textureArray;
    float[] vertexArray;
    
    public Bitmap(AbstractGLTextures textures, int index, ScaleType scaleType){
        _texture = textures.getGLTexture(index);
        _scaleType = scaleType;

        _multi_w = _multi_h = 1;

        init();
    }

    /**
     * No scale type is used; width and height become the quad size as given, and the same numbers
     * select the texture region in texture pixels.
     */
    public Bitmap(Texture texture, float width, float height) {
        _texture = texture;
        
        textureBytes = ByteUtil.byteBuffer(32);
        textureBuffer = ByteUtil.asFloatBuffer(textureBytes);

        verticesBytes = ByteUtil.byteBuffer(48);
        verticesBuffer = ByteUtil.asFloatBuffer(verticesBytes);
        
        setSize(width, height);
    }

    public Bitmap(Texture texture, ScaleType scaleType) {
        _texture = texture;
        _scaleType = scaleType;

        _multi_w = _multi_h = 1;
        
        init();
    }

    /**
     * Both buffers are overwritten from position 0 and rewound so that GL reads from the start;
     * every constructor creates the buffers before this can run.
     */
    public void setSize(float width, float height){        
        _width = width;
        _height = height;
        textureArray = BoundUtil.setTextureArray(0, width, 0, height,
                _texture.wrapWidth, _texture.wrapHeight);
        
        textureBuffer.put(textureArray);
        textureBuffer.position(0);
        
        vertexArray = BoundUtil.setVertexArray(0, _width, _height, 0);

        verticesBuffer.put(vertexArray);
        verticesBuffer.position(0);
    }
    
    private void init() {
        textureBytes = ByteUtil.byteBuffer(32);
        verticesBytes = ByteUtil.byteBuffer(48);

        verticesBuffer = ByteUtil.asFloatBuffer(verticesBytes);
        textureBuffer = ByteUtil.asFloatBuffer(textureBytes);
        BmpScaler scaler = BmpScaler.INSTANCE;
        
        
        // The texture region is in the texture's own pixels, while the vertex size below is scaled
        // for the screen.
        textureArray = BoundUtil.setTextureArray(0, _texture.width, 0,
                _texture.height,
                _texture.wrapWidth, _texture.wrapHeight);
        
        textureBuffer.put(textureArray);
        textureBuffer.position(0);
        
        _width = scaler.scaleX(_texture.width(), _scaleType);
        _height = scaler.scaleY(_texture.height(), _scaleType);
        
        vertexArray = BoundUtil
                .setVertexArray(0, _width, _height, 0);

        verticesBuffer.put(vertexArray);
        verticesBuffer.position(0);
    }

    public void draw(GL10 gl){
        gl.glBindTexture(GL10.GL_TEXTURE_2D, _texture.textureId);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBytes);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBytes);
        gl.glDrawElements(GL10.GL_TRIANGLES, 6,
                GL10.GL_UNSIGNED_SHORT, indicesBytes);
    }

    /**
     * Centres the image at x, y: with width 100, scale 2 and x 300, it translates to 200 and spans
     * 200 to 400. When mirrored, it translates to -400 in flipped space, which covers 400 down to
     * 200 on screen. The matrix is not restored.
     */
    public void drawFlip(GL10 gl, float x, float y, boolean forward,
            float scale) {

        if (forward) {
            gl.glTranslatef(x - _width / 2 * scale, y - _height / 2 * scale, 0);
        } else {
            gl.glScalef(-1, 1, 1);
            gl.glTranslatef(-x - _width / 2 * scale, y - _height / 2 * scale, 0);
        }

        gl.glScalef(scale, scale, 1);
        draw(gl);
    }
    
    /**
     * Rebuilds only when the fraction changes. With 0.5, the left half of the texture is drawn on
     * a quad half as wide.
     */
    public void updateWidthScale(float scaleW){        
        if(_multi_w != scaleW){
            _multi_w = scaleW;
            
            updateWidthTexture();
            
            updateWidthVertice();
        }
    }
    
    /**
     * With height 64 and 0.25, texture rows 48 to 64 are shown on a quad a quarter as tall.
     */
    public void updateHeightScale(float scaleH){
        if(_multi_h != scaleH){
            _multi_h = scaleH;
            
            updateHeightTexture();
            
            updateHeightVertice();
        }
    }

    /**
     * Each crop writes the other axis at full size, so only one axis is cropped at a time.
     */
    private void updateHeightVertice() {        
        BoundUtil.setVertexArray(0, _width, _height * _multi_h, 0, vertexArray);
       
        verticesBuffer.put(vertexArray);
        verticesBuffer.position(0);
        
    }

    private void updateHeightTexture() {
        BoundUtil.setTextureArray(0, _texture.width, _texture.height * (1 - _multi_h), _texture.height,
                _texture.wrapWidth, _texture.wrapHeight, textureArray);
        
        textureBuffer.put(textureArray);
        textureBuffer.position(0);
    }

    private void updateWidthTexture() {
        BoundUtil.setTextureArray(0, _texture.width * _multi_w,
                0, _texture.height, _texture.wrapWidth, _texture.wrapHeight, textureArray);
          
        textureBuffer.put(textureArray);
        textureBuffer.position(0);
    }

    private void updateWidthVertice() {        
        BoundUtil.setVertexArray(0, _width * _multi_w,
                _height, 0, vertexArray);
        
        verticesBuffer.put(vertexArray);
        verticesBuffer.position(0);
    }

    /**
     * Returns the uncropped width; the crop fraction is not applied.
     */
    public float getWidth() {
        return _width;
    }

    public float getHeight() {
        return _height;
    }

}
