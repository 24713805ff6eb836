/*
 * Picks and shows one interstitial ad from a prioritized list while moving the user to a next
 * screen, falling back from one network to the next when an ad is not ready. AdShowQue stores the
 * caller's context, target intent and counters in static fields, and get_data parses the JSON kept
 * in PrefManager_data into the per-network on/off flags and All_Banner_Data.list_intertial_ads.
 * load_next_intertial then hands off to load_next_data, which walks the entries of the current
 * group. Each entry either shows a ready ad, starts a load for a later request and moves on, or
 * opens the custom ad activity; once a group is used up, the group index advances and the target
 * opens with no ad. All state is static and shared by every call, so AdShowQue must run before
 * load_next_intertial or load_next_data, which read prefManager_data and intertial_list that only
 * AdShowQue sets.
 */
package com.ralrirex.app_advertise.AddUtils_1;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.Exit_ads;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.View_t;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.ads_data_parcels;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adv_data;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adver_p;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.app_info;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.type_p;
import com.ralrirex.app_advertise.Intertial.activity.custom_advertise_activity;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds all state in static fields, so the whole process has one queue position, one loaded ad per
 * network and one pending navigation. A second AdShowQue call overwrites the first call's context,
 * intent and Fail flag.
 */
public class Intertial_44 {

    //region Declaration

    public static MoPubInterstitial MyFbInter;
    /**
     * Last AdMob interstitial delivered by displayAdmobInter. It is null until a load succeeds and
     * is set back to null when loading or showing fails; load_next_data shows it whenever it is
     * non-null.
     */
    private static InterstitialAd AmInterstitialAd;
    /**
     * StartApp ad created anew by each StartAppLoadAds call; load_next_data shows it only when
     * isReady reports true.
     */
    private static StartAppAd startAppAd;

    /**
     * Navigation mode: when it equals FAIL ignoring case, the change-activity methods finish the
     * source after starting the next screen. The MoPub and AdMob show paths set it to an empty
     * string.
     */
    private static String Fail;
    /**
     * Context used to start activities and, when Fail is FAIL, cast to AppCompatActivity and
     * finished. The load methods also overwrite it with their own context argument.
     */
    static Context mContext;
    /**
     * Set only by AdShowQue and used as the owner of the progress dialog shown before the MoPub
     * interstitial, so a later load call that changes mContext does not move the dialog.
     */
    public static Context newContext;

    private static AppCompatActivity source;
    private static Class destination;
    private static Intent intent;
    /**
     * Intent that changeActivity starts. It is either built from the source and destination or
     * passed in whole, depending on which AdShowQue overload ran.
     */
    public static Intent changeIntent;

    /**
     * Shared between the delayed show step in load_next_data and the MoPub dismissal listener,
     * which dismisses whichever dialog the field holds at that time.
     */
    static ProgressDialog progressDialog;

    /**
     * Interstitial groups (adver_p entries whose Type is I) taken from All_Banner_Data after
     * get_data runs, indexed by All_Banner_Data.ads_count_Inter.
     */
    public static List<adver_p> intertial_list;

    /**
     * request_count is the index of the next type_p entry to try inside the current group.
     * inter_count is the group index the caller passed in, compared with the live index to decide
     * whether to skip a showing.
     */
    public static int request_count = 0, inter_count = 0;
    /**
     * Flag store read for every per-network on/off check; assigned only in AdShowQue.
     */
    static PrefManager_data prefManager_data;
    /**
     * Toggles between 0 and 1 when the live group index is exactly one past inter_count, so only
     * every other such request tries an ad.
     */
    static int showCycle = 0;
    /**
     * The code shown here only ever assigns false. When it is true and the group index is 0,
     * load_next_intertial tries an ad only if inter_count is non-zero.
     */
    public static boolean is_from_fun = false;

    static int spareCounter = 0;

    //endregion

    //region Function

