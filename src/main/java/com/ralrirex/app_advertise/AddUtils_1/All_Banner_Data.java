package com.ralrirex.app_advertise.AddUtils_1;

import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.Exit_ads;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adver_p;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad groups by type from the configuration, and the rotation counter of each slot.
 * exit_add_list stays null until parsed, so ThankActivity knows to parse it.
 */
public class All_Banner_Data {
    public static List<adver_p> list_Banner_ads = new ArrayList<>();
    public static List<adver_p> list_intertial_ads = new ArrayList<>();
    public static List<adver_p> list_native_ads = new ArrayList<>();
    public static List<adver_p> list_native_banner_ads = new ArrayList<>();
    public static List<adver_p> list_medium_rectangle_ads = new ArrayList<>();
    public static List<adver_p> list_reward_video_ads = new ArrayList<>();
    public static List<Exit_ads> exit_add_list;
    public static List<Exit_ads> lock_add_list = new ArrayList<>();

    public static int ads_count_Inter;
    public static int ads_count_BANNER;
    public static int ads_count_native;
    public static int ads_count_native_banner;
    public static int ads_count_medium_rectangle;
    public static int ads_count_reward_video;
}
