package com.landanex.birthdayimagesandtext.wishes.text.utils;

import android.app.ProgressDialog;
import android.content.Context;

import com.landanex.birthdayimagesandtext.wishes.text.R;

/**
 * Holds at most one progress dialog for the whole app.
 */
public class MyProgressDialog {
    private static ProgressDialog progressDialog;

    public static void show(Context context, String message, String title) {
        // Showing again replaces the open dialog, so it is never left orphaned.
        if (progressDialog != null) progressDialog.dismiss();
        progressDialog = new ProgressDialog(context, R.style.AppCompatAlertDialogStyle);
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        progressDialog.setIndeterminate(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The user cannot dismiss it, so every show needs a matching dismiss call.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void dismiss() {
        // Safe to call when nothing is showing. The dialog is let go either way, so a dialog whose
        // screen has gone does not keep that screen.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
