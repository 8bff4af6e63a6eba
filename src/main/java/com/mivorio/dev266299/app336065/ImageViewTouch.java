package com.mivorio.dev266299.app336065;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The gesture side of the image view: double tap, pinch, drag and fling zoom and pan the bitmap.
 */
public class ImageViewTouch extends ImageViewTouchBase {
	final TwoFingerTracker scaleDetector;
	private final GestureDetector gestureDetector;
	/** The scale that the last zoom step asked for. */
	float currentScaleFactor = 1F;
	/** Set by a pinch until the touch ends; a long press is ignored meanwhile. */
	boolean zooming = false;
	/** 1 while double taps zoom in, -1 when the next one zooms back to 1. */
	int doubleTapDirection = 1;
	/** The largest zoom, set by the page from the viewer's options. */
	float maxZoom = 1F;

	public ImageViewTouch(Context context, AttributeSet attrs) {
		super(context, attrs);
		scaleDetector = new TwoFingerTracker(context, new ScaleListenerAdapter());
		scaleDetector.zoomListener = new ImageZoomListener(this);
		gestureDetector = new GestureDetector(context, new ImageGestureListener(this));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.handleTouch(event);
		gestureDetector.onTouchEvent(event);
		final int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			zooming = false;
		}
		return true;
	}

	float getMaxZoom() {
		return maxZoom;
	}

	/**
	 * Each double tap zooms in by half the way from 1 to maxZoom until maxZoom is reached; the one
	 * after that goes back to 1.
	 */
	float computeDoubleTapScale(float scale, float maxZoom) {
		if (doubleTapDirection == 1) {
			final float next = scale + (maxZoom - 1F) / 2F;
			// The slack keeps a scale a rounding error short of a step from taking an extra tap.
			if (next < maxZoom - 0.01F) {
				return next;
			}
			doubleTapDirection = -1;
			return maxZoom;
		}
		doubleTapDirection = 1;
		return 1F;
	}

	void scrollByAnimated(float dx, float dy) {
		handler.post(new ScrollAnimation(this, System.currentTimeMillis(), dx, dy));
	}

	/** Called after a long press has been handed to the view's long-click listener; nothing more is due. */
	static void afterLongPress() {
	}
}
