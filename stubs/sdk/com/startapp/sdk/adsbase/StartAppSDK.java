// Plain stand-in for the ad SDK class StartAppSDK (an ad service not rebuilt here): ads load only
// after init with a non-empty app id.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    private static String appId;

    public static void init(Context context, String id, boolean returnAds) {
        appId = id;
    }

    public static boolean isInitialized() {
        return appId != null && !appId.isEmpty();
    }
}
