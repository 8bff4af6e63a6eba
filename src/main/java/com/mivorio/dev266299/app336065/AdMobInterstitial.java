package com.mivorio.dev266299.app336065;

import android.app.Activity;

import com.google.android.gms.ads.InterstitialAd;

/**
 * AdMob interstitial: loaded for an activity when InterstitialAdBase lets an ad through, and shown
 * as soon as it has loaded.
 */
public final class AdMobInterstitial extends InterstitialAdBase {
	final String adUnitId;
	/** Consulted after a load when set; no panel is set in this app. */
	AdPanel panel = null;
	private InterstitialAd interstitial = null;

	public AdMobInterstitial(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	@Override
	protected boolean isAvailable() {
		return enabled;
	}

	@Override
	protected boolean isAvailableFor(Activity activity) {
		interstitial = new InterstitialAd(activity);
		interstitial.setAdUnitId(adUnitId);
		interstitial.setAdListener(new AdListenerAdapter(this));
		interstitial.loadAd();
		return true;
	}

	/**
	 * Shows the owner's interstitial if it has loaded.
	 */
	static void showIfLoaded(AdMobInterstitial owner) {
		if (owner.interstitial != null && owner.interstitial.isLoaded()) {
			owner.interstitial.show();
		}
	}

	@Override
	protected void reload() {
		if (interstitial != null) {
			interstitial.loadAd();
		}
	}
}
