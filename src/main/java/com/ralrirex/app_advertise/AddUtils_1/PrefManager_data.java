/*
 * Reads and writes the ad configuration JSON, app ids and per-network on/off flags in the private
 * "ad_data" SharedPreferences file. Every value except Inter_size is stored as a String under a
 * key equal to the accessor's suffix, through the private get and set helpers. Callers compare the
 * flags with "true" and "false" ignoring case, and must handle null because a key that was never
 * written reads as null.
 */
package com.ralrirex.app_advertise.AddUtils_1;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad configuration and its flags, kept in SharedPreferences. A String never stored reads as null.
 */
public class PrefManager_data {
    /**
     * Opened once per instance; several instances on the same context share the same underlying
     * preferences file.
     */
    SharedPreferences pref;

    public PrefManager_data(Context context) {
        pref = context.getSharedPreferences("ad_data", Context.MODE_PRIVATE);
    }

    /**
     * Returns null, not an empty string, for a key that was never set.
     */
    private String get(String key) {
        return pref.getString(key, null);
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a get
     * right after a set already sees the new value.
     */
    private void set(String key, String value) {
        pref.edit().putString(key, value).apply();
    }

    /**
     * Raw configuration JSON; BannerAdsClass.find_view and the native banner rotation parse it on
     * every use.
     */
    public String getJsonData() { return get("JsonData"); }
    public void setJsonData(String value) { set("JsonData", value); }

    public String getApp_id() { return get("App_id"); }
    public void setApp_id(String value) { set("App_id", value); }

    /**
     * Only a setter exists for this key in this class.
     */
    public void setApp_web_banner(String value) { set("App_web_banner", value); }

    public String getApp_web_inter() { return get("App_web_inter"); }
    public void setApp_web_inter(String value) { set("App_web_inter", value); }

    /**
     * Only a setter exists for this key in this class.
     */
    public void setApp_web_native(String value) { set("App_web_native", value); }

    public String getApp_fb_banner_ads() { return get("App_fb_banner_ads"); }
    public void setApp_fb_banner_ads(String value) { set("App_fb_banner_ads", value); }

    public String getApp_Fb_Inter_ads() { return get("App_Fb_Inter_ads"); }
    public void setApp_Fb_Inter_ads(String value) { set("App_Fb_Inter_ads", value); }

    public String getApp_Fb_Full_Native_ads() { return get("App_Fb_Full_Native_ads"); }
    public void setApp_Fb_Full_Native_ads(String value) { set("App_Fb_Full_Native_ads", value); }

    /**
     * Flag checked by Native_banner_1 before loading Audience Network native banners.
     */
    public String getApp_Fb_Native_Banner_ads() { return get("App_Fb_Native_Banner_ads"); }
    public void setApp_Fb_Native_Banner_ads(String value) { set("App_Fb_Native_Banner_ads", value); }

    public String getApp_Fb_Reward_Video_ads() { return get("App_Fb_Reward_Video_ads"); }
    public void setApp_Fb_Reward_Video_ads(String value) { set("App_Fb_Reward_Video_ads", value); }

    public String getApp_Fb_Medium_Rectangle_ads() { return get("App_Fb_Medium_Rectangle_ads"); }
    public void setApp_Fb_Medium_Rectangle_ads(String value) { set("App_Fb_Medium_Rectangle_ads", value); }

    public String getApp_Admb_Banner_ads() { return get("App_Admb_Banner_ads"); }
    public void setApp_Admb_Banner_ads(String value) { set("App_Admb_Banner_ads", value); }

    public String getApp_Admb_Inter_ads() { return get("App_Admb_Inter_ads"); }
    public void setApp_Admb_Inter_ads(String value) { set("App_Admb_Inter_ads", value); }

    public String getApp_Admb_Native_ads() { return get("App_Admb_Native_ads"); }
    public void setApp_Admb_Native_ads(String value) { set("App_Admb_Native_ads", value); }

    /**
     * Native_banner_1 stops before any other check when this flag is null, so it acts as the
     * marker that flags have been stored.
     */
    public String getApp_Admb_Native_Banner_ads() { return get("App_Admb_Native_Banner_ads"); }
    public void setApp_Admb_Native_Banner_ads(String value) { set("App_Admb_Native_Banner_ads", value); }

    public String getApp_Admb_Reward_Video_ads() { return get("App_Admb_Reward_Video_ads"); }
    public void setApp_Admb_Reward_Video_ads(String value) { set("App_Admb_Reward_Video_ads", value); }

    public String getApp_Admb_Medium_Rectangle_ads() { return get("App_Admb_Medium_Rectangle_ads"); }
    public void setApp_Admb_Medium_Rectangle_ads(String value) { set("App_Admb_Medium_Rectangle_ads", value); }

    public String getApp_Startup_Banner_ads() { return get("App_Startup_Banner_ads"); }
    public void setApp_Startup_Banner_ads(String value) { set("App_Startup_Banner_ads", value); }

    public String getApp_Startup_Native_ads() { return get("App_Startup_Native_ads"); }
    public void setApp_Startup_Native_ads(String value) { set("App_Startup_Native_ads", value); }

    public String getApp_Startup_Inter_ads() { return get("App_Startup_Inter_ads"); }
    public void setApp_Startup_Inter_ads(String value) { set("App_Startup_Inter_ads", value); }

    public String getApp_Startup_Native_Banner_ads() { return get("App_Startup_Native_Banner_ads"); }
    /**
     * Flag checked by Native_banner_1 before loading Start.io native banners.
     */
    public void setApp_Startup_Native_Banner_ads(String value) { set("App_Startup_Native_Banner_ads", value); }

    public String getApp_Startup_Medium_Rectangle_ads() { return get("App_Startup_Medium_Rectangle_ads"); }
    public void setApp_Startup_Medium_Rectangle_ads(String value) { set("App_Startup_Medium_Rectangle_ads", value); }

    public String getApp_Cust_Banner_ads() { return get("App_Cust_Banner_ads"); }
    public void setApp_Cust_Banner_ads(String value) { set("App_Cust_Banner_ads", value); }

    public String getApp_Cust_Inter_ads() { return get("App_Cust_Inter_ads"); }
    public void setApp_Cust_Inter_ads(String value) { set("App_Cust_Inter_ads", value); }

    public String getApp_Cust_Native_ads() { return get("App_Cust_Native_ads"); }
    public void setApp_Cust_Native_ads(String value) { set("App_Cust_Native_ads", value); }

    /**
     * Flag checked by Native_banner_1 before showing a custom native banner from the
     * configuration.
     */
    public String getApp_Cust_Native_Banner_ads() { return get("App_Cust_Native_Banner_ads"); }
    public void setApp_Cust_Native_Banner_ads(String value) { set("App_Cust_Native_Banner_ads", value); }

    public String getApp_Cust_Medium_rectangle_ads() { return get("App_Cust_Medium_rectangle_ads"); }
    public void setApp_Cust_Medium_rectangle_ads(String value) { set("App_Cust_Medium_rectangle_ads", value); }

    public String getApp_Admb_App_Open_ads() { return get("App_Admb_App_Open_ads"); }
    public void setApp_Admb_App_Open_ads(String value) { set("App_Admb_App_Open_ads", value); }

    /**
     * Kept as a String flag under its own key, separate from the App Open ad id stored above.
     */
    public String getIs_app_Admb_App_Open_ads() { return get("Is_app_Admb_App_Open_ads"); }
    public void setIs_app_Admb_App_Open_ads(String value) { set("Is_app_Admb_App_Open_ads", value); }

    /**
     * Stored as an int, not a String, so it must be read with getInt; reading it through get would
     * fail with a ClassCastException.
     */
    public void setInter_size(int value) { pref.edit().putInt("Inter_size", value).apply(); }
}
