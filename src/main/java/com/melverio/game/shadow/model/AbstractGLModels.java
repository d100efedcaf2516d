/*
 * Turns the binary model format into direct NIO buffers for OpenGL. loadModel reads a presence
 * flag and then four length-prefixed sections through read, and passes each section to a helper
 * that copies its bytes into a native-order direct buffer. When the static MODEL_ORDER differs
 * from the platform order, the helper swaps bytes first. MODEL_ORDER is shared static state, so a
 * subclass has to set it before calling loadModel.
 */
package com.melverio.game.shadow.model;

import android.content.res.Resources;

import com.melverio.game.opengl.NumberUtil;
import com.melverio.game.shadow.game.GameActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public abstract class AbstractGLModels {
	/**
	 * Byte order of the model data being decoded; every conversion helper reads it, and a subclass
	 * reassigns it for each file.
	 */
	public static ByteOrder MODEL_ORDER = ByteOrder.LITTLE_ENDIAN;
	public static ByteOrder NATIVEORDER=ByteOrder.nativeOrder();

    public static AbstractGLModels instance=null;
    public AbstractGLModels(){
        instance=this;
    }


	/**
	 * Returns the number of bytes that actually landed in buffer, which is less than length if the
	 * stream ends first.
	 */
	public static int read(InputStream in, int length, byte[] buffer)throws IOException {
		int readed = 0;
		int l;
		int maxread = 100;
		while (readed < length) {
			l = in.read(buffer, readed, length - readed);
			if (l == -1) {
				break;
			}
			readed += l;
			// maxread caps the loop at 100 reads.
			if (--maxread == 0) {
				break;
			}
		}
		return readed;
	}

	public static ShortBuffer toShortBuffer(byte[] buffer, int blength) {
		ByteBuffer bytebuf = ByteBuffer.allocateDirect(blength);
        bytebuf.order(NATIVEORDER);
        // Swaps each byte pair in place in the caller's array, so blength must be even. For
        // example, big-endian 0x01 0x02 (258) becomes 0x02 0x01, which a little-endian host reads
        // back as 258.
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

    /**
     * Applies the same pair swap as toShortBuffer but returns the byte buffer itself, rewound to
     * position 0.
     */
    public static ByteBuffer toByteBufferS(byte[] buffer, int blength) {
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
    	return bytebuf;
	}

    public static ByteBuffer toByteBufferF(byte[] buffer, int blength) {
    	ByteBuffer bytebuf = ByteBuffer.allocateDirect(blength);
        bytebuf.order(NATIVEORDER);
        if(MODEL_ORDER!=NATIVEORDER){
    		byte t_;
            // Reverses each 4-byte group, so b0 b1 b2 b3 becomes b3 b2 b1 b0; blength must be a
            // multiple of 4.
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
    	return bytebuf;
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



	/**
	 * ID selects a model directly only in the mode GLModels treats as fixed; game_mode decides random
	 * choice.
	 */
	public abstract void loadModels(GameActivity gameActivity, Resources res, float ID, int game_mode);
    protected void loadModel(Model model, InputStream in, byte[] buffer)
            throws IOException {
        // Format: an int flag, then indices, vertices, texture coordinates and normals, each given
        // as an int count followed by that many shorts or floats; a zero flag ends the model with
        // no sections read.
        int exist = NumberUtil.readInt(in);
        if(exist==0){
            model.exist=false;
        }else{
            model.exist=true;
            int length = NumberUtil.readInt(in);
            read(in, length * 2, buffer);
            // Each section is copied into its own direct buffer before the next read, because
            // every section is read into the same scratch array.
            model.indicesBuffer = toByteBufferS(buffer, length * 2);
            // indexNumber counts shorts, so 6 indices take 12 bytes.
            model.indexNumber = length;

            length = NumberUtil.readInt(in);
            read(in, length * 4, buffer);
            model.verticesBuffer = toByteBufferF(buffer, length * 4);

            length = NumberUtil.readInt(in);
            read(in, length * 4, buffer);
            model.textureBuffer = toByteBufferF(buffer, length * 4);

            length = NumberUtil.readInt(in);
            read(in, length * 4, buffer);
            model.normalsBuffer = toByteBufferF(buffer, length * 4);
        }


    }
}
