/*
 * Keeps a fixed table of Texture records, gives each one a GL name, and uploads or deletes groups
 * of them by their belong value as the game moves between screens. registerTextures must set the
 * table first. resetTextureIDs then makes one GL name per entry and stores the GL10 that
 * loadModelTexture, deleteModelTexture and the one-argument loadTexturesBySenseID use later.
 * loadTexturesBySense frees the groups of the screen being left and loads the groups of the new
 * one. For game screens it also reloads the model texture and sense group remembered in _textureId
 * and _sense_id. _isLoading is true only while a load method runs.
 */
package com.melverio.game.opengl;

import android.content.res.Resources;

import com.melverio.game.opengl.scale.BmpScaler;
import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.util.GameSense;
import com.melverio.game.shadow.global.Constants;

import javax.microedition.khronos.opengles.GL10;

public abstract class AbstractGLTextures {

    public final static int GROUP_DEFAULT =0;

    /**
     * getFolder indexes this by texture.folderId, so a folderId outside 0 to 2 throws.
     */
    private final static String[] Folders={"imgs_320_480/","imgs_480_800/","imgs_800_1200/"};

    /**
     * Holds one GL name for each entry of textures, in the same order; it stays null until
     * resetTextureIDs runs.
     */
    protected int[] gltextureIDs = null;

    protected Texture[] textures = null;

    private GL10 _gl;

    /**
     * Hold the last model texture and sense id so that a later switch to a game screen can reload
     * them; both are 0 until set.
     */
    private int _textureId, _sense_id;

    private boolean _isLoadedEverything = false;

    private boolean _isLoading;

    private float _filteredLoadProgress = 0;

    /**
     * Deletes every name in one call, so resetTextureIDs must have run first to fill gltextureIDs.
     */
    public void clearGLTextures(GL10 gl) {
        gl.glDeleteTextures(gltextureIDs.length, gltextureIDs, 0);
    }

    public Texture getGLTexture(int index) {
        return textures[index];
    }

    /**
     * Needs registerTextures to have set the table; each Texture gets the GL name at its own index
     * and a back reference, and is marked not loaded.
     */
    public void resetTextureIDs(Resources _res, GL10 gl) {
        
        _gl = gl;
        
        gltextureIDs = new int[textures.length];
        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glGenTextures(textures.length, gltextureIDs, 0);
        
        for (int i = 0; i < textures.length; i++) {

            Texture texture = textures[i];

            texture.textureId = gltextureIDs[i];
            texture.parent = this;
            texture._isLoaded = false;
        }
    }

    /**
     * Clears the flag so that the next loadInBackground makes its pass again.
     */
    public void setInitLoad() {
        _isLoadedEverything = false;
    }

    public void loadAlways(GL10 gl) {
        Texture texture = textures[GLTextures.QUESTION_SHADOW];
        texture.ensureLoad(gl);
    }

    /**
     * Makes one pass that ensures every cover texture with a file name; limitTime is not read.
     */
    public void loadInBackground(GL10 gl, int limitTime) {
        if (!_isLoadedEverything) {
            _isLoading = true;
            int i = 0;
            for (; i < textures.length; i++) {
                if (textures[i].belong == Constants.BELONG_COVER
                        && textures[i].fileName != null) {
                    Texture texture = textures[i];
                    texture.ensureLoad(gl);
                }
            }
            // The loop leaves i equal to textures.length, so this holds and one pass marks
            // everything loaded until setInitLoad is called.
            if (i >= textures.length - 1) {
                _isLoadedEverything = true;
            }
            _isLoading = false;
        }
    }

  
    public float getLoadProgress() {
        return _filteredLoadProgress;
    }

    public boolean isLoadedEverything() {
        return _isLoadedEverything;
    }

    /**
     * @return the folder where the texture is located.
     */
    public String getFolder(Texture texture) {
        return Folders[texture.folderId];
    }

    /**
     * Bitmap and BitmapSeries look textures up through this table, so it must be registered before
     * they are built; the scaler is set to the designed screen size here.
     */
    protected void registerTextures(Texture[] textures){
        this.textures = textures;    
        
        BmpScaler.INSTANCE.setBitmapOriginal(Constants.DESIGNED_SCREEN_WIDTH, Constants.DESIGNED_SCREEN_HEIGHT, false);
        
        DebugScaleModifier.init(this);
    }
    
