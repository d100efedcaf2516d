/*
 * Animates ten BezierLineAnim objects on the cover. All of them receive the same three bitmaps,
 * the COVER_BEZIERLINE_ANIM setting and one Random. update() and draw() forward to each animation
 * in array order.
 */
package com.melverio.game.shadow.game.sprite;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.global.Constants;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class CoverAnim {
    private static final int _base_steps = 400;
    private Random _random = new Random();
    private BezierLineAnim _coverAnim[];
    private Bitmap _cover_anim_bitmap[];
    private int _steps;

    public CoverAnim(Game game,GLTextures textures) {
        _coverAnim = new BezierLineAnim[10];
        _cover_anim_bitmap = new Bitmap[3];
        _cover_anim_bitmap[0] = new Bitmap(textures,
                GLTextures.PUGONGYIN_1, ScaleType.KeepRatio);
        _cover_anim_bitmap[1] = new Bitmap(textures, GLTextures.PUGONGYIN_2,
                ScaleType.KeepRatio);
        _cover_anim_bitmap[2] = new Bitmap(textures, GLTextures.PUGONGYIN_3,
                ScaleType.KeepRatio);

        for (int i = 0; i < _coverAnim.length; i++) {
            // Gives each animation its own step count from 400 to 699, since nextInt(300) yields 0
            // to 299.
            _steps = _random.nextInt(300) + _base_steps;

            // The same bitmap array and Random instance are handed to every animation.
            _coverAnim[i] = new BezierLineAnim(game, _cover_anim_bitmap, Constants.COVER_BEZIERLINE_ANIM, _steps, _random);
        }
    }

    public void update() {
        for (int i = 0; i < _coverAnim.length; i++) {
            _coverAnim[i].update();
        }
    }

    public void draw(GL10 gl) {
        for (int i = 0; i < _coverAnim.length; i++) {
            _coverAnim[i].draw(gl);
        }
    }

}
