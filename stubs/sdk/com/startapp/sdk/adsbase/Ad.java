// Plain stand-in for the ad SDK class Ad (an ad service not rebuilt here).
package com.startapp.sdk.adsbase;

public class Ad {
}
