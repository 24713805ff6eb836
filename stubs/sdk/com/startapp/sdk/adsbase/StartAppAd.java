// Plain stand-in for the ad SDK class StartAppAd (an ad service not rebuilt here): a load succeeds
// once StartAppSDK.init got a non-empty app id (then isReady), else fails; showAd reports
// displayed, then hidden. Each is reported on the main looper.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
    private boolean ready;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public static void disableAutoInterstitial() {
    }

    public void loadAd(AdMode adMode, AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (StartAppSDK.isInitialized()) {
                ready = true;
                listener.onReceiveAd(this);
            } else {
                listener.onFailedToReceiveAd(this);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public boolean showAd(AdDisplayListener listener) {
        if (!ready) {
            new Handler(Looper.getMainLooper()).post(() -> listener.adNotDisplayed(this));
            return false;
        }
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.adDisplayed(this);
            listener.adHidden(this);
        });
        return true;
    }

    public void close() {
    }

    public enum AdMode {
        FULLPAGE
    }
}
