package com.nordetor.spinner;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.nordetor.spinner.manager.SceneManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric hosts GameActivity as Android would. Run it with mvn -q test -Dtest=Play.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	@Test
	public void play() {
		Robolectric.buildActivity(GameActivity.class).setup();
		System.out.println("Scene at launch: " + SceneManager.getInstance().getCurrentSceneType());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		System.out.println("Scene one second later: " + SceneManager.getInstance().getCurrentSceneType());
	}
}
