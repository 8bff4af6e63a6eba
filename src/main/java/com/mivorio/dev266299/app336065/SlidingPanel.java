/*
 * A LinearLayout that slides up from the bottom of a RelativeLayout parent and slides back down.
 * setOpen switches the open flag, pins the panel to the parent's bottom when opening, and can run
 * a translate animation whose duration comes from the slideDuration attribute. When closing with
 * animation, it adds the animation loaded from R.anim.fade and attaches PanelHideListener. The
 * open flag is kept across recreation through SavedState, and restoring applies it again without
 * animation.
 */
package com.mivorio.dev266299.app336065;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class SlidingPanel
  extends LinearLayout
{
  private int duration = 300;
  private boolean isOpen = false;
  Animation.AnimationListener animationListener = new PanelHideListener(this);
  private Animation slideAnimation = null;
  
  public SlidingPanel(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SlidingPanel, 0, 0);
    // slideDuration sets the slide duration in milliseconds. It falls back to 300 when the
    // attribute is unset.
    this.duration = attributes.getInt(R.styleable.SlidingPanel_slideDuration, 300);
    attributes.recycle();
    this.slideAnimation = AnimationUtils.loadAnimation(context, R.anim.fade);
  }
  
  public final void setOpen(boolean open, boolean animate)
  {
    // Calls that pass the current state do nothing, so a second setOpen(true) does not restart the
    // slide.
    if (open != this.isOpen)
    {
      Rect visibleRect = new Rect();
      // Measured before any visibility change. It is false when no part of the panel is on screen,
      // which makes closing skip the animation.
      boolean visible = getLocalVisibleRect(visibleRect);
      TranslateAnimation translateAnimation = null;
      AnimationSet animationSet = new AnimationSet(true);
      this.isOpen = open;
      if (this.isOpen)
      {
        // ALIGN_PARENT_BOTTOM needs a RelativeLayout parent.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        setLayoutParams(layoutParams);
        setVisibility(VISIBLE);
        if (animate) {
          // Starts one panel height below its final place and moves up to 0. For example, a 120 px
          // panel begins 120 px lower. getHeight is 0 if the panel has never been laid out, and
          // then the slide covers no distance.
          translateAnimation = new TranslateAnimation(0.0F, 0.0F, getHeight(), 0.0F);
        }
      }
      else if ((animate) && (visible))
      {
        translateAnimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, getHeight());
        // Visibility is left unchanged here, so the panel stays on screen while it slides down,
        // and the listener receives the end of the animation.
        translateAnimation.setAnimationListener(this.animationListener);
        animationSet.addAnimation(this.slideAnimation);
      }
      else
      {
        // Hiding is immediate when animate is off or nothing is on screen.
        setVisibility(GONE);
      }
      if ((animate) && (translateAnimation != null))
      {
        animationSet.addAnimation(translateAnimation);
        // Duration set on the set is passed to its children, so the loaded animation runs for the
        // same time as the slide.
        animationSet.setDuration(this.duration);
        // A factor of 1.0 gives a plain ease-in that follows t squared.
        animationSet.setInterpolator(new AccelerateInterpolator(1.0F));
        startAnimation(animationSet);
      }
    }
  }
  
  @Override
  protected Parcelable onSaveInstanceState()
  {
    SavedState savedState = new SavedState(super.onSaveInstanceState());
    // Stored as 1 or 0 because SavedState keeps a plain int.
    savedState.state = this.isOpen ? 1 : 0;
    return savedState;
  }
  
  @Override
  protected void onRestoreInstanceState(Parcelable state)
  {
    SavedState savedState = (SavedState)state;
    super.onRestoreInstanceState(savedState.getSuperState());
    // Applied again with animate false, so a restored panel appears or disappears at once. Because
    // isOpen starts false, restoring a closed state changes nothing.
    setOpen(savedState.state == 1, false);
  }
  
  /**
   * Saved view state that holds a single int: 1 when the panel is open.
   */
  static class SavedState
    extends View.BaseSavedState
  {
    /**
     * Public static CREATOR field that the Parcelable mechanism looks up to rebuild instances from
     * a Parcel.
     */
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
    int state;
    
    SavedState(Parcelable superState)
    {
      super(superState);
    }
    
    SavedState(Parcel parcel)
    {
      super(parcel);
      // The read order must match writeToParcel: superclass data first, then the int.
      this.state = parcel.readInt();
    }
    
    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
      super.writeToParcel(parcel, flags);
      parcel.writeInt(this.state);
    }
  }
}
