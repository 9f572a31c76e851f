/*
 * Walks through the rate prompt: while closed it ignores taps, after a spin NO and back close it
 * without leaving the screen, and YES records the like, opens the store page and stops the prompt
 * from returning.
 */
package com.nordetor.spinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.nordetor.spinner.extras.UserData;
import com.nordetor.spinner.manager.SceneManager.SceneType;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class RatePromptTest extends Game {
	private static void spin() {
		// 200 px gives 600 degrees a second, which stops after about 3.3 s, well within the 10 s
		// idled.
		swipe(200);
		idle(10000);
	}

	@Test
	public void promptAfterASpinWhereNoAndBackCloseAndYesOpensTheStore() {
		final ShadowActivity activity = shadowOf(launch());
		tap(225, 400);
		// Closed, its buttons take no touch.
		tap(140, 470);
		assertNull(activity.getNextStartedActivity());

		spin();
		// (310, 470) falls on NO, which starts at x 240; (140, 470) falls on YES, which starts at
		// x 70.
		tap(310, 470);
		tap(140, 470);
		assertNull(activity.getNextStartedActivity());
		assertFalse(UserData.getInstance().isLiked());

		spin();
		key(KeyEvent.KEYCODE_BACK);
		assertEquals(SceneType.SCENE_MENU, type());
		tap(140, 470);
		assertNull(activity.getNextStartedActivity());

		spin();
		tap(140, 470);
		assertTrue(UserData.getInstance().isLiked());
		final Intent store = activity.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.nordetor.spinner", store.getDataString());
		tap(140, 470);
		assertNull(activity.getNextStartedActivity());
	}
}
