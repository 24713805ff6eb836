/*
 * Holds the advertiser names the configuration uses in adv_name, which the ad loaders match
 * case-insensitively against each entry, plus two shared static fields for the chosen ad.
 */
package com.ralrirex.app_advertise.AddUtils_1;

/**
 * Advertiser names (adv_name) as the configuration sends them, and the ad picked for the next screen.
 */
public class advertise_constants {
    public static final String Fb_Inter = "Fb_Inter";
    public static final String Admb_Inter = "Admb_Inter";
    public static final String Startup_Inter = "Startup_Inter";
    public static final String Cust_Inter = "Cust_Inter";
    public static final String Fb_Banner = "Fb_Banner";
    public static final String Admb_Banner = "Admb_Banner";
    public static final String Startup_Banner = "Startup_Banner";
    public static final String Cust_Banner = "Cust_Banner";
    public static final String Fb_Medium_Rectangle = "Fb_Medium_Rectangle";
    public static final String Admb_Medium_Rectangle = "Admb_Medium_Rectangle";
    /**
     * Unlike its siblings this name ends in "_ads", and configuration entries must use the same
     * text to match.
     */
    public static final String Startup_Medium_Rectangle_ads = "Startup_Medium_Rectangle_ads";
    public static final String Cust_Medium_Rectangle = "Cust_Medium_Rectangle";
    public static final String Fb_Reward_Video = "Fb_Reward_Video";
    public static final String Admb_Reward_Video = "Admb_Reward_Video";
    public static final String Fb_Native = "Fb_Native";
    public static final String Admb_Native = "Admb_Native";
    public static final String Startup_Native = "Startup_Native";
    public static final String Cust_Native = "Cust_Native";
    /**
     * The four native banner names are the only ones Native_banner_1 dispatches on; any other name
     * is skipped.
     */
    public static final String Fb_Native_Banner = "Fb_Native_Banner";
    public static final String Admb_Native_Banner = "Admb_Native_Banner";
    public static final String Startup_Native_Banner = "Startup_Native_Banner";
    public static final String Cust_Native_Banner = "Cust_Native_Banner";

    /**
     * Mutable statics shared by the whole process; they keep their values until written again.
     */
    public static String adname;
    public static String ad_key;
}
