/*
 * Base screen with a toolbar and a navigation drawer. Before inflating its layout it applies the
 * language saved in AppPrefs. Each drawer item opens the dashboard, an info screen, the store
 * listing, an app share, or the language picker, and every selection then closes the drawer. The
 * About and Disclaimer items use the same online/offline launch pattern as the list screens: the
 * shared interstitial counter is bumped, then the intent goes to Intertial_44.AdShowQue when
 * online or is started directly otherwise.
 */
package com.landanex.birthdayimagesandtext.wishes.text.restclass;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.landanex.birthdayimagesandtext.wishes.text.R;
import com.landanex.birthdayimagesandtext.wishes.text.cont.Constantvar;
import com.ralrirex.app_advertise.AddUtils_1.All_Banner_Data;
import com.ralrirex.app_advertise.AddUtils_1.ConnectionDetector;
import com.ralrirex.app_advertise.AddUtils_1.Intertial_44;
import com.ralrirex.app_advertise.RateLib.AppRater;
import com.ralrirex.app_advertise.openMenu.AboutActivity;
import com.ralrirex.app_advertise.openMenu.AppPrefs;
import com.ralrirex.app_advertise.openMenu.DisclaimerActivity;
import com.ralrirex.app_advertise.openMenu.PopUpClick;
import com.ralrirex.app_advertise.openMenu.PrivacyPolicyActivity;

public class BactDet extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    private ConnectionDetector cd;
    /**
     * These static fields hold the views of the most recently created instance, because each
     * onCreate overwrites them.
     */
    public static Toolbar toolbar;
    public static FrameLayout frame_nav;
    AppPrefs prefs;
    String language;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new AppPrefs(this);
        language = prefs.getLanguage();
        // The language is applied before setContentView, so the layout is inflated after the
        // change.
        PopUpClick.changeLanguage(BactDet.this, language);
        // requestWindowFeature must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_base);
        cd = new ConnectionDetector(BactDet.this);
        Intertial_44.newContext = BactDet.this;

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        frame_nav = findViewById(R.id.frame_nav);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // The toggle ties the drawer to the toolbar's navigation icon, and syncState makes that
        // icon match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back closes an open drawer first, and only leaves the screen when the drawer is already
        // closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_dashboard) {
            // The type is set before the dashboard starts. This screen is finished first, so Back
            // from the dashboard does not return here.
            Constantvar.type = "WishesImage";
            AppRater.goes();
            finish();
            Intent intent = new Intent(BactDet.this, DashActivityBoard.class);
            startActivity(intent);
        } else if (id == R.id.nav_about) {
            AppRater.goes();
            All_Banner_Data.ads_count_Inter++;
            Intent ii=new Intent(BactDet.this, AboutActivity.class);
            if(cd.isConnectingToInternet()){
                Intertial_44.AdShowQue(0,BactDet.this,ii,"",All_Banner_Data.ads_count_Inter);
            }
            else {
                startActivity(ii);
            }

        } else if (id == R.id.nav_rate) {
            String packageName = getPackageName();
            // The market: scheme targets an installed store app. If nothing handles it,
            // ActivityNotFoundException falls back to the web listing for the same package name.
            Uri url = Uri.parse("market://details?id=" + packageName);
            Intent go_market = new Intent(Intent.ACTION_VIEW, url);
            go_market.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            try {
                startActivityForResult(go_market, 444);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
            }
        } else if (id == R.id.text_share) {
            String appName = getResources().getString(R.string.app_name);
            PopUpClick.shareApp(BactDet.this, appName);
        } else if (id == R.id.nav_privacy) {
            // The privacy screen opens directly, without bumping the interstitial counter.
            Intent ii=new Intent(BactDet.this, PrivacyPolicyActivity.class);
            startActivity(ii);
        } else if (id == R.id.text_disclaim) {
            All_Banner_Data.ads_count_Inter++;
            Intent ii=new Intent(BactDet.this, DisclaimerActivity.class);
            if(cd.isConnectingToInternet()){
                Intertial_44.AdShowQue(0,BactDet.this,ii,"",All_Banner_Data.ads_count_Inter);
            }
            else {
                startActivity(ii);
            }
        } else if (id == R.id.btn_changelanguage) {
            // The saved prefs and this screen's launch intent are both passed to the language
            // picker.
            PopUpClick.popupchangelang(BactDet.this, prefs, getIntent());
        }
        // Every branch ends here, including ids that match no case, and returning true marks the
        // item as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
