// Plain stand-in for the ad SDK class RewardItem (an ad service not rebuilt here).
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
