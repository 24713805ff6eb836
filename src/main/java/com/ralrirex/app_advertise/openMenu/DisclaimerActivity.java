package com.ralrirex.app_advertise.openMenu;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ralrirex.app_advertise.R;

public class DisclaimerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PopUpClick.changeLanguage(this, new AppPrefs(this).getLanguage());
        setContentView(R.layout.activity_text_page);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The layout's toolbar serves only when the theme gives no action bar.
        if (getSupportActionBar() == null) {
            setSupportActionBar(toolbar);
        } else {
            toolbar.setVisibility(View.GONE);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.title_disclaimer);
        ((TextView) findViewById(R.id.txt_page)).setText(R.string.page_disclaimer);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
