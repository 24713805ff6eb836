// Plain stand-in for the ad SDK class AudienceNetworkAds (an ad service not rebuilt here).
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
