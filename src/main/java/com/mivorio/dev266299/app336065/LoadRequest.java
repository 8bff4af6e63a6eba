/*
 * One queued image job: the asset path to open and the callback to notify.
 */
package com.mivorio.dev266299.app336065;

final class LoadRequest
{
  public String url;
  public LoadCallback callback;
  final ImageLoader loader;
  
  LoadRequest(ImageLoader loader)
  {
    this.loader = loader;
  }
}
