/*
 * Starts translation tasks for a fragment and tears them down with its lifecycle. translate keeps
 * the screen on and sets translating. It then starts a chunked task for text too long for a URL,
 * or a single request task otherwise, cancelling the previous task of that kind first. onPause and
 * onDestroy detach the output or listener from each of the three tasks and cancel those still
 * RUNNING, so a task finishing later has nothing to report to; onPause also clears keep-screen-on.
 * billingLauncher opens the billing screen.
 */
package app.ocr;

import translator.util.TranslatorUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import media.MediaStoreOutput;
import callbacks.AnalyzerWrapper;

import asynctask.RequestTask;
import asynctask.TextChunkTask;
import tasks.TaskStatus;

import android.app.Activity;
import android.content.Intent;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;
import com.soldelor.translate.languagetranslator.languages.model.DataModelTranslator;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityLanguagesBilling;

public abstract class TranslationFragmentBase extends HiltTranslationBase {
    /**
     * longTextTask holds the single-request task translate starts when the text fits in a URL;
     * shortTextTask holds the chunked task used when it does not.
     */
    public RequestTask longTextTask;
    public TextChunkTask shortTextTask;
    public RequestTask languageDetectTask;
    /**
     * Set true by translate and false by onPause.
     */
    public boolean translating;
    public final ActivityResultLauncher<Intent> billingLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AnalyzerWrapper(this, 14));

    public void onResultIntent(final Intent intent) {
    }

    @Override
    public void onDestroy() {
        // All three tasks are detached before super.onDestroy runs, so none is left holding this
        // fragment's callbacks during teardown.
        final TextChunkTask shortTextTask = this.shortTextTask;
        TaskStatus running = TaskStatus.RUNNING;
        if (shortTextTask != null) {
            shortTextTask.output = null;
            // Status is compared by identity with the RUNNING constant; a pending or finished task
            // is not cancelled but still loses its output.
            if (((TaskStatus) shortTextTask.status) == running) {
                shortTextTask.cancel();
            }
        }
        final RequestTask longTextTask = this.longTextTask;
        if (longTextTask != null) {
            longTextTask.listener = null;
            if (((TaskStatus) longTextTask.status) == running) {
                longTextTask.cancel();
            }
        }
        final RequestTask languageDetectTask = this.languageDetectTask;
        if (languageDetectTask != null) {
            languageDetectTask.listener = null;
            if (((TaskStatus) languageDetectTask.status) == running) {
                languageDetectTask.cancel();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.translating = false;
        // Undoes the window flag that translate adds.
        TranslatorUtils.clearKeepScreenOn(this.requireActivity());
        final TextChunkTask shortTextTask = this.shortTextTask;
        TaskStatus running = TaskStatus.RUNNING;
        if (shortTextTask != null) {
            shortTextTask.output = null;
            if (((TaskStatus) shortTextTask.status) == running) {
                shortTextTask.cancel();
            }
        }
        final RequestTask longTextTask = this.longTextTask;
        if (longTextTask != null) {
            longTextTask.listener = null;
            if (((TaskStatus) longTextTask.status) == running) {
                longTextTask.cancel();
            }
        }
        final RequestTask languageDetectTask = this.languageDetectTask;
        if (languageDetectTask != null) {
            languageDetectTask.listener = null;
            if (((TaskStatus) languageDetectTask.status) == running) {
                languageDetectTask.cancel();
            }
        }
    }

    public final void translate(final String translationText, final DataModelTranslator sourceLang, final DataModelTranslator translateLang) {
        Intrinsics.checkNotNullParameter(translationText, "translationText");
        final Activity hostContext = this.requireActivity();
        try {
            final Window window = hostContext.getWindow();
            if (window != null) {
                // keep the screen on while translating
                window.addFlags(128);
            }
        } catch (final Exception ex) {
        }
        this.translating = true;
        // Decides the task type. For example, text too long for a URL takes the first branch, a
        // TextChunkTask with chunkSize 4000; shorter text takes the RequestTask branch.
        final boolean textTooLongForUrl = TranslatorUtils.isTextTooLongForUrl(translationText);
        TaskStatus running = TaskStatus.RUNNING;
        if (textTooLongForUrl) {
            TextChunkTask shortTextTask = this.shortTextTask;
            if (shortTextTask != null) {
                shortTextTask.output = null;
                if (((TaskStatus) shortTextTask.status) == running) {
                    shortTextTask.cancel();
                }
            }
            shortTextTask = new TextChunkTask();
            shortTextTask.chunkSize = 4000;
            // The output receives the target language, source language and original text, so
            // results can be matched to this request.
            shortTextTask.output = new MediaStoreOutput(this, translateLang, sourceLang, translationText, 5);
            if (((TaskStatus) shortTextTask.status) == running) {
                shortTextTask.cancel();
            }
            shortTextTask.execute(new String[]{translationText});
            // The field is replaced only after execute returns, so the earlier task stays
            // referenced until the new one has started.
            this.shortTextTask = shortTextTask;
        } else {
            RequestTask longTextTask = this.longTextTask;
            if (longTextTask != null) {
                longTextTask.listener = null;
                if (((TaskStatus) longTextTask.status) == running) {
                    longTextTask.cancel();
                }
            }
            longTextTask = new RequestTask();
            longTextTask.key = "";
            longTextTask.value = "";
            longTextTask.type = "";
            // The listener gets the original text and both languages, so the result can be
            // reported with them.
            longTextTask.listener = new TranslationDoneListener(this, translationText, sourceLang, translateLang, 5);
            if (((TaskStatus) longTextTask.status) == running) {
                longTextTask.cancel();
            }
            // Argument order is text, then target language code, then source language code.
            longTextTask.execute(new String[]{translationText, translateLang.getTranslateCode(), sourceLang.getTranslateCode()});
            this.longTextTask = longTextTask;
        }
    }

    /**
     * Empty hook for subclasses; every argument is checked non-null first.
     */
    public void onTranslationResult(final String translatedText, final String transliterationText, final String translationText, final DataModelTranslator sourceLang, final DataModelTranslator translateLang, final String sourceDetectLanguage) {
        Intrinsics.checkNotNullParameter(translatedText, "translatedText");
        Intrinsics.checkNotNullParameter(transliterationText, "transliterationText");
        Intrinsics.checkNotNullParameter(translationText, "translationText");
        Intrinsics.checkNotNullParameter(sourceLang, "sourceLang");
        Intrinsics.checkNotNullParameter(translateLang, "translateLang");
        Intrinsics.checkNotNullParameter(sourceDetectLanguage, "sourceDetectLanguage");
    }

    public final void openBillingScreen(int featureType) {
        try {
            // The FeatureType extra tells the billing screen which feature to show, and its result
            // returns through the AnalyzerWrapper built with mode 14. A failed launch is
            // swallowed.
            this.billingLauncher.launch(new Intent(this.requireActivity(), ActivityLanguagesBilling.class)
                    .putExtra("FeatureType", featureType));
        } catch (Exception ex) {
        }
    }
}
