// Stand-in for AndEngine's LimitedFPSEngine: an Engine that ticks the given number of times a second.
package org.andengine.engine;

import org.andengine.engine.options.EngineOptions;

public class LimitedFPSEngine extends Engine {
	public LimitedFPSEngine(EngineOptions pEngineOptions, int pFramesPerSecond) {
		super(pEngineOptions);
		mUpdateMillis = 1000 / pFramesPerSecond;
	}
}
