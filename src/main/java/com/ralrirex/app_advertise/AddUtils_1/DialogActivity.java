package com.ralrirex.app_advertise.AddUtils_1;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrirex.app_advertise.R;

import org.json.JSONObject;

/**
 * Exit question. Exit opens ThankActivity when the first exit ad is enabled, otherwise sets
 * Datas.is_from_back so that Start finishes; Stay only closes this screen.
 */
public class DialogActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit);
        findViewById(R.id.btn_exit).setOnClickListener(v -> {
            if (exitAdEnabled()) {
                startActivity(new Intent(DialogActivity.this, ThankActivity.class));
            } else {
                Datas.is_from_back = true;
            }
            finish();
        });
        findViewById(R.id.btn_stay).setOnClickListener(v -> finish());
    }

    private boolean exitAdEnabled() {
        if (All_Banner_Data.exit_add_list != null) {
            return All_Banner_Data.exit_add_list.size() > 0 && "true".equalsIgnoreCase(All_Banner_Data.exit_add_list.get(0).getEnabled());
        }
        // Not parsed yet: read the stored configuration the way ThankActivity does.
        try {
            JSONObject obj = new JSONObject(new PrefManager_data(this).getJsonData());
            return obj.getString("status").equals("1") && obj.getJSONArray("exit_ads").getJSONObject(0).getString("enabled").equalsIgnoreCase("true");
        } catch (Exception e) {
            return false;
        }
    }
}
