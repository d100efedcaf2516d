package com.melverio.game.sound;

/**
 * One sound of the game: a raw resource, played as a short effect (effect true) or as looping
 * music (effect false), at the given volume.
 */
public class SoundType {

	final int _rawId;
	final boolean _effect;
	/**
	 * Effects clamp volume to 1 when played; music passes it to MediaPlayer unchanged.
	 */
	final float _volume;

	public SoundType(int rawId, boolean effect, float volume) {
		_rawId = rawId;
		_effect = effect;
		_volume = volume;
	}
}
