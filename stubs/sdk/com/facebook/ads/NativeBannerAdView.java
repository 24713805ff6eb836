// Plain stand-in for the ad SDK class NativeBannerAdView (an ad service not rebuilt here): renders
// the ad as a plain TextView showing its headline.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeBannerAdView {

    public enum Type {
        HEIGHT_50, HEIGHT_100, HEIGHT_120
    }

    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type) {
        TextView view = new TextView(context);
        view.setText(nativeBannerAd.getAdHeadline());
        return view;
    }
}
