package com.ralrirex.app_advertise.Banners;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Custom native and exit ads: the configured view's image goes into the given ImageView.
 */
public class NativeAdsClass {

    public void showDialog(Activity activity, ImageView imageView, RelativeLayout container, String viewId) {
        BannerAdsClass.show(activity, imageView, container, viewId);
    }

    public void showDialogThankyou(Activity activity, ImageView imageView, RelativeLayout container, String viewId) {
        BannerAdsClass.show(activity, imageView, container, viewId);
    }
}
