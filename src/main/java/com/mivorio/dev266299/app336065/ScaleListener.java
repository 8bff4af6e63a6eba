package com.mivorio.dev266299.app336065;

/**
 * The listener notified by a {@link TwoFingerTracker} while a scale
 * gesture is in progress. For a default implementation extend
 * {@link ScaleListenerAdapter}.
 */
public interface ScaleListener {

    /**
     * Responds to scaling events for a gesture in progress.
     * 
     * @param d The tracker reporting the event - use this to
     *          retrieve extended info about event state.
     * @return Whether or not the tracker should consider this gesture handled.
     */
    boolean onScale(TwoFingerTracker d);

}
