/*
 * Robolectric tests of the back-press flow from Start: pressing back opens DialogActivity, and the
 * tests press its Stay and Exit buttons. Online, the loaded stub configuration holds an enabled
 * exit ad, so Exit leads to ThankActivity. Offline, with only a disabled exit entry, Exit starts
 * nothing; Start then finishes itself on its next resume, guided by the static Datas.is_from_back
 * flag.
 */
package com.landanex.birthdayimagesandtext.wishes.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.landanex.birthdayimagesandtext.wishes.text.restclass.Start;
import com.ralrirex.app_advertise.AddUtils_1.All_Banner_Data;
import com.ralrirex.app_advertise.AddUtils_1.Datas;
import com.ralrirex.app_advertise.AddUtils_1.DialogActivity;
import com.ralrirex.app_advertise.AddUtils_1.ThankActivity;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.Exit_ads;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    /** Online: Stay only closes the question; Exit with the enabled exit entry shows ThankActivity and its ad. */
    @Test
    public void stayClosesAndExitShowsTheExitAd() throws Exception {
        // Runs the online splash so the stub configuration, including its exit ad, is stored
        // before Start is built.
        TestSupport.splash();
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        start.onBackPressed();
        DialogActivity question = TestSupport.open(TestSupport.nextStarted());
        question.findViewById(R.id.btn_stay).performClick();
        assertTrue(question.isFinishing());
        // Stay starts no screen and leaves the back flag unset.
        assertNull(TestSupport.app().getNextStartedActivity());
        assertFalse(Datas.is_from_back);
        start.onBackPressed();
        question = TestSupport.open(TestSupport.nextStarted());
        question.findViewById(R.id.btn_exit).performClick();
        assertTrue(question.isFinishing());
        ThankActivity thank = TestSupport.open(TestSupport.nextStarted());
        // The exit ad is custom view "5" of the stored configuration: a tap opens its app's store page.
        thank.findViewById(R.id.img_banner).performClick();
        assertEquals("market://details?id=com.example.shownapp", TestSupport.app().getNextStartedActivity().getDataString());
    }

    /** Without an enabled exit entry, Exit sets Datas.is_from_back and Start finishes on resume. */
    @Test
    public void exitWithoutExitAdFinishesStart() throws Exception {
        TestSupport.reset();
        TestSupport.offline();
        // Replaces the exit list with a single entry that the exit flow must treat as not enabled.
        All_Banner_Data.exit_add_list = Collections.singletonList(new Exit_ads("1", "5", "false", "101"));
        ActivityController<Start> controller = Robolectric.buildActivity(Start.class).setup();
        controller.get().onBackPressed();
        // Pausing Start first mirrors the dialog covering it, so the later resume is the call that
        // sees the flag set by Exit.
        controller.pause();
        DialogActivity question = TestSupport.open(TestSupport.nextStarted());
        question.findViewById(R.id.btn_exit).performClick();
        assertTrue(question.isFinishing());
        assertNull(TestSupport.app().getNextStartedActivity());
        controller.resume();
        // On resume Start finished and cleared the flag it acted on, so the next back press begins
        // afresh.
        assertTrue(controller.get().isFinishing());
        assertFalse(Datas.is_from_back);
    }
}
