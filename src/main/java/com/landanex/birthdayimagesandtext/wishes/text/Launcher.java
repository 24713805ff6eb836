/*
 * Shows a full-screen splash and decides which screen opens next. Online, get_ad_data fetches an
 * ad configuration with Volley, saves each value to PrefManager_data and fills the static lists in
 * All_Banner_Data and ads_data. check_for_ad then starts interstitial loads and, after 3000 ms,
 * posts either startMainRunnable or adCheckRunnable. Offline, the splash asks for runtime
 * permissions on Marshmallow and up, and posts adCheckRunnable once they are answered.
 * adCheckRunnable opens LockScreenActivity when an enabled lock entry exists, Skipper when online
 * with advert groups parsed, and Start otherwise; parse failures and network errors open Start
 * after 1500 ms.
 */
package com.landanex.birthdayimagesandtext.wishes.text;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.FacebookSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.landanex.birthdayimagesandtext.wishes.text.restclass.Start;
import com.ralrirex.app_advertise.AddUtils_1.All_Banner_Data;
import com.ralrirex.app_advertise.AddUtils_1.AppOpenManager;
import com.ralrirex.app_advertise.AddUtils_1.ConnectionDetector;
import com.ralrirex.app_advertise.AddUtils_1.Intertial_44;
import com.ralrirex.app_advertise.AddUtils_1.LockScreenActivity;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.Exit_ads;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.Fb_details;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.View_t;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.ads_data_parcels;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adv_data;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adver_p;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.app_info;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.type_p;
import com.ralrirex.app_advertise.AddUtils_1.PrefManager_data;
import com.ralrirex.app_advertise.AddUtils_1.advertise_constants;
import com.ralrirex.app_advertise.Intertial.constant.Utils;
import com.ralrirex.app_advertise.openMenu.AppPrefs;
import com.ralrirex.app_advertise.openMenu.PopUpClick;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each screen this activity opens is started together with finish(), so the splash does not stay
 * on the back stack behind it.
 */
public class Launcher extends AppCompatActivity {
    /**
     * Static, so other screens can read the parsed configuration after this activity finishes; it
     * is assigned once per priority entry, so it ends up holding the last entry's data.
     */
    public static ads_data_parcels ads_data;
    public static boolean isLoaded;
    /**
     * Count of adver_p groups in the last parsed priority entry. adCheckRunnable sends an online
     * user to Skipper only when it is non-zero; it starts at 0, so until a fetch sets it,
     * adCheckRunnable picks Start.
     */
    public static int advertise_size;
    public static final int MULTIPLE_PERMISSIONS = 10;
    /**
     * Created while the activity is built on the main thread, so its posts run on the main looper;
     * only the permission paths post through it, while the network paths use fresh Handler
     * instances.
     */
    Handler handler = new Handler();
    /**
     * Splash delay in ms, used by the offline path once the permissions are answered.
     */
    static int splash = 3000;//time for splash 3sec
    /**
     * Persistent store for the raw response and every ad key; check_for_ad reads the four inter
     * flags back from it.
     */
    PrefManager_data pre_data;
    /**
     * Delay check_for_ad waits before posting either runnable, equal to the offline splash delay.
     */
    private final int SPLASH_DISPLAY_LENGTH = 3000;
    private ConnectionDetector connectionDetector;
    /**
     * startMainRunnable opens Start directly; adCheckRunnable applies the lock-screen and Skipper
     * checks first and may hand over to startMainRunnable.
     */
    Runnable startMainRunnable, adCheckRunnable;
    AppPrefs prefs;
    String language;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new AppPrefs(this);
        language = prefs.getLanguage();
        // The saved language is applied before setContentView, so the splash layout inflates with
        // that locale's resources.
        PopUpClick.changeLanguage(this,language);
        // requestWindowFeature must come before setContentView or Android throws; the fullscreen
        // flag hides the status bar for the splash.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);


        // Both helpers need the activity context and must exist before the runnables or
        // get_ad_data use them.
        pre_data = new PrefManager_data(this);
        connectionDetector = new ConnectionDetector(this);


