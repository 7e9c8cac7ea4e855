package callbacks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import app.ocr.SpeechInputFragmentBase;
import app.ocr.TranslationFragmentBase;
import app.translate.ui.CallbackHandler;

import java.util.ArrayList;

/**
 * The result callbacks of the translate pages; kind picks the body:
 * 10 hands a fragment result (the camera text) to its CallbackHandler,
 * 14 hands the language list's answer to the page that opened it,
 * 15 hands the speech recognizer's best match to the page that asked.
 */
public final class AnalyzerWrapper implements ActivityResultCallback<ActivityResult>, FragmentResultListener {
    public final Object owner;
    public final int kind;

    public AnalyzerWrapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        switch (kind) {
            case 15: {
                ArrayList<String> matches = data == null ? null : data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (matches != null && !matches.isEmpty()) {
                    ((SpeechInputFragmentBase) owner).onSpeechResult(matches.get(0));
                }
                return;
            }
            default:
                ((TranslationFragmentBase) owner).onResultIntent(data);
        }
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        ((CallbackHandler) owner).invoke(requestKey, result);
    }
}
