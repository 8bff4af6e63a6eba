/*
 * Runnable that pans an image view toward a target offset over 500 ms with cubic ease-out,
 * reposting itself on the view's handler each frame. Each step pans by the difference from the
 * previous eased position, so the pans add up to the target. When the time is up, it scrolls by
 * the view's centre offset to settle the image.
 */
package com.mivorio.dev266299.app336065;

import android.graphics.RectF;

final class ScrollAnimation implements Runnable {
	final ImageViewTouchBase view;
	final float duration;
	final long startTime;
	final float targetX;
	final float targetY;
	float lastX;
	float lastY;

	ScrollAnimation(ImageViewTouchBase view, long startTime, float targetX, float targetY) {
		this.view = view;
		this.duration = 500.0F;
		this.startTime = startTime;
		this.targetX = targetX;
		this.targetY = targetY;
		this.lastX = 0.0F;
		this.lastY = 0.0F;
	}

	@Override
	public final void run() {
		long now = System.currentTimeMillis();
		float currentMs = Math.min(duration, now - startTime);
		float newX = CubicEasing.interpolate(currentMs, targetX, duration);
		float newY = CubicEasing.interpolate(currentMs, targetY, duration);
		view.panBy(newX - lastX, newY - lastY);
		lastX = newX;
		lastY = newY;
		if (currentMs < duration) {
			view.handler.post(this);
		} else {
			RectF centerRect = view.getCenter();
			if (centerRect.left != 0f || centerRect.top != 0f) {
				view.scrollBy(centerRect.left, centerRect.top);
			}
		}
	}
}
