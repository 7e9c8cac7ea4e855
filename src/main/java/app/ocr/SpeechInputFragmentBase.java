/*
 * Starts the platform speech recognizer for a chosen language and receives its result through
 * speechLauncher. startSpeechRecognition checks three things in turn: connectivity, whether the
 * language supports voice input, and whether any recognizer activity is installed. Each failed
 * check ends in a toast or a store-page redirect instead of a launch. onSpeechResult is an empty
 * hook for subclasses.
 */
package app.ocr;

import translator.util.TranslatorUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import callbacks.AnalyzerWrapper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.soldelor.translate.languagetranslator.languages.model.DataModelTranslator;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public abstract class SpeechInputFragmentBase extends HiltSpeechInputBase {
    /**
     * Registered as a field initializer because the activity result API needs registration before
     * the fragment is started; results go to an AnalyzerWrapper built with mode 15.
     */
    public final ActivityResultLauncher<Intent> speechLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AnalyzerWrapper(this, 15));

    public void onSpeechResult(final String speechText) {
        Intrinsics.checkNotNullParameter(speechText, "speechText");
    }

    public final void startSpeechRecognition(final DataModelTranslator dataModelTranslator) {
        if (this.getConnectivityUtils().isConnected()) {
            if (dataModelTranslator.voiceInputAvailable()) {
                final Activity hostContext = this.requireActivity();
                final Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                // queryIntentActivities with no flags lists the activities that handle the
                // recognize action. An empty list means no recognizer is installed and sends
                // control to the else branch.
                if (hostContext.getPackageManager().queryIntentActivities(intent, 0).size() != 0) {
                    final Context context = this.requireContext();
                    final String speechCode = dataModelTranslator.getSpeechCode();
                    Intrinsics.checkNotNullParameter(speechCode, "languageCode");
                    final Intent intent2 = new Intent();
                    intent2.setAction("android.speech.action.RECOGNIZE_SPEECH");
                    intent2.putExtra("android.speech.extra.LANGUAGE", speechCode);
                    intent2.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                    // MAX_RESULTS of 1 asks the recognizer for a single best hypothesis; the
                    // language extra carries the language's speech code.
                    intent2.putExtra("android.speech.extra.PROMPT", context.getString(2131820880));
                    intent2.putExtra("android.speech.extra.MAX_RESULTS", 1);
                    // The built intent is resolved again before launching; if nothing resolves,
                    // nothing happens and no message is shown, and an exception from launch is
                    // swallowed.
                    if (intent2.resolveActivity(this.requireActivity().getPackageManager()) != null) {
                        try {
                            this.speechLauncher.launch(intent2);
                        } catch (final Exception ex) {
                        }
                    }
                } else {
                    // no speech recognizer installed: point to the Google app in the Play Store
                    try {
                        final Intent intent3 = new Intent("android.intent.action.VIEW");
                        intent3.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.googlequicksearchbox"));
                        // The toast and redirect happen only when some activity can open the link;
                        // otherwise the tap does nothing.
                        if (intent3.resolveActivity(hostContext.getPackageManager()) != null) {
                            TranslatorUtils.showToast(hostContext, hostContext.getString(2131820661));
                            hostContext.startActivity(intent3);
                        }
                    } catch (final Exception ex2) {
                    }
                }
            } else {
                // The language name is passed as the resource's format argument, so the toast
                // names the language that lacks voice input.
                final String string = this.getResources().getString(2131821128, new Object[]{dataModelTranslator.getLanguageName()});
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                TranslatorUtils.showToast(this.requireActivity(), String.format(string, Arrays.copyOf(new Object[0], 0)));
            }
        } else {
            // Offline path: only a toast is shown and no intent is built.
            final String s = this.getString(2131820683);
            Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
            TranslatorUtils.showToast(this.requireActivity(), s);
        }
    }
}
