/*
 * Rotates native banner ads through the "NB" groups of the stored configuration, showing one ad at
 * a time in rl_native. The walk is addressed by two static indexes:
 * All_Banner_Data.ads_count_native_banner picks the group and request_count_n picks the entry in
 * that group. load_next_add_native decides whether a walk may start, and load_next_data steps
 * through entries until one enabled network is asked for an ad. Each network's failure callback
 * calls load_next_data again, so the walk resumes at the next entry. All instances share the
 * static indexes, cycle counters and is_from_fun, so creating a new instance moves the position
 * for every other one.
 */
package com.ralrirex.app_advertise.AddUtils_1;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adv_data;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adver_p;
import com.ralrirex.app_advertise.Banners.NativeAdsClass;
import com.ralrirex.app_advertise.R;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Walks the native banner groups ("NB") and shows the first entry whose network flag is "true",
 * falling through to the next entry on a skip or a failed load. The counters are static, so every
 * instance shares one position in the rotation.
 */
public class Native_banner_1 {
    ConnectionDetector cd;
    /**
     * Shared with All_Banner_Data.list_native_banner_ads; the constructor replaces it on each
     * connected construction.
     */
    public static List<adver_p> native_ads = new ArrayList<>();
    /**
     * Index of the next entry inside the current group; it is advanced before the request is made,
     * so it always points past the entry being loaded.
     */
    public static int request_count_n = 0;
    /**
     * Group index this instance started from; load_next_add_native compares the group index
     * against native_count + 1 to stop a second walk.
     */
    public int native_count;

    PrefManager_data prefManager_data;
    ImageView img_native;
    RelativeLayout rl_native;
    /**
     * Counts wraps past the last group; on every second wrap it raises is_from_fun, which limits
     * how often the whole list is walked again.
     */
    static int fallbackCycleCount = 0;
    /**
     * Toggle for the group after the start group: the first arrival there loads, the second
     * arrival stops and resets it to 0.
     */
    static int adCycleCount = 0;

    Activity activity;
    /**
     * Set by load_next_data on every second wrap; load_next_add_native then restarts only if this
     * instance began at a group other than 0.
     */
    public static boolean is_from_fun = false;

    /**
     * Starts the walk at group muliple_count, entry request_count; prefManager_data is only
     * assigned when connected, and both load methods need it.
     */
    public Native_banner_1(int request_count, Activity activity, ImageView img_native, RelativeLayout rl_native, int muliple_count) {
        this.activity = activity;
        request_count_n = request_count;
        native_count = muliple_count;
        All_Banner_Data.ads_count_native_banner = muliple_count;
        this.img_native = img_native;
        this.rl_native = rl_native;
        cd = new ConnectionDetector(activity);
        if (cd.isConnectingToInternet()) {
            prefManager_data = new PrefManager_data(activity);
            // The "NB" section is read from the stored JSON by Native_11.get_data, and the result
            // becomes the shared list.
            All_Banner_Data.list_native_banner_ads = Native_11.get_data(prefManager_data.getJsonData(), "NB", All_Banner_Data.list_native_banner_ads);
            native_ads = All_Banner_Data.list_native_banner_ads;
            load_next_add_native();
        }
    }

    /**
     * Guards the walk and resets the indexes once they run past the list; with an empty list it
     * does nothing.
     */
    public void load_next_add_native() {
        // Only the Admob flag is checked for null here; the other three are read straight after.
        if (prefManager_data.getApp_Admb_Native_Banner_ads() == null) {
            return;
        }
        // If all four networks are switched off there is nothing to show.
        if (prefManager_data.getApp_Admb_Native_Banner_ads().equalsIgnoreCase("false") &&
                prefManager_data.getApp_Cust_Native_Banner_ads().equalsIgnoreCase("false")
                && prefManager_data.getApp_Fb_Native_Banner_ads().equalsIgnoreCase("false") &&
                prefManager_data.getApp_Startup_Native_Banner_ads().equalsIgnoreCase("false"))
            return;
        // When the group index is past the list, all indexes reset to 0 and this method runs again
        // from group 0.
        if (native_ads.size() != 0) {
            if (All_Banner_Data.ads_count_native_banner < native_ads.size()) {
                // Group 0 after a second wrap with native_count 0 loads nothing and only clears
                // is_from_fun, which ends the rotation.
                if (All_Banner_Data.ads_count_native_banner == 0) {
                    if (is_from_fun) {
                        if (native_count != 0) {
                            native_count = 0;
                            load_next_data();
                        }
                        is_from_fun = false;
                    } else {
                        load_next_data();
                    }
                } else if (All_Banner_Data.ads_count_native_banner == native_count + 1) {
                    if (adCycleCount == 1) {
                        is_from_fun = false;
                        adCycleCount = 0;
                    } else {
                        adCycleCount++;
                        load_next_data();
                    }
                } else {
                    load_next_data();
                }
            } else {
                All_Banner_Data.ads_count_native_banner = 0;
                native_count = 0;
                request_count_n = 0;
                is_from_fun = false;
                load_next_add_native();
            }
        }
    }

