// Plain stand-in for the ad SDK enum MoPubErrorCode (an ad service not rebuilt here).
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL
}
