/*
 * Stand-in for the AdMob SDK's InterstitialAd (Google Play services ads), which no reachable
 * registry serves. No ad network is reachable here: loadAd reports a loaded ad to the listener at
 * once, and show() only logs the ad unit id.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
	private String adUnitId;
	private AdListener listener;
	private boolean loaded = false;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		loaded = true;
		if (listener != null) {
			listener.onAdLoaded();
		}
	}

	public boolean isLoaded() {
		return loaded;
	}

	/** An ad is shown once. */
	public void show() {
		if (loaded) {
			loaded = false;
			Log.i("InterstitialAd", "Interstitial shown for " + adUnitId);
		}
	}
}
