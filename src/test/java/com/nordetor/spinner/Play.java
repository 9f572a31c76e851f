/*
 * Prints the scene type at launch and 1100 ms later, with no assertions; LaunchTest expects these
 * to be the splash and then the title.
 */
package com.nordetor.spinner;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start: Robolectric hosts GameActivity as Android would. Run it with mvn -q test -Dtest=Play.
 */
public class Play extends Game {
	@Test
	public void play() {
		Robolectric.buildActivity(GameActivity.class).setup();
		System.out.println("Scene at launch: " + type());
		idle(1100);
		System.out.println("Scene one second later: " + type());
	}
}
