// Stand-in for AndEngine's SoundManager; there is no audio device here.
package org.andengine.audio.sound;

public class SoundManager {
}
