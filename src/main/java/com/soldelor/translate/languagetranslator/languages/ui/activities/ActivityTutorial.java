/*
 * Runs a tutorial pager. onCreate sets the binding as content, reads the IsFromSplash extra and
 * wires page changes and the next and skip buttons. When opened with that flag, onNextClicked
 * reaches ActivityHome through openHome, either directly or through an interstitial when
 * vibrationEnabled is set and an ad is loaded and not already showing; without it, Next only
 * resets the native ad. The screen shows no ads itself: both container getters return null and
 * refreshAds only loads a native ad.
 */
package com.soldelor.translate.languagetranslator.languages.ui.activities;

import translator.util.TranslatorUtils;

import app.ads.di.ActivityComponent;
import app.ads.di.AppComponent;

import app.ui.binding.ActivityTutorialBinding;

import app.languages.list.ActivityInjector;
import app.languages.list.PageChangeDispatcher;
import app.languages.list.TutorialComponentHolder;
import app.languages.list.TutorialNextListener;
import app.languages.list.TutorialPagerAdapter;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;

import app.billing.subscription.AdConfig;
import app.billing.subscription.BaseSubscriptionActivity;

import utils.AnalyticsUtils;
import utils.AppPref;

import adcallbacks.AdCompletionCallback;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

public final class ActivityTutorial extends BaseSubscriptionActivity {
    /**
     * Keeps injectDependencies to a single run.
     */
    public boolean injected = false;
    public ActivityTutorialBinding binding;
    public boolean isFromSplash;
    public final int selectedDotRes = 2131165317;
    public final int unselectedDotRes = 2131165313;

    public static final int DEFAULT_POSITION = 0;

    public ActivityTutorial() {
        // Registers the injector ahead of onCreate, which reads this.binding directly.
        addOnContextAvailableListener(new ActivityInjector(this, 8));
    }

    @Override
    public final void injectDependencies() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ActivityComponent activityComponent = (ActivityComponent) (TutorialComponentHolder) generatedComponent();
        AppComponent appComponent = activityComponent.parentComponent;
        this.appPref = (AppPref) appComponent.appPrefProvider.get();
        this.analyticsUtils = (AnalyticsUtils) appComponent.analyticsUtilsProvider.get();
        this.appInterstitialAd = (InterstitialAdManager) appComponent.interstitialAdManagerProvider.get();
        this.appNativeAd = (NativeAdManager) appComponent.nativeAdManagerProvider.get();
        this.appSubscription = (AdConfig) appComponent.adConfigProvider.get();
        this.binding = (ActivityTutorialBinding) activityComponent.activityTutorialBindingProvider.get();
    }

    public final void openHome() {
        NativeAdManager nm = getAppNativeAd();
        // The ad is reloaded when either the native-ad flag or the splash flag is on;
        // replaceAdListener(null) runs first, so the load starts with no listener attached.
        boolean wantReload = TranslatorUtils.nativeAdEnabled
                || TranslatorUtils.splashEnabled;
        nm.replaceAdListener(null);
        nm.loadAd(this, wantReload);
        // ActivityHome is started before resetNativeAd runs.
        startActivity(new android.content.Intent(this, ActivityHome.class));
        resetNativeAd();
    }

    public final void onNextClicked() {
        if (this.isFromSplash) {
            if (TranslatorUtils.vibrationEnabled) {
                // An interstitial is offered only when one is loaded and none is already showing;
                // otherwise the user goes straight home.
                if (getAppInterstitialAd().showingAd
                        || getAppInterstitialAd().loadedAd == null) {
                    openHome();
                } else {
                    InterstitialAdManager interstitialAd = getAppInterstitialAd();
                    // What follows the ad is left to the AdCompletionCallback built with this
                    // activity; openHome is not called on this branch.
                    AdCompletionCallback cb = new AdCompletionCallback(this, 16);
                    InterstitialAdManager.maybeShowInterstitial$default(interstitialAd, this, cb,
                            TranslatorUtils.rateDialogShown, false, 24);
                }
            } else {
                openHome();
            }
        } else {
            // Outside the splash flow, Next only resets the native ad and the user stays on this
            // screen.
            resetNativeAd();
        }
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this.binding.root);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Missing extras or a missing key leave isFromSplash false, so Next never opens home.
            this.isFromSplash = extras.getBoolean("IsFromSplash", false);
        }
        ActivityTutorialBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPager2 vp = binding.viewPager;
        vp.setAdapter(new TutorialPagerAdapter(this));
        vp.registerOnPageChangeCallback(new PageChangeDispatcher(this, 1));
        // Both buttons use TutorialNextListener, built with the activity and binding in opposite
        // order; that order selects the constructor and so each button's behavior.
        binding.nextButton.setOnClickListener(new TutorialNextListener(this, binding));
        binding.skipButton.setOnClickListener(new TutorialNextListener(binding, this));
    }

    @Override public final FrameLayout getBannerContainer() {
        return null;
    }

    @Override public final FrameLayout getAdContainer() {
        // Delegates to getBannerContainer, so it also returns null.
        return getBannerContainer();
    }

    /** The tutorial shows no ad; a native ad is loaded for the screen after it. */
    @Override public final void refreshAds() {
        // Only nativeAdEnabled is passed as loadAd's second argument, unlike openHome, which also
        // accepts splashEnabled.
        getAppNativeAd().loadAd(this, TranslatorUtils.nativeAdEnabled);
    }

    /**
     * Nothing is set up here; refreshAds does the only ad work.
     */
    @Override public final void initAds() {
    }

    @Override public final void handleBack() {
        // Back always closes the tutorial, whatever page the pager is on.
        finish();
    }
}
