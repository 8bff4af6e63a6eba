package com.mivorio.dev266299.app336065;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * The image view of a viewer page. PhotoViewPager asks it whether a drag should pan the photo
 * before the page turns.
 */
public class PhotoPagerImageView extends ImageViewTouch {

	public PhotoPagerImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Whether the photo can still move dx pixels sideways (positive: to the right) without
	 * leaving a gap at its edge.
	 */
	boolean canPan(int dx) {
		final RectF rect = getBitmapRect();
		return getDrawable() != null && (dx > 0 ? rect.left < -0.5F : rect.right > getWidth() + 0.5F);
	}
}
