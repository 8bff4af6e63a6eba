package com.mivorio.dev266299.app336065;

import java.util.Random;

/**
 * Selects the interstitial ad to show. Only the AdMob interstitial is used.
 */
public final class AdManager {

	private static PopupAd popupAd;
	private static AdMobInterstitial adMobAd;
	private static BannerPopupAd bannerPopupAd;

	/**
	 * Percentages and cut-offs start at -1. Only the AdMob pair is ever assigned in this class.
	 */
	private static int tapgagePercentage = -1;
	private static int mobPartnerPercentage = -1;
	private static int appBrainPercentage = -1;
	private static int adMobPercentage = -1;
	private static int amazonPercentage = -1;
	private static int samsungAdHubPercentage = -1;
	private static int appLovinPercentage = -1;
	private static int startAppPercentage = -1;
	private static int millennialMediaPercentage = -1;
	private static int mobileCorePercentage = -1;

	private static int tapgageCutOff = -1;
	private static int mobPartnerCutOff = -1;
	private static int appBrainCutOff = -1;
	private static int adMobCutOff = -1;
	private static int amazonOff = -1;
	private static int samsungAdHubOff = -1;
	private static int appLovinHubOff = -1;
	private static int startAppCutOff = -1;
	private static int millennialMediaCutOff = -1;
	private static int mobileCoreCutOff = -1;

	private static boolean initialized = false;
	
	/**
	 * Select the next ad that will be shown.
	 * 
	 * A random value in [0, 100) is compared against the AdMob cut-off; if it
	 * falls below, the AdMob interstitial is returned, otherwise NULL.
	 * 
	 * @return The next ad or NULL if none is available.
	 */
	public static InterstitialAdBase nextAd() {
    //  Default result - currently no-ad is available.
    InterstitialAdBase result = null;
    
    int nRandomValue = new Random().nextInt(100);

    // The AdMob share is forced to 100 on every call, so the cut-off set below is 100.
    if (adMobPercentage != 100) {
      adMobPercentage = 100;
    }
    
    

    // Make cutoff
    if (!initialized) {
              
      // This class never sets initialized to true, so this block runs on every call.
      adMobCutOff = adMobPercentage;
    }
    
    // With the cut-off at 100, every draw from 0 to 99 passes, so the AdMob interstitial is always
    // returned.
    if (nRandomValue < adMobCutOff) {
      // Lazily create the AdMob interstitial.
      if (adMobAd == null) {
        // Created once and reused by later calls; the static field keeps it for as long as the
        // class stays loaded.
        adMobAd = new AdMobInterstitial("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
      }

      result = adMobAd;

    }

    // Mark the selected interstitial as enabled.
    if (result != null) {
      // The enabled flag is set again on every selection, including for the reused instance.
      result.enabled = true;
    }
    
		return result;
	}

	static void resetAds(){

	}

	static void releaseBannerPopup() {
	}

	static void releasePopup() {
	}

	static void cleanup() {

	}

	static void prepareAds() {
	}

	static void releaseAll() {
	}

}
