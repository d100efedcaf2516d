/*
 * Shows a time given in seconds as five bitmap tiles and passes them to the inherited setTiles.
 * The tiles are two minute digits, tile 10 as a separator, then two second digits. The digits are
 * built in slots 6 to 10 of a scratch array and then copied down to slots 0 to 4.
 */
package com.melverio.game.shadow.game.util;

import com.melverio.game.opengl.AbstractGLTextures;
import com.melverio.game.opengl.BitmapTiles;

public class TimeTiles extends BitmapTiles {

    private int[] _datas = new int[11];
    
    /**
     * Starts at -1, so the first call with any non-negative value rebuilds the tiles, and a call
     * with the last value returns without work.
     */
    private int _time = -1;
    
    public TimeTiles(AbstractGLTextures textures, int textureId, int maxDisplayId) {
        super(textures, textureId, maxDisplayId);
    }
    
    public void setTime(int seconds) {
        if(_time != seconds) {
            _time = seconds;
            // Under a minute both minute tiles are 0, e.g. 42 gives tiles 0,0,10,4,2.
            if(seconds < 60) {
                
                _datas[10] = seconds % 10;
                _datas[9] = seconds / 10;
                _datas[8] = 10;
                _datas[7] = 0;
                _datas[6] = 0;

                System.arraycopy(_datas, 6, _datas, 0, 5);

                setTiles(_datas, 5);
            } else {
                // Whole minutes and remaining seconds, e.g. 125 gives minutes 2 and seconds 5, so
                // tiles 0,2,10,0,5. Past 99 minutes the leading tile becomes a two-digit value.
                int minutes = seconds / 60;
                
                _datas[10] = (seconds - minutes *60) % 10;
                _datas[9] = (seconds - minutes *60) / 10;
                _datas[8] = 10;
                _datas[7] = (minutes) % 10;
                _datas[6] = (minutes) / 10;
                System.arraycopy(_datas, 6, _datas, 0, 5);
                
                setTiles(_datas, 5);
            }
        }
    }

}
