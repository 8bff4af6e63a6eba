/*
 * Interstitial ad that is never available, for any activity, and whose reload does nothing.
 */
package com.mivorio.dev266299.app336065;

import android.app.Activity;

/**
 * Banner popup ad that is never available.
 */
public final class BannerPopupAd extends InterstitialAdBase {

  @Override
  protected boolean isAvailable() {
    return false;
  }

  @Override
  protected boolean isAvailableFor(Activity context) {
    return false;
  }

  @Override
  protected void reload() {
  }
}
