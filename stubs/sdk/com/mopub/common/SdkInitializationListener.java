// Plain stand-in for the ad SDK interface SdkInitializationListener (an ad service not rebuilt here).
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
