// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: reads each asset PNG's size from its header.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import java.io.DataInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		// AndEngine throws here for a path that is not empty and lacks a trailing slash; this stub
		// stores any path.
		sAssetBasePath = pAssetBasePath;
	}

	public static ITiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas, Context pContext, String pAssetPath, int pTileColumns, int pTileRows) {
		String assetPath = sAssetBasePath + pAssetPath;
		// A PNG holds its width and height as big-endian ints at bytes 16 to 23.
		byte[] header = new byte[24];
		try (DataInputStream in = new DataInputStream(pContext.getAssets().open(assetPath))) {
			in.readFully(header);
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading asset: " + assetPath, e);
		}
		ByteBuffer size = ByteBuffer.wrap(header, 16, 8);
		TiledTextureRegion region = new TiledTextureRegion(pBuildableBitmapTextureAtlas, assetPath, size.getInt(), size.getInt(), pTileColumns, pTileRows);
		pBuildableBitmapTextureAtlas.addTextureAtlasSource(region);
		return region;
	}
}
