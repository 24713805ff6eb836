/*
 * Checks what MediumRectangle_12 puts into a container under Robolectric, depending on the names
 * passed to TestSupport.storeDoc as flagsOff and on its key pairs. Each test calls show, which
 * builds a fresh screen and the ad, then asserts on the container top and the placeholder image.
 */
package com.ralrirex.app_advertise.AddUtils_1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.landanex.birthdayimagesandtext.wishes.text.TestSupport;
import com.ralrirex.app_advertise.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** No screen of the app holds a medium rectangle: it is built on a plain screen, as its constructor asks. */
@RunWith(RobolectricTestRunner.class)
public class MediumRectangle_12Test {
    /**
     * Every show call rebinds both fields, so assertions after a second call see only the newest
     * screen's views.
     */
    ImageView placeholder;
    RelativeLayout top;

    void show(String flagsOff, String... pairs) throws Exception {
        TestSupport.storeDoc(flagsOff, pairs);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        placeholder = new ImageView(host);
        top = new RelativeLayout(host);
        LinearLayout screen = new LinearLayout(host);
        screen.addView(placeholder, 100, 100);
        screen.addView(top);
        host.setContentView(screen);
        // Both views are already in the host's content when the constructor runs. The created
        // object is not kept, and the test reads only the views.
        new MediumRectangle_12(0, host, placeholder, top, 0);
        TestSupport.run(100);
    }

    @Test
    public void startAppMediumRectangleFillsTheContainer() throws Exception {
        TestSupport.splash();
        show("Fb_Medium_Rectangle Admb_Medium_Rectangle");
        assertEquals("Test ad", ((TextView) top.findViewById(R.id.txt_ad_title)).getText().toString());
        assertEquals("Install", ((TextView) top.findViewById(R.id.btn)).getText().toString());
        assertEquals(View.GONE, placeholder.getVisibility());
    }

    @Test
    public void failedFbFallsThroughToAdmobAndCustomShowsTheView() throws Exception {
        TestSupport.splash();
        // No flag is switched off here, and the pair gives the key test-fb-medium-rectangle an
        // empty value. With that setup the test expects an AdView as the container's first child
        // and the placeholder hidden.
        show("", "test-fb-medium-rectangle", "");
        assertTrue(top.getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, placeholder.getVisibility());

        // With all three names passed, the placeholder is the view left to carry the ad. Its
        // visibility and click are what this half checks.
        show("Fb_Medium_Rectangle Admb_Medium_Rectangle Startup_Medium_Rectangle");
        TestSupport.waitFor(() -> placeholder.getDrawable() != null);
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        placeholder.performClick();
        assertEquals("market://details?id=com.example.shownapp", TestSupport.app().getNextStartedActivity().getDataString());
    }
}
