/*
 * Checks Native_11 and Native_banner_1 under Robolectric, both on real app screens right after
 * TestSupport.splash and on a plain host whose flags are switched off through PrefManager_data.
 * slots builds the host and returns the preference object, a constructor then fills the slot, and
 * fbText or a direct view lookup reads back what landed there.
 */
package com.ralrirex.app_advertise.AddUtils_1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.landanex.birthdayimagesandtext.wishes.text.TestSupport;
import com.landanex.birthdayimagesandtext.wishes.text.restclass.Start;
import com.landanex.birthdayimagesandtext.wishes.text.restclass.UncleActivityBirthday;
import com.ralrirex.app_advertise.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Native_11 and Native_banner_1: flags as the splash stored them, switched off one by one. */
@RunWith(RobolectricTestRunner.class)
public class Native_11Test {
    /**
     * Each slots call rebinds these fields, and the tests read them after constructing an ad on
     * them.
     */
    AppCompatActivity host;
    ImageView image;
    RelativeLayout slot;

    /**
     * The returned PrefManager_data works on the application context, so a test sets its flags on
     * it before creating the ad object.
     */
    PrefManager_data slots() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        image = new ImageView(host);
        slot = new RelativeLayout(host);
        // The placeholder sits in the slot, as on the app's screens.
        slot.addView(image, 100, 100);
        host.setContentView(slot);
        return new PrefManager_data(RuntimeEnvironment.getApplication());
    }

    static String fbText(Activity screen, int slotId) {
        // If the slot's first child is not a TextView the cast throws. If the slot has no child,
        // getChildAt returns null and getText throws, so either case fails the test.
        TestSupport.run(100);
        // The Fb stand-in renders as a plain TextView.
        return ((TextView) ((RelativeLayout) screen.findViewById(slotId)).getChildAt(0)).getText().toString();
    }

    @Test
    public void startScreenShowsTheFbNative() throws Exception {
        TestSupport.splash();
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        assertEquals("Test ad", fbText(start, R.id.rl_native_ad));
    }

    @Test
    public void nativeFallsThroughToAdmobThenShowsTheCustomView() throws Exception {
        TestSupport.splash();
        PrefManager_data prefs = slots();
        prefs.setApp_Fb_Full_Native_ads("false");
        new Native_11(0, host, image, slot, 0, true);
        TestSupport.run(100);
        // slots put the image at child 0, so this checks that the AdMob native view now comes
        // first in the slot.
        assertTrue(slot.getChildAt(0) instanceof NativeAdView);

        TestSupport.storeDoc("");
        // This builds a new host and switches off all three native flags, so the placeholder image
        // is what must show the ad.
        prefs = slots();
        prefs.setApp_Fb_Full_Native_ads("false");
        prefs.setApp_Admb_Native_ads("false");
        prefs.setApp_Startup_Native_ads("false");
        new Native_11(0, host, image, slot, 0, true);
        TestSupport.waitFor(() -> image.getDrawable() != null);
        assertEquals(View.VISIBLE, image.getVisibility());
        image.performClick();
        assertEquals("market://details?id=com.example.shownapp", TestSupport.app().getNextStartedActivity().getDataString());
    }

    @Test
    public void listScreenShowsTheFbNativeBannerAndFallsThroughToStartApp() throws Exception {
        TestSupport.splash();
        UncleActivityBirthday screen = Robolectric.buildActivity(UncleActivityBirthday.class).setup().get();
        assertEquals("Test ad", fbText(screen, R.id.rl_native_banner_ad));

        PrefManager_data prefs = slots();
        // Both native-banner flags are off, so a title view in the slot and a hidden placeholder
        // are the expected result.
        prefs.setApp_Fb_Native_Banner_ads("false");
        prefs.setApp_Admb_Native_Banner_ads("false");
        new Native_banner_1(0, host, image, slot, 0);
        TestSupport.run(100);
        assertEquals("Test ad", ((TextView) slot.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals(View.GONE, image.getVisibility());
    }
}
