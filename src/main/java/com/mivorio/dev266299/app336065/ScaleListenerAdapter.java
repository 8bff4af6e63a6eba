package com.mivorio.dev266299.app336065;

/**
 * A convenience implementation of {@link ScaleListener} whose
 * {@link ScaleListener#onScale(TwoFingerTracker)} always returns
 * {@code true}.
 */
public class ScaleListenerAdapter implements ScaleListener {

    @Override
    public boolean onScale(TwoFingerTracker d) {
            // Returning true tells the tracker the gesture was handled.
            return true;
    }

}
