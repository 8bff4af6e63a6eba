package com.mivorio.dev266299.app336065;

/**
 * Tells whether a menu item should be shown.
 */
public interface VisibilityProvider {

	boolean isVisible();
}
