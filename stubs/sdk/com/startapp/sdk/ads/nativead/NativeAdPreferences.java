// Plain stand-in for the ad SDK class NativeAdPreferences (an ad service not rebuilt here).
package com.startapp.sdk.ads.nativead;

public class NativeAdPreferences {
    int adsNumber = 1;

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        this.adsNumber = adsNumber;
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int primaryImageSize) {
        return this;
    }
}
