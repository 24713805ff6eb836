/*
 * Picks a rewarded video ad by walking a priority list built from the JSON kept in
 * PrefManager_data, and shows an AdMob rewarded ad once one has been cached. AdShowQue parses that
 * JSON through get_data, which fills All_Banner_Data.list_reward_video_ads with the "RV" groups,
 * each holding entries sorted by numeric priority, and then starts load_next_intertial.
 * load_next_data steps through entries with request_count and through groups with
 * All_Banner_Data.ads_count_reward_video. It starts asynchronous loads that fill the static
 * rewardedAd, and shows that ad when an AdMob entry finds it set. All state is static and shared:
 * each AdShowQue call overwrites the context, indexes and source of the call before it, while
 * fallbackCycleCount and adCycleCount carry over between calls.
 */
package com.ralrirex.app_advertise.AddUtils_1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.Exit_ads;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.View_t;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.ads_data_parcels;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adv_data;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adver_p;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.app_info;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.type_p;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RewardVideo_1 {
    /**
     * Group index where the current walk began; load_next_intertial tests it, and it is zeroed
     * when a wrapped walk gets its extra pass from group 0.
     */
    public static int reward_video_count = 0;
    /**
     * Index of the next entry within the current group's sorted type_p list; reset to 0 whenever
     * the walk moves to another group or wraps.
     */
    public static int request_count = 0;
    public static RewardedVideoAd rewardedVideoAd;
    /**
     * Context used for ad loads, toasts and starting activities. Showing an ad casts it to
     * Activity, so it must be one at that point. The constructor, AdShowQue and both loaders all
     * overwrite it.
     */
    static Context mContext;
    /**
     * Counts wraps of the whole list in load_next_data. AdShowQue does not reset it, so a later
     * call can start with it at 1 and end one pass sooner.
     */
    static int fallbackCycleCount = 0;
    /**
     * Counts arrivals at the group just after the start in load_next_intertial; like
     * fallbackCycleCount it is kept across AdShowQue calls.
     */
    static int adCycleCount = 0;
    /**
     * Set by load_next_data from the second wrap on. It tells load_next_intertial, at group 0,
     * either to give one more pass to a walk that began past group 0 or to end the walk.
     */
    public static boolean is_from_fun = false;
    static boolean isLoading;
    /**
     * The RV groups the walk runs over. AdShowQue points this at the list get_data has just built;
     * loadRewardedAd's reparse replaces All_Banner_Data.list_reward_video_ads but not this
     * reference.
     */
    public static List<adver_p> intertial_list;
    /**
     * Receives the earned-reward event from ads shown by load_next_data. Set it with
     * setOnCloseListener before any ad is shown, since the reward callback calls it directly.
     */
    public static OnCloseListener mOnPositiveListener;
    /**
     * The one cached AdMob ad, shared by loadRewardedAd, displayAdmobInter and load_next_data.
     * Whichever load finishes last is kept, and it goes back to null once shown.
     */
    private static RewardedAd rewardedAd;

    static PrefManager_data prefManager_data;
    private static AppCompatActivity source;
    /**
     * Compared with "FAIL" by the changeActivity helpers to decide whether to finish the source;
     * AdShowQue sets it and a shown ad clears it.
     */
    private static String Fail;
    private static Class destination;
    public OnAdsListener mOnAdsListener;

    /**
     * Only replaces the shared static context; the walk itself is driven by the static methods.
     */
    public RewardVideo_1(Context context) {
        mContext=context;
    }

    /**
     * Entry point that starts the walk at group count, entry request_count1. The
     * context must be an Activity, because a loaded ad is shown by casting it. The stored JSON is
     * parsed again on every call.
     */
    public static void AdShowQue(int request_count1,Context context,AppCompatActivity sourceActivity ,String fail,int count){
        mContext=context;
        request_count=request_count1;
        // The live group index and the walk's start point both take count, so the walk begins at
        // group count rather than at 0.
        All_Banner_Data.ads_count_reward_video = count;
        reward_video_count = All_Banner_Data.ads_count_reward_video;
        source=sourceActivity;
        Fail=fail;
        // load_next_intertial and load_next_data read their flags through this shared field, so
        // AdShowQue has to run before either of them.
        prefManager_data = new PrefManager_data(mContext);

        // If parsing throws before the list is rebuilt, the list from an earlier parse stays in
        // All_Banner_Data and intertial_list picks that up.
        get_data(prefManager_data.getJsonData(),prefManager_data);
        intertial_list = All_Banner_Data.list_reward_video_ads;
        // Clears a wrap flag left by an earlier walk, so the first arrival at group 0 continues
        // instead of ending.
        is_from_fun = false;
        load_next_intertial();
    }


    //=================for native,banner and reward video change value for ads_count and is_from_fun===========//
    public static void load_next_intertial(){

        // The walk goes on only when the AdMob reward flag is stored and at least one of the AdMob
        // or Facebook reward flags is not "false". Otherwise it hands off to changeActivity.
        if (prefManager_data.getApp_Admb_Reward_Video_ads()!=null) {
            if (!prefManager_data.getApp_Admb_Reward_Video_ads().equalsIgnoreCase("false") || !prefManager_data.getApp_Fb_Reward_Video_ads().equalsIgnoreCase("false")) {
                // An empty RV list, like a disabled flag, ends the walk without loading anything.
                if(intertial_list.size()!=0){
                    // A start index at or past the list size, for example count 3 with 2 groups,
                    // resets every index to 0 and re-enters, so the walk then starts from group 0.
                    if (All_Banner_Data.ads_count_reward_video<intertial_list.size()) {
                        // In this class load_next_data calls back here only after zeroing the
                        // group index, so a nonzero index comes from the start value passed to
                        // AdShowQue.
                        if (All_Banner_Data.ads_count_reward_video!=0) {
                            // The walk is exactly one group past its start. On the first arrival
                            // it continues through adCycleCount; on the second it stops.
                            if (All_Banner_Data.ads_count_reward_video == reward_video_count + 1) {
                                if (adCycleCount == 1) {
                                    is_from_fun=false;
                                    adCycleCount = 0;
                                } else {
                                    adCycleCount++;
                                    load_next_data();
                                }
                            } else {
                                load_next_data();

                            }

                        } else {

                            // Group 0 after a later wrap. A walk that began past group 0 gets one
                            // more pass from 0 with its start set to 0; a walk that began at 0, or
                            // has already had that pass, ends here.
                            if (is_from_fun) {
                                if (reward_video_count != 0) {
                                    reward_video_count = 0;
                                    load_next_data();
                                } else {
                                    changeActivity(source);


                                }
                                // Cleared on both paths, so the next wrap decides again from
                                // fallbackCycleCount.
                                is_from_fun = false;
                            } else {
                                // Group 0 reached either as the start or after the first wrap: the
                                // walk simply continues.
                                load_next_data();
                            }
                        }
                    } else {
                        All_Banner_Data.ads_count_reward_video=0;
                        reward_video_count=0;
                        request_count=0;
                        is_from_fun=false;
                        load_next_intertial();
                    }
                }
                else {
                    changeActivity(source);
                }

            } else {
                changeActivity(source);
            }
        }
        else {
            changeActivity(source);
        }

    }


//===========This function use only for the reward video ads counting or Data Adding=============//
    public static void load_next_data(){
            // Recursive walk: each call handles one entry, moves to the next group, or wraps. It
            // stops only when an AdMob entry finds rewardedAd set, or when load_next_intertial
            // ends the walk, so the recursion depth grows with the number of entries times the
            // number of passes.
            if (All_Banner_Data.ads_count_reward_video<intertial_list.size()) {
                // Past the last entry of this group, the walk moves to the next group with
                // request_count back at 0.
                if (request_count < intertial_list.get(All_Banner_Data.ads_count_reward_video).getType_pList().size()) {
                    adv_data advertise_ob = intertial_list.get(All_Banner_Data.ads_count_reward_video).getType_pList().get(request_count).getAdvertise_ob();
                    // Only entries whose adv_name matches the AdMob reward name, ignoring case,
                    // can show or load an ad; every other entry is just stepped over.
                    if (advertise_ob.getAdv_name().equalsIgnoreCase(advertise_constants.Admb_Reward_Video)) {
                        // Advanced before any show, so a later load_next_data continues after this
                        // entry rather than repeating it.
                        request_count++;
                        // Here the stored AdMob flag must read "true" in any case, which is
                        // stricter than the "not false" test in load_next_intertial; any other
                        // value skips the entry.
                        if (prefManager_data.getApp_Admb_Reward_Video_ads().equalsIgnoreCase("true")) {
                            if(rewardedAd!=null) {
                                // mContext is cast here, so it must be an Activity; the reward
                                // listener forwards the earned reward to mOnPositiveListener.
                                rewardedAd.show((Activity) mContext, new OnUserEarnedRewardListener() {
                                    @Override
                                    public void onUserEarnedReward(RewardItem rewardItem) {
                                        mOnPositiveListener.onAdsEarnedRewardClick();

                                    }
                                });
                                // After a show Fail no longer reads "FAIL", so the changeActivity
                                // helpers would not finish the source.
                                Fail="";
                                // An ad shows once, so the next walk loads a new one.
                                rewardedAd=null;
                            }
                            else{
                                // Starts an asynchronous load and continues at once, so one walk
                                // can start a load for every AdMob entry. The resulting ad is
                                // shown only by a later walk that reaches an AdMob entry while
                                // rewardedAd is set.
                                displayAdmobInter(mContext, advertise_ob.getAd_key());
                                load_next_data();
                            }

                        } else {
                            load_next_data();
                        }
                    } else {
                        // Entries that are not AdMob are only counted past in this walk.
                        request_count++;
                        load_next_data();
                    }
                } else {
                    request_count = 0;
                    ++All_Banner_Data.ads_count_reward_video;
                    load_next_data();
                }
            }
            else{
                All_Banner_Data.ads_count_reward_video=0;
                request_count=0;
                // fallbackCycleCount starts at 0, so the first wrap only raises it to 1 and the list
                // is walked again. From the second wrap on, every wrap sets is_from_fun
                // (fallbackCycleCount goes 1 → 0 → 1).
                if(fallbackCycleCount==1){
                    is_from_fun=true;
                    fallbackCycleCount=0;
                }
                fallbackCycleCount++;
                // Worked example with start count 1, two groups and no ad cached: the groups run
                // 1; then 0, 1; then 0, 1 from the extra pass; the next wrap then ends the walk at
                // group 0.
                load_next_intertial();
            }
    }



    /**
     * Any exception, such as malformed JSON, a missing key or a non-numeric priority, is
     * swallowed. Whatever was already written to the prefs and to All_Banner_Data stays as it was.
     */
    public static void get_data(String response, PrefManager_data pre_data)  {

        try {

             JSONObject obj = new JSONObject(response);
            // Only status "1" is parsed; any other status leaves the prefs and lists untouched.
            if(obj.getString("status").equals("1"))
            {


                JSONArray array = obj.getJSONArray("priority");
                // Every priority entry writes the same pref keys and replaces the RV list, so
                // after the loop the last entry's values are the ones kept.
                for(int i=0;i<array.length();i++){
                    JSONObject obj2 = array.getJSONObject(i);
                    String priority_id = obj2.getString("priority_id");
                    String app_id = obj2.getString("app_id");
                    pre_data.setApp_id(app_id);
                    String Priority = obj2.getString("adver_priority");
                    JSONObject appinfo_ob = obj2.getJSONObject("app_info");
                    String app_Fb_Banner_ads = appinfo_ob.getString("app_Fb_Banner_ads");
                    String app_Fb_Inter_ads = appinfo_ob.getString("app_Fb_Inter_ads");
                    String app_Fb_Full_Native_ads = appinfo_ob.getString("app_Fb_Full_Native_ads");
                    String app_Fb_Native_Banner_ads = appinfo_ob.getString("app_Fb_Native_Banner_ads");
                    String app_Fb_Reward_Video_ads = appinfo_ob.getString("app_Fb_Reward_Video_ads");
                    String app_Fb_Medium_Rectangle_ads = appinfo_ob.getString("app_Fb_Medium_Rectangle_ads");
                    String app_Admb_Banner_ads = appinfo_ob.getString("app_Admb_Banner_ads");
                    String app_Admb_Inter_ads = appinfo_ob.getString("app_Admb_Inter_ads");
                    String app_Admb_Native_ads = appinfo_ob.getString("app_Admb_Native_ads");
                    String app_Admb_Native_Banner_ads = appinfo_ob.getString("app_Admb_Native_Banner_ads");
                    String app_Admb_Medium_Rectangle_ads = appinfo_ob.getString("app_Admb_Medium_Rectangle_ads");
                    String app_Admb_Reward_Video_ads = appinfo_ob.getString("app_Admb_Reward_Video_ads");
                    String app_Startup_Banner_ads = appinfo_ob.getString("app_Startup_Banner_ads");
                    String app_Startup_Native_ads = appinfo_ob.getString("app_Startup_Native_ads");
                    String app_Startup_Inter_ads = appinfo_ob.getString("app_Startup_Inter_ads");
                    String app_Startup_Native_Banner_ads = appinfo_ob.getString("app_Startup_Native_Banner_ads");
                    String app_Startup_Medium_Rectangle_ads = appinfo_ob.getString("app_Startup_Medium_Rectangle_ads");
                    String app_Cust_Banner_ads = appinfo_ob.getString("app_Cust_Banner_ads");
                    String app_Cust_Inter_ads = appinfo_ob.getString("app_Cust_Inter_ads");
                    String app_Cust_Native_ads = appinfo_ob.getString("app_Cust_Native_ads");
                    String app_Cust_Native_Banner_ads = appinfo_ob.getString("app_Cust_Native_Banner_ads");
                    String app_Cust_Medium_Rectangle_ads = appinfo_ob.getString("app_Cust_Medium_Rectangle_ads");

                    String app_web_inter = appinfo_ob.getString("app_web_inter");
                    String app_web_native = appinfo_ob.getString("app_web_native");
                    String app_web_banner = appinfo_ob.getString("app_web_banner");

                    pre_data.setApp_web_banner(app_web_banner);
                    pre_data.setApp_web_inter(app_web_inter);
                    pre_data.setApp_web_native(app_web_native);

                    pre_data.setApp_fb_banner_ads(app_Fb_Banner_ads);
                    pre_data.setApp_Fb_Inter_ads(app_Fb_Inter_ads);
                    pre_data.setApp_Fb_Full_Native_ads(app_Fb_Full_Native_ads);
                    pre_data.setApp_Fb_Native_Banner_ads(app_Fb_Native_Banner_ads);
                    pre_data.setApp_Fb_Medium_Rectangle_ads(app_Fb_Medium_Rectangle_ads);
                    pre_data.setApp_Fb_Reward_Video_ads(app_Fb_Reward_Video_ads);
                    pre_data.setApp_Admb_Banner_ads(app_Admb_Banner_ads);
                    pre_data.setApp_Admb_Inter_ads(app_Admb_Inter_ads);
                    pre_data.setApp_Admb_Native_ads(app_Admb_Native_ads);
                    pre_data.setApp_Admb_Native_Banner_ads(app_Admb_Native_Banner_ads);
                    pre_data.setApp_Admb_Reward_Video_ads(app_Admb_Reward_Video_ads);
                    pre_data.setApp_Admb_Medium_Rectangle_ads(app_Admb_Medium_Rectangle_ads);
                    pre_data.setApp_Startup_Banner_ads(app_Startup_Banner_ads);
                    pre_data.setApp_Startup_Native_ads(app_Startup_Native_ads);
                    pre_data.setApp_Startup_Inter_ads(app_Startup_Inter_ads);
                    pre_data.setApp_Startup_Native_Banner_ads(app_Startup_Native_Banner_ads);
                    pre_data.setApp_Startup_Medium_Rectangle_ads(app_Startup_Medium_Rectangle_ads);
                    pre_data.setApp_Cust_Banner_ads(app_Cust_Banner_ads);
                    pre_data.setApp_Cust_Inter_ads(app_Cust_Inter_ads);
                    pre_data.setApp_Cust_Native_ads(app_Cust_Native_ads);
                    pre_data.setApp_Cust_Native_Banner_ads(app_Cust_Native_Banner_ads);
                    pre_data.setApp_Cust_Medium_rectangle_ads(app_Cust_Medium_Rectangle_ads);

                    app_info app_info1 = new app_info(app_Fb_Banner_ads, app_Fb_Inter_ads, app_Fb_Full_Native_ads, app_Fb_Native_Banner_ads, app_Fb_Reward_Video_ads, app_Fb_Medium_Rectangle_ads,
                            app_Admb_Banner_ads, app_Admb_Inter_ads, app_Admb_Native_ads,  app_Admb_Reward_Video_ads,app_Admb_Native_Banner_ads, app_Admb_Medium_Rectangle_ads,
                            app_Startup_Banner_ads, app_Startup_Native_ads, app_Startup_Inter_ads, app_Startup_Native_Banner_ads, app_Startup_Medium_Rectangle_ads,
                            app_Cust_Banner_ads, app_Cust_Inter_ads, app_Cust_Native_ads, app_Cust_Native_Banner_ads, app_Cust_Medium_Rectangle_ads);

                    JSONArray array2 = obj2.getJSONArray("adver_p");
                    List<adver_p> adver_pList = new ArrayList<>();

                    for (int j = 0; j < array2.length(); j++) {
                            JSONObject obj3 = array2.getJSONObject(j);
                            String Ad_p_id = obj3.getString("Ad_p_id");
                            String adver_priority = obj3.getString("adver_priority");
                            String priority = obj3.getString("priority");
                            String Type = obj3.getString("Type");
                            String Type_priority = obj3.getString("Type_priority");
                            List<type_p> type_pList = new ArrayList<>();
                            // Entries are read only for groups typed "RV"; other groups keep an
                            // empty list and are dropped when the RV list is built below.
                            if (Type.equals("RV")) {
                                JSONArray array3 = obj3.getJSONArray("type_p");
                                for (int k = 0; k < array3.length(); k++) {

                                    JSONObject obj4 = array3.getJSONObject(k);
                                    String I_id = obj4.getString("I_id");
                                    String B_priority1 = obj4.getString("Type_priority");
                                    String adver_id = obj4.getString("adver_id");
                                    String view_id = obj4.getString("view_id");
                                    String apps;
                                    View_t v;

                                    // A view_id of "0", "null" or empty gets a placeholder view
                                    // that is all "0" and apps "0", and neither apps nor
                                    // view_detail is read.
                                    if (view_id.equals("0") || view_id.equals("null") ||view_id.equals("")) {
                                        v = new View_t("0", "0", "0", "0", "0" ,"0" ,"0" ,"0","0");
                                        apps = "0";
                                    }
                                    else{
                                        apps = obj4.getString("apps");
                                        JSONObject viewobj = obj4.getJSONObject("view_detail");
                                        String vIEW_id = viewobj.getString("view_id");
                                        String shown_app_id = viewobj.getString("shown_app_id");
                                        String view = viewobj.getString("view");
                                        String app_id2 = viewobj.getString("app_id");
                                        String is_banner = viewobj.getString("is_banner");
                                        String is_intertial = viewobj.getString("is_intertial");
                                        String is_native_banner = viewobj.getString("is_native_banner");
                                        String is_native_intertial = viewobj.getString("is_native_intertial");
                                        String is_medium_rectangle = viewobj.getString("is_medium_rectangle");
                                        v = new View_t(vIEW_id, view, app_id2, is_banner, is_intertial,is_native_banner ,is_native_intertial ,is_medium_rectangle,shown_app_id);

                                    }

                                    String I_priority = obj4.getString("I_priority");

                                    JSONObject obj21 = obj4.getJSONObject("advertise");

                                    String adv_name = obj21.getString("adv_name");
                                    String adv_type = obj21.getString("adv_type");
                                    String ad_key = obj21.getString("ad_key");
                                    String adv_id = obj21.getString("adv_id");



                                    adv_data advData = new adv_data(adv_id, adv_name, adv_type, ad_key);
                                        type_p type_p1 = new type_p(I_id, B_priority1, adver_id, view_id, apps, I_priority, advData, v);
                                        type_pList.add(type_p1);

                                }
                            }

                        // Sorts by the priority as a number, so "2" sorts before "10".
                        Collections.sort(type_pList, new Comparator<type_p>() {
                            @Override
                            public int compare(type_p lhs, type_p rhs) {
                                // Integer.parseInt throws on a non-numeric Type_priority, and the
                                // outer catch then abandons the whole parse.
                                return Integer.compare(Integer.parseInt(lhs.getB_priority()), Integer.parseInt(rhs.getB_priority()));
                            }
                        });

                        adver_p adver_p1 = new adver_p(Ad_p_id, adver_priority, priority, Type, Type_priority, type_pList);
                        adver_pList.add(adver_p1);
                    }

                    // exit_ads is read from the top-level object, not from the priority entry, so
                    // every iteration builds the same list.
                    JSONArray array4 = obj.getJSONArray("exit_ads");
                    List<Exit_ads> exit_adsList = new ArrayList<>();
                    for(int l=0;l<array4.length();l++){
                        JSONObject obj5=array4.getJSONObject(l);
                        String exit_id=obj5.getString("exit_id");
                        String view_id2=obj5.getString("view_id");
                        String enabled =obj5.getString("enabled");
                        Exit_ads exit_ads = new Exit_ads(exit_id,view_id2,enabled);
                        exit_adsList.add(exit_ads);
                    }

                    ads_data_parcels ads1 = new ads_data_parcels(priority_id, app_id, Priority, adver_pList,exit_adsList, app_info1);
                    // A fresh list on each iteration holding only the groups typed "RV", in their
                    // JSON order.
                    All_Banner_Data.list_reward_video_ads=new ArrayList<>();
                    for(int k=0;k<ads1.getAdver_pList().size();k++){
                        if(ads1.getAdver_pList().get(k).getType().equals("RV")){
                            All_Banner_Data.list_reward_video_ads.add(ads1.getAdver_pList().get(k));
                        }

                    }
                }}}
        catch (Exception ignored){

        }
    }


    //==========this function use only for loading ads=============================//
    public static void loadRewardedAd() {

        // Reparses the JSON, then reads the entry at the current group and request_count. Both
        // indexes must be in range, because the lookups are direct get calls.
        get_data(prefManager_data.getJsonData(),prefManager_data);

        adv_data advertise_ob = All_Banner_Data.list_reward_video_ads.get(All_Banner_Data.ads_count_reward_video).getType_pList().get(request_count).getAdvertise_ob();

        // Only the AdMob and Facebook reward names are acted on; any other name does nothing.
        if (advertise_ob.getAdv_name().equalsIgnoreCase(advertise_constants.Admb_Reward_Video)) {

            // Loads only when nothing is cached, and on success keeps the ad in the static
            // rewardedAd, which load_next_data then shows as it continues the walk.
            if (rewardedAd == null) {
                isLoading = true;
                AdRequest adRequest = new AdRequest.Builder().build();

                RewardedAd.load(
                        mContext,
                        advertise_ob.getAd_key(),
                        adRequest,
                        new RewardedAdLoadCallback() {
                            @Override
                            public void onAdLoaded(RewardedAd rewardedAd) {
                                super.onAdLoaded(rewardedAd);
                                // An ad cached by this path gets no FullScreenContentCallback,
                                // unlike displayAdmobInter's, so dismissing it starts no reload.
                                RewardVideo_1.rewardedAd = rewardedAd;
                                isLoading = false;
                                load_next_data();
                                Toast.makeText(mContext, "onRewardedAdLoaded", Toast.LENGTH_SHORT).show();
                            }
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                                // A failed load is neither retried nor followed by a resumed walk.
                                isLoading = false;
                                Toast.makeText(mContext, "onRewardedAdFailedToLoad", Toast.LENGTH_SHORT).show();
                            }
                        });

            }

        }

        else if (advertise_ob.getAdv_name().equalsIgnoreCase(advertise_constants.Fb_Reward_Video)) {
            if (rewardedVideoAd != null) {
                    rewardedVideoAd.isAdLoaded() ;
            }
        }

    }


    //=======================The Listener interface which listens for the Ads Dismiss and Earn reward events=========================//
        public  interface OnCloseListener {
            void onAdsCloseClick();
            /**
             * Called from the reward callback of the ad shown in load_next_data.
             */
            void onAdsEarnedRewardClick();
        }

        /**
         * Stores one static listener; a later call replaces it for every walk.
         */
        public static void setOnCloseListener(OnCloseListener mOnPositiveListener) {
            RewardVideo_1.mOnPositiveListener = mOnPositiveListener;
        }


    private static void changeActivity(AppCompatActivity source) {
    }
    //=======this method use only for changing activity===//
    private static void changeActivity1(AppCompatActivity activity, Class destination, String view_id) {
        PrefManager_data prefManager_data= new PrefManager_data(mContext);
        Intent intent = new Intent(activity, destination);
        // The extra text is the stored app id and the view id joined by a comma, sent as
        // text/plain with ACTION_SEND to the explicit destination.
        String shareBody = prefManager_data.getApp_id() + "," + view_id;
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, shareBody);
        intent.setType("text/plain");
        mContext.startActivity(intent);
        if (Fail.equalsIgnoreCase("FAIL")) {
            activity.finish();

        }
    }


    private static void changeActivity12(AppCompatActivity source, Class destination,String ad_name,String ad_key) {
        Intent intent = new Intent(source, destination);
        // The ad name and key reach the destination through static fields of advertise_constants,
        // not through intent extras.
        advertise_constants.adname=ad_name;
        advertise_constants.ad_key=ad_key;
        mContext.startActivity(intent);
        if (Fail.equalsIgnoreCase("FAIL")) {
            source.finish();
        }
    }


    public static void loadFbInterstitialAd(final Context context, String ad_key) {
        mContext=context;
        // Replaces the shared rewardedVideoAd, which loadRewardedAd checks for Facebook entries.
        rewardedVideoAd = new RewardedVideoAd(context, ad_key);
        RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {

            @Override
            public void onAdLoaded(Ad ad) {
            }
            @Override
            public void onAdClicked(Ad ad) {
            }
            @Override
            public void onLoggingImpression(Ad ad) {
            }
            @Override
            public void onRewardedVideoCompleted() {
            }
            @Override
            public void onRewardedVideoClosed() {
            }
            @Override
            public void onError(Ad ad, AdError adError) {

            }
        };


        // Request an ad
        rewardedVideoAd.loadAd(
                rewardedVideoAd.buildLoadAdConfig()
                        .withAdListener(rewardedVideoAdListener)
                        .build());


    }


    /**
     * Loads into the shared rewardedAd without showing it. The attached callback reloads with the
     * same context and key after each dismissal, so the cache refills for the next walk, while
     * load and show failures leave it null.
     */
    public static void displayAdmobInter(Context context, String ad_key) {
        mContext=context;
        RewardedAd.load(context, ad_key,
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error.
                         rewardedAd=null;
                    }
                    @Override
                    public void onAdLoaded(RewardedAd mrewardedAd) {
                        // Overwrites any ad cached earlier, so when several loads run, the last
                        // one to finish is kept.
                        rewardedAd = mrewardedAd;
                        FullScreenContentCallback fullScreenContentCallback =
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when ad is shown.
                                        rewardedAd=null;
                                    }
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when ad is dismissed; load the next one.
                                        displayAdmobInter(context, ad_key);
                                    }
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                        // Called when ad fails to show; the next walk loads a new one.
                                        rewardedAd=null;
                                    }
                                };
                        rewardedAd.setFullScreenContentCallback(fullScreenContentCallback);

                    }
                });
    }


    public static void ShowAdmbRewardAds(){
            // Needs rewardedAd set and mContext an Activity. Unlike load_next_data it neither
            // calls mOnPositiveListener nor clears rewardedAd itself; for ads loaded by
            // displayAdmobInter the cache is cleared by onAdShowedFullScreenContent.
            rewardedAd.show((Activity)mContext, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
            }
        });
    }


    public  interface OnAdsListener {
        void onAddLoadedListener();
        void onAddErrorListener();
    }

}
