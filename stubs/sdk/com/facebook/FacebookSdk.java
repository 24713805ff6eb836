// Plain stand-in for the ad SDK class FacebookSdk (an ad service not rebuilt here).
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    public static void setApplicationId(String applicationId) {
    }

    public static void sdkInitialize(Context context) {
    }
}
