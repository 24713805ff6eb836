/*
 * Checks that RewardVideo_1 reports an earned reward to its static close listener, counting the
 * reports in rewards across show walks, switched-off names and a later loadRewardedAd.
 */
package com.ralrirex.app_advertise.AddUtils_1;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.landanex.birthdayimagesandtext.wishes.text.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardVideo_1Test {
    int rewards;

    void showQueue(AppCompatActivity host) {
        RewardVideo_1.AdShowQue(0, host, host, "", 0);
        TestSupport.run(100);
    }

    @Test
    public void aLoadedAdmobVideoReportsTheRewardUnlessSwitchedOff() throws Exception {
        TestSupport.splash();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The listener is set through a static method, so it stays in place for every later call
        // in this test. Only onAdsEarnedRewardClick counts.
        RewardVideo_1.setOnCloseListener(new RewardVideo_1.OnCloseListener() {
            public void onAdsCloseClick() {
            }

            public void onAdsEarnedRewardClick() {
                rewards++;
            }
        });
        // A failed load leaves no ad: the first walk only starts loading one.
        RewardVideo_1.displayAdmobInter(host, "");
        TestSupport.run(100);
        showQueue(host);
        assertEquals(0, rewards);
        // The second walk shows the ad that the first walk started loading, taking rewards from 0
        // to 1.
        showQueue(host);
        assertEquals(1, rewards);

        TestSupport.storeDoc("Fb_Reward_Video Admb_Reward_Video");
        showQueue(host);
        // With both reward-video names passed to storeDoc, the walk adds nothing and rewards stays
        // at 1.
        assertEquals(1, rewards);

        // With no ad held, loadRewardedAd loads the AdMob entry and the walk shows what it loaded.
        RewardVideo_1.displayAdmobInter(host, "");
        TestSupport.run(100);
        RewardVideo_1.AdShowQue(1, host, host, "", 0);
        TestSupport.storeDoc("");
        RewardVideo_1.loadRewardedAd();
        TestSupport.run(100);
        // The count rises from 1 to 2 only after the flags are reset and loadRewardedAd has run,
        // not at the AdShowQue call itself.
        assertEquals(2, rewards);
    }
}
