/*
 * Checks the new spinner button: it raises the stored index by one and rebuilds screen 1 as a new
 * instance, whose image for index 39 wraps back to the first.
 */
package com.nordetor.spinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.content.Context;

import com.nordetor.spinner.base.BaseScene;
import com.nordetor.spinner.extras.UserData;
import com.nordetor.spinner.manager.ResourcesManager;
import com.nordetor.spinner.manager.SceneManager.SceneType;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class NewSpinnerTest extends Game {
	@Test
	public void newSpinnerRebuildsTheScreenWithTheNextImageWrappingAfterTheLast() {
		// Stores index 38 under the key snipper, which the test expects to show image 39.
		RuntimeEnvironment.getApplication().getSharedPreferences("GAME_USERDATA", Context.MODE_PRIVATE).edit().putInt("snipper", 38).commit();
		launch();
		tap(225, 400);
		assertEquals("gfx/menu/spinners/39-min.png", ResourcesManager.getInstance().gSpinner.toString());
		final BaseScene before = scene();
		// The fourth button, which starts at x 340.
		tap(390, 730);
		assertEquals(39, UserData.getInstance().getSpinner());
		assertNotSame(before, scene());
		assertEquals(SceneType.SCENE_MENU, type());
		assertEquals("gfx/menu/spinners/1-min.png", ResourcesManager.getInstance().gSpinner.toString());
	}
}
