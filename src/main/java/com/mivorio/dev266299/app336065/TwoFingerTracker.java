/*
 * Tracks two-pointer pinch gestures and turns each move into a zoom ratio for the inherited
 * zoomListener. A copy of the starting event is kept as the baseline. After every move the
 * ScaleListener accepts, that copy is replaced by the current event, so each reported ratio is the
 * span change since the last accepted step. Spans are computed lazily from the pointer vectors set
 * by updateState, with -1 marking a span not yet computed. Events are copied with
 * MotionEvent.obtain and recycled in reset or when replaced.
 */
package com.mivorio.dev266299.app336065;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class TwoFingerTracker extends TouchHandler {

	boolean inQuickScale;
	boolean inProgress;

	MotionEvent startEvent;
	private MotionEvent currentEvent;

	ScaleListener listener;
	Context context;

	/**
	 * Both copies come from the MotionEvent pool and must be recycled exactly once; setting them
	 * to null keeps a second reset from recycling them again.
	 */
	final void reset() {
		if (startEvent != null) {
			startEvent.recycle();
			startEvent = null;
		}
		if (currentEvent != null) {
			currentEvent.recycle();
			currentEvent = null;
		}
		inQuickScale = false;
		inProgress = false;
	}

	float focusX;
	float focusY;

	private float previousVectorX;
	private float previousVectorY;

	private float currentVectorX;
	private float currentVectorY;

	private float currentSpan;
	private float previousSpan;

	float lastFocusX;
	float lastFocusY;
	float prevSpan;

	public final float getCurrentSpan() {

		if (currentSpan == -1.0f) {
			final float sX = this.currentVectorX;
			final float sY = this.currentVectorY;

			currentSpan = (float) Math.sqrt(sX * sX + sY * sY);
		}

		return currentSpan;
	}

	public final float getPreviousSpan() {

		if (previousSpan == -1.0f) {
			final float sX = this.previousVectorX;
			final float sY = this.previousVectorY;

			previousSpan = (float) Math.sqrt(sX * sX + sY * sY);
		}

		return previousSpan;
	}

	/**
	 * Creates a {@link TwoFingerTracker}
	 * 
	 * @param context
	 *            the application's context
	 * @param listener
	 *            an object which implements {@link ScaleListener}
	 */
	public TwoFingerTracker(Context context, ScaleListener listener) {
		final ViewConfiguration configuration = ViewConfiguration.get(context);

		this.context = context;
		this.listener = listener;
		this.edgeSlop = configuration.getScaledEdgeSlop();
	}

	float edgeSlop;
	float startPressure;

	/**
	 * A second pointer starts the gesture; each move with two pointers hands the span's change
	 * since the last handled step to zoomListener; lifting a pointer or a cancel ends it.
	 */
	@Override
	public final boolean handleTouch(final MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_POINTER_DOWN:
			reset();
			// The system reuses the event object it passes in, so a private copy is kept as the
			// baseline for the ratio.
			startEvent = MotionEvent.obtain(event);
			inProgress = true;
			break;
		case MotionEvent.ACTION_MOVE:
			if (inProgress && event.getPointerCount() > 1) {
				updateState(event);
				// If the listener returns false, startEvent stays as it is, so the next ratio
				// covers all movement since the last accepted step.
				if (listener.onScale(this)) {
					// A current span of 200 after a previous span of 100 hands a factor of 2 to
					// onZoom.
					zoomListener.onZoom(getCurrentSpan() / getPreviousSpan(), focusX, focusY);
					startEvent.recycle();
					startEvent = MotionEvent.obtain(event);
				}
			}
			break;
		// Lifting any one pointer ends the gesture, even if two or more remain down; a new gesture
		// needs another pointer-down.
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			reset();
			break;
		default:
			break;
		}
		return inProgress;
	}

	@Override
	public final boolean isInteractive() {
		return inProgress;
	}

	/**
	 * Time between the start event and the current event.
	 */
	long timeDelta;

	float pressureSum;

	final void updateState(MotionEvent event) {

		if (this.currentEvent != null) {
			this.currentEvent.recycle();
		}

		this.currentEvent = MotionEvent.obtain(event);
		this.currentSpan = -1f;
		this.previousSpan = -1f;
		this.prevSpan = -1f;

		// startEvent is non-null here because handleTouch calls this only while inProgress, which
		// is set only after startEvent is copied. Pointer indices 0 and 1 exist because both
		// events carry two or more pointers.
		final MotionEvent previousEvent = this.startEvent;

		final float sX0 = previousEvent.getX(0);
		final float sY0 = previousEvent.getY(0);
		final float sX1 = previousEvent.getX(1);
		final float sY1 = previousEvent.getY(1);

		final float cX0 = event.getX(0);
		final float cY0 = event.getY(0);
		final float cX1 = event.getX(1);
		final float cY1 = event.getY(1);

		final float cVX = cX1 - cX0;
		final float cVY = cY1 - cY0;
		final float pVX = sX1 - sX0;
		final float pVY = sY1 - sY0;

		this.previousVectorX = pVX;
		this.previousVectorY = pVY;
		this.currentVectorX = cVX;
		this.currentVectorY = cVY;

		// The focus is the midpoint of the two pointers: with pointers at (100,200) and (300,400),
		// the vector is (200,200), the span is about 282.8 and the focus is (200,300).
		this.focusX = cX0 + cVX * 0.5f;
		this.focusY = cY0 + cVY * 0.5f;

		this.timeDelta = event.getEventTime() - previousEvent.getEventTime();
		this.pressureSum = event.getPressure(0) + event.getPressure(1);
		this.startPressure = previousEvent.getPressure(0)
				+ previousEvent.getPressure(1);
	}

	static float getFocusX(MotionEvent event) {
		final float x = event.getX() - event.getRawX();
		return x + event.getX(1);
	}

	static float getFocusY(MotionEvent event) {
		final float y = event.getY() - event.getRawY();
		return y + event.getY(1);
	}
}
