/*
 * Robolectric tests for Intertial_44.AdShowQue, which opens a destination screen and tries the
 * interstitial networks of one configured group in turn. All_Banner_Data.ads_count_Inter picks the
 * group and wraps back to 0 past the last one. The cases show Fb shown behind a progress dialog,
 * fall-through to AdMob and then StartApp, and an exhausted group advancing the counter. They also
 * show a custom entry starting custom_advertise_activity, and the destination opening at once when
 * nothing is configured or every flag is off.
 */
package com.ralrirex.app_advertise.AddUtils_1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.landanex.birthdayimagesandtext.wishes.text.TestSupport;
import com.landanex.birthdayimagesandtext.wishes.text.restclass.DashActivityBoard;
import com.landanex.birthdayimagesandtext.wishes.text.restclass.Start;
import com.ralrirex.app_advertise.Intertial.activity.custom_advertise_activity;
import com.ralrirex.app_advertise.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Intertial_44Test {

    /**
     * A plain, fully set-up activity that acts as the source of each AdShowQue call.
     */
    static AppCompatActivity source() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Takes the next launch from TestSupport, so calls must follow the order in which screens are
     * read back.
     */
    static void assertOpened(Class<?> screen) throws InterruptedException {
        assertEquals(screen.getName(), TestSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void startButtonOpensTheDashboardAndShowsTheFbInterstitialOverIt() throws Exception {
        TestSupport.splash();
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        start.findViewById(R.id.start_btn).performClick();
        // The counter (1) is past the only group: it wraps to group 0, whose first entry is Fb.
        assertOpened(DashActivityBoard.class);
        assertEquals(0, All_Banner_Data.ads_count_Inter);
        // Unlike the no-ad case below, the source is not finished here.
        assertFalse(start.isFinishing());
        TestSupport.run(600);
        // 600 ms after the click a progress dialog is up, and about 1600 ms later it is gone and
        // the Fb ad is used up.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TestSupport.run(1600);
        assertFalse(dialog.isShowing());
        assertFalse(Intertial_44.MyFbInter.isReady());
    }

    @Test
    public void withNoConfigurationOrAllFlagsOffTheDestinationOpensAtOnce() throws Exception {
        TestSupport.reset();
        AppCompatActivity src = source();
        Intertial_44.AdShowQue(0, src, src, Start.class, "FAIL", 0);
        assertOpened(Start.class);
        // With nothing to show, the source finishes as soon as the destination opens.
        assertTrue(src.isFinishing());

        TestSupport.splash();
        TestSupport.storeDoc("Fb_Inter Admb_Inter Startup_Inter Cust_Inter");
        src = source();
        // The same call with a configuration whose four interstitial flags are all off must behave
        // like the no-configuration call.
        Intertial_44.AdShowQue(0, src, src, Start.class, "FAIL", 0);
        assertOpened(Start.class);
        assertTrue(src.isFinishing());
        TestSupport.run(2500);
        // The Fb interstitial becomes ready 2.5 s later, yet no dialog was ever shown for it.
        assertTrue(Intertial_44.MyFbInter.isReady());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void switchedOffNetworksFallThroughToAdmobThenStartAppWhoseCloseOpensTheDestination() throws Exception {
        TestSupport.splash();
        AppCompatActivity src = source();
        for (String off : new String[] {"Fb_Inter", "Fb_Inter Admb_Inter"}) {
            TestSupport.storeDoc(off);
            Intertial_44.AdShowQue(0, src, new Intent(src, Start.class), "", 0);
            // Nothing is queued on the application itself; the destination is fetched next through
            // TestSupport.nextStarted.
            assertNull(TestSupport.app().getNextStartedActivity());
            assertOpened(Start.class);
        }
        assertTrue(Intertial_44.MyFbInter.isReady());
    }

    @Test
    public void exhaustedGroupOpensTheDestinationAndMovesToTheNextGroup() throws Exception {
        TestSupport.splash();
        // The custom entry advertises this very app (apps = app_id), so it is skipped too.
        TestSupport.storeDoc("Fb_Inter Admb_Inter Startup_Inter", "\"apps\": \"102\"", "\"apps\": \"101\"");
        AppCompatActivity src = source();
        Intertial_44.AdShowQue(0, src, new Intent(src, Start.class), "", 0);
        assertOpened(Start.class);
        // The counter moved from group 0 to group 1.
        assertEquals(1, All_Banner_Data.ads_count_Inter);
        TestSupport.run(100);
        // No ad screen follows the destination.
        assertNull(TestSupport.app().getNextStartedActivity());
    }

    @Test
    public void customEntryOpensTheCustomInterstitialOverTheDestination() throws Exception {
        TestSupport.splash();
        TestSupport.storeDoc("Fb_Inter Admb_Inter Startup_Inter");
        AppCompatActivity src = source();
        Intertial_44.AdShowQue(0, src, new Intent(src, Start.class), "", 0);
        // Robolectric hands the started screens back last first.
        Intent custom = TestSupport.nextStarted();
        assertEquals(custom_advertise_activity.class.getName(), custom.getComponent().getClassName());
        // The stored custom entry's values must reach the custom screen unchanged as its text
        // extra.
        assertEquals("101,5", custom.getStringExtra(Intent.EXTRA_TEXT));
        // Read after the custom screen, which means the destination was started before it.
        assertOpened(Start.class);
    }
}
