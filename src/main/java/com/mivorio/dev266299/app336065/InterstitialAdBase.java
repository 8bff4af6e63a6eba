/*
 * Rate-limits interstitial ads through private preferences. tryShow lets a subclass show an ad
 * only when the stored expiry time has passed and a stored countdown of skipped calls has reached
 * zero. Each show attempt sets a 20-minute expiry and rolls a new countdown of 2 to 4. Subclasses
 * supply the availability checks and the actual show.
 */
package com.mivorio.dev266299.app336065;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

public abstract class InterstitialAdBase {
	boolean enabled = true;

	public InterstitialAdBase() {
		super();
	}

	public final boolean tryShow(Activity activity) {
		boolean result = false;
		
		if (activity != null && this.isAvailable()) {
			SharedPreferences prefs = activity.getSharedPreferences("com.mivorio.dev266299.app336065.interstitial", Context.MODE_PRIVATE);
			final long expires = prefs.getLong("interstitialAdExpiration", -1);
			final boolean canAct = System.currentTimeMillis() > expires;
			
			if (canAct) {
				final SharedPreferences settings = activity.getSharedPreferences("com.mivorio.dev266299.app336065.interstitial", Context.MODE_PRIVATE);

				boolean skip = true;
				int eventCount = 0;
				
				if (settings != null) {
					// -1 means no countdown is stored yet; the freshly rolled value is then
					// counted down on this same call.
					eventCount = settings.getInt("interstitialAdEventCount", -1);
					
					if (eventCount == -1) {
						// roll the dice again
						eventCount = initEventCount(activity);
					}
				}

				// With a roll of 3, the calls go 3→2, 2→1 and 1→0, all skipped, and the fourth
				// eligible call tries to show.
				if (eventCount > 0) {
					eventCount -= 1;
					saveEventCount(activity, eventCount);
					skip = true;
				} else {
					skip = false;
				}

				if (skip == false) {
					// The expiry and the new countdown are written even when isAvailableFor
					// returns false, so a failed attempt still waits 20 minutes.
					result = this.isAvailableFor(activity);

					// wait at least 20 minutes before the next interstitial
					final long new_expiry = System.currentTimeMillis() + (1000 * 60 * 20);

					final SharedPreferences s = activity.getSharedPreferences("com.mivorio.dev266299.app336065.interstitial", Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = s.edit();
					editor.putLong("interstitialAdExpiration", new_expiry);
					editor.commit();

					initEventCount(activity);
				} else {
					result = false;
				}
			}
		}

		return result;
	}

	private static int initEventCount(Activity activity) {
		final Random r = new Random();
		final int count = r.nextInt(3) + 2;
		saveEventCount(activity, count);
		return count;
	}

	private static void saveEventCount(Activity activity, int eventCount) {
		final SharedPreferences settings = activity.getSharedPreferences("com.mivorio.dev266299.app336065.interstitial", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("interstitialAdEventCount", eventCount);
		editor.commit();
	}

	protected abstract boolean isAvailableFor(Activity activity);
	protected abstract boolean isAvailable();
	protected abstract void reload();
}
