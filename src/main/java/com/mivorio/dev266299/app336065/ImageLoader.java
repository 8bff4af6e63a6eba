package com.mivorio.dev266299.app336065;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Loads asset images on one worker thread, caching bitmaps. Results go to the thread that created
 * the loader.
 */
public class ImageLoader
{
  static final String TAG = ImageLoader.class.getName();
  WeakReference<Context> contextRef = null;
  /**
   * Bound to the creating thread's Looper, so the loader must be created on a thread that has one.
   */
  final Handler handler = new Handler();
  private final LoadTask loader = new LoadTask(this);
  final ArrayList<LoadRequest> pending;
  /** The worker that drains pending, or null when none runs. Both are guarded by pending's lock. */
  Thread thread = null;
  final BitmapCache cache;
  
  private ImageLoader(BitmapCache cache, Context context)
  {
    this.cache = cache;
    this.pending = new ArrayList<LoadRequest>();
    this.contextRef = new WeakReference<Context>(context);
  }
  
  public static ImageLoader create(Context context)
  {
    return new ImageLoader(new SoftBitmapCache(), context);
  }
  
  /**
   * Returns a drawable at once on a cache hit. Otherwise it queues the request, returns null, and
   * the callback runs later.
   */
  public final BitmapDrawable load(String url, LoadCallback callback)
  {
    if (this.cache.contains(url))
    {
      Bitmap bitmap = this.cache.get(url);
      if (bitmap != null) {
        return new BitmapDrawable(bitmap);
      }
    }
    LoadRequest request = new LoadRequest(this);
    request.url = url;
    request.callback = callback;
    // A running worker takes the request before it ends; otherwise a new worker is started.
    synchronized (this.pending)
    {
      this.pending.add(request);
      if (this.thread == null) {
        this.thread = new Thread(this.loader);
        this.thread.start();
      }
    }
    return null;
  }
}
