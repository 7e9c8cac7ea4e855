/*
 * Full-screen view of a translated text, with copy and share buttons and a native ad, built on
 * BaseActivity. injectDependencies fills BaseActivity's shared fields plus this screen's
 * ClipboardHelper and ContentBinding from the Hilt components. onCreate and getAdFrame read the
 * binding through getBinding, which throws until injection has run. Back presses go through the
 * interstitial ad manager.
 */
package com.soldelor.translate.languagetranslator.languages.ui.activities;

import translator.util.TranslatorUtils;

import actions.ActivityCallback;

import app.ui.binding.ContentBinding;

import app.languages.list.ActivityInjector;
import app.languages.list.ClickDispatcher;
import screens.PlanSelection;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;
import app.ads.BaseActivity;

import app.billing.subscription.AdConfig;

import utils.AnalyticsUtils;
import utils.AppPref;
import app.utils.ClipboardHelper;
import app.utils.ConnectivityUtils;

import app.ads.di.ActivityComponent;
import app.ads.di.AppComponent;

import android.os.Bundle;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityFullScreen extends BaseActivity {
    public static final int INITIAL_STATE;
    public ClipboardHelper clipboardHelper;
    public ContentBinding binding;
    public boolean isInjected = false;
    public final ClickDispatcher clickListener;

    static {
        INITIAL_STATE = 0;
    }

    public ActivityFullScreen() {
        addOnContextAvailableListener(new ActivityInjector(this, 2));
        // Index 1 selects this screen's branch in ClickDispatcher; the same listener serves both
        // buttons.
        clickListener = new ClickDispatcher(this, 1);
    }

    @Override
    public final FrameLayout getAdFrame() {
        // Throws through getBinding if injection has not run.
        FrameLayout nativeFrame = (FrameLayout) getBinding().nativeAdLayout.nativeFrame;
        Intrinsics.checkNotNullExpressionValue(nativeFrame, "nativeFrame");
        return nativeFrame;
    }

    @Override
    public final void injectDependencies() {
        // Runs once; later calls keep the first set of dependencies.
        if(!isInjected) {
            isInjected = true;
            // The generated component is cast to reach both the app-level providers and the
            // activity's own binding provider.
            ActivityComponent activityComponent = (ActivityComponent) (PlanSelection) generatedComponent();
            AppComponent  appComponent = activityComponent.parentComponent;
            appPrefs = (AppPref) appComponent.appPrefProvider.get();
            analyticsUtils = (AnalyticsUtils) appComponent.analyticsUtilsProvider.get();
            interstitialAdManager = (InterstitialAdManager) appComponent.interstitialAdManagerProvider.get();
            nativeAdManager = (NativeAdManager) appComponent.nativeAdManagerProvider.get();
            adConfig = (AdConfig) appComponent.adConfigProvider.get();
            connectivityUtils = (ConnectivityUtils) appComponent.connectivityUtilsProvider.get();
            clipboardHelper = (ClipboardHelper) appComponent.clipboardHelperProvider.get();
            {
                // The binding comes from the activity component, unlike the app-level fields
                // above.
                binding = (ContentBinding) activityComponent.bindingProvider.get();
            }
        }
    }

    /**
     * Throws if injectDependencies has not yet supplied the binding.
     */
    public final ContentBinding getBinding() {
        ContentBinding current = binding;
        if(current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            // Any exception in the setup is swallowed, so the screen can stay blank with no
            // listeners and no ads.
            try {
                setContentView(getBinding().root);
                ContentBinding binding = getBinding();
                // Shows the "translatedText" extra, "" when that key is missing, or null when
                // there are no extras at all.
                binding.translatedTextView.setText(this.getIntent().getExtras() != null ?
                this.getIntent().getExtras().getString("translatedText", "") : null);
                ClickDispatcher onClickListener = clickListener;
                binding.copyButton.setOnClickListener(onClickListener);
                binding.shareButton.setOnClickListener(onClickListener);
            // Ads are set up only if everything above succeeded, with dark mode taken from
            // TranslatorUtils.
            BaseActivity.setupAds(this, TranslatorUtils.darkModeEnabled, true);

            } catch(Exception e) {

        }
    }

    @Override
    public final void handleBack() {
        // Back is routed through the interstitial manager with this activity, an ActivityCallback
        // and two TranslatorUtils flags, instead of finishing directly.
        InterstitialAdManager.maybeShowInterstitial$default(getInterstitialAdManager(),
                this, new ActivityCallback(this, 18),
                TranslatorUtils.interstitialEnabled, TranslatorUtils.menuEnabled, 16);
    }
}
