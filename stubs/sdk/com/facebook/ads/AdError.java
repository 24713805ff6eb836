// Plain stand-in for the ad SDK class AdError (an ad service not rebuilt here).
package com.facebook.ads;

public class AdError {
}
