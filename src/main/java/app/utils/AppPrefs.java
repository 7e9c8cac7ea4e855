package app.utils;

import android.content.SharedPreferences;

import utils.AppPref;

/** The app's settings (utils.AppPref) under the name the DI component and most screens give them. */
public final class AppPrefs extends AppPref {
    public AppPrefs(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }
}
