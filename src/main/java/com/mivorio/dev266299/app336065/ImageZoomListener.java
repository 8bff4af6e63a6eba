/*
 * Applies pinch zoom factors to an ImageViewTouch by multiplying its stored scale and clamping to
 * the range 0.9 to maxZoom; for example, a scale of 2 times a factor of 1.1 gives 2.2.
 */
package com.mivorio.dev266299.app336065;

final class ImageZoomListener implements ZoomListener {
	final ImageViewTouch touch;
	
	ImageZoomListener(ImageViewTouch touch) {
		super();
		this.touch = touch;
	}

	@Override
	public final boolean onZoom(float zoomFactor, float focusX, float focusY) {
		// ImageGestureListener reads this flag to suppress long presses during a pinch.
		touch.zooming = true;

		float previousScale = touch.currentScaleFactor;
		float newScale = previousScale * zoomFactor;
		newScale = Math.min(touch.getMaxZoom(), Math.max(newScale, 0.9F));
		touch.zoomTo(newScale, focusX, focusY);
		touch.currentScaleFactor = Math.min(touch.getMaxZoom(), Math.max(newScale, 0.9F));
		touch.doubleTapDirection = 1;
		touch.invalidate();
		return true;
	}
}
