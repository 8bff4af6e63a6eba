package com.mivorio.dev266299.app336065;

import android.widget.ImageView;

/**
 * Stored as the cell view's tag, so getView reuses the ImageView without another findViewById.
 */
final class GalleryViewHolder {
	/** references to our image */
	ImageView thumbnail = null;
}
