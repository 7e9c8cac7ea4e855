/*
 * Saves the conversation spinners' choices. Mode 0 writes the source language position and any
 * other mode writes the translation language position. ConversationFragment reads both back in
 * onViewCreated and applyDefaultLanguage. Playback is stopped first, and the value is written on
 * every selection, including one equal to the saved position.
 */
package app.translate.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

public final class LanguageSelectListener implements AdapterView.OnItemSelectedListener
{
    public final int mode;
    public final ConversationFragment owner;

    public LanguageSelectListener(ConversationFragment conversationFragment, int n) {
        this.mode = n;
        this.owner = conversationFragment;
    }

    private final void clearSelection(AdapterView adapterView) {
    }

    private final void resetSelection(AdapterView adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int n, long n2) {
        switch (this.mode) {
            default: {
                final ConversationFragment owner = this.owner;
                owner.stopPlayback();
                // apply writes to disk asynchronously, but the in-memory preferences already hold
                // the new value for the next read.
                final SharedPreferences.Editor edit = owner.getAppPref().preferences.edit();
                edit.putInt("pref_key_conversation_translation_lang", n);
                edit.apply();
                return;
            }
            case 0: {
                final ConversationFragment owner2 = this.owner;
                owner2.stopPlayback();
                final SharedPreferences.Editor edit2 = owner2.getAppPref().preferences.edit();
                edit2.putInt("pref_key_conversation_source_lang", n);
                edit2.apply();
                return;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {

    }
}
