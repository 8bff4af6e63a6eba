/*
 * Forwards ad load results to its AdMobInterstitial owner. A successful load and a failed one both
 * call showIfLoaded, so the owner decides what happens next in either case.
 */
package com.mivorio.dev266299.app336065;

import com.google.android.gms.ads.AdListener;

final class AdListenerAdapter
  extends AdListener
{
  final AdMobInterstitial owner;
  
  AdListenerAdapter(AdMobInterstitial owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void onAdLoaded()
  {
    AdMobInterstitial.showIfLoaded(this.owner);
    if ((this.owner.panel != null) && (this.owner.panel.isEnabled())) {
      this.owner.panel.getLayoutId();
    }
  }
  
  @Override
  public final void onAdFailedToLoad(int errorCode)
  {
    AdMobInterstitial.showIfLoaded(this.owner);
  }
}
