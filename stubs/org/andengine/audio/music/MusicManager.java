// Stand-in for AndEngine's MusicManager; there is no audio device here.
package org.andengine.audio.music;

/**
 * Empty here, while AndEngine's keeps each Music made with it.
 */
public class MusicManager {
}
