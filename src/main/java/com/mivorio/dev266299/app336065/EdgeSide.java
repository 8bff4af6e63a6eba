/*
 * Three-way marker for which horizontal edge applies, if any.
 */
package com.mivorio.dev266299.app336065;

enum EdgeSide {
	NONE,
	LEFT,
	RIGHT
}
