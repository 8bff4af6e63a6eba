package com.mivorio.dev266299.app336065;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Runnable that starts an animation later without keeping the view alive.
 */
final class AnimationStarter
  implements Runnable
{
  private final Animation animation;
  private final WeakReference<View> viewRef;
  
  public AnimationStarter(View view, Animation animation)
  {
    this.viewRef = new WeakReference<View>(view);
    this.animation = animation;
  }
  
  @Override
  public final void run()
  {
    View view = this.viewRef.get();
    Animation anim = this.animation;
    // Skips the view if it has been collected, if the animation is null, or if the view is GONE.
    if ((view != null) && (anim != null) && (view.getVisibility() != View.GONE)) {
      view.startAnimation(anim);
    }
  }
}
