package app.utils;

import android.os.LocaleList;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Locale;

/** Hides the soft keyboard and tells it the language of a text field. */
public final class InputMethodHelper {
    public final InputMethodManager inputMethodManager;

    public InputMethodHelper(InputMethodManager inputMethodManager) {
        this.inputMethodManager = inputMethodManager;
    }

    public final void hideKeyboard(View view) {
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Asks the keyboard for the language of code (for example "es") and restarts its input. */
    public final void setKeyboardLanguage(EditText editText, String code) {
        editText.setImeHintLocales(new LocaleList(Locale.forLanguageTag(code)));
        inputMethodManager.restartInput(editText);
    }

    public final void setSpeechCode(EditText editText, String code) {
        setKeyboardLanguage(editText, code);
    }
}
