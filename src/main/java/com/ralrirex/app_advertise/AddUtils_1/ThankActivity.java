/*
 * Full-screen exit screen: it shows the first exit ad from the stored JSON when that entry is
 * enabled, and leaving it by the cross or the back key ends the whole app. The exit-ad list is
 * parsed into the static All_Banner_Data.exit_add_list and reused while it is set.
 */
package com.ralrirex.app_advertise.AddUtils_1;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.Exit_ads;
import com.ralrirex.app_advertise.Banners.NativeAdsClass;
import com.ralrirex.app_advertise.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ThankActivity extends AppCompatActivity {
    LinearLayout ll_cross;
    Dialog dialog;
    RelativeLayout rl_ad;
    ImageView img_banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//will hide the title
        // Window features have to be requested before setContentView, so the no-title feature and
        // the fullscreen flag are set first.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_thank);
        openDialog1();
    }


    private void openDialog1() {
        ll_cross=findViewById(R.id.ll_cross);
        rl_ad=findViewById(R.id.rl_ad);
        img_banner=findViewById(R.id.img_banner);
        Addbind(rl_ad);
        ll_cross.setOnClickListener(view -> onBackPressed());

    }

    private void Addbind(RelativeLayout rl_ad) {
        // Parses only while the static list is null; a failed parse leaves it null, so this screen
        // shows no ad and the next one tries again.
        if(All_Banner_Data.exit_add_list==null){
            get_exit_ad_data();
        }

        if(All_Banner_Data.exit_add_list!=null && All_Banner_Data.exit_add_list.size()!=0)
        {

        // Only the first entry is used, and only when enabled reads "true" in any case; its
        // view_id selects what NativeAdsClass shows.
        if(All_Banner_Data.exit_add_list.get(0).getEnabled().equalsIgnoreCase("true")) {
            new NativeAdsClass().showDialogThankyou(this, img_banner, rl_ad, All_Banner_Data.exit_add_list.get(0).getView_id());
        }
    }}


    @Override
    public void onBackPressed() {
        // Sets the flag, finishes every activity below this one in the task that shares its
        // affinity, then ends the process, so nothing after this runs.
        Datas.is_from_dialog_back=true;
        finishAffinity();
        System.exit(0);
    }
    public void get_exit_ad_data() {
        PrefManager_data prefManager_data = new PrefManager_data(ThankActivity.this);
        String response = prefManager_data.getJsonData();

        try {

            JSONObject obj = new JSONObject(response);
            // Any status other than "1", or any exception while reading, leaves the static list
            // unassigned.
            if (obj.getString("status").equals("1")) {
                JSONArray array = obj.getJSONArray("exit_ads");
                List<Exit_ads> exit_adsList = new ArrayList<>();
                for(int i=0;i<array.length();i++){

                    JSONObject obj2 = array.getJSONObject(i);
                    String exit_id=obj2.getString("exit_id");
                    String view_id=obj2.getString("view_id");
                    String enabled=obj2.getString("enabled");
                    String app_id=obj2.getString("app_id");
                    Exit_ads exit_ads = new Exit_ads(exit_id,view_id,enabled,app_id);
                    exit_adsList.add(exit_ads);
                }
                All_Banner_Data.exit_add_list=exit_adsList;

            }}
        catch (Exception ignored){}
    }
}
