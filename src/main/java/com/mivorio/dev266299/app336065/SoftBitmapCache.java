/*
 * Map-backed BitmapCache that holds each bitmap through a SoftReference, so the collector may
 * reclaim it under memory pressure. contains still reports a key after its bitmap is collected, so
 * get can return null for a contained key. get expects a key that contains has confirmed.
 */
package com.mivorio.dev266299.app336065;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public final class SoftBitmapCache
  implements BitmapCache
{
  private final HashMap<String, SoftReference<Bitmap>> entries = new HashMap<String, SoftReference<Bitmap>>();
  
  @Override
  public final boolean contains(String key)
  {
    return this.entries.containsKey(key);
  }
  
  @Override
  public final Bitmap get(String key)
  {
    return this.entries.get(key).get();
  }
  
  @Override
  public final void put(String key, Bitmap bitmap)
  {
    this.entries.put(key, new SoftReference<Bitmap>(bitmap));
  }
}
