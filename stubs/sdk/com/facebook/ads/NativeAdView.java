// Plain stand-in for the ad SDK class NativeAdView (an ad service not rebuilt here): renders the
// ad as a plain TextView showing its headline.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeAdView {

    public static View render(Context context, NativeAd nativeAd) {
        TextView view = new TextView(context);
        view.setText(nativeAd.getAdHeadline());
        return view;
    }
}
