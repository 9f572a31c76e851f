// Stand-in for AndEngine's ITiledTextureRegion: an image cut into equal tiles.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public interface ITiledTextureRegion {
	ITexture getTexture();
	int getTileCount();
	float getWidth();
	float getHeight();
}
