package com.ralrirex.app_advertise.AddUtils_1;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.Exit_ads;
import com.ralrirex.app_advertise.Banners.BannerAdsClass;
import com.ralrirex.app_advertise.R;

import org.json.JSONObject;

/**
 * Opened by the splash instead of the app: shows the first enabled lock entry's view and a button
 * to the shown app's store page.
 */
public class LockScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_screen);
        ImageView img_lock = findViewById(R.id.img_lock);
        for (Exit_ads lock : All_Banner_Data.lock_add_list) {
            if (lock.getEnabled().equalsIgnoreCase("true")) {
                final JSONObject view = BannerAdsClass.show(this, img_lock, img_lock, lock.getView_id());
                if (view != null) {
                    findViewById(R.id.btn_lock_install).setOnClickListener(v -> BannerAdsClass.open_store(this, view.optString("shown_app_id")));
                }
                break;
            }
        }
    }
}
