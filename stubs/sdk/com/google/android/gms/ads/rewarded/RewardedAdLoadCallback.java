// Plain stand-in for the ad SDK class RewardedAdLoadCallback (an ad service not rebuilt here).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
