// Stand-in for AndEngine's Music: keeps whether it plays; there is no audio device here.
package org.andengine.audio.music;

public class Music {
	private boolean mPlaying;
	private boolean mLooping;

	public boolean isPlaying() { return mPlaying; }
	/**
	 * Only a flag here, while AndEngine's Music drives a MediaPlayer; the looping value set below
	 * is never read.
	 */
	public void play() { mPlaying = true; }
	public void pause() { mPlaying = false; }
	public void resume() { mPlaying = true; }
	public void setLooping(boolean pLooping) { mLooping = pLooping; }
}
