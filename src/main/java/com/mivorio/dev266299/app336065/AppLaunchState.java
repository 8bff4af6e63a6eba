/*
 * Two global counters starting at zero, plus a switch that is always off.
 */
package com.mivorio.dev266299.app336065;

public final class AppLaunchState {

	public static int launchCount = 0;
	public static int sessionCount = 0;

	public static boolean isEnabled() {
		return false;
	}
}
