/*
 * Runs the text translation screen: a source EditText, a result TextView and two language spinners
 * whose choices are persisted in AppPref. submitTranslation checks for empty input and
 * connectivity, then either uses a one-time reward or goes through the interstitial ad manager
 * before startTranslation locks the controls and calls the inherited translate.
 * onTranslationResult unlocks the controls, shows the text, adopts a detected source language and
 * stores a history entry on the IO dispatcher. Shared text, speech results, language-picker
 * intents and keyboard-height broadcasts all feed into the same UI.
 */
package app.translate.ui;

import kotlin.jvm.internal.Intrinsics;
import translator.util.TranslatorUtils;

import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import app.ads.InterstitialAdManager;
import app.animation.UpdateListener;
import callbacks.AnalyzerWrapper;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import utils.AppPref;
import app.languages.data.LanguageDataProvider;
import app.history.HistoryViewModel;
import app.history.InsertHistoryJob;
import app.history.TranslationEntry;
import app.languages.list.ClickDispatcher;
import app.ocr.AdFragment;
import app.ui.binding.DictionaryBinding;
import app.ui.spinner.LanguageSpinnerAdapter;

import com.soldelor.translate.languagetranslator.languages.model.DataModelTranslator;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

public final class TranslateFragment extends HiltTranslateBase {
    public DictionaryBinding binding;
    public int scrollPadding;
    /**
     * One dispatcher serves every clickable control set up in onViewCreated.
     */
    public final ClickDispatcher clickListener = new ClickDispatcher(this, 8);

    /**
     * Static so that LangSpinnerListener can refresh the target side. Speak is bright only when
     * the language can speak and a result is shown; a speakable language with an empty result
     * still gets 0.4f.
     */
    public static void applyTargetLanguage(TranslateFragment translateFragment, int i) {
        DictionaryBinding binding = translateFragment.getBinding();
        Object obj = LanguageDataProvider.getTargetLanguages().get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        DataModelTranslator dataModelTranslator = (DataModelTranslator) obj;
        boolean canSpeak = dataModelTranslator.getCanSpeak();
        TextView textView = binding.targetTv;
        float f = 0.4f;
        if (canSpeak) {
            CharSequence text = textView.getText();
            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
            if (text.length() != 0) {
                f = 1.0f;
            }
        }
        binding.targetSpeakButton.setAlpha(f);
        String languageName = dataModelTranslator.getLanguageName();
        textView.setHint(languageName);
        binding.targetLangTv.setText(languageName);
        binding.targetFlagIv.setImageResource(dataModelTranslator.getFlagResId());
        // false: an empty source is refocused without a toast, so a language change never nags.
        translateFragment.submitTranslation(false);
    }

