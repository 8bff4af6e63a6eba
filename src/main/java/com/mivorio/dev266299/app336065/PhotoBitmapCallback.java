package com.mivorio.dev266299.app336065;

import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.SoftReference;

/**
 * Class that manages posting a bitmap to an image view. The Tag is used to check that the
 * posted bitmap was what was expected.
 * 
 */
public final class PhotoBitmapCallback implements LoadCallback {

  /**
   * Soft reference, so a pending load does not keep the view from being collected.
   */
  private final SoftReference<PhotoPagerImageView> mViewRef;

  private final String mTag;

  public PhotoBitmapCallback(final PhotoPagerImageView view, final String tag) {
    mViewRef = new SoftReference<PhotoPagerImageView>(view);
    mTag = tag;
  }

  @Override
  public void onLoaded(BitmapDrawable bmp) {
    PhotoPagerImageView v = mViewRef.get();
    if (v != null) {
      // Ensure that the image has not changed since the image was loaded and the image was
      // posted to the image view from another source.
      Object obj = v.getTag();
      String s = null;
      // Only a String tag that matches mTag, ignoring case, receives the bitmap. Clearing the tag
      // afterwards makes a later delivery skip this view.
      if (obj != null && obj instanceof String) {
        s = (String) obj;
        boolean match = (s != null) ? s.equalsIgnoreCase(mTag) : true;
        if (match) {
          v.setImageBitmapReset(bmp.getBitmap());
          v.setTag(null);
        }
      }
    }
  }

}
