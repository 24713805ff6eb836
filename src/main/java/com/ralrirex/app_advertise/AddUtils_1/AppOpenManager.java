/*
 * Holds at most one loaded app-open ad and shows it when the process reaches ON_START. It shows
 * over the activity most recently started or resumed. The activity callbacks only track that
 * activity, and the ProcessLifecycleOwner observer triggers the showing. Nothing is registered or
 * loaded unless the stored app-open flag is "true".
 */
package com.ralrirex.app_advertise.AddUtils_1;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Loads the AdMob app-open ad when it is enabled and shows it each time the app comes back to
 * the foreground, over the activity last started.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private AppOpenAd appOpenAd;
    private Activity currentActivity;
    /**
     * Set by the SDK's showed callback and cleared on dismissal, so an ON_START during display
     * does not show the ad again.
     */
    private boolean isShowingAd = false;
    private final Context context;
    private final String key;

    public AppOpenManager(Activity activity) {
        PrefManager_data prefManager_data = new PrefManager_data(activity);
        // Loading uses the application context, so a pending load does not hold the constructing
        // activity.
        context = activity.getApplicationContext();
        key = prefManager_data.getApp_Admb_App_Open_ads();
        currentActivity = activity;
        if ("true".equalsIgnoreCase(prefManager_data.getIs_app_Admb_App_Open_ads())) {
            activity.getApplication().registerActivityLifecycleCallbacks(this);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            fetchAd();
        }
    }

    public void fetchAd() {
        // A failed load leaves appOpenAd null, and this class fetches again only from the
        // constructor or after a dismissal.
        AppOpenAd.load(context, key, new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // This is the process-wide start, so it fires when the app comes back to the foreground,
        // not on each activity switch.
        if (appOpenAd == null || isShowingAd || currentActivity == null) {
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // An app-open ad shows once, so it is dropped and a fresh one is requested.
                appOpenAd = null;
                isShowingAd = false;
                fetchAd();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                isShowingAd = true;
            }
        });
        appOpenAd.show(currentActivity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the tracked activity is cleared, so the ad is never shown over a destroyed activity
        // and that activity is not kept alive here.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
