// Stand-in for AndEngine's SmoothCamera: a BoundCamera; the velocities only smooth drawing, which is not done here.
package org.andengine.engine.camera;

public class SmoothCamera extends BoundCamera {
	public SmoothCamera(float pX, float pY, float pWidth, float pHeight, float pMaxVelocityX, float pMaxVelocityY, float pMaxZoomFactorChange) {
		super(pX, pY, pWidth, pHeight);
	}
}
