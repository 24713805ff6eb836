/*
 * Menu screen with four rows, one each for fiance, fiancee, husband and wife. A tap writes the
 * row's category string into the static Constantvar.cat and opens the matching list activity,
 * through the interstitial queue when a connection is available. One onClick handler serves all
 * four rows by switching on the view id. onCreate also loads a native ad before the rows are
 * wired.
 */
package com.landanex.birthdayimagesandtext.wishes.text.restclass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.landanex.birthdayimagesandtext.wishes.text.R;
import com.landanex.birthdayimagesandtext.wishes.text.cont.Constantvar;
import com.ralrirex.app_advertise.AddUtils_1.All_Banner_Data;
import com.ralrirex.app_advertise.AddUtils_1.ConnectionDetector;
import com.ralrirex.app_advertise.AddUtils_1.Intertial_44;
import com.ralrirex.app_advertise.AddUtils_1.Native_11;

public class LoveActivityBirthdayWishes extends BactDet implements View.OnClickListener {

    ImageView ivBack;
    LoveActivityBirthdayWishes activity;
    ConnectionDetector cd;
    String cat;
    LinearLayout ll_wife, ll_husband, ll_fiance, ll_fiancee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_love_birthday_wishes);

        cd = new ConnectionDetector(this);

        activity = LoveActivityBirthdayWishes.this;
        cd = new ConnectionDetector(activity);
        // Sets the static interstitial context to this screen so the AdShowQue calls in onClick
        // run against it.
        Intertial_44.newContext = this;

        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this menu directly with finish.
                finish();
            }
        });

        RelativeLayout rl_native_ad = findViewById(R.id.rl_native_ad);
        ImageView img_native = findViewById(R.id.img_native);
        // The shared static native-ad counter goes up by one on each creation before it is passed
        // to Native_11.
        All_Banner_Data.ads_count_native++;
        new Native_11(0, this, img_native, rl_native_ad, All_Banner_Data.ads_count_native, true);

        initView();
    }

    private void initView() {
        ll_fiance = findViewById(R.id.ll_fiance);
        ll_fiancee = findViewById(R.id.ll_fiancee);
        ll_wife = findViewById(R.id.ll_wife);
        ll_husband = findViewById(R.id.ll_husband);

        ll_fiance.setOnClickListener(this);
        ll_fiancee.setOnClickListener(this);
        ll_wife.setOnClickListener(this);
        ll_husband.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        // Each case follows the same steps: set the category, count the tap, then open the target
        // screen through the ad queue or directly. An id that matches no case does nothing.
        switch (view.getId()) {

            case R.id.ll_fiance:
                cat = "fiance";
                // Must be set before the intent starts, because the target list screen copies
                // Constantvar.cat in its onCreate, as HusbandActivityBirthday does, and sends it
                // to the server.
                Constantvar.cat="fiance";
                // Counted for every row tap before the online check, so offline taps raise the
                // counter too.
                All_Banner_Data.ads_count_Inter++;
                final Intent i1=new Intent(activity, FianceActivityBirthday.class);
                // When connected, the queue receives the intent; otherwise the list screen starts
                // at once.
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, activity, i1, "",All_Banner_Data.ads_count_Inter);
                } else {
                    startActivity(i1);
                }

                break;
            case R.id.ll_fiancee:
                cat = "fiancee";
                Constantvar.cat="fiancee";
                All_Banner_Data.ads_count_Inter++;
                final Intent i2=new Intent(activity, FianceeActivityBirthday.class);
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, activity, i2, "",All_Banner_Data.ads_count_Inter);
                } else {
                    startActivity(i2);
                }

                break;
            case R.id.ll_husband:
                cat = "husband";
                // The "husband" value becomes the category that HusbandActivityBirthday sends with
                // its fetch.
                Constantvar.cat="husband";
                All_Banner_Data.ads_count_Inter++;
                final Intent i3=new Intent(activity, HusbandActivityBirthday.class);
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, activity, i3, "",All_Banner_Data.ads_count_Inter);
                } else {
                    startActivity(i3);
                }


                break;
            case R.id.ll_wife:
                cat = "wife";
                // The same pattern applies to the wife row: the category is set first, then
                // WifeActivityBirthday is opened.
                Constantvar.cat="wife";
                All_Banner_Data.ads_count_Inter++;
                final Intent i4=new Intent(activity, WifeActivityBirthday.class);
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, activity, i4, "",All_Banner_Data.ads_count_Inter);
                } else {
                    startActivity(i4);
                }

                break;


        }
    }
}
