/*
 * Static helpers for the app's menu: one applies a language code to a context's resources, one
 * shows a dialog that saves a new code and restarts a screen, and one shares the app's store link
 * through a chooser. The dialog only saves the code to AppPrefs. The restarted screen shows the
 * new language only if it passes the stored code to changeLanguage before inflating its layout, as
 * AboutActivity does.
 */
package com.ralrirex.app_advertise.openMenu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.AlertDialog;

import com.ralrirex.app_advertise.R;

import java.util.Arrays;
import java.util.Locale;

public class PopUpClick {

    /** Applies the language to the context's resources; call it before the layout is inflated. */
    public static void changeLanguage(Context context, String lang) {
        Locale locale = new Locale(lang);
        // Setting the JVM default as well makes locale-sensitive formatting follow the chosen
        // language, not only the resources.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // The current configuration is copied and the copy is changed, then applied with the
        // existing display metrics.
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /** Lets the user pick one of the languages the app has strings for, then restarts the screen. */
    public static void popupchangelang(final Activity activity, final AppPrefs prefs, final Intent intent) {
        final String[] codes = {"en", "hi"};
        String[] names = {activity.getString(R.string.lang_en), activity.getString(R.string.lang_hi)};
        new AlertDialog.Builder(activity)
                .setTitle(R.string.language_title)
                .setSingleChoiceItems(names, Arrays.asList(codes).indexOf(prefs.getLanguage()), (dialog, which) -> {
                    dialog.dismiss();
                    prefs.setLanguage(codes[which]);
                    // Finishing before starting the intent replaces the screen instead of stacking
                    // a second copy, and the new screen reads the code saved just above.
                    activity.finish();
                    activity.startActivity(intent);
                })
                .show();
    }

    public static void shareApp(Activity activity, String name) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_SUBJECT, name);
        i.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_message) + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(i, activity.getString(R.string.share_via)));
    }
}
