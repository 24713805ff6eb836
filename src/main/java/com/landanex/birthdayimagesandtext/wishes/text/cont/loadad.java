/*
 * Gathers small static helpers: a connectivity check through ConnectionDetector, an OK-only dialog
 * for missing internet, and a check across several runtime permissions.
 */
package com.landanex.birthdayimagesandtext.wishes.text.cont;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.landanex.birthdayimagesandtext.wishes.text.R;
import com.ralrirex.app_advertise.AddUtils_1.ConnectionDetector;

public class loadad {

    public static boolean isInernet(Context context) {
        return new ConnectionDetector(context).isConnectingToInternet();
    }

    public static void internetAlert(Context context) {
        // The dialog text and button come from string resources, and the button only dismisses.
        new AlertDialog.Builder(context)
                .setMessage(R.string.internet_alert_msg)
                .setPositiveButton(R.string.internet_alert_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * The loop stops at the first permission not granted; with no permissions given it returns
     * true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
