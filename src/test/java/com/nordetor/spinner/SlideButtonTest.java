/*
 * Checks that the slide button opens screen 2, that its back button returns to the title, and that
 * only back on the title finishes the activity.
 */
package com.nordetor.spinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.nordetor.spinner.manager.SceneManager.SceneType;

import org.junit.Test;

public class SlideButtonTest extends Game {
	@Test
	public void slideButtonOpensScreenTwoWhoseBackReturnsToTheTitleWhereBackLeaves() {
		final GameActivity activity = launch();
		tap(225, 680);
		assertEquals(SceneType.SCENE_MENU2, type());
		tap(70, 730);
		assertEquals(SceneType.SCENE_SPLASH_LOGO, type());
		// Leaving screen 2 must not finish the app.
		assertFalse(activity.isFinishing());
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(activity.isFinishing());
	}
}
