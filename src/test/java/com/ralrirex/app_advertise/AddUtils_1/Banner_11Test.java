/*
 * Robolectric tests for Banner_11, which fills a slot with the first banner whose flag is on and
 * whose load succeeds. The order is Fb, then AdMob, then StartApp, then a custom image banner.
 * banner() stores an ad document through TestSupport.storeDoc and builds a banner into a fresh
 * slot. It returns the slot's first child. The father-in-law screen test expects a MoPubView in
 * its rl_b_ad slot.
 */
package com.ralrirex.app_advertise.AddUtils_1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.landanex.birthdayimagesandtext.wishes.text.TestSupport;
import com.landanex.birthdayimagesandtext.wishes.text.restclass.FatherActivityLawBirthday;
import com.mopub.mobileads.MoPubView;
import com.ralrirex.app_advertise.R;
import com.startapp.sdk.ads.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Banner_11Test {

    /**
     * flagsOff is a space-separated list of flags to switch off; pairs are passed on to storeDoc
     * and are used here to make one network's load fail.
     */
    static View banner(String flagsOff, String... pairs) throws Exception {
        TestSupport.storeDoc(flagsOff, pairs);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RelativeLayout slot = new RelativeLayout(host);
        // The slot is never attached to the host's layout; only its first child is inspected.
        new Banner_11(0, host, slot, 0);
        // Runs the looper for 100 ms so loads and fallbacks settle before the slot is read.
        TestSupport.run(100);
        return slot.getChildAt(0);
    }

    @Test
    public void fatherInLawScreenShowsTheFbBanner() throws Exception {
        TestSupport.splash();
        FatherActivityLawBirthday screen = Robolectric.buildActivity(FatherActivityLawBirthday.class).setup().get();
        TestSupport.run(100);
        assertTrue(((RelativeLayout) screen.findViewById(R.id.rl_b_ad)).getChildAt(0) instanceof MoPubView);
    }

    @Test
    public void bannerFallsThroughInOrderDownToTheCustomBanner() throws Exception {
        TestSupport.splash();
        // With Fb switched off, AdMob's AdView fills the slot.
        assertTrue(banner("Fb_Banner") instanceof AdView);
        // A failed Fb load falls through as well.
        assertTrue(banner("", "test-fb-banner", "") instanceof AdView);
        assertTrue(banner("Fb_Banner Admb_Banner") instanceof Banner);
        // So does a failed AdMob load.
        assertTrue(banner("Fb_Banner", "test-admb-banner", "") instanceof Banner);
        // With all three networks off, the custom banner is left.
        View custom = banner("Fb_Banner Admb_Banner Startup_Banner");
        assertTrue(custom instanceof ImageView);
        custom.performClick();
        // Tapping the custom banner opens the market page of the app named in the stored document.
        assertEquals("market://details?id=com.example.shownapp", TestSupport.app().getNextStartedActivity().getDataString());
    }
}
