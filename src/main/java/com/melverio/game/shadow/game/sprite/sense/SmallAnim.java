package com.melverio.game.shadow.game.sprite.sense;

import com.melverio.game.opengl.BitmapSeries;
import com.melverio.game.sprite.Sprite;

import javax.microedition.khronos.opengles.GL10;

public class SmallAnim implements Sprite{
    private float _x, _y;
    private BitmapSeries _anim_series;
    
    private int _frameDuration, _id_length;
    
    public SmallAnim(){
        
    }

    public void update() {
        // _frameDuration is milliseconds per frame and _id_length the number of frames; both must be
        // nonzero. For example, 100 and 8 loop 8 frames every 800 ms.
        int count = (int)(System.currentTimeMillis() / _frameDuration % _id_length);
        _anim_series.setFrame(count);
    }

    public void draw(GL10 gl) {
        
        gl.glPushMatrix();
        gl.glTranslatef(_x, _y, 0);
        _anim_series.draw(gl);
        gl.glPopMatrix();
    }
    
    /**
     * Must be called before update or draw.
     */
    protected void init(BitmapSeries anim_series, float x, float y, int frameDuration, int idLength){
    	_x=x;
    	_y=y;
        _anim_series=anim_series;
        _frameDuration=frameDuration;
        _id_length=idLength;
    }
    
}
