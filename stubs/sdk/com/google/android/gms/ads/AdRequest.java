// Plain stand-in for the ad SDK class AdRequest (an ad service not rebuilt here).
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
