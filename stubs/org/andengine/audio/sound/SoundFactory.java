// Stand-in for AndEngine's SoundFactory: opens the asset, so a missing one throws.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public class SoundFactory {
	/**
	 * pSoundManager is ignored and the asset is only opened, while AndEngine loads it into the
	 * manager's SoundPool and registers the Sound.
	 */
	public static Sound createSoundFromAsset(SoundManager pSoundManager, Context pContext, String pAssetPath) throws IOException {
		pContext.getAssets().openFd(pAssetPath).close();
		return new Sound();
	}
}
