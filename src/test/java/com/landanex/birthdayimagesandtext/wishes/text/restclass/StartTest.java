/*
 * Robolectric tests for the start screen. Offline, each button must start its target, and back
 * must open DialogActivity without finishing the screen. The start button opens the dashboard, the
 * creations button opens the creations screen, rate opens a market URI, and share opens a chooser
 * whose text holds the Play Store link. Each resume must raise the launch_count kept in the
 * apprater preferences. The online test starts from TestSupport.splash, waits for a native ad to
 * replace the placeholder, and checks that the start button still reaches the dashboard.
 */
package com.landanex.birthdayimagesandtext.wishes.text.restclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.RelativeLayout;

import com.landanex.birthdayimagesandtext.wishes.text.R;
import com.landanex.birthdayimagesandtext.wishes.text.TestSupport;
import com.ralrirex.app_advertise.AddUtils_1.DialogActivity;
import com.ralrirex.app_advertise.AddUtils_1.Native_11;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static final String STORE = "details?id=com.landanex.birthdayimagesandtext.wishes.text";

    @Test
    public void offlineButtonsOpenTheirScreensAndEveryResumeCountsALaunch() throws Exception {
        TestSupport.reset();
        TestSupport.offline();
        ActivityController<Start> controller = Robolectric.buildActivity(Start.class).setup();
        Start start = controller.get();
        // Offline, every launch is read straight from this activity's shadow, one
        // getNextStartedActivity per click.
        ShadowActivity shadow = shadowOf(start);
        start.findViewById(R.id.start_btn).performClick();
        assertEquals(DashActivityBoard.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        start.findViewById(R.id.creation_btn).performClick();
        assertEquals(MyActivityCreation.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        start.findViewById(R.id.rate).performClick();
        assertEquals("market://" + STORE, shadow.getNextStartedActivity().getDataString());
        start.findViewById(R.id.share).performClick();
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/" + STORE));
        // Back does not close the screen; it starts DialogActivity, and isFinishing stays false.
        start.onBackPressed();
        assertEquals(DialogActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertFalse(start.isFinishing());
        // The resume during setup counted one launch; a pause followed by a resume must add
        // exactly one more.
        assertEquals(1, launches(start));
        controller.pause().resume();
        assertEquals(2, launches(start));
    }

    @Test
    public void onlineFillsTheNativeSlotAndStartGoesThroughTheWaterfall() throws Exception {
        TestSupport.splash();
        // The static flag is set explicitly before the screen is built instead of relying on
        // whatever value it last held.
        Native_11.is_from_fun = false;
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        RelativeLayout slot = start.findViewById(R.id.rl_native_ad);
        // The slot's first child is the img_native placeholder at first; the wait ends once
        // another view has taken its place.
        TestSupport.waitFor(() -> slot.getChildAt(0) != start.findViewById(R.id.img_native));
        start.findViewById(R.id.start_btn).performClick();
        // Online, the click goes through the interstitial chain, and the dashboard launch is
        // fetched with TestSupport.nextStarted.
        assertEquals(DashActivityBoard.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
    }

    /**
     * Returns 0 when the counter has never been written.
     */
    static long launches(Context context) {
        return context.getSharedPreferences("apprater", Context.MODE_PRIVATE).getLong("launch_count", 0);
    }
}
