/*
 * Home screen with four buttons: start and creation open DashActivityBoard and MyActivityCreation,
 * share sends a plain-text chooser, and rate calls AppRater.rate. Both navigation buttons raise
 * the shared interstitial counter and go through Intertial_44.AdShowQue when online, or start the
 * screen directly otherwise. Pressing back opens DialogActivity instead of closing. The screen
 * finishes only in onResume, when one of two static flags in Datas is set; each flag is reset
 * before the finish.
 */
package com.landanex.birthdayimagesandtext.wishes.text.restclass;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.landanex.birthdayimagesandtext.wishes.text.R;
import com.landanex.birthdayimagesandtext.wishes.text.cont.Constantvar;
import com.ralrirex.app_advertise.AddUtils_1.All_Banner_Data;
import com.ralrirex.app_advertise.AddUtils_1.ConnectionDetector;
import com.ralrirex.app_advertise.AddUtils_1.Datas;
import com.ralrirex.app_advertise.AddUtils_1.DialogActivity;
import com.ralrirex.app_advertise.AddUtils_1.Intertial_44;
import com.ralrirex.app_advertise.AddUtils_1.Native_11;
import com.ralrirex.app_advertise.RateLib.AppRater;

public class Start extends AppCompatActivity implements View.OnClickListener {

    RelativeLayout start_btn, creation_btn,rate , share;
    Start activity;
    String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET};

    private RelativeLayout rl_ad;
    ConnectionDetector cd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_start);

        cd = new ConnectionDetector(this);
        Intertial_44.newContext = Start.this;


        RelativeLayout rl_native_ad = findViewById(R.id.rl_native_ad);
        ImageView img_native = findViewById(R.id.img_native);
        // The native ad counter is raised each time this screen is created, and its new value is
        // passed to Native_11.
        All_Banner_Data.ads_count_native++;
        new Native_11(0, this, img_native, rl_native_ad, All_Banner_Data.ads_count_native, true);

        activity = Start.this;
        start_btn = findViewById(R.id.start_btn);
        creation_btn = findViewById(R.id.creation_btn);
        rate=findViewById(R.id.rate);
        share=findViewById(R.id.share);

        // Start and creation share the switch in onClick, while share and rate each have their own
        // listener below.
        start_btn.setOnClickListener(this);
        creation_btn.setOnClickListener(this);

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareApp();
            }
        });
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RateUs();
            }
        });




    }
    public void RateUs()
    {
        AppRater.rate(Start.this);

    }
    public void ShareApp()
    {
        // Any exception from building or launching the chooser is caught here, and nothing is
        // shown to the user.
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, " Transparent Screen & Live Wallpaper ");
            String sAux = "\nLet me recommend you this application\n\n";
            // The shared text contains a store listing address built from the app's package name.
            sAux = sAux + "https://play.google.com/store/apps/details?id=" + "com.landanex.birthdayimagesandtext.wishes.text" + "\n\n";
            i.putExtra(Intent.EXTRA_TEXT, sAux);
            startActivity(Intent.createChooser(i, "choose one"));
        } catch (Exception e) {
            e.toString();
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_btn:
                // Only the start path sets Constantvar.type; the creation path leaves its earlier
                // value in place.
                Constantvar.type = "WishesImage";
                AppRater.goes();
                All_Banner_Data.ads_count_Inter++;
                Intent i = new Intent(activity, DashActivityBoard.class);

                // When offline, the dashboard opens at once without going through the ad queue.
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, activity, i, "", All_Banner_Data.ads_count_Inter);

                } else {
                    startActivity(i);
                }

                break;
            case R.id.creation_btn:
                AppRater.goes();
                All_Banner_Data.ads_count_Inter++;
                Intent i2 = new Intent(activity, MyActivityCreation.class);

                // This uses the same choice as the start button: the ad queue when online, a
                // direct start otherwise.
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, activity, i2, "", All_Banner_Data.ads_count_Inter);

                } else {
                    startActivity(i2);
                }
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();


        // The flag is cleared before finish() so a later resume does not act on it again.
        if (Datas.is_from_dialog_back) {
            Datas.is_from_dialog_back = false;
            AppRater.dismiss();
            finish();
        }

        if (Datas.is_from_back) {
            Datas.is_from_back = false;
            AppRater.dismiss();
            finish();
        }

        // This runs on every resume, even after finish() above, because neither flag check returns
        // early.
        AppRater.app_launched(this,
                getResources().getDrawable(R.drawable.icon),
                getResources().getString(R.string.app_name));
    }

    @Override
    public void onBackPressed() {
        // Back never closes this screen directly. It opens DialogActivity, and closing happens
        // later in onResume when a Datas flag is set.
        startActivity(new Intent(Start.this, DialogActivity.class));
    }


}
