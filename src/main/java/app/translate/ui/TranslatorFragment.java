/*
 * Runs an SMS compose screen. The chosen language sets the input's hint, label, flag and speech
 * code, and the alpha of the speaker and mic buttons. Spoken text is appended to the input, and
 * sendMessage opens an SMS app with the phone number and trimmed text. Every view access goes
 * through getBinding, which throws if the binding was never set. onViewCreated wires the listeners
 * and applies the saved language, then onResume starts the pulse animation, which onDestroyView
 * clears.
 */
package app.translate.ui;

import translator.util.TranslatorUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.soldelor.translate.languagetranslator.languages.model.DataModelTranslator;

import java.util.ArrayList;

import callbacks.AnalyzerWrapper;
import app.languages.list.ClickDispatcher;
import app.ui.binding.FragmentSmsBinding;
import app.ui.spinner.LanguageSpinnerAdapter;
import app.ocr.AdFragment;
import app.languages.data.LanguageDataProvider;

/**
 * The direct-SMS page: a language spinner, a text input, and action buttons that all
 * share one click listener.
 */
public final class TranslatorFragment extends HiltTranslatorBase {
    public FragmentSmsBinding binding;
    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the fragment is started.
     */
    public final ActivityResultLauncher<Intent> languageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new AnalyzerWrapper(this, 16));
    public final ClickDispatcher clickListener = new ClickDispatcher(this, 7);

    /**
     * position indexes LanguageDataProvider.getLanguages(), so an out-of-range value throws from
     * the list lookup.
     */
    public static void updateLanguageViews(TranslatorFragment fragment, int position) {
        FragmentSmsBinding binding = fragment.getBinding();
        Object item = LanguageDataProvider.getLanguages().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        DataModelTranslator language = (DataModelTranslator) item;
        // This is true when the language's speech code is empty. The speaker button is then dimmed
        // to 0.4, and otherwise it is fully opaque.
        boolean hasSpeechCode = language.getSpeechCode().length() == 0;
        float speakerAlpha = hasSpeechCode ? 0.4f : 1.0f;
        binding.speakerButton.setAlpha(speakerAlpha);
        boolean canSpeak = language.getCanSpeak();
        EditText textInput = binding.textInput;
        boolean isTextEmpty = textInput.getText().toString().length() == 0;
        // The mic is fully opaque only if the language can speak and the input holds text. The
        // text is read before it is cleared below, so the result reflects the input from before
        // the switch.
        float micAlpha = (canSpeak && !isTextEmpty) ? 1.0f : 0.4f;
        binding.micButton.setAlpha(micAlpha);

        String languageName = language.getLanguageName();
        textInput.setHint(languageName);
        binding.languageLabel.setText(languageName);
        binding.flagImage.setImageResource(language.getFlagResId());
        // Clearing the input fires any attached text watcher, and the speech code is set last, on
        // the cleared field.
        textInput.setText("");
        fragment.getInputUtils().setSpeechCode(textInput, language.getTranslateCode());
    }

    public final void startPulseAnimation() {
        // Starts the pulse only while the spinner is enabled. An unset animation or any other
        // exception is swallowed, so this never throws.
        try {
            FragmentSmsBinding binding = getBinding();
            if (binding.languageSpinner.isEnabled()) {
                Animation animation = this.animation;
                if (animation != null) {
                    binding.pulseView.startAnimation(animation);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("animation");
                    throw null;
                }
            }
        } catch (Exception unused) {}
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Returns the root of a binding that must already be set. Nothing is inflated here.
        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Stops the pulse that onResume starts.
        getBinding().pulseView.clearAnimation();
    }

    @Override
    public final void onResume() {
        super.onResume();
        startPulseAnimation();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentSmsBinding binding = getBinding();
        FrameLayout frameLayout = (FrameLayout) getBinding().nativeAdContainer.nativeFrame;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "nativeFrame");
        // The same ad setup runs again on every sendMessage call.
        AdFragment.configure(this, frameLayout, TranslatorUtils.rewardedEnabled, true, false, 24);
        Spinner languageSpinner = binding.languageSpinner;
        // The spinner is enabled here, so the check in startPulseAnimation passes when onResume
        // follows.
        languageSpinner.setEnabled(true);
        // Nine buttons share the single clickListener instance.
        binding.clearButton.setOnClickListener(this.clickListener);
        binding.languageListButton.setOnClickListener(this.clickListener);
        binding.copyButton.setOnClickListener(this.clickListener);
        binding.sendButton.setOnClickListener(this.clickListener);
        binding.micButton.setOnClickListener(this.clickListener);
        binding.speakerButton.setOnClickListener(this.clickListener);
        binding.shareButton.setOnClickListener(this.clickListener);
        binding.contactButton.setOnClickListener(this.clickListener);
        binding.pasteButton.setOnClickListener(this.clickListener);
        languageSpinner.setOnItemSelectedListener(new DictionaryLanguageListener(this, 1));
        DictionarySmsTextWatcher watcher = new DictionarySmsTextWatcher(this, binding, 1);
        binding.textInput.addTextChangedListener(watcher);
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        ArrayList languages = LanguageDataProvider.getLanguages();
        LanguageSpinnerAdapter adapter = new LanguageSpinnerAdapter(layoutInflater, languages, true);
        languageSpinner.setAdapter(adapter);
        // The saved index sets the spinner selection, and updateLanguageViews is also called
        // directly with it so the hint, label, flag and alpha match at once.
        languageSpinner.setSelection(this.getAppPref().getSavedLanguage());
        updateLanguageViews(this, this.getAppPref().getSavedLanguage());
    }

    @Override
    public final void onSpeechResult(String speechText) {
        Intrinsics.checkNotNullParameter(speechText, "speechText");
        FragmentSmsBinding binding = getBinding();
        // The speech text is trimmed before it is appended, and the cursor moves to the end.
        // sendMessage then runs without toasts, and only when the whole input is non-blank after
        // the append.
        String trimmedText = StringsKt.trim((CharSequence) speechText).toString();
        EditText textInput = binding.textInput;
        textInput.append(trimmedText);
        textInput.setSelection(textInput.length());
        textInput.requestFocus();
        if (StringsKt.trim((CharSequence) textInput.getText().toString()).toString().length() > 0) {
            sendMessage(false);
        }
    }

    @Override
    public final void onResultIntent(Intent data) {
        if (data != null) {
            try {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    // Bundle.getInt yields 0 when the key is missing. The selection changes only
                    // when FeatureType is 7, and any exception from reading the extras is
                    // swallowed.
                    int position = extras.getInt("LangPos");

                    if (extras.getInt("FeatureType") == 7) {
                        getBinding().languageSpinner.setSelection(position);
                    }
                }
            } catch (Exception unused) {}
        }
    }

    public final FragmentSmsBinding getBinding() {
        FragmentSmsBinding binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Checks the phone field first, then the text. An empty field is reset and focused, a toast is
     * shown when toast is true, and nothing is sent. The emptiness test uses the untrimmed length,
     * so whitespace-only input passes and is sent trimmed.
     */
    public final void sendMessage(boolean toast) {
        FrameLayout layout = (FrameLayout) getBinding().nativeAdContainer.nativeFrame;
        Intrinsics.checkNotNullExpressionValue(layout, "nativeFrame");
        AdFragment.configure(this, layout, TranslatorUtils.rewardedEnabled, true, false, 24);
        FragmentSmsBinding binding = getBinding();
        EditText phoneInput1 = binding.phoneInput;
        if (phoneInput1.getText().toString().length() == 0) {
            if (toast) {
                String string = getString(2131820639);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                TranslatorUtils.showToast(getHostContext(), string);
            }
            phoneInput1.setText("");
            phoneInput1.requestFocus();
        } else {
            EditText textInput = binding.textInput;
            if (textInput.getText().toString().length() == 0) {
                if (toast) {
                    String string = getString(2131820640);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    TranslatorUtils.showToast(getHostContext(), string);
                }
                textInput.setText("");
                textInput.requestFocus();
            } else {
                getInputUtils().hideKeyboard(textInput);
                try {
                    // The phone number is trimmed into an sms: URI, so " 123 " becomes sms:123,
                    // and the trimmed text goes in the sms_body extra.
                    String phoneNumber = "sms:" + StringsKt.trim((CharSequence) phoneInput1.getText().toString()).toString();
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(phoneNumber));
                    String message = StringsKt.trim((CharSequence) textInput.getText().toString()).toString();
                    intent.putExtra("sms_body", message);
                    startActivity(intent);
                    // This is logged only after startActivity returns. If no app handles the
                    // intent, the exception is swallowed and nothing is logged.
                    getAnalyticsUtils().logEvent("SEND_SMS");
                } catch (Exception unused) {
                }
            }
        }
    }
}