    /**
     * Throws UninitializedPropertyAccessException while the field is null, so every UI method here
     * requires the binding to be assigned before onCreateView.
     */
    public final DictionaryBinding getBinding() {
        DictionaryBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * z only decides whether empty input shows a toast: useSharedText passes true, while language
     * changes and speech pass false.
     */
    public final void submitTranslation(boolean z) {
        DictionaryBinding binding = getBinding();
        DictionaryBinding binding2 = getBinding();
        // The previous result is wiped before any check, so a failed or refused request never
        // leaves a stale translation on screen.
        binding2.targetTv.setText("");
        binding2.transliterationTv.setText("");
        binding2.resultLayout.setVisibility(8);
        EditText editText = binding.sourceEt;
        if (editText.getText().toString().length() == 0) {
            if (z) {
                String string = getString(2131820641);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                TranslatorUtils.showToast(getHostContext(), string);
            }
            editText.setText("");
            editText.requestFocus();
            return;
        }
        // With no connection the request stops after a toast; the controls were not locked yet, so
        // nothing needs resetting.
        if (!getConnectivityUtils().isConnected()) {
            String string2 = getString(2131820683);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            TranslatorUtils.showToast(getHostContext(), string2);
            return;
        }
        getInputUtils().hideKeyboard(editText);
        // A granted reward covers exactly one translation: the flag is cleared first, and the next
        // request goes through the ad manager again.
        if (TranslatorUtils.rewardGranted) {
            TranslatorUtils.rewardGranted = false;
            startTranslation(binding);
        } else {
            InterstitialAdManager interstitialAdManager = this.appInterstitialAd;
            if (interstitialAdManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appInterstitialAd");
                throw null;
            }
            // The binding travels inside TranslateStartCallback together with the global wifiOnly
            // and subscriptionEnabled settings.
            InterstitialAdManager.maybeShowInterstitial(interstitialAdManager, getHostContext(), new TranslateStartCallback(this, binding), TranslatorUtils.wifiOnly, TranslatorUtils.subscriptionEnabled, 16);
        }
    }

    /**
     * Reverses the locks set by startTranslation and shows the translate button again;
     * onTranslationResult and onDestroyView both call it.
     */
    public final void resetTranslationUi() {
        DictionaryBinding binding = getBinding();
        binding.sourceSpinner.setEnabled(true);
        binding.sourceEt.setEnabled(true);
        binding.targetSpinner.setEnabled(true);
        binding.progressView.setVisibility(8);
        binding.translateButton.setVisibility(0);
    }

    /**
     * null is ignored and whitespace-only text shows a toast; otherwise the source language
     * becomes index 0 and the trimmed text is translated, so " hola " is submitted as "hola".
     */
    public final void useSharedText(String str) {
        if (str != null) {
            if (StringsKt.trim((CharSequence) str).toString().length() <= 0) {
                String string = getString(2131820852);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                TranslatorUtils.showToast(getHostContext(), string);
                return;
            }
            DictionaryBinding binding = getBinding();
            stopPlayback();
            if (getAppPref().getSourceLangIndex() != 0) {
                AppPref appPref = getAppPref();
                SharedPreferences.Editor editorEdit = appPref.prefs.edit();
                editorEdit.putInt("pref_key_source_lang", 0);
                editorEdit.apply();
                // This clears the source field, so the text can only be inserted after the
                // language change.
                updateSourceLanguage(0, true);
                // The listener then sees the already stored index 0 and does nothing.
                binding.sourceSpinner.setSelection(0, true);
            }
            String string2 = StringsKt.trim((CharSequence) str).toString();
            EditText editText = binding.sourceEt;
            editText.setText(string2);
            editText.requestFocus();
            submitTranslation(true);
        }
    }

    /**
     * Returns the root of a binding made elsewhere; nothing is inflated here.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ScrollView scrollView = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(scrollView, "getRoot(...)");
        return scrollView;
    }

    /**
     * z=true also empties the source field; the result and transliteration are always cleared,
     * because they belong to the previous language.
     */
    public final void updateSourceLanguage(int i, boolean z) {
        DictionaryBinding binding = getBinding();
        Object obj = LanguageDataProvider.getSourceLanguages().get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        DataModelTranslator dataModelTranslator = (DataModelTranslator) obj;
        boolean canSpeak = dataModelTranslator.getCanSpeak();
        float f = 0.4f;
        float f2 = 0.4f;
        EditText editText = binding.sourceEt;
        if (canSpeak) {
            CharSequence text = editText.getText();
            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
            if (text.length() != 0) {
                f = 1.0f;
            }
        }
        binding.sourceSpeakButton.setAlpha(f);
        if (i != 0) {
            // Swap is dimmed only at index 0 and is full at every other index.
            f2 = 1.0f;
        }
        binding.swapButton.setAlpha(f2);
        String languageName = dataModelTranslator.getLanguageName();
        editText.setHint(languageName);
        binding.sourceLangTv.setText(languageName);
        binding.sourceFlagIv.setImageResource(dataModelTranslator.getFlagResId());
        if (z) {
            editText.setText("");
        }
        binding.targetTv.setText("");
        binding.transliterationTv.setText("");
        // Points the soft keyboard at the language's translate code so that typing matches the
        // selection.
        getInputUtils().setKeyboardLanguage(editText, dataModelTranslator.getTranslateCode());
    }

    /**
     * Disables the spinners and the input while a request runs. INVISIBLE, rather than GONE, keeps
     * the button's space so the layout does not jump when the progress view appears.
     */
    public final void startTranslation(DictionaryBinding binding) {
        getAnalyticsUtils().logEvent("TRANSLATE_REQUEST");
        binding.sourceSpinner.setEnabled(false);
        EditText editText = binding.sourceEt;
        editText.setEnabled(false);
        binding.targetSpinner.setEnabled(false);
        binding.translateButton.setVisibility(4);
        binding.progressView.setVisibility(0);
        String string = editText.getText().toString();
        // The languages are read from the stored indices at this moment, not from the spinners,
        // which match them only through LangSpinnerListener.
        Object obj = LanguageDataProvider.getSourceLanguages().get(getAppPref().getSourceLangIndex());
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        DataModelTranslator dataModelTranslator = (DataModelTranslator) obj;
        Object obj2 = LanguageDataProvider.getTargetLanguages().get(getAppPref().getTranslationLangIndex());
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        translate(string, dataModelTranslator, (DataModelTranslator) obj2);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Unlocks the controls, so a request cut off by view destruction does not leave them
        // disabled.
        resetTranslationUi();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        CallbackHandler callbackHandler = new CallbackHandler(this, 0);
        AnalyzerWrapper analyzerWrapper = new AnalyzerWrapper(callbackHandler, 10);
        // Register the camera text result listener while the lifecycle is not destroyed, on the
        // manager the camera page posts it to (the pages share the activity's manager)
        getParentFragmentManager().setFragmentResultListener("setCameraText", this, analyzerWrapper);
        // The smallest input height; the keyboard handler shrinks back to it when the keyboard
        // closes.
        this.scrollPadding = getResources().getDimensionPixelOffset(2131099673);
        DictionaryBinding binding = getBinding();
        Bundle bundle2 = getArguments();
        // Only type 1 starts speech input at once, using the source language at index 28; other
        // types and missing arguments skip it.
        if (bundle2 != null && bundle2.getInt("type", -1) != -1 && bundle2.getInt("type", -1) == 1) {
            Object obj = LanguageDataProvider.getSourceLanguages().get(28);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            startSpeechRecognition((DataModelTranslator) obj);
        }
        FrameLayout frameLayout = (FrameLayout) getBinding().nativeAdLayout.nativeFrame;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "nativeFrame");
        AdFragment.configure(this, frameLayout, TranslatorUtils.analyticsEnabled, false, false, 8);
        Spinner spinner = binding.sourceSpinner;
        spinner.setEnabled(true);
        Spinner spinner2 = binding.targetSpinner;
        spinner2.setEnabled(true);
        View view2 = binding.swapButton;
        ClickDispatcher clickDispatcher = this.clickListener;
        view2.setOnClickListener(clickDispatcher);
        binding.translateButton.setOnClickListener(clickDispatcher);
        binding.sourceCopyButton.setOnClickListener(clickDispatcher);
        binding.sourceShareButton.setOnClickListener(clickDispatcher);
        binding.sourceSpeakButton.setOnClickListener(clickDispatcher);
        binding.pasteButton.setOnClickListener(clickDispatcher);
        binding.targetCopyButton.setOnClickListener(clickDispatcher);
        binding.targetShareButton.setOnClickListener(clickDispatcher);
        binding.targetSpeakButton.setOnClickListener(clickDispatcher);
        binding.targetExpandButton.setOnClickListener(clickDispatcher);
        binding.clearButton.setOnClickListener(clickDispatcher);
        binding.sourceLangTv.setOnClickListener(clickDispatcher);
        binding.micButton.setOnClickListener(clickDispatcher);
        binding.targetLangTv.setOnClickListener(clickDispatcher);
        // Listeners are attached before the adapters and selections below; the stored-index check
        // in LangSpinnerListener makes the initial selections harmless.
        spinner.setOnItemSelectedListener(new LangSpinnerListener(this, 0));
        spinner2.setOnItemSelectedListener(new LangSpinnerListener(this, 1));
        binding.sourceEt.addTextChangedListener(new InputTextWatcher(this, binding, 0));
        binding.targetTv.addTextChangedListener(new InputTextWatcher(this, binding, 1));

        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        spinner.setAdapter(new LanguageSpinnerAdapter(layoutInflater, LanguageDataProvider.getSourceLanguages(), true));
        LayoutInflater layoutInflater2 = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater2, "getLayoutInflater(...)");
        spinner2.setAdapter(new LanguageSpinnerAdapter(layoutInflater2, LanguageDataProvider.getTargetLanguages(), true));
        DictionaryBinding binding2 = getBinding();
        binding2.sourceSpinner.setSelection(getAppPref().getSourceLangIndex());
        binding2.targetSpinner.setSelection(getAppPref().getTranslationLangIndex());
        // Refreshed explicitly so that labels, flags, hints and alphas match the stored choices
        // even when no selection event fires.
        updateSourceLanguage(getAppPref().getSourceLangIndex(), true);
        applyTargetLanguage(this, getAppPref().getTranslationLangIndex());
    }

    /**
     * Appends the trimmed speech to any text already present, moves the cursor to the end and
     * translates silently if the field is not blank.
     */
    @Override
    public final void onSpeechResult(String str) {
        Intrinsics.checkNotNullParameter(str, "speechText");
        DictionaryBinding binding = getBinding();
        binding.targetTv.setText("");
        binding.transliterationTv.setText("");
        String string = StringsKt.trim((CharSequence) str).toString();
        EditText editText = binding.sourceEt;
        editText.append(string);
        editText.setSelection(editText.length());
        editText.requestFocus();
        if (StringsKt.trim((CharSequence) editText.getText().toString()).toString().length() > 0) {
            submitTranslation(false);
        }
    }

    @Override
    public final void onTranslationResult(String str, String str2, String str3, DataModelTranslator dataModelTranslator, DataModelTranslator dataModelTranslator2, String str4) {
        SharedPreferences.Editor editorEdit;
        Intrinsics.checkNotNullParameter(str, "translatedText");
        Intrinsics.checkNotNullParameter(str2, "transliterationText");
        Intrinsics.checkNotNullParameter(str3, "translationText");
        Intrinsics.checkNotNullParameter(dataModelTranslator, "sourceLang");
        Intrinsics.checkNotNullParameter(dataModelTranslator2, "translateLang");
        Intrinsics.checkNotNullParameter(str4, "sourceDetectLanguage");
        // The superclass runs first; afterwards the controls are always unlocked, so an empty
        // result still leaves the screen usable.
        super.onTranslationResult(str, str2, str3, dataModelTranslator, dataModelTranslator2, str4);
        DictionaryBinding binding = getBinding();
        resetTranslationUi();
        if (str.length() == 0) {
            String string = getString(2131820913);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            TranslatorUtils.showToast(getHostContext(), string);
            return;
        }
        // ready, the load state and adContainer are inherited ad fields that are reset and hidden
        // once a translation succeeds.
        this.ready = false;
        getLoadState().setValue(null);
        View view = this.adContainer;
        if (view != null) {
            view.setVisibility(8);
        }
        if (str4.length() > 0) {
            // Find the position of the detected source language
            Iterator it = LanguageDataProvider.getSourceLanguages().iterator();
            int i = 0;
            while (true) {
                if (it.hasNext()) {
                    if (Intrinsics.areEqual(((DataModelTranslator) it.next()).getTranslateCode(), str4)) {
                        break;
                    } else {
                        i++;
                    }
                } else {
                    i = -1;
                    break;
                }
            }
            if (i != -1 && getAppPref().getSourceLangIndex() != i) {
                AppPref appPref = getAppPref();
                editorEdit = appPref.prefs.edit();
                editorEdit.putInt("pref_key_source_lang", i);
                editorEdit.apply();
                // false keeps the user's text while the detected language is shown; the spinner
                // update then matches the stored index and the listener skips it.
                updateSourceLanguage(i, false);
                binding.sourceSpinner.setSelection(i, true);
            }
        }
        getAnalyticsUtils().logEvent("TRANSLATE_DONE");
        View view2 = binding.resultLayout;
        if (view2.getVisibility() == 8) {
            view2.setVisibility(0);
        }
        binding.targetTv.setText(str);
        // An empty transliteration hides its view instead of showing a blank line.
        if (str2.length() == 0) {
            binding.transliterationTv.setVisibility(8);
        } else {
            binding.transliterationTv.setText(str2);
            binding.transliterationTv.setVisibility(0);
        }
        HistoryViewModel viewModel = getViewModel();
        String languageName = dataModelTranslator.getLanguageName();
        String languageCountryName = dataModelTranslator.getLanguageCountryName();
        String translateCode = dataModelTranslator.getTranslateCode();
        boolean canSpeak = dataModelTranslator.getCanSpeak();
        String flagResName = dataModelTranslator.getFlagResName();
        String languageName2 = dataModelTranslator2.getLanguageName();
        String languageCountryName2 = dataModelTranslator2.getLanguageCountryName();
        String translateCode2 = dataModelTranslator2.getTranslateCode();
        boolean canSpeak2 = dataModelTranslator2.getCanSpeak();
        String flagResName2 = dataModelTranslator2.getFlagResName();
        Locale locale = Locale.getDefault();
        // Timestamp in the default locale, 12-hour time with an AM/PM marker, for example
        // 05-03-2024 09:15 PM.
        String str5 = new SimpleDateFormat("dd-MM-yyyy hh:mm aa", locale).format(Calendar.getInstance().getTime());
        Intrinsics.checkNotNullExpressionValue(str5, "format(...)");
        TranslationEntry translationEntry = new TranslationEntry(languageName, languageCountryName, str3, translateCode, canSpeak, flagResName, languageName2, languageCountryName2, str, str2, translateCode2, canSpeak2, flagResName2, str5, "", false, 0);
        // The insert runs on the IO dispatcher inside viewModelScope, so it is tied to the
        // ViewModel's lifetime and not to this view.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InsertHistoryJob(viewModel, translationEntry, null));
    }

    @Override
    public final void onResultIntent(Intent intent) {
        if (intent != null) {
            try {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    // A missing LangPos reads as 0. FeatureType 1 moves the source spinner, 2
                    // moves the target spinner, and other values are ignored; the spinner listener
                    // then saves and applies the choice.
                    int i = extras.getInt("LangPos");
                    if (extras.getInt("FeatureType") == 1) {
                        getBinding().sourceSpinner.setSelection(i);
                    } else if (extras.getInt("FeatureType") == 2) {
                        getBinding().targetSpinner.setSelection(i);
                    }
                }
            } catch (Exception unused) {
            }
        }
    }


    /**
     * Only the action CONST_NOTIFY_KEYBOARD is handled, and its extras must carry the keyboard
     * height; other intents and any exception leave the layout unchanged.
     */
    @Override
    public final void onKeyboardIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        DictionaryBinding binding = getBinding();
        View view = binding.sourceEt;
        Intrinsics.checkNotNullExpressionValue(view, "sourceEt");
        View view2 = binding.keyView;
        Intrinsics.checkNotNullExpressionValue(view2, "keyView");
        int i = this.scrollPadding;
        try {
            String action = intent.getAction();
            if (action == null || action.compareTo("CONST_NOTIFY_KEYBOARD") != 0) {
                return;
            }
            Bundle extras = intent.getExtras();
            if (extras == null) {
                return;
            }
            int i2 = extras.getInt("CONST_KEYBOARD_HEIGHT");
            // Animate the input height so it fits above the keyboard, or shrink it back when hidden
            if (i2 < 100 || view.hasFocus()) {
                int i3 = view.getLayoutParams().height;
                ValueAnimator valueAnimatorOfInt = null;
                if (i2 > 0) {
                    int[] iArr = new int[2];
                    int[] iArr2 = new int[2];
                    view2.getLocationOnScreen(iArr2);
                    // The input grows by the gap between keyView and the keyboard top. With
                    // screenHeight 2000, keyboard 800, keyView at y 1000 and current height 300,
                    // the gap is 200 and the target height is 500; a negative gap shrinks it.
                    int i4 = (this.screenHeight - i2) - iArr2[1];
                    iArr[0] = i3;
                    iArr[1] = i4 + i3;
                    valueAnimatorOfInt = ValueAnimator.ofInt(iArr);
                } else if (i < i3) {
                    valueAnimatorOfInt = ValueAnimator.ofInt(i3, i);
                }
                if (valueAnimatorOfInt != null) {
                    valueAnimatorOfInt.addUpdateListener(new UpdateListener(view, 1));
                    valueAnimatorOfInt.setEvaluator(new FloatEvaluator());
                    valueAnimatorOfInt.setInterpolator(new DecelerateInterpolator());
                    // A 250 ms decelerating animation; UpdateListener applies each step to the
                    // source field.
                    valueAnimatorOfInt.setDuration(250L);
                    valueAnimatorOfInt.start();
                }
            }
        } catch (Exception unused) {
        }
    }
}
