// Plain stand-in for the ad SDK interface RewardedVideoAdListener (an ad service not rebuilt here).
package com.facebook.ads;

public interface RewardedVideoAdListener extends AdListener {
    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
