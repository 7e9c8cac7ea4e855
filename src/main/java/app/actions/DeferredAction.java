package app.actions;

import android.view.View;

import com.soldelor.translate.languagetranslator.languages.model.DataModelTranslator;

import java.util.ArrayList;

import app.languages.data.LanguageDataProvider;
import app.translate.ui.ConversationFragment;
import app.ui.binding.HomeBinding;
import callbacks.RefreshCallback;

/**
 * What runs once the ad before a conversation line is over. The side that spoke shows
 * its progress in place of its mic, both spinners wait, and the spoken text is translated from
 * that side's language into the other side's (ConversationFragment.onTranslationResult ends it).
 */
public final class DeferredAction implements RefreshCallback {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public DeferredAction(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void onRefresh() {
        ConversationFragment fragment = (ConversationFragment) owner;
        String speechText = (String) arg;
        HomeBinding binding = fragment.getBinding();
        binding.sourceSpinner.setEnabled(false);
        binding.targetSpinner.setEnabled(false);
        if (fragment.speakingSource) {
            binding.sourceMicButton.setVisibility(View.GONE);
            binding.sourceListeningView.setVisibility(View.VISIBLE);
        } else {
            binding.targetMicButton.setVisibility(View.GONE);
            binding.targetListeningView.setVisibility(View.VISIBLE);
        }
        // The saved positions and their defaults are those of ConversationFragment.O.
        ArrayList<DataModelTranslator> languages = LanguageDataProvider.getLanguages();
        DataModelTranslator sourceSide = languages.get(fragment.getAppPref().preferences.getInt("pref_key_conversation_source_lang", 51));
        DataModelTranslator targetSide = languages.get(fragment.getAppPref().preferences.getInt("pref_key_conversation_translation_lang", 0));
        if (fragment.speakingSource) {
            fragment.translate(speechText, sourceSide, targetSide);
        } else {
            fragment.translate(speechText, targetSide, sourceSide);
        }
    }
}
