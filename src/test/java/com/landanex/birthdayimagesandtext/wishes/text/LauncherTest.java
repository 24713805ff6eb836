package com.landanex.birthdayimagesandtext.wishes.text;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ralrirex.app_advertise.AddUtils_1.PrefManager_data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void onlineSplashStoresFlagsAndGoesToSkipper() throws Exception {
        Intent next = TestSupport.splash();
        assertEquals(Skipper.class.getName(), next.getComponent().getClassName());
        PrefManager_data prefs = new PrefManager_data(RuntimeEnvironment.getApplication());
        assertEquals("true", prefs.getApp_Fb_Inter_ads());
    }
}
