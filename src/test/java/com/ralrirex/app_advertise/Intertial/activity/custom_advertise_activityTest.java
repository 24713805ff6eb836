/*
 * Opens custom_advertise_activity with a text extra and checks three things: the install button
 * starts a market URL while the screen stays open, the close button finishes it, and an unknown
 * view id finishes it at once.
 */
package com.ralrirex.app_advertise.Intertial.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import com.landanex.birthdayimagesandtext.wishes.text.TestSupport;
import com.ralrirex.app_advertise.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class custom_advertise_activityTest {

    /**
     * Builds a fresh activity from an explicit Intent that carries text as EXTRA_TEXT.
     * Robolectric's setup runs it, so it has been created, started and resumed before it is
     * returned.
     */
    static custom_advertise_activity open(String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), custom_advertise_activity.class).putExtra(Intent.EXTRA_TEXT, text);
        return Robolectric.buildActivity(custom_advertise_activity.class, intent).setup().get();
    }

    @Test
    public void showsTheViewOpensTheStorePageAndCloses() throws Exception {
        TestSupport.reset();
        TestSupport.storeDoc("");
        custom_advertise_activity ad = open("101,5");
        ImageView image = ad.findViewById(R.id.img_custom_ad);
        TestSupport.waitFor(() -> image.getDrawable() != null);
        ad.findViewById(R.id.btn_custom_install).performClick();
        assertEquals("market://details?id=com.example.shownapp", TestSupport.app().getNextStartedActivity().getDataString());
        assertFalse(ad.isFinishing());
        ad.findViewById(R.id.btn_custom_close).performClick();
        assertTrue(ad.isFinishing());
        // A view id the configuration does not hold closes the screen at once.
        assertTrue(open("101,9").isFinishing());
    }
}
