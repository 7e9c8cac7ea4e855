/*
 * Runs a two-sided spoken conversation in which each side has a language spinner and a mic button.
 * Each finished translation is saved as a history entry stamped with this fragment's conversation
 * id. onViewCreated restores both spinner positions from preferences and pushes the id into
 * HistoryViewModel.conversationIdLiveData. It then observes the switchMapped entry list through
 * ListUpdateObserver, which feeds chatAdapter. onSpeechResult hands recognized text to a
 * DeferredAction run behind a possible interstitial, and onTranslationResult resets the UI and
 * inserts the entry on the IO dispatcher.
 */
package app.translate.ui;

import translator.util.TranslatorUtils;

import app.ui.binding.HomeBinding;

import androidx.lifecycle.LifecycleOwner;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.soldelor.translate.languagetranslator.languages.model.DataModelTranslator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import app.actions.DeferredAction;
import app.ads.InterstitialAdManager;
import app.history.HistoryLookup;
import app.history.HistoryViewModel;
import app.history.InsertHistoryJob;
import app.history.TranslationEntry;
import app.languages.data.LanguageDataProvider;
import app.translate.adapter.ConversationAdapter;
import app.ui.spinner.LanguageSpinnerAdapter;
import app.ocr.AdFragment;
import app.languages.list.ClickDispatcher;
import app.languages.list.LanguageDiffCallback;

public final class ConversationFragment extends HiltConversationBase {
    /**
     * Read only through getBinding, which throws while this is null; it must already hold a
     * binding when onCreateView runs, since that method returns its root.
     */
    public HomeBinding binding;
    /**
     * True when the source side is speaking. It decides which mic and listening pair showIdleState
     * restores, which saved language applyDefaultLanguage uses, and the fromSource value of saved
     * entries.
     */
    public boolean speakingSource;
    /**
     * Receives every list emitted by the history query through ListUpdateObserver; its row clicks
     * go to ItemClickHandler mode 0.
     */
    public final ConversationAdapter chatAdapter = new ConversationAdapter(new LanguageDiffCallback(1));
    /**
     * A fresh random UUID for each fragment instance; it is pushed into the view model and written
     * into every saved entry, so entries from different instances carry different ids.
     */
    public final String conversationId;
    /**
     * A single instance handles clicks for all seven buttons and labels wired in onViewCreated.
     */
    public final ClickDispatcher clickListener;

    public ConversationFragment() {
        String randomId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(randomId, "toString(...)");
        this.conversationId = randomId;
        this.clickListener = new ClickDispatcher(this, 5);
    }

    /**
     * Leaves listening mode: the spinners are unlocked again and only the active side's listening
     * view is swapped back for its mic button, then the pulse restarts.
     */
    public final void showIdleState() {
        HomeBinding binding = this.getBinding();
        binding.sourceSpinner.setEnabled(true);
        binding.targetSpinner.setEnabled(true);
        if (this.speakingSource) {
            binding.sourceListeningView.setVisibility(View.GONE);
            binding.sourceMicButton.setVisibility(View.VISIBLE);
        } else {
            binding.targetListeningView.setVisibility(View.GONE);
            binding.targetMicButton.setVisibility(View.VISIBLE);
        }

        this.startAnimations();
    }

