// Plain stand-in for the ad SDK class InterstitialAdLoadCallback (an ad service not rebuilt here).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
