package com.mivorio.dev266299.app336065;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * ViewPager of the photo viewer. A drag pans the image on screen while it can, and turns the page
 * only at the photo's edge.
 */
public class PhotoViewPager extends ViewPager {
	private WeakReference<ImageView> visibleImage = new WeakReference<ImageView>(null);

	public PhotoViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Records the page's image that is on screen, or forgets it when it is hidden.
	 */
	void setImageVisible(ImageView view, boolean visible) {
		if (visible) {
			visibleImage = new WeakReference<ImageView>(view);
		} else if (visibleImage.get() == view) {
			visibleImage = new WeakReference<ImageView>(null);
		}
	}

	@Override
	protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
		final ImageView image = visibleImage.get();
		if (image instanceof PhotoPagerImageView && ((PhotoPagerImageView) image).canPan(dx)) {
			return true;
		}
		return super.canScroll(v, checkV, dx, x, y);
	}
}