        // Posts once more on a new Handler instead of launching at once, so the launch runs in a
        // later main-loop pass. isFinishing keeps Start from being launched after the activity is
        // already finishing, whether from a back press or an earlier launch.
        startMainRunnable = new Runnable() {
            @Override
            public void run() {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) return;
                        Intent intent = new Intent(Launcher.this, Start.class);
                        startActivity(intent);
                        finish();

                    }
                });

            }
        };

        // Runs after the splash delay, posted from the permission paths or from check_for_ad;
        // network errors and other statuses skip it and go straight to startMainRunnable.
        adCheckRunnable = new Runnable() {
            @Override
            public void run() {
                // A splash the user has left opens nothing.
                if (isFinishing()) return;
                if (All_Banner_Data.lock_add_list.size() > 0){
                    for (int a = 0;a < All_Banner_Data.lock_add_list.size(); a++){
                        // Any entry whose enabled value is "true", in any letter case, opens
                        // LockScreenActivity; the return stops the connection and Skipper checks
                        // from starting a second screen. With entries "false" and "TRUE", the
                        // second opens the lock screen.
                        if (All_Banner_Data.lock_add_list.get(a).getEnabled().equalsIgnoreCase("true")){
                            Intent intent = new Intent(Launcher.this, LockScreenActivity.class);
                            startActivity(intent);
                            finish();
                            return;
                        }
                    }
                }

                // Connectivity is read again at run time rather than taken from onCreate. Online
                // with at least one advert group parsed opens Skipper; online with none, or
                // offline, posts startMainRunnable.
                if (connectionDetector.isConnectingToInternet()) {
                    if (advertise_size == 0) {
                        new Handler().post(startMainRunnable);
                    } else {
                        finish();
                        Intent intent = new Intent(Launcher.this, Skipper.class);
                        startActivity(intent);
                    }
                } else {
                    new Handler().post(startMainRunnable);
                }
            }
        };

        // Online, the network callbacks decide the timing and nothing is posted here; offline, the
        // splash waits for the permission answer on Marshmallow and up, or for the splash delay
        // below it.
        if (connectionDetector.isConnectingToInternet()) {
            get_ad_data();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                // shouldAskPermissions is true on every API level from 23 up, so on this branch
                // the request is always made and adCheckRunnable is posted only from
                // onRequestPermissionsResult.
                if (shouldAskPermissions()) {
                    askPermissions();
                }
            } else {
                handler.postDelayed(adCheckRunnable, splash); // no runtime permissions before Marshmallow

            }
        }


    }

    /**
     * True on API 23 and later, where runtime permissions exist; API 22 and below return false.
     */
    protected boolean shouldAskPermissions() {
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    @TargetApi(Build.VERSION_CODES.M)
    protected void askPermissions() {
        // Seven strings requested in one dialog sequence; their order sets which result lands in
        // grantResults[0], the only one onRequestPermissionsResult reads.
        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_INTERNAL_STORAGE", "android.permission.READ_INTERNAL_STORAGE",
                "android.permission.SYSTEM_ALERT_WINDOW", "android.permission.RECEIVE_BOOT_COMPLETED", "android.permission.READ_CONTACTS"};
        // Must match the case label in onRequestPermissionsResult; with any other code the result
        // is ignored and the splash never advances.
        int requestCode = 200;
        requestPermissions(permissions, requestCode);
    }


    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request codes other than 200 fall through the switch and post nothing.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 200:
                // Only the first result, WRITE_EXTERNAL_STORAGE, decides. On denial a toast says so
                // and the app opens all the same; the share screen asks again when it needs them.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Both branches post the same adCheckRunnable after the same 3000 ms; only the
                    // toast differs. An empty grantResults, as an interrupted request returns,
                    // takes the denied branch.
                    handler.postDelayed(adCheckRunnable, splash); // permissions has been granted
                } else {
                    Toast.makeText(this, "PERMISSIONS Denied", Toast.LENGTH_LONG).show();
                    handler.postDelayed(adCheckRunnable, splash);
                }
                break;
        }
    }

    /**
     * Sends one GET to Utils.main_api_adver and does all further work in the Volley callbacks on
     * the main thread. Success with status "1" and a non-empty priority array reaches
     * check_for_ad, which waits 3000 ms; other statuses, parse failures and network errors open
     * Start after 1500 ms.
     */
    public void get_ad_data() {


        String main_api_adver = Utils.main_api_adver;
        Log.e("STR", "" + main_api_adver);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, main_api_adver,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The raw response is saved before any parsing, so it is stored even when
                        // a later step throws.
                        pre_data.setJsonData(response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            // getString throws when a key is missing, which sends control to the
                            // catch below and opens Start after 1500 ms; the same holds for every
                            // getString and getJSONArray call in this method.
                            String fb_app_id = jsonObject.getString("fb_app_id");
                            // An empty id is replaced by the literal text "fb_app_id" before it is
                            // passed to setApplicationId.
                            if (fb_app_id.equals("")) {
                                fb_app_id = "fb_app_id";
                            }

                            // The Facebook and Audience Network SDKs are initialized before status
                            // is checked, so a response whose status is not "1" still initializes
                            // them.
                            FacebookSdk.setApplicationId(fb_app_id);
                            FacebookSdk.sdkInitialize(Launcher.this);
                            AudienceNetworkAds.initialize(Launcher.this);
                            // status is compared as text; Android's org.json getString turns a
                            // numeric 1 into "1", so either form matches.
                            String status = jsonObject.getString("status");


                            // Only status "1" with at least one priority entry loads ad data.
                            // Anything else opens Start after 1500 ms with nothing parsed.
                            if (status.equals("1") && jsonObject.getJSONArray("priority").length() > 0) {


                                JSONArray priority = jsonObject.getJSONArray("priority");


                                // Each priority entry overwrites the same preferences, static
                                // lists and ads_data. When the array holds several entries, the
                                // last one wins.
                                for (int i = 0; i < priority.length(); i++) {

                                    // jsonObject1 is one priority entry; app_id, app_info and
                                    // adver_p come from it, while exit_ads, lock_ads and
                                    // App_Open_ads come from the top-level response.
                                    JSONObject jsonObject1 = priority.getJSONObject(i);

                                    // Written once per entry, so the last entry's app_id is the
                                    // one left in pre_data.
                                    String app_id = jsonObject1.getString("app_id");

                                    pre_data.setApp_id(app_id);


                                    // app_info must hold all 22 keys read below; a missing one
                                    // throws into the catch, and the preferences already written
                                    // by then stay saved.
                                    JSONObject app_info = jsonObject1.getJSONObject("app_info");

                                    String app_web_banner = app_info.getString("app_web_banner");

                                    pre_data.setApp_web_banner(app_web_banner);

                                    // The Fb, Admb, Startup and Cust inter values written in this
                                    // run are the four flags check_for_ad compares with "false".
                                    String app_web_inter = app_info.getString("app_web_inter");

                                    pre_data.setApp_web_inter(app_web_inter);

                                    String app_web_native = app_info.getString("app_web_native");

                                    pre_data.setApp_web_native(app_web_native);

                                    String app_Fb_Banner_ads = app_info.getString("app_Fb_Banner_ads");

                                    pre_data.setApp_fb_banner_ads(app_Fb_Banner_ads);

                                    String app_Fb_Inter_ads = app_info.getString("app_Fb_Inter_ads");

                                    pre_data.setApp_Fb_Inter_ads(app_Fb_Inter_ads);

                                    String app_Fb_Full_Native_ads = app_info.getString("app_Fb_Full_Native_ads");

                                    pre_data.setApp_Fb_Full_Native_ads(app_Fb_Full_Native_ads);

                                    String app_Fb_Native_Banner_ads = app_info.getString("app_Fb_Native_Banner_ads");

                                    pre_data.setApp_Fb_Native_Banner_ads(app_Fb_Native_Banner_ads);

                                    String app_Fb_Reward_Video_ads = app_info.getString("app_Fb_Reward_Video_ads");

                                    pre_data.setApp_Fb_Reward_Video_ads(app_Fb_Reward_Video_ads);

                                    String app_Fb_Medium_Rectangle_ads = app_info.getString("app_Fb_Medium_Rectangle_ads");

                                    pre_data.setApp_Fb_Medium_Rectangle_ads(app_Fb_Medium_Rectangle_ads);

                                    String app_Admb_Banner_ads = app_info.getString("app_Admb_Banner_ads");

                                    pre_data.setApp_Admb_Banner_ads(app_Admb_Banner_ads);

                                    String app_Admb_Inter_ads = app_info.getString("app_Admb_Inter_ads");

                                    pre_data.setApp_Admb_Inter_ads(app_Admb_Inter_ads);

                                    String app_Admb_Native_ads = app_info.getString("app_Admb_Native_ads");

                                    pre_data.setApp_Admb_Native_ads(app_Admb_Native_ads);

                                    String app_Admb_Native_Banner_ads = app_info.getString("app_Admb_Native_Banner_ads");

                                    pre_data.setApp_Admb_Native_Banner_ads(app_Admb_Native_Banner_ads);

                                    String app_Admb_Medium_Rectangle_ads = app_info.getString("app_Admb_Medium_Rectangle_ads");

                                    pre_data.setApp_Admb_Medium_Rectangle_ads(app_Admb_Medium_Rectangle_ads);

                                    String app_Admb_Reward_Video_ads = app_info.getString("app_Admb_Reward_Video_ads");
                                    pre_data.setApp_Admb_Reward_Video_ads(app_Admb_Reward_Video_ads);

                                    String app_Startup_Banner_ads = app_info.getString("app_Startup_Banner_ads");

                                    pre_data.setApp_Startup_Banner_ads(app_Startup_Banner_ads);

                                    String app_Startup_Native_ads = app_info.getString("app_Startup_Native_ads");

                                    pre_data.setApp_Startup_Native_ads(app_Startup_Native_ads);

                                    String app_Startup_Inter_ads = app_info.getString("app_Startup_Inter_ads");

                                    pre_data.setApp_Startup_Inter_ads(app_Startup_Inter_ads);

                                    String app_Startup_Native_Banner_ads = app_info.getString("app_Startup_Native_Banner_ads");

                                    pre_data.setApp_Startup_Native_Banner_ads(app_Startup_Native_Banner_ads);

                                    String app_Startup_Medium_Rectangle_ads = app_info.getString("app_Startup_Medium_Rectangle_ads");

                                    pre_data.setApp_Startup_Medium_Rectangle_ads(app_Startup_Medium_Rectangle_ads);

                                    String app_Cust_Banner_ads = app_info.getString("app_Cust_Banner_ads");

                                    pre_data.setApp_Cust_Banner_ads(app_Cust_Banner_ads);

                                    String app_Cust_Inter_ads = app_info.getString("app_Cust_Inter_ads");

                                    pre_data.setApp_Cust_Inter_ads(app_Cust_Inter_ads);

                                    String app_Cust_Native_ads = app_info.getString("app_Cust_Native_ads");

                                    pre_data.setApp_Cust_Native_ads(app_Cust_Native_ads);

                                    String app_Cust_Native_Banner_ads = app_info.getString("app_Cust_Native_Banner_ads");

                                    pre_data.setApp_Cust_Native_Banner_ads(app_Cust_Native_Banner_ads);

                                    String app_Cust_Medium_Rectangle_ads = app_info.getString("app_Cust_Medium_Rectangle_ads");

                                    pre_data.setApp_Cust_Medium_rectangle_ads(app_Cust_Medium_Rectangle_ads);


                                    // Builds the same 22 values again in constructor order: six
                                    // Fb, six Admb, five Startup, five Cust. Here Admb
                                    // Reward_Video comes before Admb Medium_Rectangle, the reverse
                                    // of the preference writes above, so keep this argument order
                                    // when editing.
                                    app_info app_information = new app_info(app_info.getString("app_Fb_Banner_ads"), app_info.getString("app_Fb_Inter_ads"), app_info.getString("app_Fb_Full_Native_ads"), app_info.getString("app_Fb_Native_Banner_ads"), app_info.getString("app_Fb_Reward_Video_ads"), app_info.getString("app_Fb_Medium_Rectangle_ads"),
                                            app_info.getString("app_Admb_Banner_ads"), app_info.getString("app_Admb_Inter_ads"), app_info.getString("app_Admb_Native_ads"), app_info.getString("app_Admb_Native_Banner_ads"), app_info.getString("app_Admb_Reward_Video_ads"), app_info.getString("app_Admb_Medium_Rectangle_ads"), app_info.getString("app_Startup_Banner_ads"), app_info.getString("app_Startup_Native_ads"), app_info.getString("app_Startup_Inter_ads"), app_info.getString("app_Startup_Native_Banner_ads"),
                                            app_info.getString("app_Startup_Medium_Rectangle_ads"), app_info.getString("app_Cust_Banner_ads"), app_info.getString("app_Cust_Inter_ads"), app_info.getString("app_Cust_Native_ads"), app_info.getString("app_Cust_Native_Banner_ads"), app_info.getString("app_Cust_Medium_Rectangle_ads"));


                                    // One adver_p per group in JSON order; the list is new for
                                    // each priority entry, so groups from different entries are
                                    // never merged.
                                    List<adver_p> adver_pList = new ArrayList<>();

                                    JSONArray adver_p = jsonObject1.getJSONArray("adver_p");

                                    // Set before the groups are parsed: three groups where the
                                    // second lacks type_p leave advertise_size at 3, although
                                    // ads_data is not rebuilt for that entry.
                                    advertise_size = adver_p.length();

                                    for (int j = 0; j < adver_p.length(); j++) {

                                        JSONObject jsonObject2 = adver_p.getJSONObject(j);

                                        String ad_p_id = jsonObject2.getString("Ad_p_id");

                                        String adver_priority = jsonObject2.getString("adver_priority");

                                        String priority_ad = jsonObject2.getString("priority");

                                        // Type picks the branch below and the key names read from
                                        // each type_p item: "I" reads I_id and I_priority, "B"
                                        // B_id, "N" N_id, "NB" NB_id, "MR" MR_id, and any other
                                        // value is parsed with RV_id and RV_priority.
                                        String type = jsonObject2.getString("Type");

                                        String typePriority = jsonObject2.getString("Type_priority");


                                        // Every branch appends to this list in JSON order; the
                                        // branches differ only in those key prefixes.
                                        List<type_p> type_pList = new ArrayList<>();


                                        if (type.equals("I")) {

                                            JSONArray type_p = jsonObject2.getJSONArray("type_p");

                                            for (int a = 0; a < type_p.length(); a++) {

                                                JSONObject jsonObject3 = type_p.getJSONObject(a);

                                                String m_type_id = jsonObject3.getString("I_id");

                                                String m_type_priority = jsonObject3.getString("Type_priority");

                                                String m_adver_id = jsonObject3.getString("adver_id");

                                                String m_view_id = jsonObject3.getString("view_id");
                                                String app_id2 = "0";
                                                View_t view_t = null;
                                                // When view_id is "0", the text "null" or empty,
                                                // app_id2 stays "0" and a View_t of nine "0" strings
                                                // is used without reading apps or view_detail;
                                                // otherwise both keys must exist. A JSON null
                                                // reaches getString as "null", hence that case.
                                                if (m_view_id.equals("0") || m_view_id.equals("null") || m_view_id.equals("")) {
                                                    view_t = new View_t("0", "0", "0", "0", "0", "0", "0", "0", "0");
                                                } else {
                                                    app_id2 = jsonObject3.getString("apps");

                                                    JSONObject viewOb = jsonObject3.getJSONObject("view_detail");

                                                    view_t = new View_t(viewOb.getString("view_id"), viewOb.getString("view"), viewOb.getString("app_id"), viewOb.getString("is_banner"), viewOb.getString("is_intertial"),
                                                            viewOb.getString("is_native_banner"), viewOb.getString("is_native_intertial"), viewOb.getString("is_medium_rectangle"), viewOb.getString("shown_app_id"));

                                                }


                                                String m_I_priority = jsonObject3.getString("I_priority");

                                                JSONObject advertise = jsonObject3.getJSONObject("advertise");

                                                // advertise must carry adv_id, adv_name, adv_type
                                                // and ad_key; check_for_ad later matches adv_name
                                                // and loads with ad_key.
                                                adv_data adv_data = new adv_data(advertise.getString("adv_id"), advertise.getString("adv_name"), advertise.getString("adv_type"), advertise.getString("ad_key"));
                                               // Positional arguments: item id, Type_priority,
                                               // adver_id, view_id, app_id2, the per-type priority,
                                               // then the advert and the view.
                                               type_p type_p_obj =  new type_p(m_type_id, m_type_priority, m_adver_id, m_view_id, app_id2, m_I_priority, adv_data, view_t);

                                                type_pList.add(type_p_obj);

                                            }

                                        } else if (type.equals("B")) {

                                            // Same parsing as the "I" branch, keyed by B_id and
                                            // B_priority.
                                            JSONArray type_p = jsonObject2.getJSONArray("type_p");

                                            for (int a = 0; a < type_p.length(); a++) {

                                                JSONObject jsonObject3 = type_p.getJSONObject(a);

                                                String m_type_id = jsonObject3.getString("B_id");

                                                String m_type_priority = jsonObject3.getString("Type_priority");

                                                String m_adver_id = jsonObject3.getString("adver_id");

                                                String m_view_id = jsonObject3.getString("view_id");
                                                String app_id2 = "0";
                                                View_t view_t = null;
                                                if (m_view_id.equals("0") || m_view_id.equals("null") || m_view_id.equals("")) {
                                                    view_t = new View_t("0", "0", "0", "0", "0", "0", "0", "0", "0");
                                                } else {
                                                    app_id2 = jsonObject3.getString("apps");

                                                    JSONObject viewOb = jsonObject3.getJSONObject("view_detail");

                                                    view_t = new View_t(viewOb.getString("view_id"), viewOb.getString("view"), viewOb.getString("app_id"), viewOb.getString("is_banner"), viewOb.getString("is_intertial"),
                                                            viewOb.getString("is_native_banner"), viewOb.getString("is_native_intertial"), viewOb.getString("is_medium_rectangle"), viewOb.getString("shown_app_id"));


                                                }
                                                // The per-type priority key follows the branch's
                                                // prefix, so a "B" item without B_priority throws.
                                                String m_I_priority = jsonObject3.getString("B_priority");

                                                JSONObject advertise = jsonObject3.getJSONObject("advertise");

                                                Fb_details details = new Fb_details("0", "0", "false", "false", "false");

                                                adv_data adv_data = new adv_data(advertise.getString("adv_id"), advertise.getString("adv_name"), advertise.getString("adv_type"), advertise.getString("ad_key"));

                                                type_p type_p_obj = new type_p(m_type_id, m_type_priority, m_adver_id, m_view_id, app_id2, m_I_priority, adv_data, view_t);
                                                type_pList.add(type_p_obj);

                                            }

                                        } else if (type.equals("N")) {

                                            // Same parsing again, keyed by N_id and N_priority.
                                            JSONArray type_p = jsonObject2.getJSONArray("type_p");

                                            for (int a = 0; a < type_p.length(); a++) {

                                                JSONObject jsonObject3 = type_p.getJSONObject(a);

                                                String m_type_id = jsonObject3.getString("N_id");

                                                String m_type_priority = jsonObject3.getString("Type_priority");

                                                String m_adver_id = jsonObject3.getString("adver_id");

                                                String m_view_id = jsonObject3.getString("view_id");
                                                String app_id2 = "0";
                                                View_t view_t = null;
                                                if (m_view_id.equals("0") || m_view_id.equals("null") || m_view_id.equals("")) {
                                                    view_t = new View_t("0", "0", "0", "0", "0", "0", "0", "0", "0");
                                                } else {
                                                    app_id2 = jsonObject3.getString("apps");

                                                    JSONObject viewOb = jsonObject3.getJSONObject("view_detail");

                                                    view_t = new View_t(viewOb.getString("view_id"), viewOb.getString("view"), viewOb.getString("app_id"), viewOb.getString("is_banner"), viewOb.getString("is_intertial"),
                                                            viewOb.getString("is_native_banner"), viewOb.getString("is_native_intertial"), viewOb.getString("is_medium_rectangle"), viewOb.getString("shown_app_id"));


                                                }


                                                String m_I_priority = jsonObject3.getString("N_priority");

                                                JSONObject advertise = jsonObject3.getJSONObject("advertise");

                                                adv_data adv_data = new adv_data(advertise.getString("adv_id"), advertise.getString("adv_name"), advertise.getString("adv_type"), advertise.getString("ad_key"));

                                                type_p type_p_obj = new type_p(m_type_id, m_type_priority, m_adver_id, m_view_id, app_id2, m_I_priority, adv_data, view_t);
                                                type_pList.add(type_p_obj);

                                            }

                                        } else if (type.equals("NB")) {

                                            // Same parsing, keyed by NB_id and NB_priority.
                                            JSONArray type_p = jsonObject2.getJSONArray("type_p");

                                            for (int a = 0; a < type_p.length(); a++) {

                                                JSONObject jsonObject3 = type_p.getJSONObject(a);

                                                String m_type_id = jsonObject3.getString("NB_id");

                                                String m_type_priority = jsonObject3.getString("Type_priority");

                                                String m_adver_id = jsonObject3.getString("adver_id");

                                                String m_view_id = jsonObject3.getString("view_id");
                                                String app_id2 = "0";
                                                View_t view_t = null;
                                                if (m_view_id.equals("0") || m_view_id.equals("null") || m_view_id.equals("")) {
                                                    view_t = new View_t("0", "0", "0", "0", "0", "0", "0", "0", "0");
                                                } else {
                                                    app_id2 = jsonObject3.getString("apps");

                                                    JSONObject viewOb = jsonObject3.getJSONObject("view_detail");

                                                    view_t = new View_t(viewOb.getString("view_id"), viewOb.getString("view"), viewOb.getString("app_id"), viewOb.getString("is_banner"), viewOb.getString("is_intertial"),
                                                            viewOb.getString("is_native_banner"), viewOb.getString("is_native_intertial"), viewOb.getString("is_medium_rectangle"), viewOb.getString("shown_app_id"));


                                                }

                                                String m_I_priority = jsonObject3.getString("NB_priority");

                                                JSONObject advertise = jsonObject3.getJSONObject("advertise");

                                                adv_data adv_data = new adv_data(advertise.getString("adv_id"), advertise.getString("adv_name"), advertise.getString("adv_type"), advertise.getString("ad_key"));

                                                type_p type_p_obj = new type_p(m_type_id, m_type_priority, m_adver_id, m_view_id, app_id2, m_I_priority, adv_data, view_t);
                                                type_pList.add(type_p_obj);

                                            }


                                        } else if (type.equals("MR")) {

                                            // Same parsing, keyed by MR_id and MR_priority.
                                            JSONArray type_p = jsonObject2.getJSONArray("type_p");

                                            for (int a = 0; a < type_p.length(); a++) {

                                                JSONObject jsonObject3 = type_p.getJSONObject(a);

                                                String m_type_id = jsonObject3.getString("MR_id");

                                                String m_type_priority = jsonObject3.getString("Type_priority");

                                                String m_adver_id = jsonObject3.getString("adver_id");

                                                String m_view_id = jsonObject3.getString("view_id");
                                                String app_id2 = "0";
                                                View_t view_t = null;
                                                if (m_view_id.equals("0") || m_view_id.equals("null") || m_view_id.equals("")) {
                                                    view_t = new View_t("0", "0", "0", "0", "0", "0", "0", "0", "0");
                                                } else {
                                                    app_id2 = jsonObject3.getString("apps");

                                                    JSONObject viewOb = jsonObject3.getJSONObject("view_detail");

                                                    view_t = new View_t(viewOb.getString("view_id"), viewOb.getString("view"), viewOb.getString("app_id"), viewOb.getString("is_banner"), viewOb.getString("is_intertial"),
                                                            viewOb.getString("is_native_banner"), viewOb.getString("is_native_intertial"), viewOb.getString("is_medium_rectangle"), viewOb.getString("shown_app_id"));


                                                }

                                                String m_I_priority = jsonObject3.getString("MR_priority");

                                                JSONObject advertise = jsonObject3.getJSONObject("advertise");

                                                adv_data adv_data = new adv_data(advertise.getString("adv_id"), advertise.getString("adv_name"), advertise.getString("adv_type"), advertise.getString("ad_key"));

                                                type_p type_p_obj = new type_p(m_type_id, m_type_priority, m_adver_id, m_view_id, app_id2, m_I_priority, adv_data, view_t);

                                                type_pList.add(type_p_obj);

                                            }

                                        } else {

                                            // Reached for any Type not matched above, so an
                                            // unexpected Type value is parsed as reward video and
                                            // fails only if RV_id or RV_priority is absent.
                                            JSONArray type_p = jsonObject2.getJSONArray("type_p");

                                            for (int a = 0; a < type_p.length(); a++) {

                                                JSONObject jsonObject3 = type_p.getJSONObject(a);

                                                String m_type_id = jsonObject3.getString("RV_id");

                                                String m_type_priority = jsonObject3.getString("Type_priority");

                                                String m_adver_id = jsonObject3.getString("adver_id");

                                                String m_view_id = jsonObject3.getString("view_id");
                                                String app_id2 = "0";
                                                View_t view_t = null;
                                                if (m_view_id.equals("0") || m_view_id.equals("null") || m_view_id.equals("")) {
                                                    view_t = new View_t("0", "0", "0", "0", "0", "0", "0", "0", "0");
                                                } else {
                                                    app_id2 = jsonObject3.getString("apps");

                                                    JSONObject viewOb = jsonObject3.getJSONObject("view_detail");

                                                    view_t = new View_t(viewOb.getString("view_id"), viewOb.getString("view"), viewOb.getString("app_id"), viewOb.getString("is_banner"), viewOb.getString("is_intertial"),
                                                            viewOb.getString("is_native_banner"), viewOb.getString("is_native_intertial"), viewOb.getString("is_medium_rectangle"), viewOb.getString("shown_app_id"));


                                                }

                                                String m_I_priority = jsonObject3.getString("RV_priority");

                                                JSONObject advertise = jsonObject3.getJSONObject("advertise");

                                                adv_data adv_data = new adv_data(advertise.getString("adv_id"), advertise.getString("adv_name"), advertise.getString("adv_type"), advertise.getString("ad_key"));

                                                type_p type_p_obj = new type_p(m_type_id, m_type_priority, m_adver_id, m_view_id, app_id2, m_I_priority, adv_data, view_t);
                                                type_pList.add(type_p_obj);

                                            }

                                        }

                                        // The group keeps its own priority fields beside its
                                        // items; ad_p_id comes from the key "Ad_p_id" with a
                                        // capital A.
                                        adver_pList.add(new adver_p(ad_p_id, adver_priority, priority_ad, type, typePriority, type_pList));

                                    }

                                    //Exit ads

                                    JSONArray exit_ads = jsonObject.getJSONArray("exit_ads");

                                    // exit_ads and lock_ads sit at the top level of the response,
                                    // so each priority entry parses them again and stores
                                    // identical lists.
                                    List<Exit_ads> exitAdsList = new ArrayList<>();

                                    for (int ex = 0; ex < exit_ads.length(); ex++) {

                                        JSONObject exitObject = exit_ads.getJSONObject(ex);

                                        String exit_id = exitObject.getString("exit_id");
                                        String m_view_id = exitObject.getString("view_id");
                                        String enabled = exitObject.getString("enabled");
                                        String app_id4 = exitObject.getString("app_id");

                                        exitAdsList.add(new Exit_ads(exit_id, m_view_id, enabled, app_id4));
                                    }

                                    // The static list is replaced, not appended to, so entries
                                    // from an earlier fetch in this process are dropped.
                                    All_Banner_Data.exit_add_list = new ArrayList<>();
                                    All_Banner_Data.exit_add_list = exitAdsList;

                                    //Lock ads

                                    JSONArray lock_ads = jsonObject.getJSONArray("lock_ads");

                                    List<Exit_ads> lockAdsList = new ArrayList<>();

                                    for (int lk = 0; lk < lock_ads.length(); lk++) {

                                        JSONObject lockObject = lock_ads.getJSONObject(lk);

                                        // Lock entries reuse the Exit_ads class with lock_id in
                                        // the id slot; in this activity only their enabled value
                                        // is read, by adCheckRunnable.
                                        String exit_id = lockObject.getString("lock_id");
                                        String m_view_id = lockObject.getString("view_id");
                                        String enabled = lockObject.getString("enabled");
                                        String app_id4 = lockObject.getString("app_id");

                                        lockAdsList.add(new Exit_ads(exit_id, m_view_id, enabled, app_id4));
                                    }

                                    All_Banner_Data.lock_add_list = new ArrayList<>();
                                    // This is the list adCheckRunnable scans for an enabled entry
                                    // before any other check.
                                    All_Banner_Data.lock_add_list = lockAdsList;


                                    // Built from the same priority entry as the groups; ads_data
                                    // and All_Banner_Data are given the same exitAdsList and
                                    // lockAdsList.
                                    ads_data = new ads_data_parcels(jsonObject1.getString("priority_id"), jsonObject1.getString("app_id"), jsonObject1.getString("adver_priority"), adver_pList, exitAdsList, lockAdsList, app_information);
                                    // The six per-type lists are emptied before the groups are
                                    // sorted into them below, so each priority entry rebuilds them
                                    // from scratch.
                                    All_Banner_Data.list_Banner_ads = new ArrayList<>();
                                    All_Banner_Data.list_intertial_ads = new ArrayList<>();
                                    All_Banner_Data.list_native_ads = new ArrayList<>();
                                    All_Banner_Data.list_native_banner_ads = new ArrayList<>();
                                    All_Banner_Data.list_medium_rectangle_ads = new ArrayList<>();
                                    All_Banner_Data.list_reward_video_ads = new ArrayList<>();

                                    // Only the first App_Open_ads item is read; an empty array
                                    // makes getJSONObject(0) throw, and the catch opens Start
                                    // after 1500 ms with the six lists left empty.
                                    JSONArray App_Open_ads = jsonObject.getJSONArray("App_Open_ads");
                                    JSONObject App_Open_ad = App_Open_ads.getJSONObject(0);

                                    pre_data.setApp_Admb_App_Open_ads(App_Open_ad.getString("app_open_ad_key"));
                                    pre_data.setIs_app_Admb_App_Open_ads(App_Open_ad.getString("enabled"));

                                    // Sorts each group by Type into the matching list; anything
                                    // other than I, B, N, NB or MR lands in the reward video list,
                                    // the same default the parser uses.
                                    for (int b = 0; b < ads_data.getAdver_pList().size(); b++) {
                                        if (ads_data.getAdver_pList().get(b).getType().equals("I")) {

                                            All_Banner_Data.list_intertial_ads.add(ads_data.getAdver_pList().get(b));

                                        } else if (ads_data.getAdver_pList().get(b).getType().equals("B")) {

                                            All_Banner_Data.list_Banner_ads.add(ads_data.getAdver_pList().get(b));

                                        } else if (ads_data.getAdver_pList().get(b).getType().equals("N")) {

                                            All_Banner_Data.list_native_ads.add(ads_data.getAdver_pList().get(b));

                                        } else if (ads_data.getAdver_pList().get(b).getType().equals("NB")) {

                                            All_Banner_Data.list_native_banner_ads.add(ads_data.getAdver_pList().get(b));

                                        } else if (ads_data.getAdver_pList().get(b).getType().equals("MR")) {

                                            All_Banner_Data.list_medium_rectangle_ads.add(ads_data.getAdver_pList().get(b));

                                        } else {

                                            All_Banner_Data.list_reward_video_ads.add(ads_data.getAdver_pList().get(b));

                                        }
                                    }

                                    // Counts interstitial groups, not their items: two "I" groups
                                    // with three items each store 2.
                                    pre_data.setInter_size(All_Banner_Data.list_intertial_ads.size());
                                }
                                // check_for_ad reads the preferences written above, so it must
                                // run after all of them are stored, and once.
                                check_for_ad();
                                // Created after check_for_ad, once the App Open key and enabled
                                // flag are stored in pre_data.
                                new AppOpenManager(Launcher.this);


                            } else {
                                // Posting startMainRunnable directly skips the lock-screen and
                                // Skipper checks in adCheckRunnable.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        new Handler().post(startMainRunnable);
                                    }
                                }, 1500);
                            }

                        } catch (Exception e) {
                            // Any exception in the callback, from JSON parsing or the SDK calls,
                            // lands here; preferences written before the failure stay saved and
                            // Start opens after 1500 ms.
                            Log.e("VOLLEYERORRR", "" + e.getMessage() + "111");
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    new Handler().post(startMainRunnable);
                                }
                            }, 1500);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures, timeouts after the retry and HTTP error responses arrive here;
                // nothing is parsed, and Start opens after 1500 ms without the lock-screen or
                // Skipper checks.
                Log.e("VOLLEYERORRR", "" + error.getMessage());


                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        new Handler().post(startMainRunnable);
                    }
                }, 1500);

            }
        });

        // 60000 ms timeout, one retry, multiplier 1.0; Volley grows the timeout by timeout times
        // multiplier for the retry, so it waits 120000 ms, and an unreachable server reaches the
        // error listener after about 180 s.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));

        // A new queue is created on each call; get_ad_data is called once per onCreate.
        RequestQueue requestQueue = Volley.newRequestQueue(this);

        requestQueue.add(stringRequest);

    }

    /**
     * Starts a load for each interstitial item whose adv_name matches the Fb, Admob or StartApp
     * constant, ignoring case, passing its ad_key to Intertial_44; other names are skipped. It
     * then posts startMainRunnable after 3000 ms when all four inter flags are "false", or
     * adCheckRunnable otherwise.
     */
    public void check_for_ad() {

        // With no interstitial groups nothing is loaded, but the flag check below still runs.
        if (All_Banner_Data.list_intertial_ads.size() == 0) {

        } else {

            List<Boolean> list_fb=new ArrayList<>();
            List<Boolean> list_admob=new ArrayList<>();
            List<Boolean> list_startapp=new ArrayList<>();


            for (int a = 0; a < All_Banner_Data.list_intertial_ads.size(); a++) {

                for (int j = 0; j < All_Banner_Data.list_intertial_ads.get(a).getType_pList().size(); j++) {

                    // The flag is added just before the contains check, so the check always passes
                    // and each matching item starts its own load: two Fb items give two
                    // loadFbInterstitialAd calls.
                    if (All_Banner_Data.list_intertial_ads.get(a).getType_pList().get(j).getAdvertise_ob().getAdv_name().equalsIgnoreCase(advertise_constants.Fb_Inter))
                    {
                        list_fb.add(true);
                        adv_data intertial_Ad_data = All_Banner_Data.list_intertial_ads.get(a).getType_pList().get(j).getAdvertise_ob();

                        if (list_fb.contains(true)){
                            Intertial_44.loadFbInterstitialAd(this,intertial_Ad_data.getAd_key());
                        }

                    } else if (All_Banner_Data.list_intertial_ads.get(a).getType_pList().get(j).getAdvertise_ob().getAdv_name().equalsIgnoreCase(advertise_constants.Admb_Inter))
                    {
                        list_admob.add(true);
                        adv_data intertial_Ad_data = All_Banner_Data.list_intertial_ads.get(a).getType_pList().get(j).getAdvertise_ob();
                        if (list_admob.contains(true)){
                            Intertial_44.displayAdmobInter(this,intertial_Ad_data.getAd_key());
                        }
                    }else if (All_Banner_Data.list_intertial_ads.get(a).getType_pList().get(j).getAdvertise_ob().getAdv_name().equalsIgnoreCase(advertise_constants.Startup_Inter))
                    {
                        list_startapp.add(true);
                        adv_data intertial_Ad_data = All_Banner_Data.list_intertial_ads.get(a).getType_pList().get(j).getAdvertise_ob();
                        if (list_startapp.contains(true)){
                            Intertial_44.StartAppLoadAds(this,intertial_Ad_data.getAd_key());
                        }
                    }


                }

            }

        }

        // When all four flags read "false" in any case, Start opens directly and the lock-screen
        // and Skipper checks are skipped; any other value on any flag lets adCheckRunnable decide.
        if ( pre_data.getApp_Startup_Inter_ads()!=null ) {
            if(pre_data.getApp_Startup_Inter_ads().equalsIgnoreCase("false") &&pre_data.getApp_Admb_Inter_ads().equalsIgnoreCase("false") &&pre_data.getApp_Cust_Inter_ads().equalsIgnoreCase("false") && pre_data.getApp_Fb_Inter_ads().equalsIgnoreCase("false") ) {

                new Handler().postDelayed(startMainRunnable, SPLASH_DISPLAY_LENGTH);
            }
            else {
                new Handler().postDelayed(adCheckRunnable, SPLASH_DISPLAY_LENGTH);
            }
        }


    }


}
