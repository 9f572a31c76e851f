// Stand-in for AndEngine's BoundCamera: the world rectangle the view shows; nothing is drawn.
package org.andengine.engine.camera;

public class BoundCamera {
	private final float mWidth;
	private final float mHeight;

	/**
	 * Drops pX and pY, which AndEngine's camera keeps.
	 */
	public BoundCamera(float pX, float pY, float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
}
