/*
 * Loads a medium-rectangle ad into a caller's RelativeLayout by trying ad networks in an order
 * taken from cached JSON configuration. get_data parses that JSON, saves each network's on/off
 * flag and ad keys into PrefManager_data, and keeps only the "MR" groups, each with its entries
 * sorted by priority. load_next_add_native decides whether a pass may start, and load_next_data
 * walks the groups with two static cursors: All_Banner_Data.ads_count_medium_rectangle picks the
 * group and request_count_n picks the entry. Each network's failure callback calls load_next_data
 * again, so the walk moves forward one entry per failure until an ad loads or the stop conditions
 * end it. The cursors and cycle counters are static, so every instance shares them.
 */
package com.ralrirex.app_advertise.AddUtils_1;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.Exit_ads;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.View_t;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.ads_data_parcels;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adv_data;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adver_p;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.app_info;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.type_p;
import com.ralrirex.app_advertise.Banners.MediumRectangleAdsClass;
import com.ralrirex.app_advertise.R;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class MediumRectangle_12 {
    /**
     * Built in the constructor; its isConnectingToInternet result decides whether any parsing or
     * loading happens.
     */
    ConnectionDetector cd;
    /**
     * Static list of "MR" groups that both load methods index into. The constructor points it at
     * All_Banner_Data.list_medium_rectangle_ads after parsing, so it refers to that same list.
     */
    public static List<adver_p> mediaumrect_ads = new ArrayList<>();
    LinearLayout.LayoutParams ll;
    /**
     * Index of the next entry to try inside the current group. It is static, so a new instance
     * resets the position that every other instance is using.
     */
    public static int request_count_n = 0;
    /**
     * Group offset the caller asked to start from. load_next_add_native compares the group cursor
     * against it, and a wrap clears it to 0.
     */
    public int native_count;

    /**
     * Assigned only when the constructor sees a connection. Both load methods read flags from it,
     * so they require an instance that was built while online.
     */
    PrefManager_data prefManager_data;
    ImageView app_opti_banner_container;
    RelativeLayout rl_ad_top;
    /**
     * Counts wraps past the last group in load_next_data. Each time it reaches 1 at a wrap, it
     * sets is_from_fun and starts counting again.
     */
    static int fallbackCycleCount = 0;

    /**
     * Toggles between 0 and 1 each time the group cursor sits one past native_count. The load
     * happens only on the 0 step.
     */
    static int adCycleCount = 0;

    Activity activity;
    /**
     * Set by a repeated wrap in load_next_data. It tells load_next_add_native to give the walk at
     * most one more pass, then it is cleared.
     */
    public static boolean is_from_fun = false;

    /**
     * The start position is fixed before any parsing. When there is no connection, the constructor
     * does nothing else, and prefManager_data and the ad list keep their earlier values.
     */
    public MediumRectangle_12(final int request_count, final Activity activity, final ImageView
            app_opti_banner_container, final RelativeLayout rl_ad_top, final int muliple_count) {
        this.activity = activity;
        request_count_n = request_count;
        native_count = muliple_count;
        this.rl_ad_top = rl_ad_top;
        // The group cursor starts at muliple_count. If that is past the end of the list,
        // load_next_add_native resets it to 0.
        All_Banner_Data.ads_count_medium_rectangle = muliple_count;
        this.app_opti_banner_container = app_opti_banner_container;
        cd = new ConnectionDetector(activity);
        if (cd.isConnectingToInternet()) {
            prefManager_data = new PrefManager_data(activity);
            String strJson = prefManager_data.getJsonData();
            get_data(strJson, prefManager_data);
            // This must come after get_data, because get_data replaces
            // All_Banner_Data.list_medium_rectangle_ads. If parsing failed before that
            // replacement, the previous list is used again.
            mediaumrect_ads = All_Banner_Data.list_medium_rectangle_ads;
            load_next_add_native();
        }
    }


    /**
     * Parses the cached configuration. Any exception, such as a missing key or a non-numeric
     * priority, is swallowed. Setters that already ran keep their values, and the medium-rectangle
     * list is left as it was.
     */
    public void get_data(String jsonData, PrefManager_data prefManager_data) {
        try {
            JSONObject json_obj = new JSONObject(jsonData);
            // The status must be the string "1". Any other value leaves everything untouched.
            if (json_obj.getString("status").equals("1")) {

                JSONArray jsonArray = json_obj.getJSONArray("priority");
                // Every element of "priority" overwrites the same preference setters and, further
                // down, builds a fresh medium-rectangle list. As a result, only the last element's
                // values and groups remain.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String priority_id = jsonObject.getString("priority_id");
                    String app_id = jsonObject.getString("app_id");
                    prefManager_data.setApp_id(app_id);

                    String adver_priority = jsonObject.getString("adver_priority");

                    // Collects this priority element's groups, of every Type, in JSON order.
                    List<adver_p> list = new ArrayList<>();
                    JSONArray jsonArray2 = jsonObject.getJSONArray("adver_p");
                    JSONObject jsonObject_app_info = jsonObject.getJSONObject("app_info");

                    String app_Fb_Banner_ads = jsonObject_app_info.getString("app_Fb_Banner_ads");
                    String app_Fb_Inter_ads = jsonObject_app_info.getString("app_Fb_Inter_ads");
                    String app_Fb_Full_Native_ads = jsonObject_app_info.getString(
                            "app_Fb_Full_Native_ads");
                    String app_Fb_Native_Banner_ads = jsonObject_app_info.getString(
                            "app_Fb_Native_Banner_ads");
                    String app_Fb_Reward_Video_ads = jsonObject_app_info.getString(
                            "app_Fb_Reward_Video_ads");
                    String app_Fb_Medium_Rectangle_ads = jsonObject_app_info.getString(
                            "app_Fb_Medium_Rectangle_ads");

                    String app_Admb_Banner_ads = jsonObject_app_info.getString("app_Admb_Banner_ads");
                    String app_Admb_Inter_ads = jsonObject_app_info.getString("app_Admb_Inter_ads");
                    String app_Admb_Native_ads = jsonObject_app_info.getString("app_Admb_Native_ads");
                    String app_Admb_Native_Banner_ads = jsonObject_app_info.getString(
                            "app_Admb_Native_Banner_ads");
                    String app_Admb_Medium_Rectangle_ads = jsonObject_app_info.getString(
                            "app_Admb_Medium_Rectangle_ads");
                    String app_Admb_Reward_Video_ads = jsonObject_app_info.getString(
                            "app_Admb_Reward_Video_ads");

                    String app_Startup_Banner_ads = jsonObject_app_info.getString("app_Startup_Banner_ads");
                    String app_Startup_Native_ads = jsonObject_app_info.getString("app_Startup_Native_ads");
                    String app_Startup_Inter_ads = jsonObject_app_info.getString("app_Startup_Inter_ads");
                    String app_Startup_Native_Banner_ads = jsonObject_app_info.getString(
                            "app_Startup_Native_Banner_ads");
                    String app_Startup_Medium_Rectangle_ads = jsonObject_app_info.getString(
                            "app_Startup_Medium_Rectangle_ads");

                    String app_Cust_Banner_ads = jsonObject_app_info.getString("app_Cust_Banner_ads");
                    String app_Cust_Inter_ads = jsonObject_app_info.getString("app_Cust_Inter_ads");
                    String app_Cust_Native_ads = jsonObject_app_info.getString("app_Cust_Native_ads");
                    String app_Cust_Native_Banner_ads = jsonObject_app_info.getString(
                            "app_Cust_Native_Banner_ads");
                    String app_Cust_Medium_Rectangle_ads = jsonObject_app_info.getString(
                            "app_Cust_Medium_Rectangle_ads");


                    String app_web_inter = jsonObject_app_info.getString("app_web_inter");
                    String app_web_native = jsonObject_app_info.getString("app_web_native");
                    String app_web_banner = jsonObject_app_info.getString("app_web_banner");

                    prefManager_data.setApp_web_banner(app_web_banner);
                    prefManager_data.setApp_web_inter(app_web_inter);
                    prefManager_data.setApp_web_native(app_web_native);

                    prefManager_data.setApp_fb_banner_ads(app_Fb_Banner_ads);
                    prefManager_data.setApp_Fb_Inter_ads(app_Fb_Inter_ads);
                    prefManager_data.setApp_Fb_Full_Native_ads(app_Fb_Full_Native_ads);
                    prefManager_data.setApp_Fb_Native_Banner_ads(app_Fb_Native_Banner_ads);
                    prefManager_data.setApp_Fb_Medium_Rectangle_ads(app_Fb_Medium_Rectangle_ads);
                    prefManager_data.setApp_Fb_Reward_Video_ads(app_Fb_Reward_Video_ads);


                    prefManager_data.setApp_Admb_Banner_ads(app_Admb_Banner_ads);
                    prefManager_data.setApp_Admb_Inter_ads(app_Admb_Inter_ads);
                    prefManager_data.setApp_Admb_Native_ads(app_Admb_Native_ads);
                    prefManager_data.setApp_Admb_Native_Banner_ads(app_Admb_Native_Banner_ads);
                    prefManager_data.setApp_Admb_Reward_Video_ads(app_Admb_Reward_Video_ads);
                    prefManager_data.setApp_Admb_Medium_Rectangle_ads(app_Admb_Medium_Rectangle_ads);

                    prefManager_data.setApp_Startup_Banner_ads(app_Startup_Banner_ads);
                    prefManager_data.setApp_Startup_Native_ads(app_Startup_Native_ads);
                    prefManager_data.setApp_Startup_Inter_ads(app_Startup_Inter_ads);
                    prefManager_data.setApp_Startup_Native_Banner_ads(app_Startup_Native_Banner_ads);
                    prefManager_data.setApp_Startup_Medium_Rectangle_ads(app_Startup_Medium_Rectangle_ads);


                    prefManager_data.setApp_Cust_Banner_ads(app_Cust_Banner_ads);
                    prefManager_data.setApp_Cust_Inter_ads(app_Cust_Inter_ads);
                    prefManager_data.setApp_Cust_Native_ads(app_Cust_Native_ads);
                    prefManager_data.setApp_Cust_Native_Banner_ads(app_Cust_Native_Banner_ads);
                    prefManager_data.setApp_Cust_Medium_rectangle_ads(app_Cust_Medium_Rectangle_ads);



                    app_info app_info = new app_info(app_Fb_Banner_ads, app_Fb_Inter_ads,
                            app_Fb_Full_Native_ads, app_Fb_Native_Banner_ads,
                            app_Fb_Reward_Video_ads, app_Fb_Medium_Rectangle_ads,
                            app_Admb_Banner_ads, app_Admb_Inter_ads,
                            app_Admb_Native_ads, app_Admb_Native_Banner_ads,
                            app_Admb_Reward_Video_ads, app_Admb_Medium_Rectangle_ads,
                            app_Startup_Banner_ads, app_Startup_Native_ads,
                            app_Startup_Inter_ads, app_Startup_Native_Banner_ads,
                            app_Startup_Medium_Rectangle_ads, app_Cust_Banner_ads,
                            app_Cust_Inter_ads, app_Cust_Native_ads,
                            app_Cust_Native_Banner_ads, app_Cust_Medium_Rectangle_ads);
                    for (int j = 0; j < jsonArray2.length(); j++) {
                        JSONObject jsonObject_adver_p = jsonArray2.getJSONObject(j);
                        String ad_p_id = jsonObject_adver_p.getString("Ad_p_id");
                        String adver_pp = jsonObject_adver_p.getString("adver_priority");
                        String priority = jsonObject_adver_p.getString("priority");
                        String type = jsonObject_adver_p.getString("Type");
                        String type_priority = jsonObject_adver_p.getString("Type_priority");

                        // Default view with every field "0". It stays in use for entries that name
                        // no view.
                        View_t view_t = new View_t("0", "0", "0", "0",
                                "0", "0", "0", "0", "0");

                        List<type_p> type_p_List = new ArrayList<>();
                        // Only "MR" groups read their type_p entries. Other groups keep an empty
                        // entry list and are filtered out below anyway.
                        if (type.equals("MR")) {

                            JSONArray jsonArray_type = jsonObject_adver_p.getJSONArray("type_p");
                            for (int k = 0; k < jsonArray_type.length(); k++) {
                                JSONObject jsonObject_type_p = jsonArray_type.getJSONObject(k);
                                String MR_id = jsonObject_type_p.getString("MR_id");
                                String Type_priority = jsonObject_type_p.getString("Type_priority");
                                String adver_idd = jsonObject_type_p.getString("adver_id");
                                String view_ids = jsonObject_type_p.getString("view_id");
                                String apps = "0";

                                // A view_id of "0", the text "null" or an empty string means there
                                // is no view. In that case "apps" stays "0", and "apps" and
                                // "view_detail" are not read, so they may be absent.
                                if (view_ids.equals("0") || view_ids.equals("null") || view_ids.equals("")) {
                                    view_t = new View_t("0", "0", "0", "0",
                                            "0", "0", "0", "0", "0");
                                } else {
                                    apps = jsonObject_type_p.getString("apps");
                                    JSONObject jsonObject_view_detail =
                                            jsonObject_type_p.getJSONObject("view_detail");
                                    String view_id = jsonObject_view_detail.getString("view_id");
                                    String shown_app_id = jsonObject_view_detail.getString(
                                            "shown_app_id");
                                    String view = jsonObject_view_detail.getString("view");
                                    String app_id_call = jsonObject_view_detail.getString("app_id");
                                    String is_banner = jsonObject_view_detail.getString(
                                            "is_banner");
                                    String is_intertial = jsonObject_view_detail.getString(
                                            "is_intertial");
                                    String is_native_banner = jsonObject_view_detail.getString(
                                            "is_native_banner");
                                    String is_native_intertial = jsonObject_view_detail.getString(
                                            "is_native_intertial");
                                    String is_medium_rectangle = jsonObject_view_detail.getString(
                                            "is_medium_rectangle");

                                    view_t = new View_t(view_id, view, app_id_call, is_banner, is_intertial,
                                            is_native_banner, is_native_intertial, shown_app_id,
                                            is_medium_rectangle);
                                }

                                // Each entry must still have MR_priority and an advertise object.
                                // A missing key throws and abandons the whole parse.
                                String type_priority_type = jsonObject_type_p.getString("MR_priority");
                                JSONObject jsonObject_advertise = jsonObject_type_p.getJSONObject("advertise");
                                String adv_name = jsonObject_advertise.getString("adv_name");
                                String adv_type = jsonObject_advertise.getString("adv_type");
                                String ad_key = jsonObject_advertise.getString("ad_key");
                                String adv_id = jsonObject_advertise.getString("adv_id");

                                adv_data adv_data = new adv_data(adv_id, adv_name, adv_type, ad_key);
                                type_p_List.add(new type_p(MR_id, Type_priority, adver_idd, view_ids,
                                        apps,
                                        type_priority_type, adv_data, view_t));
                            }
                        }
                        // Sorts the entries in ascending numeric order of getB_priority. For
                        // example, values "3", "1", "2" end up in the order 1, 2, 3.
                        // Integer.compare avoids subtraction overflow, and parseInt throws on
                        // text, which ends the parse through the outer catch.
                        Collections.sort(type_p_List, new Comparator<type_p>() {
                            @Override
                            public int compare(type_p s1, type_p s2) {
                                return Integer.compare(Integer.parseInt(s1.getB_priority()), Integer.parseInt(s2.getB_priority()));

                            }
                        });

                        // Groups keep their JSON order. Only the entries inside a group are
                        // sorted.
                        adver_p advers = new adver_p(ad_p_id, adver_pp, priority, type,
                                type_priority, type_p_List);
                        list.add(advers);
                    }



                    // exit_ads is read from the top-level object on every pass of the priority
                    // loop, so a missing key aborts the parse even though the result only feeds
                    // ads_data_parcels.
                    JSONArray jsonArray3 = json_obj.getJSONArray("exit_ads");
                    List<Exit_ads> list1 = new ArrayList<>();
                    for (int l = 0; l < jsonArray3.length(); l++) {
                        JSONObject jsonObject_exits = jsonArray3.getJSONObject(l);
                        String exit_id = jsonObject_exits.getString("exit_id");
                        String view_id = jsonObject_exits.getString("view_id");
                        String enabled = jsonObject_exits.getString("enabled");
                        Exit_ads exits = new Exit_ads(exit_id, view_id, enabled);
                        list1.add(exits);
                    }
                    ads_data_parcels ads_data_parcels = new ads_data_parcels(priority_id, app_id,
                            adver_priority, list,
                            list1, app_info);
                    // A new list on each priority element replaces, rather than extends, the list
                    // from earlier elements.
                    All_Banner_Data.list_medium_rectangle_ads = new ArrayList<>();
                    for (int b = 0; b < ads_data_parcels.getAdver_pList().size(); b++) {
                        // Keeps only groups whose Type is exactly "MR". The comparison is
                        // case-sensitive.
                        if (ads_data_parcels.getAdver_pList().get(b).getType().equals("MR")) {
                            All_Banner_Data.list_medium_rectangle_ads.add(ads_data_parcels.getAdver_pList().get(b));
                        }
                    }
                }
            }
        } catch (Exception ex) {

        }
    }


    /**
     * Decides whether a loading pass starts, using the group cursor, native_count and the cycle
     * flags. It hands the actual walk to load_next_data, which calls back here whenever it wraps
     * past the last group.
     */
    public void load_next_add_native() {
        // Stops only when all four network flags equal "false", ignoring case. If any flag holds
        // another value, the walk goes on, and load_next_data checks each entry's own flag later.
        if (prefManager_data.getApp_Admb_Medium_Rectangle_ads().equalsIgnoreCase("false") &&
                prefManager_data.getApp_Cust_Medium_rectangle_ads().equalsIgnoreCase("false")
                && prefManager_data.getApp_Fb_Medium_Rectangle_ads().equalsIgnoreCase("false") &&
                prefManager_data.getApp_Startup_Medium_Rectangle_ads().equalsIgnoreCase("false"))
            return;
        // An empty group list ends the call without any loading.
        if (mediaumrect_ads.size() != 0) {
            if (All_Banner_Data.ads_count_medium_rectangle < mediaumrect_ads.size()) {
                // Cursor 0 is reached at start or after a wrap. If is_from_fun is set, one more
                // pass runs only when native_count is nonzero, and that pass sets native_count to
                // 0. For example, with native_count 2, the second wrap allows one pass, and the
                // next flagged wrap stops because native_count is now 0.
                if (All_Banner_Data.ads_count_medium_rectangle == 0) {
                    if (is_from_fun) {
                        if (native_count != 0) {
                            native_count = 0;
                            load_next_data();
                        }
                        is_from_fun = false;
                    } else {
                        load_next_data();
                    }
                } else if (All_Banner_Data.ads_count_medium_rectangle == native_count + 1) {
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
                // The cursor is past the last group, for example muliple_count 5 with 3 groups.
                // Everything is reset and the pass restarts from group 0 through the branch above.
                All_Banner_Data.ads_count_medium_rectangle = 0;
                native_count = 0;
                request_count_n = 0;
                is_from_fun = false;
                load_next_add_native();
            }
        }
    }

    /**
     * Tries the entry at (group cursor, request_count_n). Every skip and every network failure
     * re-enters this method, so one call can recurse once per entry until a network call is left
     * waiting on its callback.
     */
    public void load_next_data() {
        if (All_Banner_Data.ads_count_medium_rectangle < mediaumrect_ads.size()) {
            // The entry index is still inside the current group's sorted entries.
            if (request_count_n < mediaumrect_ads.get(All_Banner_Data.ads_count_medium_rectangle).getType_pList().size()) {
                adv_data advertise_ob = mediaumrect_ads.get(All_Banner_Data.ads_count_medium_rectangle).getType_pList().get(request_count_n).getAdvertise_ob();
                String view_id = mediaumrect_ads.get(All_Banner_Data.ads_count_medium_rectangle).
                        getType_pList().get(request_count_n).getView_id();
                // The network is chosen by adv_name, ignoring case, against the
                // advertise_constants names.
                if (advertise_ob.getAdv_name().equalsIgnoreCase(advertise_constants.Cust_Medium_Rectangle)) {
                    // Each branch increments request_count_n before it starts a load. That way a
                    // later failure callback that re-enters here tries the next entry, not the
                    // same one again.
                    request_count_n++;
                    if (prefManager_data.getApp_Cust_Medium_rectangle_ads().equalsIgnoreCase("true")) {
                        // This branch never calls load_next_data itself, so the walk stops here
                        // whatever MediumRectangleAdsClass shows.
                        MediumRectangleAdsClass myDialogFragment = new MediumRectangleAdsClass();
                        myDialogFragment.showDialog(activity, app_opti_banner_container, rl_ad_top, view_id);

                    } else {
                        // The custom network is turned off, so the next entry is tried at once
                        // with no request made.
                        load_next_data();
                    }
                } else if (advertise_ob.getAdv_name().equalsIgnoreCase(advertise_constants.Fb_Medium_Rectangle)) {
                    request_count_n++;
                    if (prefManager_data.getApp_Fb_Medium_Rectangle_ads().equalsIgnoreCase("true")) {
                        // Uses the entry's ad key. A failure inside Banner_fbb's listener advances
                        // the walk.
                        Banner_fbb(activity, rl_ad_top, app_opti_banner_container, advertise_ob.getAd_key());
                    } else {
                        load_next_data();
                    }

                } else if (advertise_ob.getAdv_name().equalsIgnoreCase(advertise_constants.Admb_Medium_Rectangle)) {
                    request_count_n++;
                    if (prefManager_data.getApp_Admb_Medium_Rectangle_ads().equalsIgnoreCase("true")) {
                        // Uses the entry's ad key as the AdMob unit id. onAdFailedToLoad advances
                        // the walk.
                        BannerCommon_admob(activity, rl_ad_top, app_opti_banner_container, advertise_ob.getAd_key());
                    } else {
                        load_next_data();
                    }
                } else if (advertise_ob.getAdv_name().equalsIgnoreCase(advertise_constants.Startup_Medium_Rectangle_ads)) {
                    request_count_n++;
                    if (prefManager_data.getApp_Startup_Medium_Rectangle_ads().equalsIgnoreCase("true")) {
                        // Uses the entry's ad key as the StartApp app id. onFailedToReceiveAd
                        // advances the walk.
                        StartUpMediumRect(activity, rl_ad_top, app_opti_banner_container, advertise_ob.getAd_key());
                    } else {
                        load_next_data();
                    }

                } else {
                    // An unknown adv_name is skipped, so the walk moves to the next entry.
                    request_count_n++;
                    load_next_data();
                }
            } else {
                // The group is used up, so the walk moves to the next group's first entry. For
                // example, with groups of 2 and 1 entries, the positions run (0,0), (0,1), (0,2),
                // then (1,0), (1,1), then (2,0), which wraps.
                request_count_n = 0;
                All_Banner_Data.ads_count_medium_rectangle++;
                load_next_data();
            }
        } else {
            // Every group has been walked. Both indices return to zero and control goes back to
            // load_next_add_native. fallbackCycleCount ends at 1 after the first wrap, and every
            // later wrap sets is_from_fun. Because of this, a pass in which every entry is skipped
            // stops after a few wraps instead of recursing forever.
            All_Banner_Data.ads_count_medium_rectangle = 0;
            request_count_n = 0;
            // A wrap that finds the counter at 1 marks the walk as already retried, then starts
            // the count again.
            if (fallbackCycleCount == 1) {
                is_from_fun = true;
                fallbackCycleCount = 0;
            }
            fallbackCycleCount++;
            load_next_add_native();
        }
    }

    /**
     * Shows one StartApp native ad built from the native_startup_mediumrectunit layout. Failure
     * advances the walk through load_next_data.
     */
    private void StartUpMediumRect(final Activity activity, final RelativeLayout rl_ad_top, final ImageView app_opti_banner_container, String adv_key) {

        // Starts the StartApp SDK with the entry's key on every call. The third argument, false,
        // turns off its return ads.
        StartAppSDK.init(activity, adv_key, false);
        StartAppAd.disableSplash();
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent. The view is added to rl_ad_top only after an ad arrives.
        View view = inflater.inflate(R.layout.native_startup_mediumrectunit, null);
        // The container is cleared before the request. It stays empty if the request never
        // succeeds.
        rl_ad_top.removeAllViews();
        AdSettings.setTestMode(true);
        TextView title = view.findViewById(R.id.txt_ad_title);
        TextView btn = view.findViewById(R.id.btn);
        ImageView img_s_icon = view.findViewById(R.id.img_s_icon);
        ImageView media_view = view.findViewById(R.id.media_view);
        RatingBar rating_bar = view.findViewById(R.id.rating_bar);
        final StartAppNativeAd startAppNativeAd = new StartAppNativeAd(activity);
        // Asks for up to 10 native ads, with bitmaps downloaded automatically, so the callback can
        // set images straight away.
        startAppNativeAd.loadAd(new NativeAdPreferences()
                .setAdsNumber(10)
                .setAutoBitmapDownload(true)
                .setPrimaryImageSize(2), new AdEventListener() {
            @Override
            public void onReceiveAd(Ad arg0) {
                // Chooses one of the returned ads at random. For example, with 10 ads, nextInt(10)
                // gives an index from 0 to 9.
                ArrayList<NativeAdDetails> ads = startAppNativeAd.getNativeAds();
                NativeAdDetails ad = null;
                if (ads.size() > 0) {
                    Random rand = new Random();
                    int randomNum = rand.nextInt(ads.size());
                    ad = ads.get(randomNum);
                }
                // An empty result returns without calling load_next_data, so the walk ends with
                // rl_ad_top empty.
                if (ad == null) {
                    return;
                }
                rl_ad_top.addView(view);
                // The placeholder image is hidden only once a StartApp ad is actually shown.
                app_opti_banner_container.setVisibility(View.GONE);
                img_s_icon.setImageBitmap(ad.getImageBitmap());
                // The icon and the main image both use the ad's single image bitmap.
                media_view.setImageBitmap(ad.getImageBitmap());
                title.setText("" + ad.getTitle());
                // The button reads "Install" for app ads and "Open" for everything else.
                btn.setText(ad.isApp() ? "Install" : "Open");
                rating_bar.setRating(ad.getRating());
                // Registers the whole container, not just the button, so a tap anywhere in the ad
                // counts as an interaction.
                ad.registerViewForInteraction(rl_ad_top);
            }

            @Override
            public void onFailedToReceiveAd(Ad arg0) {
                load_next_data();
            }
        });
    }

    /**
     * Loads an AdMob medium rectangle into layout_container and hides the img_banner placeholder
     * once it has loaded.
     */
    public void BannerCommon_admob(final Activity activity, final RelativeLayout layout_container, final ImageView img_banner, String ad_key) {
        // A new AdView is made on every call, so an earlier one stays in the container until
        // onAdLoaded replaces it.
        final AdView mAdView = new AdView(activity);
        mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        mAdView.setAdUnitId(ad_key);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Advances the walk to the next entry or group.
                load_next_data();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                img_banner.setVisibility(View.GONE);
                // Clears any earlier ad before adding the new view, so only one ad is shown at a
                // time.
                layout_container.removeAllViews();
                layout_container.setGravity(Gravity.CENTER);
                layout_container.addView(mAdView);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        });
    }

    /**
     * Starts the Audience Network SDK, then the MoPub SDK configured with ad_key, and loads a
     * MoPub banner 250 pixels high into layout_container after initialization finishes. An
     * exception thrown while these SDKs start is swallowed, and the walk does not advance.
     */
    public void Banner_fbb(final Activity activity, final RelativeLayout layout_container, final ImageView img_banner, final String ad_key) {
        try {
            AudienceNetworkAds.initialize(activity);
            // The same ad_key is used both to configure the MoPub SDK and as the banner's ad unit
            // id.
            final SdkConfiguration.Builder builder = new SdkConfiguration.Builder(ad_key);
            SdkInitializationListener sdkInitializationListener = new SdkInitializationListener() {
                @Override
                public void onInitializationFinished() {
                    // This runs only after MoPub initialization finishes. Until then, no view
                    // exists and no request has been made.
                    final MoPubView moPubView = new MoPubView(activity);
                    moPubView.setAdUnitId(ad_key);
                    moPubView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_250);
                    moPubView.loadAd();
                    moPubView.setBannerAdListener(new MoPubView.BannerAdListener() {
                        @Override
                        public void onBannerLoaded(MoPubView moPubView) {
                            // On load, the old contents and the placeholder are replaced by the
                            // centered banner.
                            layout_container.removeAllViews();
                            img_banner.setVisibility(View.GONE);
                            layout_container.setGravity(Gravity.CENTER);
                            layout_container.addView(moPubView);
                        }

                        @Override
                        public void onBannerFailed(MoPubView moPubView, MoPubErrorCode errorCode) {
                            // Advances the walk. This is the only listener method here that
                            // affects loading.
                            load_next_data();
                        }

                        @Override
                        public void onBannerClicked(MoPubView moPubView) {

                        }

                        @Override
                        public void onBannerExpanded(MoPubView moPubView) {

                        }

                        @Override
                        public void onBannerCollapsed(MoPubView moPubView) {

                        }
                    });
                }
            };
            // Starts initialization asynchronously. The listener above runs later, when it
            // finishes.
            MoPub.initializeSdk(activity, builder.build(), sdkInitializationListener);
        } catch (Exception e) {

        }
    }

}
