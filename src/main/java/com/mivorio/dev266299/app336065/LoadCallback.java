package com.mivorio.dev266299.app336065;

import android.graphics.drawable.BitmapDrawable;

/**
 * Receives a decoded image, which is called on the loader's handler thread.
 */
public interface LoadCallback
{
  void onLoaded(BitmapDrawable drawable);
}
