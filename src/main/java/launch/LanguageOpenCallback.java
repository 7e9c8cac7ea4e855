package launch;

import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityLanguagesBilling;

import callbacks.RefreshCallback;

/**
 * What runs once an ad is over; kind 18: the app-language list opened from splash goes on to the
 * tutorial.
 */
public final class LanguageOpenCallback implements RefreshCallback {
    public final Object target;
    public final int kind;

    public LanguageOpenCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        ((ActivityLanguagesBilling) target).openTutorial();
    }
}
