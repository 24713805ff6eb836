/*
 * Full-screen custom interstitial: it takes the text after the last comma of the intent text as
 * the view id, shows that configured image through BannerAdsClass.show, and wires a close button
 * and an install button that opens the store page. When no configured view matches, the screen
 * finishes at once.
 */
package com.ralrirex.app_advertise.Intertial.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrirex.app_advertise.Banners.BannerAdsClass;
import com.ralrirex.app_advertise.R;

import org.json.JSONObject;

/**
 * Full-screen custom interstitial. The intent text is "appId,viewId"; closing returns to the
 * screen opened under it.
 */
public class custom_advertise_activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_advertise);
        // String.valueOf turns a missing extra into the text "null", so split never sees null.
        String[] text = String.valueOf(getIntent().getStringExtra(Intent.EXTRA_TEXT)).split(",");
        ImageView img_custom_ad = findViewById(R.id.img_custom_ad);
        // The image view serves as its own container, so the image and the tap target are the same
        // view.
        final JSONObject view = BannerAdsClass.show(this, img_custom_ad, img_custom_ad, text[text.length - 1]);
        if (view == null) {
            finish();
            return;
        }
        findViewById(R.id.btn_custom_close).setOnClickListener(v -> finish());
        // The install button reads shown_app_id from the matched view_detail captured above.
        findViewById(R.id.btn_custom_install).setOnClickListener(v -> BannerAdsClass.open_store(this, view.optString("shown_app_id")));
    }
}
