package com.mivorio.dev266299.app336065;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Saved view state that holds a single int.
 */
class SlidingPanel$SavedState
  extends View.BaseSavedState
{
  public static final Parcelable.Creator CREATOR = new SavedStateCreator();
  int state;
  
  /**
   * Reads in the same order writeToParcel writes: base state first, then state.
   */
  private SlidingPanel$SavedState(Parcel parcel)
  {
    super(parcel);
    this.state = parcel.readInt();
  }
  
  SlidingPanel$SavedState(Parcel parcel, byte ignored)
  {
    this(parcel);
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    super.writeToParcel(parcel, flags);
    parcel.writeInt(this.state);
  }
}
