/*
 * Forwards search view text to the languages activity's adapter filter. Typing and submission run
 * the same filter with the current text, and a null text does nothing. Both methods return false,
 * so the search view keeps its default handling, including its own submit action.
 */
package app.languages.list;

import androidx.appcompat.widget.SearchView;

import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityLanguagesBilling;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageSearchListener implements SearchView.OnQueryTextListener {
    public final ActivityLanguagesBilling activity;

    public LanguageSearchListener(ActivityLanguagesBilling activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        if (newText != null) {
            LanguageAdapter languageAdapter = this.activity.addLanguageAdapter;
            // The adapter must be assigned before the first query arrives, or an
            // uninitialized-property exception is thrown.
            if (languageAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("addLanguageAdapter");
                throw null;
            }
            languageAdapter.getFilter().filter(newText);
            return false;
        }
        int i = ActivityLanguagesBilling.DEFAULT_VALUE;
        this.activity.getClass();
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        if (query != null) {
            LanguageAdapter languageAdapter = this.activity.addLanguageAdapter;
            // Same requirement on submit: an unset adapter throws instead of filtering.
            if (languageAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("addLanguageAdapter");
                throw null;
            }
            languageAdapter.getFilter().filter(query);
            return false;
        }
        int i = ActivityLanguagesBilling.DEFAULT_VALUE;
        this.activity.getClass();
        return false;
    }
}
