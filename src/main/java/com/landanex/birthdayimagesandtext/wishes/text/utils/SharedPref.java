/*
 * Reads and writes strings in the default SharedPreferences; setString uses apply, so the value is
 * visible at once and saved to disk later.
 */
package com.landanex.birthdayimagesandtext.wishes.text.utils;

import android.content.Context;
import android.preference.PreferenceManager;

public class SharedPref {

    public static String getString(Context context, String key, String def) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, def);
    }

    public static void setString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
