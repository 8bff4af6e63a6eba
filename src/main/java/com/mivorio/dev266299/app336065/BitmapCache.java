package com.mivorio.dev266299.app336065;

import android.graphics.Bitmap;

/**
 * Keyed bitmap store. Callers still check get for null after contains returns true.
 */
public abstract interface BitmapCache
{
  public abstract boolean contains(String key);
  
  public abstract Bitmap get(String key);
  
  public abstract void put(String key, Bitmap bitmap);
}
