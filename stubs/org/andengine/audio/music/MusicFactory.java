// Stand-in for AndEngine's MusicFactory: opens the asset, so a missing one throws.
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public class MusicFactory {
	/**
	 * pMusicManager is ignored and the asset is only opened, while AndEngine prepares a
	 * MediaPlayer from it and adds the Music to the manager.
	 */
	public static Music createMusicFromAsset(MusicManager pMusicManager, Context pContext, String pAssetPath) throws IOException {
		pContext.getAssets().openFd(pAssetPath).close();
		return new Music();
	}
}
