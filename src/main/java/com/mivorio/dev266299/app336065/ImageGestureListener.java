/*
 * Turns single-finger gestures on an ImageViewTouch into zoom and pan calls: double tap zooms,
 * fling and scroll pan, and long press and single tap go to the view's click handlers. Fling and
 * scroll are ignored when more than one pointer is down or while the two-finger scale detector is
 * active.
 */
package com.mivorio.dev266299.app336065;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ImageGestureListener extends GestureDetector.SimpleOnGestureListener {

	final ImageViewTouch touch;

	ImageGestureListener(ImageViewTouch _touch) {
		super();
		touch = _touch;
	}

	@Override
	public final boolean onDoubleTap(MotionEvent event) {
		float scale = touch.getScale();
		float newScale = touch.computeDoubleTapScale(scale, touch.getMaxZoom());
		// Clamps to the range 0.9 to maxZoom; if maxZoom is below 0.9, min wins and the result is
		// maxZoom.
		newScale = Math.min(touch.getMaxZoom(), Math.max(newScale, 0.9F));
		touch.currentScaleFactor = newScale;
		touch.zoomTo(newScale, event.getX(), event.getY(), 200.0F);
		touch.invalidate();
		return super.onDoubleTap(event);
	}

	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		boolean result = false;
		if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
		} else if (!touch.scaleDetector.isInteractive()) {

			// Velocity is in pixels per second, and a third of it is used as the pan distance, so
			// 1500 px/s pans 500 px.
			touch.scrollByAnimated(velocityX / 3, velocityY / 3);
			touch.invalidate();
			result = super.onFling(e1, e2, velocityX, velocityY);
		}
		return result;
	}

	@Override
	public final void onLongPress(MotionEvent e) {
		super.onLongPress(e);
		// ImageZoomListener sets zooming during pinches, so a long press during a pinch is not
		// reported.
		if (!touch.zooming) {
			touch.performLongClick();
			ImageViewTouch.afterLongPress();
		}
	}

	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2,
			float distanceX, float distanceY) {
		boolean result = false;
		if (e1 == null || e2 == null) {
		} else if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
		} else if (!touch.scaleDetector.isInteractive()
				&& touch.getScale() != 1f) {
			// GestureDetector gives distance as the previous position minus the current one, so it
			// is negated to make the image follow the finger; at a scale of exactly 1 nothing is
			// panned.
			touch.scrollBy(-distanceX, -distanceY);
			touch.invalidate();
			result = super.onScroll(e1, e2, distanceX, distanceY);
		}
		return result;
	}

	@Override
	public final boolean onSingleTapConfirmed(MotionEvent event) {
		return touch.performClick() ? true : super.onSingleTapConfirmed(event);
	}
}
