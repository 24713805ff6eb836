/*
 * Robolectric tests for AppOpenManager that read its private appOpenAd field by reflection to see
 * when an app-open ad is held. With ads enabled after TestSupport.splash, an ad loads right after
 * construction. That same ad stays while the app is in the background. A different one is held
 * after the app returns to the foreground. With the app-open flag stored as "false", nothing
 * loads.
 */
package com.ralrirex.app_advertise.AddUtils_1;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.landanex.birthdayimagesandtext.wishes.text.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    /**
     * Reads the private field by name and fails with NoSuchFieldException if it is renamed.
     */
    static Object ad(AppOpenManager manager) throws Exception {
        Field field = AppOpenManager.class.getDeclaredField("appOpenAd");
        field.setAccessible(true);
        return field.get(manager);
    }

    @Test
    public void enabledAdLoadsAndShowsWhenTheAppComesBack() throws Exception {
        TestSupport.splash();
        // The host starts the process lifecycle owner with the app.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppOpenManager manager = new AppOpenManager(screen.get());
        TestSupport.run(100);
        Object loaded = ad(manager);
        assertNotNull(loaded);
        // Pausing and stopping the only activity sends the app to the background, which must leave
        // the loaded ad untouched.
        screen.pause().stop();
        TestSupport.run(1000);
        assertSame(loaded, ad(manager));
        // Restarting and resuming bring the app back to the foreground, the moment the held ad is
        // expected to be used.
        screen.restart().resume();
        TestSupport.run(100);
        // Shown, then the next one loaded.
        assertNotNull(ad(manager));
        assertNotSame(loaded, ad(manager));
    }

    @Test
    public void disabledAdLoadsNothing() throws Exception {
        TestSupport.splash();
        // Only the app-open flag is switched off after splash, so an empty field can only come
        // from that flag.
        new PrefManager_data(RuntimeEnvironment.getApplication()).setIs_app_Admb_App_Open_ads("false");
        AppOpenManager manager = new AppOpenManager(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        TestSupport.run(100);
        assertNull(ad(manager));
    }
}
