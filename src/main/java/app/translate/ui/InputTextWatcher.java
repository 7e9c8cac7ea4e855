/*
 * Keeps the copy, share, clear, speak and expand buttons of the translate screen in step with
 * whether the source input or the translated text is empty. mode 0 watches the source EditText and
 * any other value watches the target TextView, matching how TranslateFragment registers two
 * instances. Every edit stops playback through the fragment. Button alpha doubles as the enabled
 * state: 1.0f means active and 0.4f means dimmed.
 */
package app.translate.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.languages.data.LanguageDataProvider;
import app.ui.binding.DictionaryBinding;

import com.soldelor.translate.languagetranslator.languages.model.DataModelTranslator;

public final class InputTextWatcher implements TextWatcher {
    /**
     * 0 selects the source-field behaviour; every other value, including the 1 the fragment
     * passes, selects the target-field behaviour.
     */
    public final int mode;
    public final TranslateFragment fragment;
    public final DictionaryBinding binding;

    public InputTextWatcher(TranslateFragment translateFragment, DictionaryBinding translateBinding, int i) {
        this.mode = i;
        fragment = translateFragment;
        binding = translateBinding;
    }

    private final void ignoreBeforeChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreOnChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                // String.valueOf turns a null Editable into "null", so a null still counts as
                // non-empty here.
                int length = String.valueOf(editable).length();
                TranslateFragment translateFragment = this.fragment;
                DictionaryBinding translateBinding = this.binding;
                if (length == 0) {
                    // Acts only on the change from non-empty to empty: the copy button's exact
                    // alpha of 1.0f is the marker, so repeated empty edits do nothing.
                    if (translateBinding.sourceCopyButton.getAlpha() == 1.0f) {
                        translateBinding.sourceCopyButton.setAlpha(0.4f);
                        translateBinding.sourceShareButton.setAlpha(0.4f);
                        translateBinding.clearButton.setAlpha(0.4f);
                        translateBinding.sourceSpeakButton.setAlpha(0.4f);
                        DictionaryBinding binding = translateFragment.getBinding();
                        // Clearing targetTv fires the mode-1 watcher on that view, which then dims
                        // the target buttons as well.
                        binding.targetTv.setText("");
                        binding.transliterationTv.setText("");
                        binding.resultLayout.setVisibility(8);
                    }
                } else if (translateBinding.sourceCopyButton.getAlpha() == 0.4f) {
                    translateBinding.sourceCopyButton.setAlpha(1.0f);
                    translateBinding.sourceShareButton.setAlpha(1.0f);
                    translateBinding.clearButton.setAlpha(1.0f);
                    // Speak lights up only if the selected source language supports speech; the
                    // language is looked up by the index stored in AppPref.
                    if (((DataModelTranslator) LanguageDataProvider.getSourceLanguages().get(translateFragment.getAppPref().getSourceLangIndex())).getCanSpeak()) {
                        translateBinding.sourceSpeakButton.setAlpha(1.0f);
                    } else {
                        translateBinding.sourceSpeakButton.setAlpha(0.4f);
                    }
                }
                break;

            default:
                int length2 = String.valueOf(editable).length();
                DictionaryBinding translateBinding2 = this.binding;
                if (length2 == 0) {
                    // Mirrors the source branch for the result view, but it clears no other view.
                    if (translateBinding2.targetCopyButton.getAlpha() == 1.0f) {
                        translateBinding2.targetCopyButton.setAlpha(0.4f);
                        translateBinding2.targetShareButton.setAlpha(0.4f);
                        translateBinding2.targetSpeakButton.setAlpha(0.4f);
                        translateBinding2.targetExpandButton.setAlpha(0.4f);
                    }
                } else if (translateBinding2.targetCopyButton.getAlpha() == 0.4f) {
                    translateBinding2.targetCopyButton.setAlpha(1.0f);
                    translateBinding2.targetShareButton.setAlpha(1.0f);
                    translateBinding2.targetExpandButton.setAlpha(1.0f);
                    // The target speak button follows the stored translation-language index, in
                    // the same way as the source side.
                    if (((DataModelTranslator) LanguageDataProvider.getTargetLanguages().get(this.fragment.getAppPref().getTranslationLangIndex())).getCanSpeak()) {
                        translateBinding2.targetSpeakButton.setAlpha(1.0f);
                    } else {
                        translateBinding2.targetSpeakButton.setAlpha(0.4f);
                    }
                }
                break;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.mode;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Any text change in either field stops ongoing speech playback, so audio never plays over
        // text that has changed.
        switch (this.mode) {
            case 0:
                this.fragment.stopPlayback();
                break;
            default:
                this.fragment.stopPlayback();
                break;
        }
    }
}
