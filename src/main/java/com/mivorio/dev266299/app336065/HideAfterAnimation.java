/*
 * Animation listener that sets a view to GONE once its animation ends. Start and repeat events are
 * ignored.
 */
package com.mivorio.dev266299.app336065;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Hide View after animation has finished.
 * 
 */
final class HideAfterAnimation implements Animation.AnimationListener {

	/**
	 * A weak reference does not keep the view alive. If the view has been collected,
	 * onAnimationEnd does nothing.
	 */
	final WeakReference<View> viewRef;
	final int visibility;

	public HideAfterAnimation(final View view) {
		viewRef = new WeakReference<View>(view);
		visibility = View.GONE;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// Do nothing.
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		View view = viewRef.get();
		if (view != null) {
			view.setVisibility(visibility);
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		// Do nothing.
	}
}