    /**
     * Takes the entry at (group, request_count_n), advances request_count_n and either starts that
     * network's load or recurses to the next entry.
     */
    public void load_next_data() {
        if (All_Banner_Data.ads_count_native_banner < native_ads.size()) {
            // An exhausted group moves on to entry 0 of the next group.
            if (request_count_n < native_ads.get(All_Banner_Data.ads_count_native_banner).getType_pList().size()) {
                adv_data advertise_ob = native_ads.get(All_Banner_Data.ads_count_native_banner).getType_pList().get(request_count_n).getAdvertise_ob();
                String view_id = native_ads.get(All_Banner_Data.ads_count_native_banner).getType_pList().get(request_count_n).getView_id();
                // The index is advanced first, so a failure callback lands on the next entry.
                request_count_n++;
                // A custom entry is shown synchronously and has no failure path, so if its view_id
                // is not in the configuration nothing appears and the walk stops there.
                if (advertise_ob.getAdv_name().equalsIgnoreCase(advertise_constants.Cust_Native_Banner)) {
                    if (prefManager_data.getApp_Cust_Native_Banner_ads().equalsIgnoreCase("true")) {
                        new NativeAdsClass().showDialog(activity, img_native, rl_native, view_id);
                    } else {
                        load_next_data();
                    }
                } else if (advertise_ob.getAdv_name().equalsIgnoreCase(advertise_constants.Fb_Native_Banner)) {
                    if (prefManager_data.getApp_Fb_Native_Banner_ads().equalsIgnoreCase("true")) {
                        Native_fb(advertise_ob.getAd_key());
                    } else {
                        load_next_data();
                    }
                } else if (advertise_ob.getAdv_name().equalsIgnoreCase(advertise_constants.Admb_Native_Banner)) {
                    if (prefManager_data.getApp_Admb_Native_Banner_ads().equalsIgnoreCase("true")) {
                        Native_admob(advertise_ob.getAd_key());
                    } else {
                        load_next_data();
                    }
                } else if (advertise_ob.getAdv_name().equalsIgnoreCase(advertise_constants.Startup_Native_Banner)) {
                    if (prefManager_data.getApp_Startup_Native_Banner_ads().equalsIgnoreCase("true")) {
                        Native_startup(advertise_ob.getAd_key());
                    } else {
                        load_next_data();
                    }
                } else {
                    // Unknown advertiser names are skipped.
                    load_next_data();
                }
            } else {
                request_count_n = 0;
                All_Banner_Data.ads_count_native_banner++;
                load_next_data();
            }
        } else {
            // Past the last group: with native_count 0 and no ad loading, group 0 is walked once
            // more after the first wrap, and the second wrap sets is_from_fun so
            // load_next_add_native stops.
            All_Banner_Data.ads_count_native_banner = 0;
            request_count_n = 0;
            // fallbackCycleCount goes 0 to 1 on the first wrap; on the second it is 1, so
            // is_from_fun is set and it is reset to 0, then incremented back to 1.
            if (fallbackCycleCount == 1) {
                is_from_fun = true;
                fallbackCycleCount = 0;
            }
            fallbackCycleCount++;
            load_next_add_native();
        }
    }

    /**
     * Replaces whatever ad is in rl_native and hides the placeholder image, so only one ad view is
     * on screen.
     */
    void show_view(View view) {
        img_native.setVisibility(View.GONE);
        rl_native.removeAllViews();
        rl_native.setGravity(Gravity.CENTER);
        rl_native.setVisibility(View.VISIBLE);
        rl_native.addView(view);
    }

    private void Native_fb(String key) {
        // The Audience Network SDK is initialised before every request.
        AudienceNetworkAds.initialize(activity);
        final NativeBannerAd nativeAd = new NativeBannerAd(activity, key);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                load_next_data();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Renders the loaded ad with the SDK's template at the 100dp height.
                show_view(NativeBannerAdView.render(activity, nativeAd, NativeBannerAdView.Type.HEIGHT_100));
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }
        }).build());
    }

    private void Native_admob(String key) {
        new AdLoader.Builder(activity, key).forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                com.google.android.gms.ads.nativead.NativeAdView adView = new com.google.android.gms.ads.nativead.NativeAdView(activity);
                // Inflated without attaching, then added to the NativeAdView, so the ad view is
                // the parent the SDK tracks.
                View view = activity.getLayoutInflater().inflate(R.layout.item_native_ad, adView, false);
                // The icon is hidden because only headline and body are bound.
                view.findViewById(R.id.native_ad_icon).setVisibility(View.GONE);
                TextView title = view.findViewById(R.id.native_ad_title);
                TextView body = view.findViewById(R.id.native_ad_body);
                title.setText(nativeAd.getHeadline());
                body.setText(nativeAd.getBody());
                adView.addView(view);
                adView.setHeadlineView(title);
                adView.setBodyView(body);
                // setNativeAd comes after the headline and body views are registered so the SDK
                // attaches clicks and impressions to them.
                adView.setNativeAd(nativeAd);
                show_view(adView);
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                load_next_data();
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    private void Native_startup(String key) {
        // The ad key is used as the Start.io app id; the splash ad is turned off before loading.
        StartAppSDK.init(activity, key, false);
        StartAppAd.disableSplash();
        final StartAppNativeAd startAppNativeAd = new StartAppNativeAd(activity);
        // Requests a single native ad and lets the SDK download its image bitmap.
        startAppNativeAd.loadAd(new NativeAdPreferences().setAdsNumber(1).setAutoBitmapDownload(true), new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                // A success callback with no ads is treated like a failure and moves to the next
                // entry.
                if (startAppNativeAd.getNativeAds().size() == 0) {
                    load_next_data();
                    return;
                }
                NativeAdDetails details = startAppNativeAd.getNativeAds().get(0);
                View view = activity.getLayoutInflater().inflate(R.layout.item_native_ad, rl_native, false);
                ((ImageView) view.findViewById(R.id.native_ad_icon)).setImageBitmap(details.getImageBitmap());
                ((TextView) view.findViewById(R.id.native_ad_title)).setText(details.getTitle());
                ((TextView) view.findViewById(R.id.native_ad_body)).setText(details.getDescription());
                // Registers the whole inflated view with the SDK for click and impression
                // tracking.
                details.registerViewForInteraction(view);
                show_view(view);
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                load_next_data();
            }
        });
    }
}
