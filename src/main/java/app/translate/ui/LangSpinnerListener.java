/*
 * Reacts to choices in the source and target language spinners: it saves the new index in shared
 * preferences and refreshes the fragment for that side. selectorType 0 handles the source spinner
 * and any other value handles the target.
 */
package app.translate.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import utils.AppPref;

public final class LangSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final int selectorType;
    public final TranslateFragment fragment;

    public LangSpinnerListener(TranslateFragment translateFragment, int i) {
        this.selectorType = i;
        fragment = translateFragment;
    }

    private final void ignoreDeselection(AdapterView<?> adapterView) {
    }

    private final void ignoreSelection(AdapterView<?> adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        SharedPreferences.Editor editorEdit;
        switch (this.selectorType) {
            case 0:
                TranslateFragment translateFragment = this.fragment;
                // A selection equal to the stored index is ignored. For this reason the fragment's
                // own setSelection calls, which use the stored index, do not re-run the refresh.
                if (translateFragment.getAppPref().getSourceLangIndex() != i) {
                    translateFragment.stopPlayback();
                    AppPref appPref = translateFragment.getAppPref();
                    editorEdit = appPref.prefs.edit();
                    editorEdit.putInt("pref_key_source_lang", i);
                    // apply() writes asynchronously; getSourceLangIndex reads the in-memory prefs,
                    // so the next line already sees the new index.
                    editorEdit.apply();
                    // true clears the source text, because input typed for the old language is
                    // dropped.
                    translateFragment.updateSourceLanguage(i, true);
                }
                break;

            default:
                TranslateFragment translateFragment2 = this.fragment;
                if (translateFragment2.getAppPref().getTranslationLangIndex() != i) {
                    translateFragment2.stopPlayback();
                    AppPref appPref2 = translateFragment2.getAppPref();
                    editorEdit = appPref2.prefs.edit();
                    editorEdit.putInt("pref_key_translation_lang", i);
                    editorEdit.apply();
                    // Also re-submits the current source text without a toast; an empty source
                    // just takes focus.
                    TranslateFragment.applyTargetLanguage(translateFragment2, i);
                }
                break;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
        int i = this.selectorType;
    }
}
