// Stand-in for AndEngine's EngineOptions: keeps the camera; with no drawing, audio device or wake lock here, the other options change nothing.
package org.andengine.engine.options;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {
	private final BoundCamera mCamera;

	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation, FillResolutionPolicy pResolutionPolicy, BoundCamera pCamera) {
		mCamera = pCamera;
	}

	public BoundCamera getCamera() { return mCamera; }
	/**
	 * Each call makes a fresh object, so any settings made on it are lost; AndEngine returns the
	 * options it keeps.
	 */
	public AudioOptions getAudioOptions() { return new AudioOptions(); }
	public RenderOptions getRenderOptions() { return new RenderOptions(); }
	public TouchOptions getTouchOptions() { return new TouchOptions(); }
	public EngineOptions setWakeLockOptions(WakeLockOptions pWakeLockOptions) { return this; }

	public static class AudioOptions {
		public AudioOptions setNeedsMusic(boolean pNeedsMusic) { return this; }
		public AudioOptions setNeedsSound(boolean pNeedsSound) { return this; }
	}

	public static class RenderOptions {
		public RenderOptions setDithering(boolean pDithering) { return this; }
	}

	public static class TouchOptions {
		public TouchOptions setNeedsMultiTouch(boolean pNeedsMultiTouch) { return this; }
	}
}
