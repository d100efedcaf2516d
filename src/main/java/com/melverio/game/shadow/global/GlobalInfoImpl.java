/*
 * Supplies fixed display settings through GlobalInfo: a designed width of 320 and height of 480,
 * landscape mode, no clipping of extra area, and Constants2 as the constants class. All callers
 * share it through one static instance.
 */
package com.melverio.game.shadow.global;

import com.melverio.game.global.GlobalInfo;

public class GlobalInfoImpl implements GlobalInfo {

    public static final GlobalInfo INSTANCE = new GlobalInfoImpl();

    @Override
    public float getDesignedHeight() {
        return 480;
    }

    @Override
    public float getDesignedWidth() {
        return 320;
    }

    @Override
    public Class getConstantsClass() {
        return Constants2.class;
    }

    @Override
    public boolean isLandscape() {
        return true;
    }

    @Override
    public boolean isClipExtraArea() {
        return false;
    }

}
