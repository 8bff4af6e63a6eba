/*
 * Interstitial AdPanel in which every override reports nothing: show always returns false, it
 * gives no view, its layout id is 0, and it is never enabled.
 */
package com.mivorio.dev266299.app336065;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Empty ad panel. Does nothing for all methods.
 * 
 */
public final class EmptyInterstitialAd extends AdPanel {

  @Override
  public final boolean show(Activity context, ViewGroup parent, AdSlideDirection request) {
    return false;
  }

  @Override
  public final View createView(LayoutInflater inflater) {
    return null;
  }

  @Override
  protected final boolean configureView(View panel) {
    return false;
  }

  @Override
  protected final boolean isEnabled() {
    return false;
  }

  @Override
  protected final int getLayoutId() {
    return 0;
  }
}
