// Plain stand-in for the ad SDK interface NativeAdDetails (an ad service not rebuilt here).
package com.startapp.sdk.ads.nativead;

import android.graphics.Bitmap;
import android.view.View;

public interface NativeAdDetails {
    String getTitle();

    String getDescription();

    Bitmap getImageBitmap();

    boolean isApp();

    float getRating();

    void registerViewForInteraction(View view);
}
