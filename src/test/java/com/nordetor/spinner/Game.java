/*
 * Base for the scenario tests. launch runs GameActivity through its start-up lifecycle, and the
 * helpers read the SceneManager singleton, send keys and scale world points onto the render
 * surface.
 */
package com.nordetor.spinner;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.nordetor.spinner.base.BaseScene;
import com.nordetor.spinner.manager.SceneManager;

import java.time.Duration;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays the game as a player does: touches on the render surface in world coordinates (450 x 800),
 * keys through onKeyDown, and the main looper's clock. The singletons outlive a test, so each test
 * class plays one scenario.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Game {
	protected ActivityController<GameActivity> controller;

	/** Launches the game and waits the second that the splash shows. */
	protected GameActivity launch() {
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		// 1100 ms clears the one-second splash with a margin.
		idle(1100);
		return controller.get();
	}

	protected static void idle(long pMillis) {
		// Runs the main-looper tasks that fall due within the given time, advancing Robolectric's
		// clock.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pMillis));
	}

	protected static BaseScene scene() {
		return SceneManager.getInstance().getCurrentScene();
	}

	protected static SceneManager.SceneType type() {
		return SceneManager.getInstance().getCurrentSceneType();
	}

	protected void key(int pKeyCode) {
		// Calls onKeyDown directly rather than dispatching the key through a window.
		controller.get().onKeyDown(pKeyCode, new KeyEvent(KeyEvent.ACTION_DOWN, pKeyCode));
	}

	protected static void touch(int pAction, float pX, float pY) {
		// The render surface is the first child of the view that holds the banner.
		final View surface = ((ViewGroup) GameActivity.adView.getParent()).getChildAt(0);
		// Scales world points to pixels: x 225 on a 900-pixel-wide surface becomes 450.
		surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, pAction, pX * surface.getWidth() / 450, pY * surface.getHeight() / 800, 0));
	}

	protected static void tap(float pX, float pY) {
		touch(MotionEvent.ACTION_DOWN, pX, pY);
		touch(MotionEvent.ACTION_UP, pX, pY);
	}

	/** Swipes rightwards above the spinner's centre, which turns it clockwise. */
	protected static void swipe(float pLength) {
		// Centred on x 225, so a length of 300 runs from 75 to 375.
		touch(MotionEvent.ACTION_DOWN, 225 - pLength / 2, 300);
		touch(MotionEvent.ACTION_UP, 225 + pLength / 2, 300);
	}
}
