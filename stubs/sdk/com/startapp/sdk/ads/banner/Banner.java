// Plain stand-in for the ad SDK class Banner (an ad service not rebuilt here): a plain view.
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {

    public Banner(Activity activity) {
        super(activity);
    }
}