    /**
     * An enabled source spinner is the idle signal, so nothing is animated while it is disabled.
     * Any failure, including an unset binding or animation, is swallowed, which makes the call a
     * no-op in those cases.
     */
    public final void startAnimations() {
        try {
            HomeBinding binding = this.getBinding();
            if (binding.sourceSpinner.isEnabled()) {
                Animation pulseAnimation = this.animation;
                if (pulseAnimation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("animation");
                    throw null;
                }

                binding.sourceMicButton.startAnimation(pulseAnimation);
                binding.targetMicButton.startAnimation(pulseAnimation);
            }
        } catch (Exception ignored) {
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Returns the root of an existing binding; inflater and container are not used, so
        // getBinding throws if no binding was assigned yet.
        ConstraintLayout root = this.getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return (View)root;
    }

    @Override
    public void onPause() {
        try {
            // Clearing is wrapped so that a missing binding does not stop super.onPause from
            // running.
            HomeBinding binding = this.getBinding();
            binding.sourceMicButton.clearAnimation();
            binding.targetMicButton.clearAnimation();
        } catch (Exception ignored) {
        }

        super.onPause();
        // Resets any half-finished listening state to idle when the user leaves.
        this.showIdleState();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the mic pulse again on return, provided the spinners are enabled.
        this.startAnimations();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FrameLayout nativeFrame = (FrameLayout)this.getBinding().nativeAdContainer.nativeFrame;
        Intrinsics.checkNotNullExpressionValue(nativeFrame, "nativeFrame");
        AdFragment.configure(this, nativeFrame, TranslatorUtils.nativeAdEnabled, true, false, 24);
        HomeBinding binding = this.getBinding();
        // The spinners start enabled, which is also the condition startAnimations checks.
        binding.sourceSpinner.setEnabled(true);
        binding.targetSpinner.setEnabled(true);
        String conversationId = this.conversationId;
            Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        try {
            // Setting this value drives the switchMap below to load the entries for this
            // conversation; a failure is swallowed and the rest of the setup still runs.
            this.getViewModel().conversationIdLiveData.setValue(conversationId);
        } catch (Exception ignored) {
        }

        // Mode 0 routes row clicks to the ConversationFragment branch of ItemClickHandler.
        this.chatAdapter.itemClickHandler = new ItemClickHandler(this, 0);
        binding.conversationList.setAdapter(this.chatAdapter);
        ClickDispatcher clickListener = this.clickListener;
            binding.backButton.setOnClickListener(clickListener);
        binding.sourceMicButton.setOnClickListener(clickListener);
        binding.targetMicButton.setOnClickListener(clickListener);
        binding.swapButton.setOnClickListener(clickListener);
        binding.clearButton.setOnClickListener(clickListener);
        binding.sourceLangText.setOnClickListener(clickListener);
        binding.targetLangText.setOnClickListener(clickListener);
        // Listeners are attached before the saved positions are applied below, so the resulting
        // selection events write those same positions back and stop playback.
        binding.sourceSpinner.setOnItemSelectedListener(new LanguageSelectListener(this, 0));
        binding.targetSpinner.setOnItemSelectedListener(new LanguageSelectListener(this, 1));
        LayoutInflater inflater = this.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
        ArrayList languages = LanguageDataProvider.getLanguages();
        // One adapter instance backs both spinners, so a position means the same language on
        // either side.
        LanguageSpinnerAdapter spinnerAdapter = new LanguageSpinnerAdapter(inflater, languages, true);
        binding.sourceSpinner.setAdapter(spinnerAdapter);
        binding.targetSpinner.setAdapter(spinnerAdapter);
        // The defaults are positions in LanguageDataProvider.getLanguages(): 51 for the source and
        // 0 for the target when nothing was saved.
        binding.sourceSpinner.setSelection(this.getAppPref().preferences.getInt("pref_key_conversation_source_lang", 51));
        binding.targetSpinner.setSelection(this.getAppPref().preferences.getInt("pref_key_conversation_translation_lang", 0));
        // Scroll state is reported to AppLifecycleHolder: idle when the list stops, not idle while
        // dragging.
        binding.conversationList.addOnScrollListener(new ScrollStateListener());
        HistoryViewModel viewModel = this.getViewModel();
        LiveData conversationIdSource = viewModel.conversationIdLiveData;
        HistoryLookup lookup = new HistoryLookup(viewModel, 0);
        Intrinsics.checkNotNullParameter(conversationIdSource, "<this>");
        // Switches the observed entries whenever the conversation id changes
        LiveData entries = Transformations.switchMap(conversationIdSource, lookup);
        // Tied to the view's lifecycle, so the observer is removed when the view is destroyed and
        // added again on the next onViewCreated.
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        ListUpdateObserver listObserver = new ListUpdateObserver(binding, this);
        entries.observe(lifecycleOwner, new ObserverWrapper(0, listObserver));
    }

    @Override
    public void onSpeechResult(String speechText) {
        Intrinsics.checkNotNullParameter(speechText, "speechText");
        // Offline input is dropped with a toast and nothing is queued for later.
        if (this.getConnectivityUtils().isConnected()) {
            FrameLayout nativeFrame = (FrameLayout)this.getBinding().nativeAdContainer.nativeFrame;
            Intrinsics.checkNotNullExpressionValue(nativeFrame, "nativeFrame");
            // The native ad is refreshed on every spoken input.
            AdFragment.configure(this, nativeFrame, TranslatorUtils.nativeAdEnabled, true, false, 24);
            InterstitialAdManager interstitialAd = this.appInterstitialAd;
            if (interstitialAd != null) {
                // The recognized text travels inside the DeferredAction, which the interstitial
                // manager receives as its callback.
                DeferredAction callback = new DeferredAction(this, 19, speechText);
                InterstitialAdManager.maybeShowInterstitial$default(interstitialAd, this.getHostContext(), callback, TranslatorUtils.interstitialEnabled, TranslatorUtils.interstitialEnabled, 16);
            } else {
                // Reached when appInterstitialAd was never set; the method throws instead of
                // translating without it.
                Intrinsics.throwUninitializedPropertyAccessException("appInterstitialAd");
                throw null;
            }
        } else {
            String message = this.getString(2131820683);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            TranslatorUtils.showToast(this.getHostContext(), message);
        }
    }

    @Override
    public void onTranslationResult(String translatedText, String transliterationText, String translationText, DataModelTranslator sourceLang, DataModelTranslator translateLang, String sourceDetectLanguage) {
        Intrinsics.checkNotNullParameter(translatedText, "translatedText");
        Intrinsics.checkNotNullParameter(transliterationText, "transliterationText");
        Intrinsics.checkNotNullParameter(translationText, "translationText");
        Intrinsics.checkNotNullParameter(sourceLang, "sourceLang");
        Intrinsics.checkNotNullParameter(translateLang, "translateLang");
        Intrinsics.checkNotNullParameter(sourceDetectLanguage, "sourceDetectLanguage");

        // The superclass handles the result first; everything below is this fragment's UI and
        // storage.
        super.onTranslationResult(translatedText, transliterationText, translationText, sourceLang, translateLang, sourceDetectLanguage);
        this.getAnalyticsUtils().logEvent("CONVERSATION_TRANSLATE_DONE");
        HomeBinding currentBinding = this.getBinding();
        // The translation has finished, so the UI leaves listening mode before the empty-result
        // check.
        this.showIdleState();
        View ivTabNoData = currentBinding.noDataView;
        if (ivTabNoData.getVisibility() == View.VISIBLE) {
            ivTabNoData.setVisibility(View.GONE);
        }

        // An empty translation only shows a toast and is not saved.
        if (translatedText.length() == 0) {
            String message = this.getString(2131820913);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            TranslatorUtils.showToast(this.getHostContext(), message);
        } else {
            this.getAnalyticsUtils().logEvent("CONVERSATION_DONE");
            HistoryViewModel viewModel = this.getViewModel();
            String sourceLanguageName = sourceLang.getLanguageName();
            String sourceCountryName = sourceLang.getLanguageCountryName();
            String sourceCode = sourceLang.getTranslateCode();
            boolean sourceCanSpeak = sourceLang.getCanSpeak();
            String sourceFlag = sourceLang.getFlagResName();
            String targetLanguageName = translateLang.getLanguageName();
            String targetCountryName = translateLang.getLanguageCountryName();
            String targetCode = translateLang.getTranslateCode();
            boolean targetCanSpeak = translateLang.getCanSpeak();
            String targetFlag = translateLang.getFlagResName();
            Locale locale = Locale.getDefault();
            // The timestamp is day-first with a 12-hour clock and an AM/PM marker, formatted in
            // the default locale.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm aa", locale);
            Calendar calendar = Calendar.getInstance();
            Date now = calendar.getTime();
            String createdAt = dateFormat.format(now);
            Intrinsics.checkNotNullExpressionValue(createdAt, "format(...)");
            boolean fromSource = this.speakingSource;
            String currentConversationId = this.conversationId;
            // translationText fills the slot among the source fields and translatedText the slot
            // among the target fields, next to transliterationText; the entry also carries the
            // active side and this fragment's conversation id.
            TranslationEntry entry = new TranslationEntry(sourceLanguageName, sourceCountryName, translationText, sourceCode, sourceCanSpeak, sourceFlag, targetLanguageName, targetCountryName, translatedText, transliterationText, targetCode, targetCanSpeak, targetFlag, createdAt, currentConversationId, fromSource, 1);
            // The insert runs on the IO dispatcher in the view model's scope, so destroying this
            // view does not cancel it.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InsertHistoryJob(viewModel, entry, null));
        }

    }

    @Override
    public void onResultIntent(Intent intent) {
        if (intent != null) {
            try {
                BaseBundle extras = intent.getExtras();
                if (extras != null) {
                    // A missing LangPos reads as 0, the first language in the list.
                    int pos = extras.getInt("LangPos");
                    // FeatureType 4 targets the source spinner and 5 the target spinner; any other
                    // value leaves both alone.
                    if (extras.getInt("FeatureType") == 4) {
                        this.getBinding().sourceSpinner.setSelection(pos);
                    } else if (extras.getInt("FeatureType") == 5) {
                        this.getBinding().targetSpinner.setSelection(pos);
                    }
                }
            } catch (Exception ignored) {
            }
        }

    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null, so callers can use
     * the result directly.
     */
    public final HomeBinding getBinding() {
        HomeBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final void applyDefaultLanguage() {
        // Example: with the source side speaking and nothing saved, list position 51 is used; the
        // target side would use position 0.
        Object dataModelTranslator = LanguageDataProvider.getLanguages().get(this.speakingSource ? this.getAppPref().preferences.getInt("pref_key_conversation_source_lang", 51) : this.getAppPref().preferences.getInt("pref_key_conversation_translation_lang", 0));
        Intrinsics.checkNotNullExpressionValue(dataModelTranslator, "get(...)");
        this.startSpeechRecognition((DataModelTranslator)dataModelTranslator);
    }
}
