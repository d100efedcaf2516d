/*
 * Loads the single current model from the app's assets. The public loadModels picks an entry from
 * ModelLoadUtil, either by ID or at random, and frees the previous model's texture. It then parses
 * the asset through the private loader, which sets MODEL_ORDER from the header and calls
 * loadModel. Finally it attaches a texture id and the shared white colour buffer, then loads the
 * texture.
 */
package com.melverio.game.shadow.model;

import android.content.res.AssetManager;
import android.content.res.Resources;

import com.melverio.game.opengl.ByteUtil;
import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.GameActivity;
import com.melverio.game.shadow.game.util.ModelLoadUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.Random;

public class GLModels extends AbstractGLModels{
	/**
	 * Hides AbstractGLModels.instance; the implicit super constructor also sets that field, so
	 * both end up pointing at the newest GLModels.
	 */
	public static GLModels instance=null;

	public static final int MODEL_TEST = 1;
	public static final float maxDistance = 100.0f;
	private GLTextures _textures;
	private Model _model;
	private Model _temp;
	private Random _random;
	private ByteBuffer _colors;

	/**
	 * A 128 KB scratch array reused for every section of every load.
	 */
	private byte[] _buffer= new byte[128*1024];


    public GLModels(GLTextures textures) {
    	instance=this;
        _textures = textures;
        _random = new Random();
        byte[] whiteBytes = this.createColorBytes(android.graphics.Color.WHITE);
        // Holds 3000 RGBA entries of 16 bytes each (four floats), which drawAsColor in Model reads
        // per vertex.
        int clength = 3000;
        _colors = ByteUtil.byteBuffer(clength * 16);
        for (int i = 0; i < clength; i++) {
            _colors.put(whiteBytes);
        }
        _colors.position(0);
    }



	/**
	 * Takes channels from the low byte up and writes them as 0..1 floats at offsets 0, 4, 8 and 12
	 * in RGBA order; Color.WHITE has 255 in each channel, giving four values of 1.0.
	 */
	private byte[] createColorBytes(int argb) {

		float blue = argb & 0xFF;
		argb = argb >> 8;
		float green = argb & 0xFF;
		argb = argb >> 8;
		float red = argb & 0xFF;
		argb = argb >> 8;
		float alpha = argb & 0xFF;

		byte[] buf = new byte[16];

		ByteUtil.toBytes(red / 0xFF, buf, 0);
		ByteUtil.toBytes(green / 0xFF, buf, 4);
		ByteUtil.toBytes(blue / 0xFF, buf, 8);
		ByteUtil.toBytes(alpha / 0xFF, buf, 12);

		return buf;
	}

	public static ShortBuffer toShortBuffer(byte[] buffer, int blength) {
		ByteBuffer bytebuf = ByteBuffer.allocateDirect(blength);
        bytebuf.order(NATIVEORDER);
        if(MODEL_ORDER!=NATIVEORDER){
    		byte t_;
            for(int i=0; i<blength; i+=2){
            	t_=buffer[i];
            	buffer[i]=buffer[i+1];
            	buffer[i+1]=t_;
            }
        }
		bytebuf.put(buffer, 0, blength);
		bytebuf.position(0);
		return bytebuf.asShortBuffer();
	}

	public static FloatBuffer toFloatBuffer(byte[] buffer, int blength) {
		ByteBuffer bytebuf = ByteBuffer.allocateDirect(blength);
        bytebuf.order(NATIVEORDER);
        if(MODEL_ORDER!=NATIVEORDER){
        	byte t_;
            for(int i=0; i<blength; i+=4){
            	t_=buffer[i];
            	buffer[i]=buffer[i+3];
            	buffer[i+3]=t_;
            	t_=buffer[i+1];
            	buffer[i+1]=buffer[i+2];
            	buffer[i+2]=t_;
            }
        }
		bytebuf.put(buffer, 0, blength);
		bytebuf.position(0);
		return bytebuf.asFloatBuffer();
	}


	private Model loadModels(Resources res, String rawname, byte[] buffer) {
        try {
        	InputStream in = res.getAssets().open(rawname, AssetManager.ACCESS_BUFFER);// 打开文件

        	// first header byte selects the byte order of the model data
        	int b = in.read();
        	// Any value other than 0x01, including -1 at end of stream, means little-endian; the
        	// result is static and affects every later conversion.
        	if(b == 0x01){
        		MODEL_ORDER = ByteOrder.BIG_ENDIAN;
        	} else {
        		MODEL_ORDER = ByteOrder.LITTLE_ENDIAN;
        	}
        	// The second header byte is skipped and its value is not used.
        	b = in.read();

        	_temp = new Model(_textures);

            loadModel(_temp, in, buffer);

            in.close();
            return _temp;
        } catch (IOException e) {
            e.printStackTrace();
            // On IOException the stack trace is printed and null is returned instead of a model.
            return null;
        }
    }


    @Override
	public void loadModels(GameActivity gameActivity, Resources res,float ID, int game_mode) {
		if (_model != null) {
			_textures.deleteModelTexture(_model.textureId);
		}
        ModelLoadUtil modelType;
        if(game_mode == 12){
            modelType = ModelLoadUtil.getModel((int) ID);
        }else{
            // random_num lies in 0 to getLength()-1 and is passed, together with the same Random
            // and game_mode, to getRandomModel.
            int random_num = _random.nextInt(ModelLoadUtil.getLength());
            modelType = ModelLoadUtil.getRandomModel(gameActivity, random_num, _random, game_mode);
        }
        _model = this.loadModels(res, modelType.getModelName(), _buffer);
		_model.textureId = modelType.getTextureId();
		// Every loaded model gets this same colour buffer rather than a copy of its own.
		_model._colors = _colors;
		_textures.loadModelTexture(_model.textureId);
	}

    public Model getModel() {
        return _model;
    }

    public void clearModel(){
        _model=null;
    }
}
