// Plain stand-in for the ad SDK class StartAppNativeAd (an ad service not rebuilt here): a load
// succeeds once StartAppSDK.init got a non-empty app id, else fails, reported on the main looper.
package com.startapp.sdk.ads.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {
    private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) {
    }

    public boolean loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            nativeAds.clear();
            if (StartAppSDK.isInitialized()) {
                for (int i = 0; i < preferences.adsNumber; i++) {
                    nativeAds.add(new Details());
                }
                listener.onReceiveAd(this);
            } else {
                listener.onFailedToReceiveAd(this);
            }
        });
        return true;
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }

    private static class Details implements NativeAdDetails {

        public String getTitle() {
            return "Test ad";
        }

        public String getDescription() {
            return "A plain stand-in ad";
        }

        public Bitmap getImageBitmap() {
            return null;
        }

        public boolean isApp() {
            return true;
        }

        public float getRating() {
            return 4f;
        }

        public void registerViewForInteraction(View view) {
        }
    }
}
