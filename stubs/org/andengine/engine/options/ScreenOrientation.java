// Stand-in for AndEngine's ScreenOrientation; the manifest holds the game in portrait.
package org.andengine.engine.options;

public enum ScreenOrientation {
	PORTRAIT_SENSOR
}
