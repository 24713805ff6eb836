// Plain stand-in for the ad SDK class RewardedVideoAd (an ad service not rebuilt here): a load
// with a non-empty placement id succeeds, an empty one fails, reported on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Unlike the Audience Network class, this stub has no show method and ignores the context, so
 * onRewardedVideoCompleted and onRewardedVideoClosed are never called.
 */
public class RewardedVideoAd implements Ad {
    private final String placementId;
    private boolean loaded;

    public RewardedVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public RewardedVideoAdLoadConfigBuilder buildLoadAdConfig() {
        return new RewardedVideoAdLoadConfigBuilder();
    }

    public void loadAd(final RewardedVideoLoadAdConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                config.listener.onError(this, new AdError());
            } else {
                loaded = true;
                config.listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public static class RewardedVideoAdLoadConfigBuilder {
        private RewardedVideoAdListener listener;

        public RewardedVideoAdLoadConfigBuilder withAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
            return this;
        }

        public RewardedVideoLoadAdConfig build() {
            return new RewardedVideoLoadAdConfig(listener);
        }
    }

    public static class RewardedVideoLoadAdConfig {
        final RewardedVideoAdListener listener;

        RewardedVideoLoadAdConfig(RewardedVideoAdListener listener) {
            this.listener = listener;
        }
    }
}
