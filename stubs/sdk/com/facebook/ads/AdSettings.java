// Plain stand-in for the ad SDK class AdSettings (an ad service not rebuilt here).
package com.facebook.ads;

public final class AdSettings {

    public static void setTestMode(boolean testMode) {
    }
}
