/*
 * Reads the stored JSON ad settings, keeps the banner groups and the per-network on/off flags,
 * then fills a RelativeLayout with one banner by stepping through each group's entries in
 * B_priority order. The constructor runs get_data and then load_next_add_banner. That method
 * checks the flags and bounds and hands off to load_next_data, which does the walk. When the walk
 * runs past the last group, load_next_data calls load_next_add_banner again to wrap around or
 * stop. The MoPub and AdMob loaders call load_next_data from their failure callbacks, so one walk
 * can span several asynchronous loads. The walk's position is the static request_count together
 * with All_Banner_Data.ads_count_BANNER.
 */
package com.ralrirex.app_advertise.AddUtils_1;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.Exit_ads;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.View_t;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.ads_data_parcels;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adv_data;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adver_p;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.app_info;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.type_p;
import com.ralrirex.app_advertise.Banners.BannerAdsClass;
import com.startapp.sdk.ads.banner.Banner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Walks the banner groups in All_Banner_Data.list_Banner_ads and, inside each group, its ordered
 * entries. It shows the first entry whose network flag is "true" and falls through to the next
 * entry on a skip or a MoPub or AdMob failure. All position counters are static, so every instance shares
 * and moves the same walk.
 */
public class Banner_11 {

    /**
     * A toggle for the case where the group index equals banner_count + 1 in load_next_add_banner.
     * At 0 the walk runs and the value becomes 1; at 1 it is reset to 0 and nothing loads, so only
     * every second such call shows a banner.
     */
    static int adCycleCount = 0;
    /**
     * Counts wraps past the last group in load_next_data. It goes from 0 to 1 on the first wrap
     * and then stays at 1, so every wrap from the second one on sets is_from_fun.
     */
    static int fallbackCycleCount = 0;
    /**
     * The banner groups the walk reads. The constructor copies the reference from
     * All_Banner_Data.list_Banner_ads, so this field keeps pointing at that list even after a
     * later get_data stores a new one there.
     */
    public static List<adver_p> banner_ads = new ArrayList<>();
    /**
     * Shared by all instances and assigned only when the constructor finds a connection; both walk
     * methods read the network flags from it.
     */
    public static PrefManager_data prefManager_data;
    /**
     * request_count is the index of the next entry to try within the current group and is advanced
     * before each entry is tried. banner_count is the group the walk started from and is cleared
     * to 0 on a wrap.
     */
    public static int request_count, banner_count;
    /**
     * Set by load_next_data when it wraps past the last group for the second time or later.
     * load_next_add_banner reads it at group 0 to decide between one more pass and stopping.
     */
    public static boolean is_from_fun = false;
    ConnectionDetector connectionDetector;
    RelativeLayout app_opti_banner_container;
    Activity activity;
    LinearLayout.LayoutParams layoutParams;

    /**
     * req_code sets the starting entry and banner_ad_count sets the starting group; for example,
     * (0, 2) starts at the first entry of the third group. Without a connection nothing is parsed
     * or loaded.
     */
    public Banner_11(int req_code, Activity ac, RelativeLayout app_opti_banner_container, int banner_ad_count) {
        activity = ac;
        Banner_11.request_count = req_code;
        Banner_11.banner_count = banner_ad_count;
        // The group cursor lives in All_Banner_Data, so setting it here moves it for every other
        // reader of that field as well.
        All_Banner_Data.ads_count_BANNER = banner_ad_count;
        this.app_opti_banner_container = app_opti_banner_container;
        connectionDetector = new ConnectionDetector(ac);
        if (connectionDetector.isConnectingToInternet()) {
            prefManager_data = new PrefManager_data(ac);
            // Parsing comes first so that the flags and All_Banner_Data.list_Banner_ads are in
            // place before the walk reads them.
            get_data(prefManager_data.getJsonData(), prefManager_data);
            banner_ads = All_Banner_Data.list_Banner_ads;
            load_next_add_banner();
        }
    }