    public static void AdShowQue(final int rqCount, final Context SourceCntx, final AppCompatActivity SourceActivity, final Class DestinationActivity, final String isFinish, final int count) {

        // Both context fields start as the caller's context. Later load calls may replace
        // mContext, while newContext keeps this one for the progress dialog.
        mContext = SourceCntx;
        newContext = SourceCntx;
        request_count = rqCount;
        // The caller's group index becomes the shared queue position, and inter_count keeps a copy
        // of it for the showCycle check in load_next_intertial.
        All_Banner_Data.ads_count_Inter = count;
        inter_count = All_Banner_Data.ads_count_Inter;
        source = SourceActivity;
        destination = DestinationActivity;
        Fail = isFinish;

        // Built up front so that every later navigation, including ones fired from ad callbacks,
        // opens the same destination.
        changeIntent = new Intent(SourceActivity, DestinationActivity);

        // Reloads the flags and the interstitial list from the JSON cached in preferences on every
        // call, so the queue walk uses the latest stored response.
        prefManager_data = new PrefManager_data(mContext);
        get_data(prefManager_data.getJsonData(), prefManager_data);
        // Takes the list get_data just rebuilt; if parsing stopped early, whatever All_Banner_Data
        // held before is used.
        intertial_list = All_Banner_Data.list_intertial_ads;

        // Cleared so that a call from this entry point follows the normal queue walk rather than
        // the is_from_fun branch.
        is_from_fun = false;
        load_next_intertial();

    }

    /**
     * Same as the activity overload, except that the caller supplies the full target intent, so
     * source and destination keep their earlier values.
     */
    public static void AdShowQue(final int rqCount, final Context SourceCntx, final Intent sourceIntent, final String isFinish, final int count) {

        mContext = SourceCntx;
        newContext = SourceCntx;
        request_count = rqCount;
        All_Banner_Data.ads_count_Inter = count;
        inter_count = All_Banner_Data.ads_count_Inter;
        // The caller's intent is used as is for every later navigation.
        changeIntent = sourceIntent;
        Fail = isFinish;

        prefManager_data = new PrefManager_data(mContext);
        get_data(prefManager_data.getJsonData(), prefManager_data);
        intertial_list = All_Banner_Data.list_intertial_ads;

        is_from_fun = false;
        load_next_intertial();

    }

    /**
     * Decides whether to try an ad at the current queue position or open the target straight away.
     * It navigates without an ad when the Startup flag is null, when all four interstitial flags
     * equal false ignoring case, or when the interstitial list is empty.
     */
    public static void load_next_intertial() {

        if (prefManager_data.getApp_Startup_Inter_ads() != null) {
            if (!prefManager_data.getApp_Startup_Inter_ads().equalsIgnoreCase("false") ||
                    !prefManager_data.getApp_Admb_Inter_ads().equalsIgnoreCase("false") ||
                    !prefManager_data.getApp_Cust_Inter_ads().equalsIgnoreCase("false") ||
                    !prefManager_data.getApp_Fb_Inter_ads().equalsIgnoreCase("false")) {
                if (intertial_list.size() != 0) {
                    // A position past the end wraps to the first group: the counters and
                    // is_from_fun reset and the method runs again. It does not wrap a second time,
                    // because the position is then 0 and the list is non-empty.
                    if (All_Banner_Data.ads_count_Inter >= intertial_list.size()) {
                        All_Banner_Data.ads_count_Inter = 0;
                        inter_count = 0;
                        request_count = 0;
                        is_from_fun = false;
                        load_next_intertial();
                    } else {
                        // Non-zero position. Example: with ads_count_Inter 2, inter_count 1 and
                        // showCycle 0, showCycle becomes 1 and an ad is tried; on the next such
                        // call showCycle is 1, so the target opens with no ad and showCycle
                        // returns to 0.
                        if (All_Banner_Data.ads_count_Inter != 0) {
                            if (All_Banner_Data.ads_count_Inter == inter_count + 1) {
                                if (showCycle == 1) {
                                    changeActivity();
                                    is_from_fun = false;
                                    showCycle = 0;
                                } else {
                                    showCycle++;
                                    load_next_data();
                                }
                            } else {
                                load_next_data();
                            }
                        } else {
                            // Position 0 with is_from_fun set: a non-zero inter_count is zeroed
                            // and an ad is tried, otherwise the target opens directly. Either way
                            // is_from_fun is cleared.
                            if (is_from_fun) {
                                if (inter_count != 0) {
                                    inter_count = 0;
                                    load_next_data();
                                } else {
                                    changeActivity();
                                }
                                is_from_fun = false;
                            } else {
                                load_next_data();
                            }
                        }
                    }
                } else {
                    changeActivity();
                }
            } else {
                changeActivity();
            }
        } else {
            changeActivity();
        }
    }

