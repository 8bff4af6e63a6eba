/*
 * Stand-in for the AdMob SDK's AdListener (Google Play services ads), which no reachable registry
 * serves. Only the members this app calls are here.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	/** An ad has loaded. */
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
