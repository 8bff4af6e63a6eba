/*
 * House AdPanel in which every override reports nothing: no view, layout id 0, never enabled, and
 * show always returns false.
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
public final class EmptyHouseAd extends AdPanel {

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
  public final boolean show(Activity context, ViewGroup parent, AdSlideDirection request) {
    return false;
  }

  @Override
  protected final int getLayoutId() {
    return 0;
  }
}
