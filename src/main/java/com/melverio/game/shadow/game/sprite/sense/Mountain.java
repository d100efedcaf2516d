/*
 * Static sprite: init sets a bitmap and position, draw translates there and draws it, and update
 * does nothing, so init must run before draw.
 */
package com.melverio.game.shadow.game.sprite.sense;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.sprite.Sprite;

import javax.microedition.khronos.opengles.GL10;

public class Mountain implements Sprite{
    private float _x, _y;
    
    private Bitmap _mountain_bg;
    
    public Mountain(){

    }
    
    public void update() {
        
    }

    public void draw(GL10 gl) {
        gl.glPushMatrix();
        gl.glTranslatef(_x, _y, 0);
        _mountain_bg.draw(gl);
        gl.glPopMatrix();
    }
    
    protected void init(Bitmap bitmap, float x, float y){
        _mountain_bg=bitmap;
        _x=x;
        _y=y;
    }

}
