/*
 * Runnable that zooms an image view linearly about a fixed focus point, reposting itself on the
 * view's handler until duration milliseconds have passed.
 */
package com.mivorio.dev266299.app336065;

final class ZoomAnimation implements Runnable {
    final ImageViewTouchBase view;
    final float duration;
    final long startTime;
    final float startScale;
    final float scaleDelta;
    final float focusX;
    final float focusY;

    ZoomAnimation(ImageViewTouchBase view, float duration, long startTime, float startScale, float scaleDelta, float focusX, float focusY) {
        this.view = view;
        this.duration = duration;
        this.startTime = startTime;
        this.startScale = startScale;
        this.scaleDelta = scaleDelta;
        this.focusX = focusX;
        this.focusY = focusY;
    }

    @Override
	public final void run() {
        long now = System.currentTimeMillis();
        float currentMs = Math.min(duration, now - startTime);
        // scaleDelta is a per-millisecond rate: a start of 1, a delta of 0.005 and a duration of
        // 200 end at 2, and the min above makes the last frame land exactly there.
        float newScale = startScale + scaleDelta * currentMs;
        view.zoomTo(newScale, focusX, focusY);
        if (currentMs < duration) {
            view.handler.post(this);
        }
    }
}
