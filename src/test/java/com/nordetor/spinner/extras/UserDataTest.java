/*
 * Writes every UserData setting through one instance and reads each back through a second. Both
 * are initialised on the same application context, so a pass shows the values outlast the object
 * that wrote them.
 */
package com.nordetor.spinner.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserDataTest {
	@Test
	public void everySettingIsReadBackByAFreshInstance() {
		final Context context = RuntimeEnvironment.getApplication();
		// A direct instance rather than getInstance, so the reads cannot come from the writer's
		// own fields.
		final UserData written = new UserData();
		written.init(context);
		// A distinct value for each field catches a getter wired to the wrong setting.
		written.setBest(11);
		written.setSpinner(12);
		written.setAd(13);
		written.setCountPlayed(14);
		written.setMuted(true);
		written.setReklam(true);
		written.setReklamBuy(true);
		written.setLike(true);
		written.setVideoAd(true);
		written.setVideoAd2(true);
		written.setVideoAd3(true);
		written.setVideoAd4(true);
		written.setVideoAd5(true);

		final UserData read = new UserData();
		read.init(context);
		assertEquals(11, read.getBest());
		assertEquals(12, read.getSpinner());
		assertEquals(13, read.getAd());
		assertEquals(14, read.getCountPlayed());
		assertTrue(read.isMuted() && read.getReklam() && read.getReklamBuy() && read.isLiked());
		assertTrue(read.getVideoAd() && read.getVideoAd2() && read.getVideoAd3() && read.getVideoAd4() && read.getVideoAd5());
	}
}
