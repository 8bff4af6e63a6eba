package com.mivorio.dev266299.app336065;

/**
 * The direction in which a shown ad panel slides out of sight.
 */
public enum AdSlideDirection {
	UP,
	DOWN
}
