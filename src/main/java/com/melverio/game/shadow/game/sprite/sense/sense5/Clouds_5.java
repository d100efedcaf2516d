/*
 * Builds the fifth scene's cloud layer. It creates five Cloud objects, each using one of three
 * cloud bitmaps picked at random, and passes the list to the Clouds base through init().
 */
package com.melverio.game.shadow.game.sprite.sense.sense5;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.shadow.game.GLTextures;
import com.melverio.game.shadow.game.Game;
import com.melverio.game.shadow.game.sprite.sense.Cloud;
import com.melverio.game.shadow.game.sprite.sense.Clouds;

import java.util.ArrayList;
import java.util.Random;

public class Clouds_5 extends Clouds{

	private ArrayList<Cloud> _cloud_list = new ArrayList<Cloud>();
	/**
	 * Three cloud images shared by all Cloud objects.
	 */
	private Bitmap[] _clouds = new Bitmap[3];
	private Random _random = new Random();
	private int _cloud_num = 5;
	
	public Clouds_5(Game game, GLTextures textures){
		_clouds[0] = new Bitmap(textures, GLTextures.SENSE_5_CLOUD_1, ScaleType.KeepRatio);
		_clouds[1] = new Bitmap(textures, GLTextures.SENSE_5_CLOUD_2, ScaleType.KeepRatio);
		_clouds[2] = new Bitmap(textures, GLTextures.SENSE_5_CLOUD_3, ScaleType.KeepRatio);
		
		for(int i = 0; i < _cloud_num; i++){
			// nextInt(3) picks index 0..2 for each cloud independently, so duplicates are
			// expected.
			_cloud_list.add(new Cloud(game, _clouds[_random.nextInt(_clouds.length)]));
		}
		
		// init() receives the list only after all five clouds have been added.
		init(_cloud_list);
	}
	
}
