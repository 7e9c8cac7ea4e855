/*
 * Runs one dictionary lookup when the page asks for a refresh and shows the result when it
 * arrives. onRefresh reads the word and language, detaches any earlier lookup task, shows the
 * progress bar and starts a new TaskHandle with this object as its callback. The task stored on
 * the fragment is the state shared between calls, and it lets the next refresh silence the
 * previous one. onResult hides the progress bar and passes the HTML to the fragment.
 */
package app.ui.scaffold;

import android.view.View;

import com.soldelor.translate.languagetranslator.languages.model.ModelDataDictionary;

import app.languages.data.LanguageDataProvider;
import app.translate.ui.DictionaryFragment;
import app.ui.binding.SearchBinding;
import asynctask.TaskHandle;
import callbacks.RefreshCallback;
import listener.ResultListener;
import tasks.TaskStatus;

/**
 * Kind 20: the dictionary search once its ad is over. The typed word is looked up in the chosen
 * dictionary language (pref_key_dictionary_lang_new) by a new TaskHandle, the old one being
 * detached and cancelled; its page is shown with DictionaryFragment.showHtml.
 */
public final class ScaffoldViews implements RefreshCallback, ResultListener {
    /**
     * Held as Object and cast on use. For the lookup path it must be a SearchBinding, and owner a
     * DictionaryFragment, or the casts throw ClassCastException.
     */
    public final Object binding;
    public final int kind;
    public final Object owner;

    public ScaffoldViews(Object binding, int kind, Object owner) {
        this.binding = binding;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        SearchBinding dictionaryBinding = (SearchBinding) binding;
        DictionaryFragment fragment = (DictionaryFragment) owner;
        String word = String.valueOf(dictionaryBinding.searchInput.getText()).trim();
        // The stored index picks from the dictionary language list, and 0 is used when nothing is
        // saved. An index outside the list throws from get.
        ModelDataDictionary language = LanguageDataProvider.getDictionaryLanguages().get(fragment.getAppPref().preferences.getInt("pref_key_dictionary_lang_new", 0));
        TaskHandle previous = fragment.lookupTask;
        // Clearing the old task's callback means that, if it still finishes,
        // TaskHandle.onPostExecute finds no listener and its stale page is dropped. Only a task
        // still RUNNING is cancelled.
        if (previous != null) {
            previous.callback = null;
            if (previous.status == TaskStatus.RUNNING) {
                previous.cancel();
            }
        }
        dictionaryBinding.progressBar.setVisibility(View.VISIBLE);
        TaskHandle task = new TaskHandle();
        // The callback is set before execute so the result cannot arrive to a null listener.
        task.callback = this;
        task.execute(word, language.getDictionaryCode());
        // Stored so the next refresh can find and detach this task.
        fragment.lookupTask = task;
    }

    /**
     * The HTML is empty when the fetch failed, because TaskHandle catches the error and keeps "".
     * An empty page is still passed to showHtml.
     */
    @Override
    public final void onResult(String word, String html, String code) {
        ((SearchBinding) binding).progressBar.setVisibility(View.GONE);
        ((DictionaryFragment) owner).showHtml(html);
    }
}
