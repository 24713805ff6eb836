/*
 * Keeps the chosen interface language code in the private "app_prefs" preferences under
 * "language"; reading it gives "en" until a code has been stored.
 */
package com.ralrirex.app_advertise.openMenu;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {
    SharedPreferences pref;

    public AppPrefs(Context context) {
        pref = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public String getLanguage() {
        return pref.getString("language", "en");
    }

    public void setLanguage(String language) {
        pref.edit().putString("language", language).apply();
    }
}
