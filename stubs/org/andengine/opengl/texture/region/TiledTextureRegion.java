// Stand-in for AndEngine's TiledTextureRegion, here also the atlas source of its asset image.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/**
 * Unlike AndEngine's TiledTextureRegion, this region is also its own atlas source, holding its
 * asset path and whole-image pixel size.
 */
public class TiledTextureRegion implements ITiledTextureRegion, IBitmapTextureAtlasSource {
	private final ITexture mTexture;
	private final String mAssetPath;
	private final int mWidth;
	private final int mHeight;
	private final int mTileColumns;
	private final int mTileRows;

	public TiledTextureRegion(ITexture pTexture, String pAssetPath, int pWidth, int pHeight, int pTileColumns, int pTileRows) {
		mTexture = pTexture;
		mAssetPath = pAssetPath;
		mWidth = pWidth;
		mHeight = pHeight;
		mTileColumns = pTileColumns;
		mTileRows = pTileRows;
	}

	@Override public ITexture getTexture() { return mTexture; }
	@Override public int getTileCount() { return mTileColumns * mTileRows; }
	@Override public float getWidth() { return mWidth / mTileColumns; }
	@Override public float getHeight() { return mHeight / mTileRows; }
	@Override public int getTextureWidth() { return mWidth; }
	@Override public int getTextureHeight() { return mHeight; }
	@Override public String toString() { return mAssetPath; }
}
