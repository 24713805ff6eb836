// Plain stand-in for the ad SDK interface Ad (an ad service not rebuilt here).
package com.facebook.ads;

public interface Ad {
}
