// Plain stand-in for the ad SDK class MoPubInterstitial (an ad service not rebuilt here): a load
// with a non-empty ad unit id succeeds (then isReady), an empty one fails; show() reports shown,
// then dismissed. Each is reported on the main looper.
package com.mopub.mobileads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class MoPubInterstitial {
    private final String adUnitId;
    private InterstitialAdListener listener;
    private boolean ready;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onInterstitialFailed(this, MoPubErrorCode.NO_FILL);
            } else {
                ready = true;
                listener.onInterstitialLoaded(this);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public boolean show() {
        if (!ready) {
            return false;
        }
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onInterstitialShown(this);
            listener.onInterstitialDismissed(this);
        });
        return true;
    }

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }
}
