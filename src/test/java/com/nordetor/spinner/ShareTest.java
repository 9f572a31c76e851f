/*
 * Checks that share opens a chooser wrapping an ACTION_SEND whose text carries the stored best.
 */
package com.nordetor.spinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ShareTest extends Game {
	@Test
	public void shareStartsAChooserCarryingTheBest() {
		// Stores 17 under the key catagory, which the test expects to find in the shared text as
		// the best.
		RuntimeEnvironment.getApplication().getSharedPreferences("GAME_USERDATA", Context.MODE_PRIVATE).edit().putInt("catagory", 17).commit();
		final GameActivity activity = launch();
		tap(225, 400);
		tap(283, 730);
		final Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the send intent as its EXTRA_INTENT.
		final Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("17"));
	}
}
