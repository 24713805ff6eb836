// Plain stand-in for the ad SDK class NativeAd (an ad service not rebuilt here).
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends NativeAdBase {

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }
}
