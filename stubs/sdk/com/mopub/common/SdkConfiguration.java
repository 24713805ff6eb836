// Plain stand-in for the ad SDK class SdkConfiguration (an ad service not rebuilt here).
package com.mopub.common;

public class SdkConfiguration {

    private SdkConfiguration() {
    }

    public static class Builder {

        public Builder(String adUnitId) {
        }

        public SdkConfiguration build() {
            return new SdkConfiguration();
        }
    }
}
