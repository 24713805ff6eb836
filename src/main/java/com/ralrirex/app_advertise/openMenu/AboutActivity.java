package com.ralrirex.app_advertise.openMenu;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ralrirex.app_advertise.R;

public class AboutActivity extends AppCompatActivity {
    // The title and text of the page; the disclaimer and privacy screens set their own.
    int title = R.string.title_about, text = R.string.page_about;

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
        setTitle(title);
        ((TextView) findViewById(R.id.txt_page)).setText(text);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
