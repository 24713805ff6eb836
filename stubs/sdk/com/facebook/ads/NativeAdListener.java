// Plain stand-in for the ad SDK interface NativeAdListener (an ad service not rebuilt here).
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
