package com.mivorio.dev266299.app336065;

import android.view.MotionEvent;

/**
 * Base for touch handlers. zoomListener is package-visible and never set here, so subclasses or
 * callers must assign it.
 */
public abstract class TouchHandler {
	 
    /** Receives the zoom steps that the handler recognises. */
    ZoomListener zoomListener;

    /**
     * Handles a motion event.
     * 
     * @param event
     *            The motion event.
     * @return True if the event was handled.
     */
    public abstract boolean handleTouch(final MotionEvent event);

    /**
     * @return true if the handler is interactive.
     */
    public abstract boolean isInteractive();

}
