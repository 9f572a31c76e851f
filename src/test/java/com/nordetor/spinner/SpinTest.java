/*
 * Plays two rounds on screen 1. It checks sounds, music and play count across a spin, and that a
 * shorter second spin leaves the best unchanged.
 */
package com.nordetor.spinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nordetor.spinner.extras.UserData;
import com.nordetor.spinner.manager.ResourcesManager;

import org.andengine.entity.text.Text;
import org.junit.Test;

public class SpinTest extends Game {
	@Test
	public void swipeSpinsUntilItStopsAndOnlyABetterSpinRaisesTheBest() {
		launch();
		tap(225, 400);
		final Text turns = (Text) scene().getChildByIndex(2);
		// 900 degrees a second stops after 5 s and about 2250 degrees, which is 6 turns.
		swipe(300);
		idle(1000);
		assertTrue(ResourcesManager.getInstance().backgroundMusic.isPlaying());
		assertEquals(1, ResourcesManager.getInstance().slideSound.getPlayCount());
		assertEquals(0, UserData.getInstance().getCountPlayed());
		idle(10000);
		assertFalse(ResourcesManager.getInstance().backgroundMusic.isPlaying());
		assertEquals(1, ResourcesManager.getInstance().finishSound.getPlayCount());
		assertEquals(1, UserData.getInstance().getCountPlayed());
		final int best = UserData.getInstance().getBest();
		assertTrue(best > 1);
		assertEquals(String.valueOf(best), turns.getText().toString());

		// 450 degrees a second covers about 562 degrees, which is 1 turn and below the first best.
		swipe(150);
		idle(10000);
		assertEquals(2, UserData.getInstance().getCountPlayed());
		assertEquals(best, UserData.getInstance().getBest());
		// The counter shows this round's turns, not the best.
		assertTrue(Integer.parseInt(turns.getText().toString()) < best);
	}
}
