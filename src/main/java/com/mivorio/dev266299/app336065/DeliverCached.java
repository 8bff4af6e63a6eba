/*
 * Runs on the loader's handler to hand a cached bitmap to a request's callback. It reads the cache
 * again at run time and delivers nothing if the entry is null or there is no callback.
 */
package com.mivorio.dev266299.app336065;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class DeliverCached
  implements Runnable
{
  final LoadTask task;
  final LoadRequest request;
  
  DeliverCached(LoadTask task, LoadRequest request)
  {
    this.task = task;
    this.request = request;
  }
  
  @Override
  public final void run()
  {
    if (this.request.callback != null)
    {
      Bitmap bitmap = this.task.loader.cache.get(this.request.url);
      if (bitmap != null) {
        this.request.callback.onLoaded(new BitmapDrawable(bitmap));
      }
    }
  }
}
