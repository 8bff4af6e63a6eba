/*
 * Cubic ease-out: at half the duration it returns 0.875 of the distance, and at the full duration
 * all of it.
 */
package com.mivorio.dev266299.app336065;

public final class CubicEasing {

	public static float interpolate(float currentTime, float distance,
			float duration) {
		final float ratio = (currentTime / duration - 1.0f);
		return (ratio * ratio * ratio + 1.0f) * distance;
	}
}