    /**
     * Tries the entries of the current group in order, starting at request_count. Every branch
     * increments request_count before recursing, so each recursive call moves to the next entry
     * until one shows or opens something. When the group runs out, request_count resets, the group
     * index advances for the next request and the target opens with no ad.
     */
    public static void load_next_data() {
        // Wraps back to group 0 through load_next_intertial when the position has run past the
        // list.
        if (All_Banner_Data.ads_count_Inter >= intertial_list.size()) {
            All_Banner_Data.ads_count_Inter = 0;
            request_count = 0;
            load_next_intertial();
        } else {
            if (request_count < intertial_list.get(All_Banner_Data.ads_count_Inter).getType_pList().size()) {
                // Defaults to 0 and is read from the entry only for custom ads, where it selects
                // the custom view path.
                String viewID = "0";
                adv_data adv_data = intertial_list.get(All_Banner_Data.ads_count_Inter).getType_pList().get(request_count).getAdvertise_ob();
                if (adv_data.getAdv_name().equalsIgnoreCase(advertise_constants.Cust_Inter)) {
                    viewID = intertial_list.get(All_Banner_Data.ads_count_Inter).getType_pList().get(request_count).getView_id();
                }
                // Network names are matched against advertise_constants ignoring case; an entry
                // with any other name is skipped by the last branch.
                if (adv_data.getAdv_name().equalsIgnoreCase(advertise_constants.Fb_Inter)) {
                    request_count++;
                    // MoPub entries need the flag to equal true ignoring case; any other value
                    // skips the entry.
                    if (prefManager_data.getApp_Fb_Inter_ads().equalsIgnoreCase("true")) {
                        if (MyFbInter != null) {
                            if (MyFbInter.isReady()) {
                                // Navigation happens first. After 500 ms a dialog appears on
                                // newContext, and after another 1500 ms it is dismissed and the
                                // interstitial shown, so the ad appears over the newly started
                                // screen about two seconds later.
                                changeActivity();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressDialog = new ProgressDialog(newContext);
                                        progressDialog.setMessage("Showing Ad...");
                                        progressDialog.show();
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                progressDialog.dismiss();
                                                MyFbInter.show();
                                            }
                                        }, 1500);
                                        // Cleared inside the delayed step, after changeActivity
                                        // above has already read it, so it only affects later
                                        // navigations.
                                        Fail = "";
                                    }
                                }, 500);

                            } else {
                                // Falls through to the next entry first, then starts loading this
                                // unit so that a later request can find it ready.
                                load_next_data();
                                loadFbInterstitialAd(mContext, adv_data.getAd_key());
                            }
                        } else {
                            load_next_data();
                        }
                    } else {
                        load_next_data();
                    }
                } else if (adv_data.getAdv_name().equalsIgnoreCase(advertise_constants.Admb_Inter)) {
                    request_count++;
                    if (prefManager_data.getApp_Admb_Inter_ads().equalsIgnoreCase("true")) {
                        if (AmInterstitialAd != null) {
                            // Shows the loaded ad without navigating. The dismissal callback set
                            // up in displayAdmobInter opens the target, and clearing Fail keeps
                            // that callback from finishing the source. mContext must be an
                            // Activity here.
                            AmInterstitialAd.show((Activity) mContext);
                            Fail = "";
                        }
                        else {
                            if (AmInterstitialAd == null) {
                                // Starts an asynchronous load for a later request and moves on to
                                // the next entry now.
                                displayAdmobInter(mContext, adv_data.getAd_key());
                                load_next_data();
                            }
                        }
                    } else {
                        load_next_data();
                    }

                } else if (adv_data.getAdv_name().equalsIgnoreCase(advertise_constants.Cust_Inter)) {
                    // pos_count keeps this entry's index before request_count moves past it,
                    // because the recursive calls below change request_count.
                    int pos_count = request_count++;
                    if (prefManager_data.getApp_Cust_Inter_ads().equalsIgnoreCase("true")) {
                        // View id 1 opens the target and then the custom ad activity on top of it,
                        // with no further checks.
                        if (viewID.equals("1")) {
                            changeActivity();
                            changeActivity1(mContext, custom_advertise_activity.class, viewID);
                        } else {
                            PrefManager_data manager_data = new PrefManager_data(mContext);
                            // An entry whose apps value matches this app's own stored id is
                            // skipped, so the custom ad never promotes the app that is showing it.
                            if (intertial_list.get(All_Banner_Data.ads_count_Inter).getType_pList().get(pos_count).getApps().equals(manager_data.getApp_id())) {
                                load_next_data();
                            } else {
                                // When web interstitials are enabled, the custom ad is shown only
                                // with a network connection; without one, the next entry is tried.
                                if (prefManager_data.getApp_web_inter().equalsIgnoreCase("true")) {
                                    ConnectionDetector connectionDetector = new ConnectionDetector(mContext);
                                    if (connectionDetector.isConnectingToInternet()) {
                                        changeActivity();
                                        changeActivity1(mContext, custom_advertise_activity.class, viewID);
                                    } else {
                                        load_next_data();
                                    }
                                } else {
                                    if (prefManager_data.getApp_Cust_Inter_ads().equalsIgnoreCase("true")) {
                                        changeActivity();
                                        changeActivity1(mContext, custom_advertise_activity.class, viewID);
                                    } else {
                                        load_next_data();
                                    }
                                }
                            }
                        }
                    } else {
                        load_next_data();
                    }
                } else if (adv_data.getAdv_name().equalsIgnoreCase(advertise_constants.Startup_Inter)) {
                    request_count++;
                    // A ready StartApp ad is shown, and its hide callback then navigates.
                    // Otherwise a load is started with the entry's ad key for a later request, and
                    // the next entry is tried.
                    if (prefManager_data.getApp_Startup_Inter_ads().equalsIgnoreCase("true")) {
                        String key = adv_data.getAd_key();
                        if (startAppAd != null) {
                            if (startAppAd.isReady()) {
                                StartAppShowAds();
                            } else {
                                StartAppLoadAds(mContext, key);
                                load_next_data();
                            }
                        } else {
                            StartAppLoadAds(mContext, key);
                            load_next_data();
                        }
                    } else {
                        load_next_data();
                    }
                } else {
                    // Unknown network names are skipped.
                    request_count++;
                    load_next_data();
                }
            } else {
                // Group exhausted with nothing shown: the position moves to the next group for the
                // following request and the target opens now. Example: a group whose entries 0 and
                // 1 were both unready leaves request_count at 2, which is not below the size 2, so
                // this branch runs.
                request_count = 0;
                All_Banner_Data.ads_count_Inter++;
                changeActivity();
            }
        }
    }

    //endregion

    public static void get_data(String response, final PrefManager_data prefManager_data) {
        // Parses the cached response; nothing changes unless status is the string 1. For each
        // element of priority, it stores the app id and the per-network flags in preferences,
        // builds the groups, and rebuilds All_Banner_Data.list_intertial_ads from groups of Type
        // I, so the last element processed wins. Any parse error, including a missing key or a
        // non-numeric priority, ends the method silently, and preference writes already made are
        // kept.
        try {
            JSONObject json_obj = new JSONObject(response);
            String status = json_obj.getString("status");

            if (status.equals("1")) {

                JSONArray json_array_main = json_obj.getJSONArray("priority");
                for (int i_main = 0; i_main < json_array_main.length(); i_main++) {
                    JSONObject json_obj_main = json_array_main.getJSONObject(i_main);
                    String priority_id = json_obj_main.getString("priority_id");

                    String app_id = json_obj_main.getString("app_id");
                    // Written on every pass, so the stored id is the one from the last priority
                    // element.
                    prefManager_data.setApp_id(app_id);

                    String adver_priority = json_obj_main.getString("adver_priority");

                    JSONObject app_info_obj = json_obj_main.getJSONObject("app_info");

                    String app_Fb_Banner_ads = app_info_obj.getString("app_Fb_Banner_ads");
                    String app_fb_inter_ads = app_info_obj.getString("app_Fb_Inter_ads");
                    String app_fb_full_native_ads = app_info_obj.getString("app_Fb_Full_Native_ads");
                    String app_fb_native_banner_ads = app_info_obj.getString("app_Fb_Native_Banner_ads");
                    String app_fb_reward_video_ads = app_info_obj.getString("app_Fb_Reward_Video_ads");
                    String app_fb_medium_rectangle_ads = app_info_obj.getString("app_Fb_Medium_Rectangle_ads");

                    String app_admb_banner_ads = app_info_obj.getString("app_Admb_Banner_ads");
                    String app_admb_inter_ads = app_info_obj.getString("app_Admb_Inter_ads");
                    String app_admb_native_ads = app_info_obj.getString("app_Admb_Native_ads");
                    String app_admb_native_banner_ads = app_info_obj.getString("app_Admb_Native_Banner_ads");
                    String app_admb_medium_rectangle_ads = app_info_obj.getString("app_Admb_Medium_Rectangle_ads");
                    String app_admb_reward_video_ads = app_info_obj.getString("app_Admb_Reward_Video_ads");

                    String app_startup_banner_ads = app_info_obj.getString("app_Startup_Banner_ads");
                    String app_startup_native_ads = app_info_obj.getString("app_Startup_Native_ads");
                    String app_startup_inter_ads = app_info_obj.getString("app_Startup_Inter_ads");
                    String app_startup_native_banner_ads = app_info_obj.getString("app_Startup_Native_Banner_ads");
                    String app_startup_medium_rectangle_ads = app_info_obj.getString("app_Startup_Medium_Rectangle_ads");

                    String app_cust_banner_ads = app_info_obj.getString("app_Cust_Banner_ads");
                    String app_cust_inter_ads = app_info_obj.getString("app_Cust_Inter_ads");
                    String app_cust_native_ads = app_info_obj.getString("app_Cust_Native_ads");
                    String app_cust_native_banner_ads = app_info_obj.getString("app_Cust_Native_Banner_ads");
                    String app_cust_medium_rectangle_ads = app_info_obj.getString("app_Cust_Medium_Rectangle_ads");

                    String app_web_inter = app_info_obj.getString("app_web_inter");
                    String app_web_native = app_info_obj.getString("app_web_native");
                    String app_web_banner = app_info_obj.getString("app_web_banner");

                    // Flags are stored as the raw strings from the response; the checks in this
                    // class compare them against true and false ignoring case.
                    prefManager_data.setApp_web_banner(app_web_banner);
                    prefManager_data.setApp_web_inter(app_web_inter);
                    prefManager_data.setApp_web_native(app_web_native);

                    prefManager_data.setApp_fb_banner_ads(app_Fb_Banner_ads);
                    prefManager_data.setApp_Fb_Inter_ads(app_fb_inter_ads);
                    prefManager_data.setApp_Fb_Full_Native_ads(app_fb_full_native_ads);
                    prefManager_data.setApp_Fb_Native_Banner_ads(app_fb_native_banner_ads);
                    prefManager_data.setApp_Fb_Medium_Rectangle_ads(app_fb_medium_rectangle_ads);
                    prefManager_data.setApp_Fb_Reward_Video_ads(app_fb_reward_video_ads);

                    prefManager_data.setApp_Admb_Banner_ads(app_admb_banner_ads);
                    prefManager_data.setApp_Admb_Inter_ads(app_admb_inter_ads);
                    prefManager_data.setApp_Admb_Native_ads(app_admb_native_ads);
                    prefManager_data.setApp_Admb_Native_Banner_ads(app_admb_native_banner_ads);
                    prefManager_data.setApp_Admb_Reward_Video_ads(app_admb_reward_video_ads);
                    prefManager_data.setApp_Admb_Medium_Rectangle_ads(app_admb_medium_rectangle_ads);

                    prefManager_data.setApp_Startup_Banner_ads(app_startup_banner_ads);
                    prefManager_data.setApp_Startup_Native_ads(app_startup_native_ads);
                    prefManager_data.setApp_Startup_Inter_ads(app_startup_inter_ads);
                    prefManager_data.setApp_Startup_Native_Banner_ads(app_startup_native_banner_ads);
                    prefManager_data.setApp_Startup_Medium_Rectangle_ads(app_startup_medium_rectangle_ads);

                    prefManager_data.setApp_Cust_Banner_ads(app_cust_banner_ads);
                    prefManager_data.setApp_Cust_Inter_ads(app_cust_inter_ads);
                    prefManager_data.setApp_Cust_Native_ads(app_cust_native_ads);
                    prefManager_data.setApp_Cust_Native_Banner_ads(app_cust_native_banner_ads);
                    prefManager_data.setApp_Cust_Medium_rectangle_ads(app_cust_medium_rectangle_ads);

                    // Bundles the same flag strings for the parcel; the web flags go to
                    // preferences only.
                    app_info app_info = new app_info(app_Fb_Banner_ads,
                            app_fb_inter_ads,
                            app_fb_full_native_ads,
                            app_fb_native_banner_ads,
                            app_fb_reward_video_ads,
                            app_fb_medium_rectangle_ads,
                            app_admb_banner_ads,
                            app_admb_inter_ads,
                            app_admb_native_ads,
                            app_admb_native_banner_ads,
                            app_admb_reward_video_ads,
                            app_admb_medium_rectangle_ads,
                            app_startup_banner_ads,
                            app_startup_native_ads,
                            app_startup_inter_ads,
                            app_startup_native_banner_ads,
                            app_startup_medium_rectangle_ads,
                            app_cust_banner_ads,
                            app_cust_inter_ads,
                            app_cust_native_ads,
                            app_cust_native_banner_ads,
                            app_cust_medium_rectangle_ads);

                    List<adver_p> adver_pList = new ArrayList<>();
                    JSONArray json_array_priority = json_obj_main.getJSONArray("adver_p");
                    for (int i_priority = 0; i_priority < json_array_priority.length(); i_priority++) {
                        JSONObject json_obj_priority = json_array_priority.getJSONObject(i_priority);

                        String Ad_p_id = json_obj_priority.getString("Ad_p_id");
                        String adver_priority_2 = json_obj_priority.getString("adver_priority");
                        String priority = json_obj_priority.getString("priority");
                        String Type = json_obj_priority.getString("Type");
                        String Type_priority = json_obj_priority.getString("Type_priority");

                        List<type_p> type_pList = new ArrayList<>();
                        // Only interstitial groups get entries; other types keep an empty list.
                        if (Type.equals("I")) {
                            JSONArray json_array_type_p = json_obj_priority.getJSONArray("type_p");
                            for (int i_type_p = 0; i_type_p < json_array_type_p.length(); i_type_p++) {
                                JSONObject json_obj_type_p = json_array_type_p.getJSONObject(i_type_p);

                                String I_id = json_obj_type_p.getString("I_id");
                                String Type_priority_2 = json_obj_type_p.getString("Type_priority");
                                String adver_id = json_obj_type_p.getString("adver_id");
                                String view_id = json_obj_type_p.getString("view_id");
                                String apps = "0";

                                View_t view_t;
                                // A view id other than 0, null or the empty string marks a custom
                                // view entry, so apps and view_detail must be present. Otherwise
                                // apps stays 0 and every View_t field is the string 0.
                                if (!view_id.equals("0") && !view_id.equals("null") && !view_id.equals("")) {
                                    apps = json_obj_type_p.getString("apps");
                                    JSONObject view_obj = json_obj_type_p.getJSONObject("view_detail");

                                    String view_id_2 = view_obj.getString("view_id");
                                    String shown_app_id = view_obj.getString("shown_app_id");
                                    String view = view_obj.getString("view");
                                    String app_id_2 = view_obj.getString("app_id");
                                    String is_banner = view_obj.getString("is_banner");
                                    String is_intertial = view_obj.getString("is_intertial");
                                    String is_native_banner = view_obj.getString("is_native_banner");
                                    String is_native_intertial = view_obj.getString("is_native_intertial");
                                    String is_medium_rectangle = view_obj.getString("is_medium_rectangle");

                                    view_t = new View_t(view_id_2, view, app_id_2, is_banner,
                                            is_intertial,
                                            is_native_banner,
                                            is_native_intertial,
                                            is_medium_rectangle,
                                            shown_app_id);
                                } else {
                                    view_t = new View_t("0", "0", "0", "0", "0", "0", "0", "0", "0");
                                }
                                String I_priority = json_obj_type_p.getString("I_priority");

                                JSONObject adver_details_data = json_obj_type_p.getJSONObject("advertise");

                                String add_name = adver_details_data.getString("adv_name");
                                String adv_type = adver_details_data.getString("adv_type");
                                String ad_key = adver_details_data.getString("ad_key");
                                String adv_id = adver_details_data.getString("adv_id");

                                adv_data adv_data = new adv_data(adv_id, add_name, adv_type, ad_key);

                                type_p type_p = new type_p(I_id, Type_priority_2, adver_id, view_id, apps, I_priority, adv_data, view_t);
                                type_pList.add(type_p);
                            }
                        }

                        // Entries are ordered by the ascending integer value of getB_priority,
                        // which is the order the request_count walk in load_next_data follows. A
                        // value that is not an integer throws and aborts the whole parse.
                        Collections.sort(type_pList, new Comparator<type_p>() {
                            @Override
                            public int compare(type_p o1, type_p o2) {
                                return Integer.compare(Integer.parseInt(o1.getB_priority()), Integer.parseInt(o2.getB_priority()));
                            }
                        });

                        adver_p adver_p = new adver_p(Ad_p_id, adver_priority_2, priority, Type, Type_priority, type_pList);
                        adver_pList.add(adver_p);
                    }

                    // Exit and lock lists come from the top-level object, so each pass over
                    // priority reads the same arrays again.
                    JSONArray exit_array = json_obj.getJSONArray("exit_ads");

                    List<Exit_ads> exit_listSet = new ArrayList<>();
                    for (int i = 0; i < exit_array.length(); i++) {
                        JSONObject json_obj_exit_ads = exit_array.getJSONObject(i);

                        String exit_id = json_obj_exit_ads.getString("exit_id");
                        String view_id = json_obj_exit_ads.getString("view_id");
                        String enabled = json_obj_exit_ads.getString("enabled");
                        Exit_ads exit_ads = new Exit_ads(exit_id, view_id, enabled);
                        exit_listSet.add(exit_ads);

                    }

                    JSONArray lock_array = json_obj.getJSONArray("lock_ads");

                    List<Exit_ads> lock_listSet = new ArrayList<>();
                    for (int j = 0; j < lock_array.length(); j++) {
                        JSONObject json_obj_lock_ads = lock_array.getJSONObject(j);

                        String lock_id = json_obj_lock_ads.getString("lock_id");
                        String view_id = json_obj_lock_ads.getString("view_id");
                        String enabled = json_obj_lock_ads.getString("enabled");
                        String lock_app_id = json_obj_lock_ads.getString("app_id");

                        // Lock entries reuse Exit_ads with the extra app id argument.
                        Exit_ads lock = new Exit_ads(lock_id, view_id, enabled, lock_app_id);
                        lock_listSet.add(lock);

                    }

                    // The lock list replaces the shared one on every pass.
                    All_Banner_Data.lock_add_list = new ArrayList<>();
                    All_Banner_Data.lock_add_list = lock_listSet;

                    ads_data_parcels ads_data_parcels = new ads_data_parcels(priority_id, app_id, adver_priority, adver_pList, exit_listSet, lock_listSet, app_info);
                    All_Banner_Data.list_intertial_ads = new ArrayList<>();
                    for (int i_main_2 = 0; i_main_2 < ads_data_parcels.getAdver_pList().size(); i_main_2++) {
                        if (ads_data_parcels.getAdver_pList().get(i_main_2).getType().equals("I")) {
                            All_Banner_Data.list_intertial_ads.add(ads_data_parcels.getAdver_pList().get(i_main_2));
                        }
                    }

                }

            }


        } catch (Exception e) {
        }
    }

    //region Change Activity

    private static void changeActivity() {
        // Opens the pending target from mContext. When Fail is FAIL, mContext must be an
        // AppCompatActivity, which is then finished.
        mContext.startActivity(changeIntent);
        if (Fail.equalsIgnoreCase("FAIL")) {
            AppCompatActivity activity = (AppCompatActivity) mContext;
            activity.finish();
        }
    }

    /**
     * Opens a custom ad activity with an ACTION_SEND intent whose plain-text extra is the stored
     * app id, a comma and the view id; for app id 12 and view 1 the text is 12,1. The given
     * context is finished when Fail is FAIL.
     */
    private static void changeActivity1(Context context, Class destination, String viewID) {
        PrefManager_data prefManager_data1 = new PrefManager_data(mContext);
        Intent myIntent = new Intent(context, destination);
        String shareBody = prefManager_data1.getApp_id() + "," + viewID;
        myIntent.setAction(Intent.ACTION_SEND);
        myIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        myIntent.setType("text/plain");
        mContext.startActivity(myIntent);
        if (Fail.equalsIgnoreCase("FAIL")) {
            AppCompatActivity activity = (AppCompatActivity) context;
            activity.finish();
        }
    }

    /**
     * Starts destination after writing the network name and key into advertise_constants static
     * fields; source is finished when Fail is FAIL.
     */
    private static void changeActivity12(AppCompatActivity source, Class destination, String adv_name, String ad_id) {
        Intent intent = new Intent(source, destination);
        advertise_constants.adname = adv_name;
        advertise_constants.ad_key = ad_id;
        mContext.startActivity(intent);
        if (Fail.equalsIgnoreCase("FAIL")) {
            source.finish();
        }
    }

    //endregion

    public static void loadFbInterstitialAd(Context context, String ad_key) {
        // Stores the caller's context for navigation, initializes Audience Network, then
        // initializes MoPub with ad_key. The interstitial is created only in the initialization
        // callback, with the context cast to Activity, so MyFbInter keeps its old value until
        // then.
        mContext = context;
        AudienceNetworkAds.initialize(context);

        // Step 1: Initialize the Mopub SDK
        SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(ad_key).build();
        MoPub.initializeSdk(context, sdkConfiguration, new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                // Step 2: Create the interstitial object
                MyFbInter = new MoPubInterstitial((Activity) context, ad_key);

                // Step 3: Define what should happen when the ad was loaded, failed to load, was clicked or dismissed
                MyFbInter.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
                    @Override
                    public void onInterstitialLoaded(final MoPubInterstitial interstitial) {
                    }

                    @Override
                    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {

                    }

                    @Override
                    public void onInterstitialShown(MoPubInterstitial interstitial) {

                    }

                    @Override
                    public void onInterstitialClicked(MoPubInterstitial interstitial) {

                    }

                    @Override
                    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                        progressDialog.dismiss();

                    }
                });

                // The listener does not report load results; readiness is checked later through
                // isReady in load_next_data.
                MyFbInter.load();
            }
        });
    }

    /**
     * Loads an AdMob interstitial asynchronously and stores it in AmInterstitialAd for
     * load_next_data to show. When a shown ad is dismissed, the pending target opens and a new
     * load with the same key starts. A failed load or a failed show sets the field back to null,
     * so the next request starts a load again.
     */
    public static void displayAdmobInter(final Context context, final String ad_key) {

        mContext = context;

        AdRequest request = new AdRequest.Builder().build();
        InterstitialAd.load(mContext,              ad_key, request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                AmInterstitialAd =interstitialAd;
                AmInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        AmInterstitialAd=null;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        // Navigation for the AdMob path happens here, after the user closes the
                        // ad, rather than in load_next_data.
                        changeActivity();
                        displayAdmobInter(context,ad_key);
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                AmInterstitialAd =null;
            }
        });
    }

    /**
     * Initializes StartApp with key, turns off its splash and automatic interstitials, and starts
     * loading a full-page ad into a new StartAppAd that replaces any earlier one. The load
     * listeners do nothing, so readiness is seen only through isReady.
     */
    public static void StartAppLoadAds(Context context,String key)
    {
        mContext = context;
        StartAppSDK.init(context, key, false);
        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();
        startAppAd = new StartAppAd(mContext);
        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();
        startAppAd.loadAd(StartAppAd.AdMode.FULLPAGE,new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {

            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
            }
        });
    }

    /**
     * Shows the loaded StartApp ad; navigation and close happen in adHidden, after the user
     * dismisses it.
     */
    private static void StartAppShowAds()
    {
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(Ad ad) {
                changeActivity();
                startAppAd.close();
            }
            @Override
            public void adDisplayed(Ad ad) {}

            @Override
            public void adClicked(Ad ad) {}

            @Override
            public void adNotDisplayed(Ad ad) {

            }
        });
    }
}
