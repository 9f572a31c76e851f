/*
 * Checks that tapping the title's centre opens spinner screen 1, that the title's circle texture
 * is unloaded on the way, and that the banner shows while reklam is unset.
 */
package com.nordetor.spinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.nordetor.spinner.manager.ResourcesManager;
import com.nordetor.spinner.manager.SceneManager.SceneType;

import org.junit.Test;

public class CircleButtonTest extends Game {
	@Test
	public void circleButtonOpensSpinnerScreenOneWithTheBanner() {
		launch();
		assertTrue(ResourcesManager.getInstance().sCircle.getTexture().isLoadedToHardware());
		tap(225, 400);
		assertEquals(SceneType.SCENE_MENU, type());
		assertFalse(ResourcesManager.getInstance().sCircle.getTexture().isLoadedToHardware());
		assertEquals(View.VISIBLE, GameActivity.adView.getVisibility());
	}
}
