/*
 * Checks retry during a spin and both ways back: retry gives a new screen with the counter at 0
 * and the music paused, then the back button and the back key each return to the title.
 */
package com.nordetor.spinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import android.view.KeyEvent;

import com.nordetor.spinner.base.BaseScene;
import com.nordetor.spinner.manager.ResourcesManager;
import com.nordetor.spinner.manager.SceneManager.SceneType;

import org.andengine.entity.text.Text;
import org.junit.Test;

public class RetryBackTest extends Game {
	@Test
	public void retryRebuildsTheScreenAndBackButtonAndKeyReturnToTheTitle() {
		launch();
		tap(225, 400);
		swipe(300);
		// 900 degrees a second lasts about 5 s, so the spin is still running after 3 s.
		idle(3000);
		final BaseScene spinning = scene();
		tap(177, 730);
		assertNotSame(spinning, scene());
		assertEquals(SceneType.SCENE_MENU, type());
		assertEquals("0", ((Text) scene().getChildByIndex(2)).getText());
		assertFalse(ResourcesManager.getInstance().backgroundMusic.isPlaying());
		tap(70, 730);
		assertEquals(SceneType.SCENE_SPLASH_LOGO, type());
		tap(225, 400);
		assertEquals(SceneType.SCENE_MENU, type());
		key(KeyEvent.KEYCODE_BACK);
		assertEquals(SceneType.SCENE_SPLASH_LOGO, type());
	}
}
