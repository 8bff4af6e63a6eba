/*
 * Worker body for ImageLoader. It takes requests one at a time from the shared pending list,
 * serves cache hits through DeliverCached, and otherwise opens the path as an app asset, decodes
 * it, caches it and posts a DeliverDrawable. Results reach callbacks only through the loader's
 * handler, never on this worker thread.
 */
package com.mivorio.dev266299.app336065;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

final class LoadTask
  implements Runnable
{
  final ImageLoader loader;
  
  LoadTask(ImageLoader loader)
  {
    this.loader = loader;
  }
  
  // Drains the queued requests, decoding assets off the UI thread and posting results back.
  @Override
  public final void run()
  {
    synchronized (this)
    {
      while (true)
      {
        LoadRequest request;
        synchronized (this.loader.pending)
        {
          if (this.loader.pending.isEmpty())
          {
            // Clearing thread under the same lock that load holds while adding requests means a
            // request added after this point starts a new worker instead of being left in the
            // queue.
            this.loader.thread = null;
            return;
          }
          request = this.loader.pending.remove(0);
        }
        // Both checks are needed because a soft-cached entry can be present with its bitmap
        // already collected; in that case the image is decoded again.
        if ((this.loader.cache.contains(request.url)) && (this.loader.cache.get(request.url) != null))
        {
          this.loader.handler.post(new DeliverCached(this, request));
        }
        else
        {
          // The context is held weakly, so once it is collected, requests that are not cached are
          // dropped with no callback.
          Context context = null;
          if (this.loader.contextRef != null) {
            context = this.loader.contextRef.get();
          }
          if (context != null)
          {
            try
            {
              InputStream stream = context.getResources().getAssets().open(request.url);
              try
              {
                Bitmap bitmap = ImageUtils.decodeSampledStream(stream);
                // A null decode result leaves the request with no callback.
                if (bitmap != null)
                {
                  this.loader.cache.put(request.url, bitmap);
                  BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                  this.loader.handler.post(new DeliverDrawable(this, request, drawable));
                }
              }
              finally
              {
                // Closing in finally releases the asset stream even when decoding throws. An
                // IOException from open or close drops only this request, and the loop moves on to
                // the next one.
                stream.close();
              }
            }
            catch (IOException e) {}
          }
        }
      }
    }
  }
}
