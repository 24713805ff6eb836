// Plain stand-in for the ad SDK class LoadAdError (an ad service not rebuilt here).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
