/*
 * Checks two start-up settings: when multitouch is reported the launch shows no toast, and a
 * stored true reklam keeps the banner invisible on spinner screen 1.
 */
package com.nordetor.spinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import com.nordetor.spinner.manager.SceneManager.SceneType;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LaunchOptionsTest extends Game {
	@Test
	public void multiTouchShowsNoToastAndReklamKeepsTheBannerHidden() {
		final Context context = RuntimeEnvironment.getApplication();
		// Makes the package manager report multitouch.
		shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH, true);
		// commit writes synchronously, so the value is stored before launch reads it.
		context.getSharedPreferences("GAME_USERDATA", Context.MODE_PRIVATE).edit().putBoolean("reklam", true).commit();
		launch();
		assertNull(ShadowToast.getLatestToast());
		tap(225, 400);
		assertEquals(SceneType.SCENE_MENU, type());
		assertEquals(View.INVISIBLE, GameActivity.adView.getVisibility());
	}
}
