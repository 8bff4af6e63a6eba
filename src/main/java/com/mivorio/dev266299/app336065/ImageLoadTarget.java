/*
 * Callback that places a loaded drawable into an ImageView, held by a soft reference. It does so
 * only if the view's tag is still a String equal, ignoring case, to this target's key, and then
 * clears the tag. A null tag, a different key or a collected view drops the result.
 */
package com.mivorio.dev266299.app336065;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageLoadTarget implements LoadCallback {
	private final SoftReference<ImageView> viewRef;
	private final String key;
	
	public ImageLoadTarget(ImageView view, String key) {
		super();
		
		this.viewRef = new SoftReference<ImageView>(view);
		this.key = key;
	}
	
	@Override
	public final void onLoaded(BitmapDrawable drawable) {
		ImageView view = this.viewRef.get();
		if (view != null) {
			final Object view_key = view.getTag();

			if (view_key != null && view_key instanceof String) {
				final String skey = (String) view_key;
				boolean match = true;
				
				if (skey != null) {
					match = skey.equalsIgnoreCase(this.key);
				}
				
				if (match) {
					view.setImageDrawable(drawable);
					view.setTag(null);
				}
			}
		}

	}
}
