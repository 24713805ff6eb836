/*
 * Presents sixteen family-relation tiles, each opening its own wish screen with a matching
 * category. onCreate sets up two native ads and the back arrow. initView then registers this
 * activity as the click listener of every tile, so one onClick serves all of them by comparing the
 * clicked view with the stored fields. Each branch writes a category string into Constantvar.cat,
 * which the opened screen reads on create; DaughterActivityBirthday does this before sending its
 * image request. The branch then raises the shared interstitial counter and routes the intent
 * through Intertial_44.AdShowQue when online, or starts it directly when not.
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

public class FamilyActivityBirthday extends BactDet implements View.OnClickListener {
    /**
     * These fields are compared by reference in onClick, so each must hold the exact view
     * registered in initView.
     */
    LinearLayout ll_sister,ll_sister_in_law,ll_brother,ll_brother_in_law,ll_mother,ll_father,ll_mother_in_law,ll_father_in_law,ll_daughter
            ,ll_son,ll_nephew,ll_niece,ll_grand_mother,ll_grand_father,ll_uncle,ll_aunty;
    /**
     * Scratch copy of the last chosen category; only Constantvar.cat is seen by the next screen.
     */
    private String cat;
    RelativeLayout rl_ad;
    private ImageView ivBack;
    FamilyActivityBirthday activity;
    /**
     * Checked on each tile click to choose between the ad route and a direct start.
     */
    ConnectionDetector cd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_birthday);

        cd = new ConnectionDetector(this);

        // Static context for the ad helper, overwritten with this screen on each create.
        Intertial_44.newContext = this;

        final RelativeLayout rl_native_ad = findViewById(R.id.rl_native_ad);

        final ImageView img_native = findViewById(R.id.img_native);

        // Each native ad gets its own count: starting from 4, the first ad below receives 5 and
        // the second receives 6.
        All_Banner_Data.ads_count_native++;

        new Native_11(0, this, img_native, rl_native_ad, All_Banner_Data.ads_count_native, true);

        // Second slot, set up the same way with its own container, image view and count.
        final RelativeLayout rl_native_ad1 = findViewById(R.id.rl_native_ad1);

        final ImageView img_native1 = findViewById(R.id.img_native1);

        All_Banner_Data.ads_count_native++;

        new Native_11(0, this, img_native1, rl_native_ad1, All_Banner_Data.ads_count_native, true);

        ivBack=findViewById(R.id.ivBack);
        // The back arrow and the system back key both just finish this screen.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        activity=FamilyActivityBirthday.this;
        initView();
    }

    /**
     * Every tile gets the same listener. A tile registered here but not matched in onClick would
     * be clickable yet do nothing; all sixteen are matched below.
     */
    private void initView(){
        ll_sister = findViewById(R.id.ll_sister);
        ll_sister.setOnClickListener(this);
        ll_sister_in_law = findViewById(R.id.ll_sister_in_law);
        ll_sister_in_law.setOnClickListener(this);
        ll_brother = findViewById(R.id.ll_brother);
        ll_brother.setOnClickListener(this);
        ll_brother_in_law = findViewById(R.id.ll_brother_in_law);
        ll_brother_in_law.setOnClickListener(this);
        ll_mother = findViewById(R.id.ll_mother);
        ll_mother.setOnClickListener(this);
        ll_father = findViewById(R.id.ll_father);
        ll_father.setOnClickListener(this);
        ll_mother_in_law = findViewById(R.id.ll_mother_in_law);
        ll_mother_in_law.setOnClickListener(this);
        ll_father_in_law = findViewById(R.id.ll_father_in_law);
        ll_father_in_law.setOnClickListener(this);
        ll_daughter = findViewById(R.id.ll_daughter);
        ll_daughter.setOnClickListener(this);
        ll_son = findViewById(R.id.ll_son);
        ll_son.setOnClickListener(this);
        ll_nephew = findViewById(R.id.ll_nephew);
        ll_nephew.setOnClickListener(this);
        ll_niece = findViewById(R.id.ll_niece);
        ll_niece.setOnClickListener(this);
        ll_aunty = findViewById(R.id.ll_aunty);
        ll_aunty.setOnClickListener(this);
        ll_uncle = findViewById(R.id.ll_uncle);
        ll_uncle.setOnClickListener(this);
        ll_grand_mother = findViewById(R.id.ll_grand_mother);
        ll_grand_mother.setOnClickListener(this);
        ll_grand_father = findViewById(R.id.ll_grand_father);
        ll_grand_father.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // Reference comparison, not id comparison. A click on any view not stored in these fields
        // matches no branch and is ignored.
        if (view==ll_sister){
            // Set before the intent is built, so the target reads the new value when it is
            // created.
            cat = "sister";
            Constantvar.cat = cat;
            // Raised on every tap, online or not, so the ad helper sees a count that grows with
            // each navigation.
            All_Banner_Data.ads_count_Inter++;
            Intent intent = new Intent(activity, SisterActivityBirthday.class);
            // Offline, the ad step is skipped and the target screen opens at once.
            if (cd.isConnectingToInternet()) {
                Intertial_44.AdShowQue(0, activity, intent, "",All_Banner_Data.ads_count_Inter);
            } else {
                startActivity(intent);
            }
        }else if (view==ll_sister_in_law){
            // Strings pass through unchanged and mix hyphens and underscores ("sister-in-law",
            // "brother_in_law"). Keep each exactly as written, since the opened screen sends it on
            // as its category.
            cat = "sister-in-law";
            Constantvar.cat = cat;
            All_Banner_Data.ads_count_Inter++;
            Intent intent = new Intent(activity, SisterActivityInLawBirthday.class);
            if (cd.isConnectingToInternet()) {
                Intertial_44.AdShowQue(0, activity, intent, "",All_Banner_Data.ads_count_Inter);
            } else {
                startActivity(intent);
            }
        }else if (view==ll_brother){
            cat = "brother";
            Constantvar.cat = cat;
            All_Banner_Data.ads_count_Inter++;
            Intent intent = new Intent(activity, BrotherActivityBirthday.class);
            if (cd.isConnectingToInternet()) {
                Intertial_44.AdShowQue(0, activity, intent, "",All_Banner_Data.ads_count_Inter);
            } else {
                startActivity(intent);
            }
        }else if (view==ll_brother_in_law){
            cat = "brother_in_law";
            Constantvar.cat = cat;
            All_Banner_Data.ads_count_Inter++;
            Intent intent = new Intent(activity, BroActivityinLaw.class);
            if (cd.isConnectingToInternet()) {
                Intertial_44.AdShowQue(0, activity, intent, "",All_Banner_Data.ads_count_Inter);
            } else {
                startActivity(intent);
            }
        }else if (view==ll_mother){
            // The category value need not match the tile name: the mother tile sends "mom".
            cat = "mom";
            Constantvar.cat = cat;
            All_Banner_Data.ads_count_Inter++;
            Intent intent = new Intent(activity, MotherActivityBirthday.class);
            if (cd.isConnectingToInternet()) {
                Intertial_44.AdShowQue(0, activity, intent, "",All_Banner_Data.ads_count_Inter);
            } else {
                startActivity(intent);
            }
        }else if (view==ll_father){
            cat = "father";
            Constantvar.cat = cat;
            All_Banner_Data.ads_count_Inter++;
            Intent intent = new Intent(activity, FatherActivityBirthday.class);
            if (cd.isConnectingToInternet()) {
                Intertial_44.AdShowQue(0, activity, intent, "",All_Banner_Data.ads_count_Inter);
            } else {
                startActivity(intent);
            }
        }else if (view==ll_mother_in_law){
            cat = "mother-in-law";
            Constantvar.cat = cat;
            All_Banner_Data.ads_count_Inter++;
            Intent intent = new Intent(activity, MotherActivityinLawBirthday.class);
            if (cd.isConnectingToInternet()) {
                Intertial_44.AdShowQue(0, activity, intent, "",All_Banner_Data.ads_count_Inter);
            } else {
                startActivity(intent);
            }
        }else if (view==ll_father_in_law){
            cat = "father-in-law";
            Constantvar.cat = cat;
            All_Banner_Data.ads_count_Inter++;
            Intent intent = new Intent(activity, FatherActivityLawBirthday.class);
            if (cd.isConnectingToInternet()) {
                Intertial_44.AdShowQue(0, activity, intent, "",All_Banner_Data.ads_count_Inter);
            } else {
                startActivity(intent);
            }
        }else if (view==ll_daughter){
            // DaughterActivityBirthday reads this value in onCreate and passes it to
            // getWishesImage.
            cat = "daughter";
            Constantvar.cat = cat;
            All_Banner_Data.ads_count_Inter++;
            Intent intent = new Intent(activity, DaughterActivityBirthday.class);
            if (cd.isConnectingToInternet()) {
                Intertial_44.AdShowQue(0, activity, intent, "",All_Banner_Data.ads_count_Inter);
            } else {
                startActivity(intent);
            }
        }else if (view==ll_son){
            cat = "son";
            Constantvar.cat = cat;
            All_Banner_Data.ads_count_Inter++;
            Intent intent = new Intent(activity, SonActivityBirthday.class);
            if (cd.isConnectingToInternet()) {
                Intertial_44.AdShowQue(0, activity, intent, "",All_Banner_Data.ads_count_Inter);
            } else {
                startActivity(intent);
            }
        }else if (view==ll_nephew){
            cat = "nephew";
            Constantvar.cat = cat;
            All_Banner_Data.ads_count_Inter++;
            Intent intent = new Intent(activity, NephewActivityBirthday.class);
            if (cd.isConnectingToInternet()) {
                Intertial_44.AdShowQue(0, activity, intent, "",All_Banner_Data.ads_count_Inter);
            } else {
                startActivity(intent);
            }
        }else if (view==ll_niece){
            cat = "niece";
            Constantvar.cat = cat;
            All_Banner_Data.ads_count_Inter++;
            Intent intent = new Intent(activity, NieceActivityBirthday.class);
            if (cd.isConnectingToInternet()) {
                Intertial_44.AdShowQue(0, activity, intent, "",All_Banner_Data.ads_count_Inter);
            } else {
                startActivity(intent);
            }
        }else if (view==ll_aunty){
            // The aunty tile sends "aunt" and opens AuntActDet.
            cat = "aunt";
            Constantvar.cat = cat;
            All_Banner_Data.ads_count_Inter++;
            Intent intent = new Intent(activity, AuntActDet.class);
            if (cd.isConnectingToInternet()) {
                Intertial_44.AdShowQue(0, activity, intent, "",All_Banner_Data.ads_count_Inter);
            } else {
                startActivity(intent);
            }
        }else if (view==ll_uncle){
            cat = "uncle";
            Constantvar.cat = cat;
            All_Banner_Data.ads_count_Inter++;
            Intent intent = new Intent(activity, UncleActivityBirthday.class);
            if (cd.isConnectingToInternet()) {
                Intertial_44.AdShowQue(0, activity, intent, "",All_Banner_Data.ads_count_Inter);
            } else {
                startActivity(intent);
            }
        }else if (view==ll_grand_mother){
            // Sent as "grand_mom", with an underscore, while other compound values use hyphens.
            cat = "grand_mom";
            Constantvar.cat = cat;
            All_Banner_Data.ads_count_Inter++;
            Intent intent = new Intent(activity, GrandActivityMomBirthday.class);
            if (cd.isConnectingToInternet()) {
                Intertial_44.AdShowQue(0, activity, intent, "",All_Banner_Data.ads_count_Inter);
            } else {
                startActivity(intent);
            }
        }else if (view==ll_grand_father){
            // The grandfather tile sends "grandpaa" exactly as spelled here.
            cat = "grandpaa";
            Constantvar.cat = cat;
            All_Banner_Data.ads_count_Inter++;
            Intent intent = new Intent(activity, GrandPaaActivityBirthday.class);
            if (cd.isConnectingToInternet()) {
                Intertial_44.AdShowQue(0, activity, intent, "",All_Banner_Data.ads_count_Inter);
            } else {
                startActivity(intent);
            }
        }
    }
    @Override
    public void onBackPressed() {
        // Back finishes this screen directly, matching the back arrow.
        finish();

    }
}
