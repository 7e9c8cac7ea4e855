/*
 * Reacts to edits of a search box. Every change stops speech playback, and on the dictionary
 * screen it also clears the shown result. After each edit, the action buttons are dimmed to 0.4
 * alpha while the text is empty and restored to 1.0 when it is not. The kind field decides which
 * binding and owner types the shared fields are cast to, so one class serves both screens.
 */
package app.translate.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.languages.data.LanguageDataProvider;
import app.ocr.SpeechPlaybackFragment;
import app.ui.binding.SearchBinding;
import app.ui.binding.FragmentSmsBinding;

import com.soldelor.translate.languagetranslator.languages.model.DataModelTranslator;

/**
 * Text watcher shared by the dictionary screen (kind 0) and the SMS screen (any other kind).
 * It dims the action buttons while the input is empty.
 */
public final class DictionarySmsTextWatcher implements TextWatcher {
    /**
     * Selects how target and owner are cast: 0 expects a SearchBinding and a DictionaryFragment,
     * any other value a FragmentSmsBinding and a TranslatorFragment. A mismatched pair throws
     * ClassCastException on the first edit.
     */
    public final int kind;
    /**
     * Binding whose buttons are dimmed; its runtime type must match kind.
     */
    public final Object target;

    /**
     * Fragment whose playback is stopped; cast to DictionaryFragment or TranslatorFragment by
     * kind.
     */
    public final SpeechPlaybackFragment owner;

    public DictionarySmsTextWatcher(SpeechPlaybackFragment owner, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    private final void onTextChangedNoop(int start, int before, int count, CharSequence s) {
    }

    private final void onBeforeTextNoop(int start, int before, int count, CharSequence s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int currentKind = this.kind;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // String.valueOf turns a null Editable into the text "null", which counts as non-empty.
        String text = String.valueOf(editable);
        switch (this.kind) {
            case 0:
                // The mic button's alpha acts as the state flag, so buttons change only on a
                // switch between exactly 1.0 and 0.4. Typing a second character while already at
                // 1.0 does nothing, and any other alpha leaves all three buttons as they are.
                if (text.isEmpty() && ((SearchBinding) this.target).micButton.getAlpha() ==
                        1.0f) {
                    ((SearchBinding) this.target).micButton.setAlpha(0.4f);
                    ((SearchBinding) this.target).copyButton.setAlpha(0.4f);
                    ((SearchBinding) this.target).shareButton.setAlpha(0.4f);
                } else if (!text.isEmpty() && ((SearchBinding) this.target).micButton.getAlpha() ==
                        0.4f) {
                    ((SearchBinding) this.target).micButton.setAlpha(1.0f);
                    ((SearchBinding) this.target).copyButton.setAlpha(1.0f);
                    ((SearchBinding) this.target).shareButton.setAlpha(1.0f);
                }
                break;
            default:
                // Same rule with the send button as the flag, but the speaker button follows the
                // language check below instead of always returning to 1.0.
                if (text.isEmpty() && ((FragmentSmsBinding) this.target).sendButton.getAlpha() ==
                        1.0f) {
                    ((FragmentSmsBinding) this.target).sendButton.setAlpha(0.4f);
                    ((FragmentSmsBinding) this.target).shareButton.setAlpha(0.4f);
                    ((FragmentSmsBinding) this.target).copyButton.setAlpha(0.4f);
                    ((FragmentSmsBinding) this.target).speakerButton.setAlpha(0.4f);
                } else if (!text.isEmpty() && ((FragmentSmsBinding) this.target).sendButton.getAlpha() ==
                        0.4f) {
                    ((FragmentSmsBinding) this.target).sendButton.setAlpha(1.0f);
                    ((FragmentSmsBinding) this.target).shareButton.setAlpha(1.0f);
                    ((FragmentSmsBinding) this.target).copyButton.setAlpha(1.0f);
                    // acquireComponent returns to full alpha only when the selected language can
                    // speak.
                    if (((DataModelTranslator) LanguageDataProvider.getLanguages().get(((TranslatorFragment) this.owner).getAppPref().getLanguageKey())).getCanSpeak()) {
                        ((FragmentSmsBinding) this.target).speakerButton.setAlpha(1.0f);
                    } else {
                        ((FragmentSmsBinding) this.target).speakerButton.setAlpha(0.4f);
                    }
                }
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Android calls this before afterTextChanged, so playback stops and the old result is
        // cleared before the buttons are re-dimmed.
        switch (this.kind) {
            case 0:
                DictionaryFragment dictionary = (DictionaryFragment) owner;
                // showHtml("") also empties lastQuery and hides the empty view.
                dictionary.showHtml("");
                dictionary.stopPlayback();
                break;
            default:
                ((TranslatorFragment) owner).stopPlayback();
                break;
        }
    }
}
