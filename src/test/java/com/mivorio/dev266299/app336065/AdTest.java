/*
 * Robolectric test of interstitial pacing in the viewer. Each Gallery34667_Content creation asks
 * AdManager for an ad; shows are counted as log entries under the InterstitialAd tag, and the
 * pacing state is read from the interstitial shared preferences. The test checks that the skip
 * counter delays the first show, and that a show stores an expiry twenty minutes ahead with a
 * fresh count of 2 to 4 skips. It then checks that while the expiry lies ahead, further opens
 * neither show an ad nor use up skips.
 */
package com.mivorio.dev266299.app336065;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdTest {

	@Test
	public void viewerShowsTheInterstitialAfterTheSkippedOpensThenNotBeforeItsExpiry() throws Exception {
		final Gallery34667_Content first = AppDriver.openPhoto(0).get();
		final Intent intent = first.getIntent();
		final SharedPreferences prefs = first.getSharedPreferences("com.mivorio.dev266299.app336065.interstitial", Context.MODE_PRIVATE);
		// The first open rolled 2 to 4 skips and used one of them.
		final int skipsLeft = prefs.getInt("interstitialAdEventCount", -1);
		assertTrue(skipsLeft >= 1 && skipsLeft <= 3);
		// Each of these opens uses up one skip without showing, so the counter reaches zero only
		// after the loop.
		for (int i = 0; i < skipsLeft; i++) {
			Robolectric.buildActivity(Gallery34667_Content.class, intent).setup();
			assertEquals(0, shown());
		}
		final long before = System.currentTimeMillis();
		Robolectric.buildActivity(Gallery34667_Content.class, intent).setup();
		assertEquals(1, shown());
		// Subtracting twenty minutes in milliseconds (1,200,000) turns the stored expiry back into
		// the moment of the show, which must fall within this open's time window.
		final long expiry = prefs.getLong("interstitialAdExpiration", -1) - 20 * 60 * 1000;
		assertTrue(expiry >= before && expiry <= System.currentTimeMillis());
		final int skips = prefs.getInt("interstitialAdEventCount", -1);
		assertTrue(skips >= 2 && skips <= 4);

		for (int i = 0; i < 5; i++) {
			Robolectric.buildActivity(Gallery34667_Content.class, intent).setup();
		}
		assertEquals(1, shown());
		// An unchanged count proves that opens made before the expiry do not use up skips.
		assertEquals(skips, prefs.getInt("interstitialAdEventCount", -1));

		// Twenty minutes later, once the skips are used, the next open shows it again.
		prefs.edit().putLong("interstitialAdExpiration", before).putInt("interstitialAdEventCount", 0).commit();
		Robolectric.buildActivity(Gallery34667_Content.class, intent).setup();
		assertEquals(2, shown());
	}

	private static int shown() {
		// ShadowLog keeps entries for the whole test, so the count is cumulative across every open
		// above.
		return ShadowLog.getLogsForTag("InterstitialAd").size();
	}
}
