package com.landanex.birthdayimagesandtext.wishes.text;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.landanex.birthdayimagesandtext.wishes.text.restclass.Start;
import com.ralrirex.app_advertise.AddUtils_1.All_Banner_Data;
import com.ralrirex.app_advertise.AddUtils_1.Intertial_44;

/**
 * Shows the start-up interstitial, then opens Start and finishes itself.
 */
public class Skipper extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intertial_44.AdShowQue(0, this, new Intent(this, Start.class), "FAIL", All_Banner_Data.ads_count_Inter);
    }

    /** Once Start is open Skipper is gone, also when the ad network's dismiss clears "FAIL" (AdMob). */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        if (intent.getComponent() != null && Start.class.getName().equals(intent.getComponent().getClassName())) {
            finish();
        }
    }
}
