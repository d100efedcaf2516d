/*
 * Renders the game on a GL surface that acts as its own renderer: bindGame wires in the game and
 * the texture holder, picks an EGL config and starts continuous rendering. Each frame clears the
 * buffers, advances texture loading, applies any pending scene reload, and draws the game only
 * after every texture is loaded and the game says it can start. Other threads request reloads
 * through loadTextures and loadTexturesBySenseID, which store values plus an atomic flag that the
 * next frame consumes. Surface creation sets fixed GL state, material and one light, then resets
 * texture ids and tells the game the surface exists.
 */
package com.melverio.game.opengl;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import com.melverio.game.shadow.game.util.GameSense;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GL2DView extends GLSurfaceView implements GLSurfaceView.Renderer {
	/**
	 * Starts true and is only ever cleared, in onDrawFrame, so once loading has finished the view
	 * never goes back to the loading state.
	 */
	private boolean _inLoadingProcess = true;
	
	private AbstractGame _game;
	private AbstractGLTextures _textures;
	
	private GameSense _sense;
	private boolean _fromHome;
	
	/**
	 * Pending scene reload; getAndSet(false) in onDrawFrame consumes it, so each request loads
	 * once, and several requests before one frame collapse into one load of the last written
	 * scene.
	 */
	private volatile AtomicBoolean _isSceneChanged = new AtomicBoolean(false);
	
	private int _sense_id;
	
	private volatile AtomicBoolean _sense_id_changed = new AtomicBoolean(false);
	
	public GL2DView(Context context) {
		super(context);
	}

	public GL2DView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * setRenderer may be called only once per GLSurfaceView, so this binds one game for the view's
	 * life; the renderer callbacks read _game and _textures without null checks.
	 */
	public void bindGame(AbstractGame game, AbstractGLTextures textures) {
		_game = game;
		_textures = textures;
		GLConfigChooser chooser = new GLConfigChooser();
		// Configs are tried in order and the first one EGL can match wins: 565 colour with depth
		// 4, one sample buffer and 2 samples, then the same without multisampling, then a 444
		// fallback.
		chooser.addConfig(5, 6, 5, 0, 4, 0, 1, 2);
		chooser.addConfig(5, 6, 5, 0, 4, 0);
		chooser.addConfig(4, 4, 4, 0, 1, 0);
		setEGLConfigChooser(chooser);
		setRenderer(this);
		setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);	
	}
	
	@Override
	public void onDrawFrame(GL10 gl) {
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);

		// The loading check below comes after this call, so a frame that finishes the last texture
		// can already draw the game.
		_textures.loadInBackground(gl, 8);
		
		if (_textures.isLoadedEverything()&&_game.couldStartGame()) {
			_inLoadingProcess = false;
		}
		
		// Scene loads run here, on the renderer thread, because they need the gl object that only
		// this callback receives.
		if(_isSceneChanged.getAndSet(false)) {
			_textures.loadTexturesBySense(gl, _sense, _fromHome);
		}
		
		if(_sense_id_changed.getAndSet(false)) {
			_textures.loadTexturesBySenseID(gl, _sense_id);
		}
		
		_textures.loadAlways(gl);
		
		// couldStartGame is checked again because the loading flag stays cleared; if the game
		// later reports it cannot start, frames are only cleared and nothing is drawn.
		if (!_inLoadingProcess&&_game.couldStartGame()) {
			// Lighting is enabled on every drawn frame, so if game drawing turns it off it is back
			// on by the next frame.
			gl.glEnable(GL10.GL_LIGHTING);
			_game.drawFrame(gl);
		}
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		gl.glViewport(0, 0, width, height);

		// Clear color, depth and stencil buffers
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT | GL10.GL_STENCIL_BUFFER_BIT);
		
		// The game receives the new size after the viewport has been set to cover the whole
		// surface.
		_game.onChanged(width, height);
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		
		gl.glMatrixMode(GL10.GL_TEXTURE);
		gl.glLoadIdentity();
		
		// Depth buffer setup.
		gl.glClearDepthf(1.0f);

		// Enables depth testing.
		gl.glEnable(GL10.GL_DEPTH_TEST);

		gl.glEnable(GL10.GL_BLEND);
		// Source colour is added unscaled while the destination is scaled by one minus source
		// alpha, the blend used for premultiplied-alpha images.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		// With depth cleared to 1.0, a fragment passes only if it is strictly nearer than what is
		// already drawn at that pixel.
		gl.glDepthFunc(GL10.GL_LESS);

		gl.glShadeModel(GL10.GL_SMOOTH);
		gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
		
		
		gl.glEnable(GL10.GL_POINT_SMOOTH);
		gl.glEnable(GL10.GL_POLYGON_SMOOTH_HINT);
		gl.glHint(GL10.GL_POLYGON_SMOOTH_HINT, GL10.GL_NICEST);
		gl.glEnable(GL10.GL_LINE_SMOOTH_HINT);
		gl.glHint(GL10.GL_LINE_SMOOTH_HINT, GL10.GL_NICEST);	
		gl.glEnable(GL10.GL_NORMALIZE );
		gl.glEnable(GL10.GL_RESCALE_NORMAL );
		gl.glEnable(GL10.GL_TEXTURE_2D );
		
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		
		
		float[] matAmbient = {0.2f, 0.2f, 0.2f, 1f};
        float[] matDiffuse = {0.8f, 0.8f, 0.8f, 1f};
        float[] matSpecular = {1.0f, 1.0f, 1.0f, 1f};
        float[] shininess = {120.0f};
        float[] matEmssion = {0.4f, 0.4f , 0.4f, 1.0f};
        //与上面对应，是每个面
        gl.glMaterialfv(GL10.GL_FRONT_AND_BACK, GL10.GL_AMBIENT, matAmbient, 0);
        gl.glMaterialfv(GL10.GL_FRONT_AND_BACK, GL10.GL_DIFFUSE, matDiffuse, 0);
        gl.glMaterialfv(GL10.GL_FRONT_AND_BACK, GL10.GL_SPECULAR, matSpecular, 0);
        gl.glMaterialfv(GL10.GL_FRONT_AND_BACK, GL10.GL_SHININESS, shininess, 0);
        gl.glMaterialfv(GL10.GL_FRONT_AND_BACK, GL10.GL_EMISSION, matEmssion, 0);
		
        //Light
        float[] lightPos = {0.0f, 0.0f, 200, 1.0f};
        float[] lightColor = {1.0f, 1.0f, 1.0f,1.0f};
        float[] lightSpecular = {1.0f, 1.0f, 1.0f,1.0f};//反射光
        float[] lightDirection = {0.0f, 0.0f, -1.0f};//spot灯的方向

        gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_DIFFUSE, lightColor, 0);
        gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_SPECULAR, lightSpecular, 0);
        // The fourth position component is 1, which makes LIGHT0 a positional light at z = 200
        // rather than a directional one.
        gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_POSITION, lightPos, 0);//position,point light
        gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_SPOT_DIRECTION, lightDirection, 0);
       
        // Global ambient is full white, so every lit surface gets 1.0 times the material ambient
        // of 0.2, on top of its diffuse and emission terms.
        gl.glLightModelfv(GL10.GL_LIGHT_MODEL_AMBIENT, new float[]{1.0f, 1.0f, 1.0f, 1.0f} , 0);
        gl.glEnable(GL10.GL_LIGHT0);
		
        // Runs on every surface creation, after all fixed state above is set, and before the
        // game's creation hook.
        _textures.resetTextureIDs(getResources(), gl);
        
        _game.OnCreated();
	}

	/**
	 * The scene and fromHome values are read by the next frame; they are written before the flag
	 * is set, so a frame that sees the flag loads the new scene.
	 */
	public void loadTextures(boolean changed, GameSense sense, boolean fromHome) {
		_sense = sense;
		_fromHome = fromHome;
		// Passing changed=false clears a request that no frame has consumed yet, while _sense and
		// _fromHome are still replaced.
		_isSceneChanged.set(changed);
	}


	/**
	 * The id is written before the flag is set, so a frame that sees the flag loads this id.
	 */
	public void loadTexturesBySenseID(int id) {
		_sense_id = id;
		_sense_id_changed.set(true);
		
	}
}
