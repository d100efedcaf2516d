/*
 * Declares each sound clip as a shared SoundType built from a raw resource id, a flag and a float.
 * Seven clips use true and 6f. Action, Classic and Cover_bg use false and 0.6f.
 */
package com.melverio.game.shadow.global;

import com.melverio.game.shadow.R;
import com.melverio.game.sound.SoundType;

public class Sounds {

    public static final SoundType Button = new SoundType(R.raw.button, true, 6f);
    public static final SoundType Rotate = new SoundType(R.raw.rotate, true, 6f);
    public static final SoundType Waring = new SoundType(R.raw.waring, true, 6f);
    public static final SoundType Right = new SoundType(R.raw.right, true, 6f);
    public static final SoundType Miss = new SoundType(R.raw.miss, true, 6f);

    public static final SoundType Level_Up = new SoundType(R.raw.level_up, true, 6f);
    public static final SoundType Game_over = new SoundType(R.raw.game_over, true, 6f);
    
    public static final SoundType Action = new SoundType(R.raw.action, false, 0.6f);
    public static final SoundType Classic = new SoundType(R.raw.classic, false, 0.6f);
    public static final SoundType Cover_bg = new SoundType(R.raw.cover_bg, false, 0.6f);
    
    /**
     * Lists all ten clips declared above; a clip added above appears here only if it is added to
     * this array too.
     */
    public static final SoundType[] ALL_SOUNDS = new SoundType[] {Button, Rotate, Waring, Right, Miss, Action, Classic, Cover_bg, Level_Up, Game_over};

}
