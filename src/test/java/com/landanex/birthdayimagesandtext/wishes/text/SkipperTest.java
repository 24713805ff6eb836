/*
 * Robolectric tests of Skipper, the screen that the online splash opens. In both tests Skipper
 * starts Start and finishes itself. With the default stub configuration, Intertial_44.MyFbInter is
 * ready when Skipper opens and is used up within 2 s. The second test first switches off the Fb,
 * Startup and Cust interstitial flags with storeDoc, so a different interstitial path has to lead
 * to Start.
 */
package com.landanex.birthdayimagesandtext.wishes.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.landanex.birthdayimagesandtext.wishes.text.restclass.Start;
import com.ralrirex.app_advertise.AddUtils_1.Intertial_44;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SkipperTest {

    @Test
    public void skipperOpensStartAndShowsTheStartUpInterstitial() throws Exception {
        Skipper skipper = TestSupport.open(TestSupport.splash());
        assertTrue(Intertial_44.MyFbInter.isReady());
        assertEquals(Start.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        assertTrue(skipper.isFinishing());
        // Two seconds on the clock are enough for the interstitial to be shown, after which it is
        // no longer ready.
        TestSupport.run(2000);
        assertFalse(Intertial_44.MyFbInter.isReady());
    }

    @Test
    public void skipperIsGoneOnceStartOpensAfterTheAdmobInterstitial() throws Exception {
        Intent skipperIntent = TestSupport.splash();
        // Stored after the splash and before Skipper opens, so it replaces the fetched document
        // that Skipper reads.
        TestSupport.storeDoc("Fb_Inter Startup_Inter Cust_Inter");
        Skipper skipper = TestSupport.open(skipperIntent);
        assertEquals(Start.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        assertTrue(skipper.isFinishing());
    }
}
