package com.ralrirex.app_advertise.AddUtils_1;

import static org.junit.Assert.assertEquals;

import android.widget.ImageView;

import com.landanex.birthdayimagesandtext.wishes.text.TestSupport;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.Exit_ads;
import com.ralrirex.app_advertise.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LockScreenActivityTest {

    @Test
    public void showsTheEnabledEntrysViewAndOpensItsStorePage() throws Exception {
        TestSupport.splash();
        TestSupport.storeDoc("");
        // The two entries differ in their first three fields. Only the second entry carries "true"
        // in its third field, and both share "101" as their last field.
        All_Banner_Data.lock_add_list = Arrays.asList(new Exit_ads("1", "9", "false", "101"), new Exit_ads("2", "5", "true", "101"));
        LockScreenActivity lock = Robolectric.buildActivity(LockScreenActivity.class).setup().get();
        ImageView image = lock.findViewById(R.id.img_lock);
        TestSupport.waitFor(() -> image.getDrawable() != null);
        lock.findViewById(R.id.btn_lock_install).performClick();
        assertEquals("market://details?id=com.example.shownapp", TestSupport.app().getNextStartedActivity().getDataString());
    }
}
