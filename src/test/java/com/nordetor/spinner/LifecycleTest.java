/*
 * Drives pause, resume, the home key, a direct onDestroyScene call and back on a spinner screen
 * that is still turning.
 */
package com.nordetor.spinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.nordetor.spinner.extras.UserData;
import com.nordetor.spinner.manager.ResourcesManager;
import com.nordetor.spinner.manager.SceneManager.SceneType;

import org.andengine.audio.music.Music;
import org.junit.Test;

public class LifecycleTest extends Game {
	@Test
	public void pauseResumeHomeAndBackOnATurningSpinner() {
		launch();
		tap(225, 400);
		final Music music = ResourcesManager.getInstance().backgroundMusic;
		// 400 px gives 1200 degrees a second, about 6.7 s of spin, so the spinner still turns
		// after 2 s.
		swipe(400);
		idle(2000);
		controller.pause();
		assertFalse(music.isPlaying());
		controller.resume();
		assertTrue(music.isPlaying());
		key(KeyEvent.KEYCODE_HOME);
		assertFalse(music.isPlaying());

		// What onDestroy does first: the running spin's turns become the best.
		assertEquals(0, UserData.getInstance().getBest());
		scene().onDestroyScene();
		assertTrue(UserData.getInstance().getBest() > 0);

		// With no prompt open, back leaves for the title.
		key(KeyEvent.KEYCODE_BACK);
		assertEquals(SceneType.SCENE_SPLASH_LOGO, type());
	}
}
