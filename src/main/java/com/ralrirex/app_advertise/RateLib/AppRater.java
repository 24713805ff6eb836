/*
 * Counts launches in the "apprater" preferences and uses in a static field, and shows a rating
 * dialog once either threshold is reached. Rate and No thanks set "dontshowagain" for good, while
 * Later resets both counters so the prompt returns after another three launches or five uses. The
 * dialog is kept in a static field so app_launched does not stack a second one and dismiss can
 * close it.
 */
package com.ralrirex.app_advertise.RateLib;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AlertDialog;

import com.ralrirex.app_advertise.Banners.BannerAdsClass;
import com.ralrirex.app_advertise.R;

/**
 * Asks for a rating once the app was launched or used often enough; never again after Rate or No thanks.
 */
public class AppRater {
    /**
     * The third launch counts: the stored count is incremented before the comparison, so 1, 2, 3
     * prompts on the third call.
     */
    private static final int LAUNCHES_UNTIL_PROMPT = 3;
    private static final int USES_UNTIL_PROMPT = 5;
    /**
     * Kept only in memory, so uses start from 0 after every process restart.
     */
    private static int uses;
    /**
     * Static reference to the shown dialog; it holds an Activity until dismiss clears it.
     */
    private static AlertDialog dialog;

    public static void goes() {
        uses++;
    }

    public static void app_launched(Context context, Drawable icon, String name) {
        final SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        // Nothing is counted while a dialog is already up or after the user opted out.
        if (prefs.getBoolean("dontshowagain", false) || (dialog != null && dialog.isShowing())) {
            return;
        }
        // The launch count grows on every call that passes the guard, whether or not the dialog
        // shows.
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        prefs.edit().putLong("launch_count", launch_count).apply();
        // A screen that is finishing (e.g. Start leaving after the exit question) shows nothing.
        if ((launch_count >= LAUNCHES_UNTIL_PROMPT || uses >= USES_UNTIL_PROMPT) && !((Activity) context).isFinishing()) {
            // The context must be an Activity; the cast above already needs that.
            final Activity activity = (Activity) context;
            dialog = new AlertDialog.Builder(activity)
                    .setIcon(icon)
                    .setTitle(name)
                    .setMessage(R.string.rate_message)
                    .setPositiveButton(R.string.rate_now, (d, w) -> {
                        prefs.edit().putBoolean("dontshowagain", true).apply();
                        rate(activity);
                    })
                    .setNeutralButton(R.string.rate_later, (d, w) -> {
                        // Later clears both counters, so the next prompt needs three more launches
                        // or five more uses.
                        uses = 0;
                        prefs.edit().putLong("launch_count", 0).apply();
                    })
                    .setNegativeButton(R.string.rate_never, (d, w) -> prefs.edit().putBoolean("dontshowagain", true).apply())
                    .show();
        }
    }

    public static void rate(Activity activity) {
        BannerAdsClass.open_store(activity, activity.getPackageName());
    }

    /**
     * Call when the hosting screen goes away; clearing the field lets the next app_launched show a
     * new dialog.
     */
    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
