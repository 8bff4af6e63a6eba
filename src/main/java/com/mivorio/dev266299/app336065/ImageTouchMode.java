/*
 * Five named touch states, listed without data or behaviour.
 */
package com.mivorio.dev266299.app336065;

public enum ImageTouchMode {
	Center,
	Move,
	Zoom,
	Layout,
	Reset
}
