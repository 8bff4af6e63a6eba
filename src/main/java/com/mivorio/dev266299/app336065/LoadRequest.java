package com.mivorio.dev266299.app336065;

/**
 * One queued load: the asset path and the callback to notify.
 */
final class LoadRequest
{
  public String url;
  public LoadCallback callback;
  final ImageLoader loader;
  
  private LoadRequest(ImageLoader loader)
  {
    this.loader = loader;
  }
  
  LoadRequest(ImageLoader loader, byte ignored)
  {
    this(loader);
  }
}
