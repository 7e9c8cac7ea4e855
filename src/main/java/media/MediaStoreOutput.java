package media;

import app.ocr.TranslationDoneListener;
import app.ocr.TranslationFragmentBase;

import asynctask.BatchTask;

import com.soldelor.translate.languagetranslator.languages.model.DataModelTranslator;

import java.util.ArrayList;

/**
 * Receives the chunks of a finished TextChunkTask on the main thread: the chunks of a translate
 * page's long text are translated one after another by a BatchTask, whose joined result ends the
 * translation like a single request (kind 5, handed on to the TranslationDoneListener).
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

    public void onChunksReady(ArrayList chunks) {
        BatchTask batchTask = new BatchTask(chunks);
        batchTask.listener = new TranslationDoneListener(fragment, translationText, sourceLang, translateLang, kind);
        // BatchTask passes these to every request as its target and source language.
        batchTask.execute(new String[]{translateLang.getTranslateCode(), sourceLang.getTranslateCode()});
    }
}
