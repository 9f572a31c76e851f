// Stand-in for AndEngine's Font: loaded or not; no glyph texture is drawn.
package org.andengine.opengl.font;

public class Font {
	private boolean mLoaded;

	public void load() {
		mLoaded = true;
	}

	public void unload() {
		mLoaded = false;
	}
}
