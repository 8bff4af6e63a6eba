/*
 * Runnable that reapplies a saved RotatableBitmap's bitmap and rotation to an image view, with or
 * without animation as chosen at construction.
 */
package com.mivorio.dev266299.app336065;

final class ZoomStateRestorer implements Runnable {
	final ImageViewTouchBase view;
	final RotatableBitmap state;
	final boolean animate;

	ZoomStateRestorer(ImageViewTouchBase view, RotatableBitmap state, boolean animate) {
		this.view = view;
		this.state = state;
		this.animate = animate;
	}

	@Override
	public final void run() {
		view.setImageRotateBitmap(state.bitmap, state.getRotation(), animate);
	}
}
