/*
 * Follows a fresh launch: the splash comes first with the banner hidden and a toast about missing
 * multitouch, back finishes the activity, and the title appears after one second with the splash
 * image released.
 */
package com.nordetor.spinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import com.nordetor.spinner.manager.ResourcesManager;
import com.nordetor.spinner.manager.SceneManager.SceneType;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LaunchTest extends Game {
	@Test
	public void splashWithHiddenBannerThenTitleAfterOneSecond() {
		// Built without launch() so the splash can be checked before any idling.
		final GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		assertEquals(SceneType.SCENE_SPLASH, type());
		assertEquals(View.INVISIBLE, GameActivity.adView.getVisibility());
		// Robolectric reports no multitouch.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Sorry your device does NOT support MultiTouch!"));
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertTrue(activity.isFinishing());
		// 900 ms plus 200 ms bracket the one-second switch.
		idle(900);
		assertEquals(SceneType.SCENE_SPLASH, type());
		idle(200);
		assertEquals(SceneType.SCENE_SPLASH_LOGO, type());
		assertNull(ResourcesManager.getInstance().splashRegion);
	}
}
