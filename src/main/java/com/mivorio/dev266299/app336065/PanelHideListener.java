/*
 * Animation listener that sets a sliding panel to GONE when the animation ends. Start and repeat
 * events do nothing.
 */
package com.mivorio.dev266299.app336065;

import android.view.View;
import android.view.animation.Animation;

final class PanelHideListener implements Animation.AnimationListener {

  /**
   * Held strongly, so it must be non-null before the animation ends.
   */
  final SlidingPanel panel;

  PanelHideListener(SlidingPanel panel) {
    this.panel = panel;
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    panel.setVisibility(View.GONE);
  }

  @Override
  public void onAnimationStart(Animation animation) {
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }
}
