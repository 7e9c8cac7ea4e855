/*
 * Spinner listener shared by two screens and chosen by mode. Mode 0 stores the dictionary language
 * for DictionaryFragment. Any other mode stores the SMS source language for TranslatorFragment and
 * refreshes its language views. Both modes stop playback before saving, and both write only when
 * the chosen position differs from the saved one.
 */
package app.translate.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import app.ocr.SpeechPlaybackFragment;

public final class DictionaryLanguageListener implements AdapterView.OnItemSelectedListener
{
    public final int mode;
    /**
     * Cast in onItemSelected to the fragment type that matches mode; a mismatch throws
     * ClassCastException.
     */
    public final SpeechPlaybackFragment owner;

    public DictionaryLanguageListener(SpeechPlaybackFragment speechPlaybackFragment, int n) {
        this.mode = n;
        this.owner = speechPlaybackFragment;
    }

    private final void clearSelection(AdapterView adapterView) {
    }

    private final void resetSelection(AdapterView adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int n, long n2) {
        switch (mode) {
            default: {
                TranslatorFragment owner = (TranslatorFragment) this.owner;
                // Reselecting the saved position is ignored, so playback is not stopped for it.
                if (owner.getAppPref().getSmsSourceLanguage() != n) {
                    owner.stopPlayback();
                    SharedPreferences.Editor edit = owner.getAppPref().preferences.edit();
                    edit.putInt("pref_key_sms_source_lang", n);
                    edit.apply();
                    // The views are refreshed after the preference is written, using the new
                    // position.
                    TranslatorFragment.updateLanguageViews(owner, n);
                }
                return;
            }
            case 0: {
                final DictionaryFragment owner2 = (DictionaryFragment) this.owner;
                if (owner2.getAppPref().preferences.getInt("pref_key_dictionary_lang_new", 0) != n) {
                    owner2.stopPlayback();
                    final SharedPreferences.Editor edit2 = owner2.getAppPref().preferences.edit();
                    edit2.putInt("pref_key_dictionary_lang_new", n);
                    edit2.apply();
                }
                return;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {

    }
}
