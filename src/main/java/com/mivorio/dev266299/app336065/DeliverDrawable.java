package com.mivorio.dev266299.app336065;

import android.graphics.drawable.BitmapDrawable;

/**
 * Posted by LoadTask after a decode; it hands the ready drawable to the request's callback on the
 * handler's thread and skips requests without one.
 */
final class DeliverDrawable
  implements Runnable
{
  final BitmapDrawable drawable;
  final LoadTask task;
  final LoadRequest request;
  
  DeliverDrawable(LoadTask task, LoadRequest request, BitmapDrawable drawable)
  {
    this.task = task;
    this.request = request;
    this.drawable = drawable;
  }
  
  @Override
  public final void run()
  {
    if (this.request.callback != null) {
      this.request.callback.onLoaded(this.drawable);
    }
  }
}
