package utils;

import android.content.SharedPreferences;

/**
 * The app's settings in the default SharedPreferences: the premium flags and the language
 * positions each screen saves under its pref_key_... key. Callers read and write the same
 * preferences directly through {@link #preferences}, {@link #prefs} or {@link #sharedPreferences}.
 */
public class AppPref {
    public final SharedPreferences preferences;
    public final SharedPreferences prefs;
    public final SharedPreferences sharedPreferences;

    public AppPref(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
        this.prefs = sharedPreferences;
        this.sharedPreferences = sharedPreferences;
    }

    /** True once a subscription or a purchase has been recorded. */
    public final boolean isPremium() {
        return preferences.getBoolean("pref_key_app_subscribed", false)
                || preferences.getBoolean("pref_key_app_purchased", false);
    }

    public final boolean isPremiumUser() {
        return isPremium();
    }

    public final boolean isAdFree() {
        return isPremium();
    }

    /** Position in the source-language list of the translate page (0 is auto-detect). */
    public final int getSourceLangIndex() {
        return preferences.getInt("pref_key_source_lang", 0);
    }

    public final int getTargetIndex() {
        return getSourceLangIndex();
    }

    /** Position in the target-language list of the translate page. */
    public final int getTranslationLangIndex() {
        return preferences.getInt("pref_key_translation_lang", 0);
    }

    public final int getTargetLangIndex() {
        return getTranslationLangIndex();
    }

    public final int getSecondIndex() {
        return getTranslationLangIndex();
    }

    /** Position of the direct-SMS page's language. */
    public final int getSmsSourceLanguage() {
        return preferences.getInt("pref_key_sms_source_lang", 0);
    }

    public final int getSourceIndex() {
        return getSmsSourceLanguage();
    }

    public final int getSavedLanguage() {
        return getSmsSourceLanguage();
    }

    public final int getDefaultLangIndex() {
        return getSmsSourceLanguage();
    }

    public final int getLanguageKey() {
        return getSmsSourceLanguage();
    }
}