    /**
     * Each case deletes the groups being left before it loads the new ones, so the old images are
     * freed first.
     */
    public void loadTexturesBySense(GL10 gl,GameSense gameSense,boolean isBackForward) {
        _isLoading = true;
        switch (gameSense) {
            case Cover:
            {
                for (int i = 0; i < textures.length; i++) {
                    if (textures[i].belong == Constants.BELONG_GAME||textures[i].belong == Constants.BELONG_LOADING
                            ||textures[i].belong == Constants.BELONG_CLASSIC_GAME||textures[i].belong == Constants.BELONG_ACTION_GAME) {
                        // Only the GL image is deleted; textureId keeps its old number, and
                        // _isLoaded is reset so the next ensureLoad uploads it again.
                        gl.glDeleteTextures(1, new int[] { textures[i].textureId }, 0);
                        textures[i]._isLoaded = false;
                    }
                }
                for (int i = 0; i < textures.length; i++) {
                    if (textures[i].belong == Constants.BELONG_COVER) {
                        Texture texture = textures[i];
                        textures[i]._isLoaded = false;
                        texture.ensureLoad(gl);
                        
                    }
                }
                break;
            }
            // The shared game group and the action group are loaded, and the loading and cover
            // groups are freed.
            case ActionGame:
            {
                for (int i = 0; i < textures.length; i++) {
                    if (textures[i].belong == Constants.BELONG_LOADING
                            ||textures[i].belong == Constants.BELONG_COVER) {
                        gl.glDeleteTextures(1, new int[] { textures[i].textureId }, 0);
                        textures[i]._isLoaded = false;
                    }
                }
                for (int i = 0; i < textures.length; i++) {
                    if (textures[i].belong == Constants.BELONG_GAME||textures[i].belong == Constants.BELONG_ACTION_GAME) {
                        Texture texture = textures[i];
                        textures[i]._isLoaded = false;
                        texture.ensureLoad(gl);
                    }
                }
                
                // These reload the model texture and the sense group stored by earlier calls,
                // which are 0 if none were made; loadModelTexture uses the stored _gl, not the gl
                // argument.
                loadModelTexture(_textureId);
                loadTexturesBySenseID(gl, _sense_id);

                break;
            }
            case ClassicGame:
            {
                for (int i = 0; i < textures.length; i++) {
                    if (textures[i].belong == Constants.BELONG_LOADING
                            ||textures[i].belong == Constants.BELONG_COVER) {
                        gl.glDeleteTextures(1, new int[] { textures[i].textureId }, 0);
                        textures[i]._isLoaded = false;
                    }
                }
                for (int i = 0; i < textures.length; i++) {
                    if (textures[i].belong == Constants.BELONG_GAME||textures[i].belong == Constants.BELONG_CLASSIC_GAME) {
                        Texture texture = textures[i];
                        textures[i]._isLoaded = false;
                        texture.ensureLoad(gl);
                    }
                }
                loadModelTexture(_textureId);
                loadTexturesBySenseID(gl, _sense_id);

                break;
            }
        }
        // When isBackForward is set, the entry at ALWAYS_TEXTURE_ID is also reloaded, whatever its
        // group.
        if(isBackForward){
            Texture texture = textures[Constants.ALWAYS_TEXTURE_ID];
            textures[Constants.ALWAYS_TEXTURE_ID]._isLoaded = false;
            texture.ensureLoad(gl);
        }
        _isLoading = false;
    }

    /**
     * Uses _gl, so resetTextureIDs must have run first; the id is remembered for the next
     * game-screen switch.
     */
    public void loadModelTexture(int textureId) {
        Texture texture = textures[textureId];
        textures[textureId]._isLoaded = false;
        texture.ensureLoad(_gl);
        _textureId = textureId;

    }
    
    /**
     * Deletes the GL image of each texture above BELONG_MODEL that is not in the chosen sense
     * group, then loads that group; senseId is remembered for later switches.
     */
    public void loadTexturesBySenseID(GL10 gl, int senseId){
        _isLoading = true;
        _sense_id = senseId;
        
        // sense-specific groups start at 7
        // Sense ids are offset by 7 to give their belong value; sense 0 maps to group 7, sense 2
        // to group 9.
        int senseBelong = senseId + Constants.BELONG_SENSE_1;

        for (int i = 0; i < textures.length; i++) {
            if(textures[i].belong > Constants.BELONG_MODEL && textures[i].belong != senseBelong){
                gl.glDeleteTextures(1, new int[] { textures[i].textureId }, 0);
            }
        }
        for (int i = 0; i < textures.length; i++) {
            if (textures[i].belong == senseBelong) {
                Texture texture = textures[i];
                textures[i]._isLoaded = false;
                texture.ensureLoad(gl);
            }
        }
        _isLoading = false;
    }

    /**
     * Uses the GL10 stored by resetTextureIDs.
     */
    public void loadTexturesBySenseID(int senseId){
        loadTexturesBySenseID(_gl, senseId);
    }

    /**
     * Only the GL image is deleted; the entry keeps its textureId.
     */
    public void deleteModelTexture(int textureId) {
        _gl.glDeleteTextures(1, new int[] { textures[textureId].textureId }, 0);        
    }
    
    public boolean isLoading() {
        return _isLoading;
    }

}
