// Plain stand-in for the ad SDK class NativeBannerAd (an ad service not rebuilt here).
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends NativeAdBase {

    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }
}
