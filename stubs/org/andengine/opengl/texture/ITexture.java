// Stand-in for AndEngine's ITexture: loaded to the hardware or not.
package org.andengine.opengl.texture;

public interface ITexture {
	void load();
	void unload();
	boolean isLoadedToHardware();
}
