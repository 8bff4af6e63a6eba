/*
 * Ad panel that never produces or shows a view: createView returns null and show returns false
 * without touching the container, so callers get the no-ad path whatever activity or direction
 * they pass.
 */
package com.mivorio.dev266299.app336065;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DisabledAdPanel extends AdPanel {

	@Override
	protected final boolean isEnabled() {
		return false;
	}

	@Override
	public final View createView(LayoutInflater inflater) {
		return null;
	}
	
	@Override
	public final boolean show(Activity activity, ViewGroup adContainer, AdSlideDirection direction) {
		return false;
	}

	@Override
	protected final int getLayoutId() {
		return 0;
	}

	@Override
	protected final boolean configureView(View view) {
		return false;
	}
}
