/*
 * Base class for a game loop with its own clock. updateFrame adds wall-clock time to a millisecond
 * total except while paused, then calls the subclass's updateFrameImpl. pause, resume, updateFrame
 * and isPaused are synchronized on the instance, so they can be called from different threads.
 * Subclasses draw through drawFrame and drawLoading, and the start flags decide whether play may
 * begin.
 */
package com.melverio.game.opengl;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;

import javax.microedition.khronos.opengles.GL10;

public abstract class AbstractGame {
    
    private boolean _isGameStarted;
    private boolean _isGamePaused;
    private long _prevMark;
    private long _totalGameTime;
    private long _lastGameTime;

    /***
     * Whether the game may start without the user starting it.
     */
    private boolean _isAutoStartGame;
    private boolean _startGameByUser;
    
    protected Resources _res;
    protected Handler _handler;
    

    public AbstractGame(Context context, AbstractGLTextures textures, Handler handler) {
        _isGameStarted = false;
        _res = context.getResources();
        _handler = handler;
    }

    /**
     * The first call starts the clock at zero, so that frame's delta is only the time since the
     * mark just taken.
     */
    public synchronized void updateFrame() {
        if (!_isGameStarted) {
            _prevMark = System.currentTimeMillis();
            _totalGameTime = 0;
            _isGameStarted = true;
        }

        if (!_isGamePaused) {            
            
            // The total is saved before it grows so that getLastSpanTime returns this frame's
            // delta: marks at 1000 and 1016 give a span of 16. While paused neither value moves,
            // so the span keeps its last value.
            _lastGameTime = _totalGameTime;
            
            long now = System.currentTimeMillis();
            long delta = now - _prevMark;
            _totalGameTime += delta;
            _prevMark = now;
        }

        updateFrameImpl();

    }

    public synchronized void pause() {
        _isGamePaused = true;
    }

    /**
     * The mark is reset so that the time spent paused is not added to the total on the next frame.
     */
    public synchronized void resume() {
        _isGamePaused = false;
        _prevMark = System.currentTimeMillis();
    }

    public synchronized boolean isPaused() {
        return _isGamePaused;
    }

    /**
     * Clamps to 0, since a wall clock set backwards can make a delta negative.
     */
    public long getGameTime() {
        return _totalGameTime >= 0 ? _totalGameTime : 0;
    }

    public long getLastSpanTime() {
        long span = _totalGameTime - _lastGameTime;
        return span >= 0 ? span : 0;
    }

    public void setStartGameAuto(boolean autoStart) {
        _isAutoStartGame = autoStart;
    }

    /**
     * True once auto start is set or the user has started; _startGameByUser is never cleared here.
     */
    public boolean couldStartGame() {
        return _isAutoStartGame || _startGameByUser;
    }

    public void startGameByUser() {
        _startGameByUser = true;
    }

    public boolean isAutoStartGame() {
        return _isAutoStartGame;
    }

    protected abstract void updateFrameImpl();

    public abstract void drawFrame(GL10 gl);

    public abstract void drawLoading(GL10 gl);

    public void onChanged(int width, int height) {
        
    }

    public void OnCreated() {
        
    }

}
