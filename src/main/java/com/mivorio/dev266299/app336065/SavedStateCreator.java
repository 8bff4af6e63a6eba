/*
 * Parcelable creator that rebuilds a SlidingPanel.SavedState from a parcel and allocates
 * SavedState arrays of the requested size.
 */
package com.mivorio.dev266299.app336065;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator<SlidingPanel.SavedState> {

	@Override
	public SlidingPanel.SavedState createFromParcel(Parcel source) {
		return new SlidingPanel.SavedState(source);
	}

	@Override
	public SlidingPanel.SavedState[] newArray(int size) {
		return new SlidingPanel.SavedState[size];
	}
}
