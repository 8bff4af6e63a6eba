/*
 * An AdPanel that never appears. It is disabled, has layout id 0, creates a null view, declines
 * configuration, and its show returns false for any activity, container or direction.
 */
package com.mivorio.dev266299.app336065;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class EmptyPanelTwo
  extends AdPanel
{
  @Override
  protected final boolean configureView(View view)
  {
    return false;
  }
  
  @Override
  public final View createView(LayoutInflater inflater)
  {
    return null;
  }
  
  @Override
  protected final int getLayoutId()
  {
    return 0;
  }
  
  @Override
  protected final boolean isEnabled()
  {
    return false;
  }
  
  @Override
  public final boolean show(Activity activity, ViewGroup container, AdSlideDirection config)
  {
    return false;
  }
}
