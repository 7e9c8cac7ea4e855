/*
 * The fragment, the request's source text and both languages are captured when the translation
 * starts, then handed back together with the service's reply.
 */
package app.ocr;

import com.soldelor.translate.languagetranslator.languages.model.DataModelTranslator;

import listener.ResultListener;

import translator.util.TranslatorUtils;

/**
 * Ends a translation of a translate page: the request's translation, transliteration and
 * detected language go to onTranslationResult, and the screen may sleep again.
 */
public final class TranslationDoneListener implements ResultListener {
    public final TranslationFragmentBase fragment;
    public final String translationText;
    public final DataModelTranslator sourceLang;
    public final DataModelTranslator translateLang;
    public final int kind;

    public TranslationDoneListener(TranslationFragmentBase fragment, String translationText, DataModelTranslator sourceLang, DataModelTranslator translateLang, int kind) {
        this.fragment = fragment;
        this.translationText = translationText;
        this.sourceLang = sourceLang;
        this.translateLang = translateLang;
        this.kind = kind;
    }

    @Override
    public void onResult(String translatedText, String transliterationText, String detectedLanguage) {
        // Cleared before the result is shown, so the fragment counts the translation as finished
        // even if onTranslationResult throws.
        fragment.translating = false;
        TranslatorUtils.clearKeepScreenOn(fragment.requireActivity());
        // The original request text goes in next to the translated and transliterated text that
        // came back from the service.
        fragment.onTranslationResult(translatedText, transliterationText, translationText, sourceLang, translateLang, detectedLanguage);
    }
}
