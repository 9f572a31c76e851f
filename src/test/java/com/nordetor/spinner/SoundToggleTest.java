/*
 * Checks that the sound button flips to muted and stores the setting, and that a spin afterwards
 * plays neither the music nor the slide sound.
 */
package com.nordetor.spinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.nordetor.spinner.manager.ResourcesManager;

import org.andengine.entity.sprite.TiledSprite;
import org.junit.Test;

public class SoundToggleTest extends Game {
	@Test
	public void soundButtonMutesAndAMutedSpinPlaysNothing() {
		final GameActivity activity = launch();
		// Index 4 follows the background, circle, circle button and slide button in the title's
		// attach order.
		final TiledSprite soundButton = (TiledSprite) scene().getChildByIndex(4);
		assertEquals(0, soundButton.getCurrentTileIndex());
		tap(380, 70);
		assertEquals(1, soundButton.getCurrentTileIndex());
		// The key comeFromStart holds the muted flag.
		assertTrue(activity.getSharedPreferences("GAME_USERDATA", Context.MODE_PRIVATE).getBoolean("comeFromStart", false));
		tap(225, 400);
		swipe(300);
		idle(500);
		assertFalse(ResourcesManager.getInstance().backgroundMusic.isPlaying());
		assertEquals(0, ResourcesManager.getInstance().slideSound.getPlayCount());
	}
}
