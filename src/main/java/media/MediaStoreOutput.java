package media;

import app.ocr.TranslationDoneListener;
import app.ocr.TranslationFragmentBase;

import asynctask.BatchTask;

import com.soldelor.translate.languagetranslator.languages.model.DataModelTranslator;

import java.util.ArrayList;

/**
 * Receives the chunks of a finished TextChunkTask on the main thread. kind 5: a long text of a
 * translate page; its chunks are translated one after another by a BatchTask, whose joined result
 * ends the translation like a single request.
 */
public final class MediaStoreOutput {
    public final TranslationFragmentBase fragment;
    public final DataModelTranslator translateLang;
    public final DataModelTranslator sourceLang;
    public final String translationText;
    public final int kind;

    public MediaStoreOutput(TranslationFragmentBase fragment, DataModelTranslator translateLang, DataModelTranslator sourceLang, String translationText, int kind) {
        this.fragment = fragment;
        this.translateLang = translateLang;
        this.sourceLang = sourceLang;
        this.translationText = translationText;
        this.kind = kind;
    }

    public void onFragmentStackReady(ArrayList chunks) {
        BatchTask batchTask = new BatchTask(chunks);
        batchTask.listener = new TranslationDoneListener(fragment, translationText, sourceLang, translateLang, kind);
        // BatchTask passes these to every request as its target and source language.
        batchTask.execute(new String[]{translateLang.getTranslateCode(), sourceLang.getTranslateCode()});
    }
}
