/*
 * Robolectric tests of the rate prompt, in which each resume of the offline Start screen counts as
 * one launch. They pin down the counting rules: the prompt appears on the third launch or after
 * five AppRater.goes uses. Later clears both counts. A prompt closed by dismiss comes back on the
 * next launch. No thanks and Rate end the prompts for good. When no app handles the store link,
 * rate opens the web page.
 */
package com.landanex.birthdayimagesandtext.wishes.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.landanex.birthdayimagesandtext.wishes.text.restclass.Start;
import com.ralrirex.app_advertise.RateLib.AppRater;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The rate prompt as Start (offline) drives it: AppRater.app_launched on every resume. */
@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {
    /**
     * The store path of this app's package, shared by the market link and the web link.
     */
    static final String ID = "details?id=com.landanex.birthdayimagesandtext.wishes.text";
    ActivityController<Start> start;

    @Before
    public void setUp() {
        TestSupport.reset();
        TestSupport.offline();
        // setup runs onResume once, which counts as the first launch.
        start = Robolectric.buildActivity(Start.class).setup();
    }

    @Test
    public void promptsAfterThreeLaunchesOrFiveUsesUntilRefused() {
        start.pause().resume();
        assertFalse(prompt());
        start.pause().resume();
        // This is the third launch, since setup's resume counts as the first.
        assertTrue(prompt());
        click(DialogInterface.BUTTON_NEUTRAL); // Later
        for (int i = 0; i < 5; i++) AppRater.goes();
        start.pause().resume();
        // The launch count restarted when Later was clicked, so this prompt comes from the five
        // uses.
        assertTrue(prompt());
        AppRater.dismiss();
        assertFalse(prompt());
        start.pause().resume();
        click(DialogInterface.BUTTON_NEUTRAL); // a dismissed prompt comes back; Later forgets launches and uses
        start.pause().resume();
        // Only one launch has passed since Later cleared the counts, so no prompt is shown.
        assertFalse(prompt());
        for (int i = 0; i < 5; i++) AppRater.goes();
        start.pause().resume();
        click(DialogInterface.BUTTON_NEGATIVE); // No thanks: never again
        for (int i = 0; i < 5; i++) {
            AppRater.goes();
            start.pause().resume();
        }
        assertFalse(prompt());
    }

    @Test
    public void rateOpensTheStoreOnceForGoodOrTheWebWithoutStoreApp() {
        start.pause().resume();
        start.pause().resume();
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://" + ID, TestSupport.app().getNextStartedActivity().getDataString());
        for (int i = 0; i < 5; i++) start.pause().resume();
        assertFalse(prompt());
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + ID));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(start.get().getPackageManager()).addResolveInfoForIntent(web, browser);
        // With activity checks on, an intent that nothing resolves fails, and the market link has
        // no handler here. rate must therefore fall back to the web intent that the browser entry
        // resolves.
        TestSupport.app().checkActivities(true);
        AppRater.rate(start.get());
        assertEquals(web.getData(), TestSupport.app().getNextStartedActivity().getData());
    }

    /**
     * True only while the most recently created dialog is still showing, so an answered or
     * dismissed prompt counts as absent.
     */
    static boolean prompt() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    static void click(int which) {
        assertTrue(prompt());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        // Lets the work posted by the click run before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
