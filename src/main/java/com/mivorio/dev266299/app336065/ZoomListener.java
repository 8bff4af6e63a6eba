package com.mivorio.dev266299.app336065;

/**
 * Receives the zoom steps of a two-finger gesture.
 */
public interface ZoomListener {

	/**
	 * @param zoomFactor
	 *            the span's change since the last step, e.g. 1.5 when the fingers moved 50% apart.
	 * @return true if the step was applied.
	 */
	boolean onZoom(float zoomFactor, float focusX, float focusY);
}