    /**
     * Runs only when the AdMob banner flag is present, at least one of the four banner flags is
     * not "false", and at least one group exists. A group index at or past the end resets every
     * cursor and recurses once, and that call then sees index 0.
     */
    public void load_next_add_banner() {
        if (prefManager_data.getApp_Admb_Banner_ads() != null) {
            // Any text other than "false" lets the walk start, but load_next_data shows an entry
            // only when that network's own flag equals "true", ignoring case.
            if (!prefManager_data.getApp_Startup_Banner_ads().equalsIgnoreCase("false")||!prefManager_data.getApp_Admb_Banner_ads().equalsIgnoreCase("false")||!prefManager_data.getApp_Cust_Banner_ads().equalsIgnoreCase("false")||!prefManager_data.getApp_fb_banner_ads().equalsIgnoreCase("false")){
                if (banner_ads.size()!=0){
                    if (All_Banner_Data.ads_count_BANNER < banner_ads.size()) {
                        if (All_Banner_Data.ads_count_BANNER != 0) {
                            // For example, with banner_count 1 and the group index at 2: the first
                            // such call loads and sets adCycleCount to 1, and the next such call
                            // only resets the state and returns.
                            if (All_Banner_Data.ads_count_BANNER == banner_count + 1) {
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
                            // This is group 0 after a second wrap. If the walk had started at a
                            // later group, it makes one more pass from the start with banner_count
                            // cleared. If it had started at group 0, it stops here, which ends the
                            // recursion when every entry was skipped.
                            if (is_from_fun) {
                                if (banner_count != 0) {
                                    banner_count = 0;
                                    load_next_data();
                                }
                                // Cleared after the extra pass returns, so a flag set during that
                                // pass does not carry into the next call.
                                is_from_fun = false;
                            }else {
                                load_next_data();
                            }
                        }
                    } else {
                        // The start lies beyond the last group. For example, with 3 groups and
                        // banner_ad_count 5, every cursor is reset and the recursive call starts
                        // from entry 0 of group 0.
                        All_Banner_Data.ads_count_BANNER = 0;
                        banner_count = 0;
                        request_count = 0;
                        is_from_fun = false;
                        load_next_add_banner();
                    }

                }
            }

        }
    }


    /**
     * Tries the entry at group ads_count_BANNER, index request_count. Skipped entries recurse
     * synchronously, so stack depth grows with the number of skipped entries. The walk pauses once
     * an ad request starts and resumes only if a failure callback calls this method again.
     */
    public void load_next_data() {
        if (All_Banner_Data.ads_count_BANNER < banner_ads.size()) {
            if (request_count < banner_ads.get(All_Banner_Data.ads_count_BANNER).getType_pList().size()) {
                final adv_data advertise_ob = banner_ads.get(All_Banner_Data.ads_count_BANNER).getType_pList().get(request_count).getAdvertise_ob();
                final String view_id = banner_ads.get(All_Banner_Data.ads_count_BANNER).getType_pList().get(request_count).getView_id();

                    if (advertise_ob.getAdv_name().equalsIgnoreCase(advertise_constants.Cust_Banner)) {
                        // Advanced before the ad is requested, so a failure callback that calls
                        // load_next_data moves on to the next entry instead of retrying this one.
                        request_count++;

                            if (prefManager_data.getApp_Cust_Banner_ads().equalsIgnoreCase("true")) {
                                BannerAdsClass class_showBanner = new BannerAdsClass();
                                // The custom banner is shown by BannerAdsClass using the entry's
                                // view_id. Nothing in this method resumes the walk afterwards.
                                class_showBanner.showDialog(activity, app_opti_banner_container, view_id);
                            }else {
                                load_next_data();
                            }

                    } else if (advertise_ob.getAdv_name().equalsIgnoreCase(advertise_constants.Fb_Banner)) {
                        request_count++;

                            if (prefManager_data.getApp_fb_banner_ads().equalsIgnoreCase("true")) {

                                // Entries named Fb_Banner load through Banner_fbb with the entry's
                                // ad_key, and its onBannerFailed calls back into this method.
                                Banner_fbb(activity, app_opti_banner_container, advertise_ob.getAd_key());
                            }else {
                                load_next_data();
                            }

                    } else if (advertise_ob.getAdv_name().equalsIgnoreCase(advertise_constants.Admb_Banner)) {
                        request_count++;


                            if (prefManager_data.getApp_Admb_Banner_ads().equalsIgnoreCase("true")) {
                                // The AdMob banner loads with the entry's ad_key, and its
                                // onAdFailedToLoad resumes the walk at the next entry.
                                BannerCommon_admob(activity, app_opti_banner_container, advertise_ob.getAd_key());
                            }else {
                                load_next_data();
                            }

                    } else if (advertise_ob.getAdv_name().equalsIgnoreCase(advertise_constants.Startup_Banner)) {
                        request_count++;

                            if (prefManager_data.getApp_Startup_Banner_ads().equalsIgnoreCase("true")) {
                                // The StartApp banner is added without clearing views already in
                                // the container. No failure callback is attached here, so the walk
                                // ends at this entry.
                                Banner Banner_startapp = new Banner(activity);
                                app_opti_banner_container.addView(Banner_startapp);
                            }else {
                                load_next_data();
                            }

                    } else {

                        // An unrecognised adv_name is skipped, and the next entry is tried at
                        // once.
                        request_count++;
                        load_next_data();
                    }

            } else {
                // The group is used up. For example, a group with 3 entries reaches request_count
                // 3, and the walk moves to entry 0 of the next group.
                request_count = 0;
                All_Banner_Data.ads_count_BANNER++;
                load_next_data();
            }
        } else {
            // Every group is used up, so both cursors return to the first entry of group 0 before
            // load_next_add_banner decides whether to pass again.
            All_Banner_Data.ads_count_BANNER = 0;
            request_count = 0;
            // First wrap: the counter goes from 0 to 1 and is_from_fun is left alone. On every
            // later wrap the counter is 1, so is_from_fun is set and the counter ends at 1 again.
            if (fallbackCycleCount == 1) {
                is_from_fun = true;
                fallbackCycleCount = 0;
            }
            fallbackCycleCount++;
            load_next_add_banner();
        }
    }




    /**
     * Expects "status" to be "1" and, for each element of "priority", copies that element's flags
     * into prefManager_data and builds its groups. Any exception ends parsing silently. Settings
     * written before the failure stay written, and list_Banner_ads keeps its earlier list unless
     * the failing element had already replaced it.
     */
    public void get_data(String responceData, PrefManager_data prefManager_data) {
        try {
            JSONObject jobj = new JSONObject(responceData);
            String status = jobj.getString("status");
            if (status.equals("1")) {
                JSONArray main_all_priority_array = jobj.getJSONArray("priority");
                for (int p = 0; p < main_all_priority_array.length(); p++) {
                    JSONObject obj = main_all_priority_array.getJSONObject(p);
                    String priority_id = obj.getString("priority_id");
                    String app_id = obj.getString("app_id");
                    // Written on every loop pass, so the last priority element's app_id is the one
                    // kept.
                    prefManager_data.setApp_id(app_id);
                    String adver_priority = obj.getString("adver_priority");
                    List<adver_p> adver_pList = new ArrayList<>();
                    JSONArray adver_p_AllPriority = obj.getJSONArray("adver_p");
                    JSONObject app_info_object = obj.getJSONObject("app_info");
                    String app_Fb_Banner_ads = app_info_object.getString("app_Fb_Banner_ads");
                    String app_Fb_Inter_ads = app_info_object.getString("app_Fb_Inter_ads");
                    String app_Fb_Full_Native_ads = app_info_object.getString("app_Fb_Full_Native_ads");
                    String app_Fb_Native_Banner_ads = app_info_object.getString("app_Fb_Native_Banner_ads");
                    String app_Fb_Reward_Video_ads = app_info_object.getString("app_Fb_Reward_Video_ads");
                    String app_Fb_Medium_Rectangle_ads = app_info_object.getString("app_Fb_Medium_Rectangle_ads");
                    String app_Admb_Banner_ads = app_info_object.getString("app_Admb_Banner_ads");
                    String app_Admb_Inter_ads = app_info_object.getString("app_Admb_Inter_ads");
                    String app_Admb_Native_ads = app_info_object.getString("app_Admb_Native_ads");
                    String app_Admb_Native_Banner_ads = app_info_object.getString("app_Admb_Native_Banner_ads");
                    String app_Admb_Reward_Video_ads = app_info_object.getString("app_Admb_Reward_Video_ads");
                    String app_Admb_Medium_Rectangle_ads = app_info_object.getString("app_Admb_Medium_Rectangle_ads");
                    String app_Startup_Banner_ads = app_info_object.getString("app_Startup_Banner_ads");
                    String app_Startup_Native_ads = app_info_object.getString("app_Startup_Native_ads");
                    String app_Startup_Inter_ads = app_info_object.getString("app_Startup_Inter_ads");
                    String app_Startup_Native_Banner_ads = app_info_object.getString("app_Startup_Native_Banner_ads");
                    String app_Startup_Medium_Rectangle_ads = app_info_object.getString("app_Startup_Medium_Rectangle_ads");
                    String app_Cust_Banner_ads = app_info_object.getString("app_Cust_Banner_ads");
                    String app_Cust_Inter_ads = app_info_object.getString("app_Cust_Inter_ads");
                    String app_Cust_Native_ads = app_info_object.getString("app_Cust_Native_ads");
                    String app_Cust_Native_Banner_ads = app_info_object.getString("app_Cust_Native_Banner_ads");
                    String app_Cust_Medium_Rectangle_ads = app_info_object.getString("app_Cust_Medium_Rectangle_ads");
                    String app_web_inter = app_info_object.getString("app_web_inter");
                    String app_web_native = app_info_object.getString("app_web_native");
                    String app_web_banner = app_info_object.getString("app_web_banner");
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
                    app_info app_info_ob = new app_info(app_Fb_Banner_ads, app_Fb_Inter_ads, app_Fb_Full_Native_ads, app_Fb_Native_Banner_ads, app_Fb_Reward_Video_ads, app_Fb_Medium_Rectangle_ads,
                            app_Admb_Banner_ads, app_Admb_Inter_ads, app_Admb_Native_ads, app_Admb_Native_Banner_ads, app_Admb_Reward_Video_ads, app_Admb_Medium_Rectangle_ads, app_Startup_Banner_ads, app_Startup_Native_ads, app_Startup_Inter_ads, app_Startup_Native_Banner_ads, app_Startup_Medium_Rectangle_ads,
                            app_Cust_Banner_ads, app_Cust_Inter_ads, app_Cust_Native_ads, app_Cust_Native_Banner_ads, app_Cust_Medium_Rectangle_ads);
                    for (int pr_d = 0; pr_d < adver_p_AllPriority.length(); pr_d++) {
                        JSONObject obj_adver_p = adver_p_AllPriority.getJSONObject(pr_d);
                        String adver_p_id = obj_adver_p.getString("Ad_p_id");
                        String p_adver_priority = obj_adver_p.getString("adver_priority");
                        String p_priority = obj_adver_p.getString("priority");
                        String type = obj_adver_p.getString("Type");
                        String type_priority = obj_adver_p.getString("Type_priority");
                        List<type_p> type_p_s = new ArrayList<>();
                        // Only groups whose Type is "B" read their type_p entries. Other groups
                        // are built with no entries and are filtered out further down.
                        if (type.equals("B")) {
                            JSONArray B_all_ads = obj_adver_p.getJSONArray("type_p");

                            for (int t_p = 0; t_p < B_all_ads.length(); t_p++) {
                                View_t view_t = null;
                                String apps = null;
                                String B_id, Btype_priority, B_adver_id, view_id, B_priority;
                                JSONObject B_obj = B_all_ads.getJSONObject(t_p);
                                B_id = B_obj.getString("B_id");
                                Btype_priority = B_obj.getString("Type_priority");
                                B_adver_id = B_obj.getString("adver_id");
                                view_id = B_obj.getString("view_id");

                                // When view_id is "0", "null" or empty, "apps" and "view_detail"
                                // are not read. The entry gets a View_t with every field "0", and
                                // apps is "0".
                                if (view_id.equals("0") || view_id.equals("null") || view_id.equals("")) {
                                    view_t = new View_t("0", "0", "0", "0", "0", "0", "0", "0", "0");
                                    apps = "0";
                                } else {
                                    apps = B_obj.getString("apps");
                                    JSONObject view_obj = B_obj.getJSONObject("view_detail");
                                    String view_id_ = view_obj.getString("view_id");
                                    String shown_app_id = view_obj.getString("shown_app_id");
                                    String view = view_obj.getString("view");
                                    String app_id_ = view_obj.getString("app_id");
                                    String is_banner = view_obj.getString("is_banner");
                                    String is_intertial = view_obj.getString("is_intertial");
                                    String is_native_banner = view_obj.getString("is_native_banner");
                                    String is_native_intertial = view_obj.getString("is_native_intertial");
                                    String is_medium_rectangle = view_obj.getString("is_medium_rectangle");
                                    view_t = new View_t(view_id_, view, app_id_, is_banner, is_intertial, is_native_banner, is_native_intertial, shown_app_id, is_medium_rectangle);
                                }
                                B_priority = B_obj.getString("B_priority");
                                JSONObject adv_obj = B_obj.getJSONObject("advertise");
                                String adv_name = adv_obj.getString("adv_name");
                                String adv_type = adv_obj.getString("adv_type");
                                String ad_key = adv_obj.getString("ad_key");
                                String adv_id = adv_obj.getString("adv_id");
                                adv_data ob_adv_data = new adv_data(adv_id, adv_name, adv_type, ad_key);
                                type_p_s.add(new type_p(B_id, Btype_priority, B_adver_id, view_id, apps, B_priority, ob_adv_data, view_t));
                            }
                        }
                        // Collections.sort is stable, so entries with equal B_priority keep their
                        // JSON order. A non-numeric B_priority throws NumberFormatException, which
                        // the outer catch swallows, ending the parse.
                        Collections.sort(type_p_s, new Comparator<type_p>() {
                            @Override
                            public int compare(type_p t1, type_p t2) {
                                // B_priority is compared as a number, so "2" sorts before "10".
                                return Integer.compare(Integer.parseInt(t1.getB_priority()), Integer.parseInt(t2.getB_priority()));
                            }
                        });
                        adver_pList.add(new adver_p(adver_p_id, p_adver_priority, p_priority, type, type_priority, type_p_s));
                    }
                    // exit_ads is read from the top-level object, so the same list is rebuilt for
                    // each priority element.
                    JSONArray exit_ads_array = jobj.getJSONArray("exit_ads");
                    List<Exit_ads> exit_adsList = new ArrayList<>();
                    for (int ex_a = 0; ex_a < exit_ads_array.length(); ex_a++) {
                        JSONObject obj1 = exit_ads_array.getJSONObject(ex_a);
                        String exit_id = obj1.getString("exit_id");
                        String view_id = obj1.getString("view_id");
                        String enabled = obj1.getString("enabled");
                        exit_adsList.add(new Exit_ads(exit_id, view_id, enabled));
                    }
                    ads_data_parcels ads_data_parcels_priorityDATA = new ads_data_parcels(priority_id, app_id, adver_priority, adver_pList, exit_adsList, app_info_ob);
                    // A new list is made for each priority element, so after the loop
                    // list_Banner_ads holds only the last element's "B" groups.
                    All_Banner_Data.list_Banner_ads = new ArrayList<>();
                    for (int b_ = 0; b_ < ads_data_parcels_priorityDATA.getAdver_pList().size(); b_++) {
                        if (ads_data_parcels_priorityDATA.getAdver_pList().get(b_).getType().equals("B")) {
                            All_Banner_Data.list_Banner_ads.add(ads_data_parcels_priorityDATA.getAdver_pList().get(b_));
                        }
                    }

                }
            }
        } catch (Exception e) {}
    }

    /**
     * Initialises Audience Network and then loads a new 50-pixel-high MoPub banner for the given
     * ad unit. Each call creates a fresh view, and the listener is attached after loadAd is
     * called.
     */
    public void Banner_fbb(Activity ac, final RelativeLayout app_opti_banner_container, String id) {
        AudienceNetworkAds.initialize(ac);
        final MoPubView mMoPubView = new MoPubView(ac);
        mMoPubView.setAdUnitId(id);
        mMoPubView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
        mMoPubView.loadAd();
        mMoPubView.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(MoPubView banner) {
                // Clearing first leaves only this banner in the container.
                app_opti_banner_container.removeAllViews();
                app_opti_banner_container.setGravity(Gravity.CENTER);
                app_opti_banner_container.addView(banner);

            }

            @Override
            public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {

                // request_count was advanced before this request, so the walk resumes at the
                // following entry.
                load_next_data();
            }

            @Override
            public void onBannerClicked(MoPubView banner) {

            }

            @Override
            public void onBannerExpanded(MoPubView banner) {

            }

            @Override
            public void onBannerCollapsed(MoPubView banner) {

            }
        });
    }

    /**
     * Loads a standard-size AdMob banner with the given ad unit id, and on success places it
     * centred in the container as the only child.
     */
    public void BannerCommon_admob(Activity activity, final RelativeLayout app_opti_banner_container, String id) {
        final AdView mAdView = new AdView(activity);
        AdSize adSize = AdSize.BANNER;
        mAdView.setAdSize(adSize);
        mAdView.setAdUnitId(id);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad.
        mAdView.loadAd(adRequest);
        // AdView holds a single AdListener, so the setAdListener call below replaces this one and
        // its callbacks do not run.
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                app_opti_banner_container.removeAllViews();
                app_opti_banner_container.setGravity(Gravity.CENTER);
                app_opti_banner_container.addView(mAdView);
            }


            @Override
            public void onAdClosed() {
            }
        });
        // This is the listener in effect; it places the view on load and continues the walk on
        // failure.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Resumes the walk at the next entry, as a failed MoPub banner does.
                load_next_data();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Clearing first leaves only this banner in the container, matching the MoPub
                // path.
                app_opti_banner_container.removeAllViews();
                app_opti_banner_container.setGravity(Gravity.CENTER);
                app_opti_banner_container.addView(mAdView);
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

}
