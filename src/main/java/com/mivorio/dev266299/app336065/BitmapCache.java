/*
 * Key-to-bitmap store that LoadTask checks before decoding an image again.
 */
package com.mivorio.dev266299.app336065;

import android.graphics.Bitmap;

public interface BitmapCache
{
  boolean contains(String key);
  
  Bitmap get(String key);
  
  void put(String key, Bitmap bitmap);
}
