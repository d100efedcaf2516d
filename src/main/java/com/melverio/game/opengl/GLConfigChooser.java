/*
 * Chooses an EGL surface config from an ordered list of wanted attribute sets. addConfig packs
 * each set as eight ints into _configValues. chooseConfig copies the sets one at a time into the
 * EGL attribute list _configSpec until EGL reports at least one match. Among the configs EGL
 * returns for that set, it picks the one whose eight actual attributes lie closest to the
 * requested ones. tryConfig leaves the winning set in _configSpec, so the later eglChooseConfig
 * call and the distance check both use it.
 */
package com.melverio.game.opengl;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public class GLConfigChooser implements GLSurfaceView.EGLConfigChooser {


    // Offsets of each attribute within one stored config
    private static final int OFFSET_R = 0;
    private static final int OFFSET_G = 1;
    private static final int OFFSET_B = 2;
    private static final int OFFSET_A = 3;

    private static final int OFFSET_D = 4;
    private static final int OFFSET_S = 5;

    private static final int OFFSET_SB = 6;
    private static final int OFFSET_SBS = 7;

    /**
     * Number of ints stored per config and number of key/value pairs in _configSpec.
     */
    private static final int CONFIGS = 8;
    /**
     * Reused output buffer for eglGetConfigAttrib, shared by every attribute query.
     */
    private int[] mValue = new int[1];
    
    /**
     * Flat storage, eight ints per config in the OFFSET order; _configCount counts ints, not
     * configs.
     */
    protected int[] _configValues;
    protected int _configCount;

    /**
     * EGL attribute list of eight key/value pairs plus EGL_NONE: keys sit at even indices 0 to 14,
     * updateConfig fills the values at odd indices 1 to 15, and index 16 ends the list.
     */
    protected int[] _configSpec;

    
    public GLConfigChooser(){
    	_configValues = new int[32];
    	_configCount = 0;
    	_configSpec = new int[17];
    	_configSpec[0] = EGL10.EGL_RED_SIZE;
        _configSpec[2] = EGL10.EGL_GREEN_SIZE;
        _configSpec[4] = EGL10.EGL_BLUE_SIZE;
        _configSpec[6] = EGL10.EGL_ALPHA_SIZE;
        _configSpec[8] = EGL10.EGL_DEPTH_SIZE;
        _configSpec[10] = EGL10.EGL_STENCIL_SIZE;
        _configSpec[12] = EGL10.EGL_SAMPLE_BUFFERS;
        _configSpec[14] = EGL10.EGL_SAMPLES;
        _configSpec[16] = EGL10.EGL_NONE;  

    }


    public void addConfig(int red, int green, int blue, int alpha, int depth, int stencil, int sample_buffer, int sample_count) {
    	// _configCount grows by 8 and capacity by 32, so the array is full exactly when the two
    	// are equal: four configs fill 32 ints, and a fifth grows the array to 64.
    	if(_configCount == _configValues.length){
    		int[] newconf = new int[_configValues.length+32];
    		System.arraycopy(_configValues, 0, newconf, 0, _configValues.length);
    		_configValues = newconf;
    	}
    	_configValues[_configCount+OFFSET_R] = red;
    	_configValues[_configCount+OFFSET_G] = green;
    	_configValues[_configCount+OFFSET_B] = blue;
    	_configValues[_configCount+OFFSET_A] = alpha;
    	_configValues[_configCount+OFFSET_D] = depth;
    	_configValues[_configCount+OFFSET_S] = stencil;
    	_configValues[_configCount+OFFSET_SB] = sample_buffer;
    	_configValues[_configCount+OFFSET_SBS] = sample_count;
    	_configCount+=CONFIGS;
    }
    
    /**
     * Requests no sample buffers and no samples.
     */
    public void addConfig(int red, int green, int blue, int alpha, int depth, int stencil) {
    	addConfig(red, green, blue, alpha, depth, stencil, 0, 0);
    }
    
    /**
     * Copies the eight values starting at index into the odd slots of _configSpec, in the same
     * order as the keys set in the constructor.
     */
    private void updateConfig(int[] tryConfig, int index) {
		for(int n=0;n<CONFIGS;n++){
			_configSpec[1+n*2] = tryConfig[index+n];
		}
	}
    
	@Override
	public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
		// tryConfig leaves the first matching set in _configSpec, so the calls below work with
		// that set.
		int count = tryConfig(egl, display);
        // Zero means no stored set matched, which includes the case where no config was ever
        // added.
        if (count <= 0) {
            throw new IllegalArgumentException("No configs match configSpec");
        }

        EGLConfig[] configs = new EGLConfig[count];
        int[] config_sum = new int[1];
        // This time EGL fills configs with up to count matches for the same spec.
        egl.eglChooseConfig(display, _configSpec, configs, count, config_sum);
        EGLConfig config = chooseConfig(egl, display, _configSpec, configs);
        if (config == null) {
            throw new IllegalArgumentException("No config chosen");
        }
        return config;
	}






	private int tryConfig(EGL10 egl, EGLDisplay display) {
		int result = 0;
		int config_sum = 0;
		int[] config_sum_array = new int[1];
		// Sets are tried in the order they were added; eglChooseConfig with a null array only
		// reports how many configs match.
		for(int n = 0; n<_configCount; n+=CONFIGS){
			updateConfig(_configValues, n);
			egl.eglChooseConfig(display, _configSpec, null, 0, config_sum_array);
			config_sum = config_sum_array[0];
			// Stops at the first set with any match, so later sets are never tried, even if they
			// would fit better.
			if(config_sum > 0){
				result = config_sum;
				break;
			}
		}
		
		return result;
	}


	private static void printConfig(int[] config) {
        StringBuffer sb = new StringBuffer(
                "{\n");
        for (int i = 0; i<CONFIGS; i++){
            switch (config[i*2]) {
                case EGL10.EGL_RED_SIZE:
                	sb.append("EGL_RED_SIZE:"+config[i*2+1]);
                    
                    break;
                case EGL10.EGL_GREEN_SIZE:
                    sb.append("EGL_GREEN_SIZE:"+config[i*2+1]);
                    break;
                case EGL10.EGL_BLUE_SIZE:
                    sb.append("EGL_BLUE_SIZE:"+config[i*2+1]);
                    break;
                case EGL10.EGL_ALPHA_SIZE:
                	sb.append("EGL_ALPHA_SIZE:"+config[i*2+1]);
                    break;
                case EGL10.EGL_DEPTH_SIZE:
                	sb.append("EGL_DEPTH_SIZE:"+config[i*2+1]);
                    break;
                case EGL10.EGL_STENCIL_SIZE:
                	sb.append("EGL_STENCIL_SIZE:"+config[i*2+1]);
                    break;
                case EGL10.EGL_SAMPLES:
                	sb.append("EGL_SAMPLES:"+config[i*2+1]);
                    break;
                 case EGL10.EGL_SAMPLE_BUFFERS:
                	sb.append("EGL_SAMPLE_BUFFERS:" + config[i*2+1]);
                    break;
            }
            sb.append('\n');
        }
        
        sb.append('}');
       
    }


    /**
     * Returns defaultValue when EGL cannot report the attribute; the value passes through the
     * shared mValue buffer.
     */
    private int findConfigAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute, int defaultValue) {

        if (egl.eglGetConfigAttrib(display, config, attribute, mValue)) {
            return mValue[0];
        }
        return defaultValue;
    }



    /**
     * Scores each config by the sum of absolute differences between requested and actual values
     * over all eight attributes and keeps the lowest; on a tie the earlier config stays. Example:
     * asking for 5,6,5,0,4,0,1,2 and getting 8,8,8,8,16,8,1,4 scores 3+2+3+8+12+8+0+2 = 38.
     */
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display, int[] matchingSpec, EGLConfig[] configs) {
        EGLConfig closestConfig = null;
        // Starting at 1000 means a config is chosen only if its distance is below 1000; otherwise
        // null is returned and the public chooseConfig throws.
        int closestDistance = 1000;
        int[] eglValues = new int[16];
        // Copies the attribute keys; the loop overwrites the value slots with each config's actual
        // values.
        System.arraycopy(matchingSpec, 0, eglValues, 0, 16);
        int conflen = configs.length;
        for(int eindex = 0; eindex < conflen; eindex++){
        	EGLConfig config = configs[eindex];
            int distance = 0;
            for(int i = 0;i<CONFIGS; i++){
            	// matchingSpec[i * 2] is the key of pair i; 0 is used when the query fails, so
            	// that attribute adds the full requested value to the distance.
            	int v = findConfigAttrib(egl, display, config, matchingSpec[i * 2], 0);
                eglValues[1+i*2] = v;
                distance += Math.abs(matchingSpec[1+i*2]-v);
            }
            printConfig(eglValues);
            if(distance < closestDistance){
            		closestDistance = distance;
            		closestConfig = config;
            }
        }
        return closestConfig;
    }

}
