/*
 * Base for ad banners that inflate a layout supplied by a subclass and attach it to a container.
 * createView checks isEnabled, inflates getLayoutId and passes the result to configureView. show
 * then adds that view to the container. For UP or DOWN, when ActivityUtils.isAdAllowed agrees, it
 * also posts a 500 ms slide-out that starts 20 seconds later on a Handler of the calling thread.
 */
package com.mivorio.dev266299.app336065;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AdPanel {
	boolean shown = false;
	
	protected void onPrepare(Activity activity) {
	}
	
	protected void onPause(Activity activity) {
	}
	
	protected void onRelease(Activity activity) {
	}
	
	protected abstract boolean isEnabled();
	
	/**
	 * Returns null when the panel is disabled or no inflater is given. The boolean from
	 * configureView is ignored, so the inflated view is returned either way.
	 */
	public View createView(LayoutInflater inflater) {
		View view = null;
		final int layoutId = getLayoutId();

		if (isEnabled() && inflater != null) {
			// With a null root, the layout's own root layout parameters are not applied; the
			// container sets them on addView.
			view = inflater.inflate(layoutId, null);
			
			if (view != null) {
				this.configureView(view);
			}
		}
		
		return view;
	}
	
	/**
	 * Returns true once the view is added, whatever the direction. A slide-out is only scheduled
	 * when ActivityUtils.isAdAllowed returns true.
	 */
	public boolean show(Activity activity, ViewGroup adContainer, AdSlideDirection direction) {
		boolean result = false;

		if (activity != null && adContainer != null) {
			View adView = this.createView(activity.getLayoutInflater());
			
			if (adView != null) {
				adContainer.addView(adView);
				result = true;
				
				// A null direction throws NullPointerException here, after the view has already
				// been added.
				switch (direction) {
					case DOWN: {
						if (ActivityUtils.isAdAllowed(activity)) {
							// new Handler() binds to the calling thread's Looper, so show must run
							// on a thread that has one, normally the UI thread.
							Handler h = new Handler();
							
							// Y moves from 0 to 1 times the view's own height, sliding it down out
							// of its slot; the UP case uses -1 instead.
							TranslateAnimation anim = new TranslateAnimation(
									Animation.RELATIVE_TO_SELF	, 0f, Animation.RELATIVE_TO_SELF, 0f,
									Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
							
							anim.setDuration(500);
							anim.setInterpolator(new AccelerateInterpolator(1f));
							anim.setAnimationListener(new HideAfterAnimation(adView));
							
							h.postDelayed(new AnimationStarter(adView, anim), 20000);
						}
					}
					break;
					
					case UP: {
						if (ActivityUtils.isAdAllowed(activity)) {
							Handler h = new Handler();
							
							TranslateAnimation anim = new TranslateAnimation(
									Animation.RELATIVE_TO_SELF	, 0f, Animation.RELATIVE_TO_SELF, 0f,
									Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
							
							anim.setDuration(500);
							anim.setInterpolator(new AccelerateInterpolator(1f));
							anim.setAnimationListener(new HideAfterAnimation(adView));
							
							h.postDelayed(new AnimationStarter(adView, anim), 20000);
						}
					}
					break;
					
					default: {
					}
						break;
				}
			}
		}
		
		return result;
	}
	
	protected abstract int getLayoutId();
	protected abstract boolean configureView(View view);
	
	ScrollAnimation helper;
}
