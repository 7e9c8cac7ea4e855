package app.translate.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.languages.data.LanguageDataProvider;
import app.ui.binding.FragmentTranslateBinding;

import com.soldelor.translate.languagetranslator.languages.model.DataModelTranslator;

/**
 * Dims the action buttons of one text field to 0.4 alpha or restores them to 1.0. mode 0 watches
 * the source input, and any other value watches the target text.
 */
public final class InputTextWatcher implements TextWatcher {
    public final int mode;
    public final TranslateFragment fragment;
    public final FragmentTranslateBinding binding;

    public InputTextWatcher(TranslateFragment translateFragment, FragmentTranslateBinding dictionaryBinding, int i) {
        this.mode = i;
        fragment = translateFragment;
        binding = dictionaryBinding;
    }

    private final void ignoreBeforeChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreOnChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                int length = String.valueOf(editable).length();
                TranslateFragment translateFragment = this.fragment;
                FragmentTranslateBinding dictionaryBinding = this.binding;
                if (length == 0) {
                    // The copy button's alpha serves as the state flag, so dimming runs only on
                    // the change from non-empty to empty. The exact float comparisons hold because
                    // this watcher only assigns the literals 0.4f and 1.0f.
                    if (dictionaryBinding.sourceCopyButton.getAlpha() == 1.0f) {
                        dictionaryBinding.sourceCopyButton.setAlpha(0.4f);
                        dictionaryBinding.sourceShareButton.setAlpha(0.4f);
                        dictionaryBinding.sourceExpandButton.setAlpha(0.4f);
                        dictionaryBinding.sourceSpeakButton.setAlpha(0.4f);
                        // Emptying the source also clears and hides the old result, because it no
                        // longer matches any input.
                        FragmentTranslateBinding binding = translateFragment.getBinding();
                        binding.targetTv.setText("");
                        binding.transliterationTv.setText("");
                        binding.resultLayout.setVisibility(8);
                    }
                } else if (dictionaryBinding.sourceCopyButton.getAlpha() == 0.4f) {
                    dictionaryBinding.sourceCopyButton.setAlpha(1.0f);
                    dictionaryBinding.sourceShareButton.setAlpha(1.0f);
                    dictionaryBinding.sourceExpandButton.setAlpha(1.0f);
                    // Even with text present, the speak button lights only if the current source
                    // language can speak. Otherwise it stays at 0.4.
                    if (((DataModelTranslator) LanguageDataProvider.getSourceLanguages().get(translateFragment.getAppPref().getSourceLangIndex())).getCanSpeak()) {
                        dictionaryBinding.sourceSpeakButton.setAlpha(1.0f);
                    } else {
                        dictionaryBinding.sourceSpeakButton.setAlpha(0.4f);
                    }
                }
                break;

            default:
                int length2 = String.valueOf(editable).length();
                FragmentTranslateBinding dictionaryBinding2 = this.binding;
                if (length2 == 0) {
                    // Emptying the target dims only its own buttons and leaves the result layout
                    // alone.
                    if (dictionaryBinding2.targetCopyButton.getAlpha() == 1.0f) {
                        dictionaryBinding2.targetCopyButton.setAlpha(0.4f);
                        dictionaryBinding2.targetShareButton.setAlpha(0.4f);
                        dictionaryBinding2.targetSpeakButton.setAlpha(0.4f);
                        dictionaryBinding2.targetExpandButton.setAlpha(0.4f);
                    }
                } else if (dictionaryBinding2.targetCopyButton.getAlpha() == 0.4f) {
                    dictionaryBinding2.targetCopyButton.setAlpha(1.0f);
                    dictionaryBinding2.targetShareButton.setAlpha(1.0f);
                    dictionaryBinding2.targetExpandButton.setAlpha(1.0f);
                    if (((DataModelTranslator) LanguageDataProvider.getTargetLanguages().get(this.fragment.getAppPref().getTranslationLangIndex())).getCanSpeak()) {
                        dictionaryBinding2.targetSpeakButton.setAlpha(1.0f);
                    } else {
                        dictionaryBinding2.targetSpeakButton.setAlpha(0.4f);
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
        switch (this.mode) {
            case 0:
                // Any edit stops playback in both modes, because the audio would no longer match
                // the text.
                this.fragment.stopPlayback();
                break;
            default:
                this.fragment.stopPlayback();
                break;
        }
    }
}
