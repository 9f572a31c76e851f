// Stand-in for AndEngine's Sound: counts its plays; there is no audio device here.
package org.andengine.audio.sound;

public class Sound {
	private int mPlayCount;

	public int getPlayCount() { return mPlayCount; }
	/**
	 * Only counts here, while AndEngine's Sound plays through a SoundPool; getPlayCount is not
	 * part of AndEngine.
	 */
	public void play() { mPlayCount++; }
}
