/*
 * Drives the home screen. injectDependencies fills the ad, preference and connectivity helpers and
 * the drawer binding once. onCreate then wires the toolbar, the drawer toggle, seven click targets
 * that share one dispatcher and the navigation menu, and finally starts ad setup. Moving to the
 * billing screen goes through navigateWithAd, which either spends a granted reward or routes
 * through the interstitial manager with a callback. A back press either closes the drawer or shows
 * a rating dialog holding a native ad. The premium icon animation is stopped and restarted across
 * pause and resume whenever the premium layout is visible.
 */
package com.soldelor.translate.languagetranslator.languages.ui.activities;

import listeners.NavSelectionListener;

import homedialog.RatingDialogBinding;

import androidx.appcompat.app.AlertDialog;

import translator.util.TranslatorUtils;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.di.ActivityComponent;
import app.ads.di.AppComponent;

import app.ui.binding.DrawerBinding;
import app.ui.binding.DrawerViews;

import app.languages.list.ActivityInjector;
import app.languages.list.ClickDispatcher;
import app.languages.list.HomeDialogClickListener;
import app.languages.list.HomeEntryPoint;
import app.languages.list.HomeRefreshCallback;
import app.languages.list.RatingPromptListener;

import app.ads.BaseActivity;
import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;

import app.billing.subscription.AdConfig;

import utils.AnalyticsUtils;
import utils.AppPref;
import app.utils.ConnectivityUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.binding.AdBannerBinding;
import com.soldelor.translate.languagetranslator.languages.MainApp;
import com.soldelor.translate.languagetranslator.languages.R;

import adapters.BindingAdapters;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityHome extends BaseActivity {
    /**
     * Guards injectDependencies so the components are read only once per instance.
     */
    public boolean injected = false;
    public DrawerBinding binding;
    public Animation loadingAnimation;
    /**
     * One dispatcher serves every feature layout and the premium layout, so it has to tell the
     * clicked views apart itself.
     */
    public final ClickDispatcher clickListener;
    public static final int initialTab = 0;

    public ActivityHome() {
        super();
        addContextAvailableListener(new ActivityInjector(this, 4));
        clickListener = new ClickDispatcher(this, 2);
    }

    @Override
    public final void handleBack() {
        // A back press with the drawer open only closes the drawer. The rating dialog appears only
        // when the drawer is already shut.
        DrawerLayout drawerLayout = getBinding().drawer;
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
            return;
        }
        RatingDialogBinding ratingBinding;
        try {
            ratingBinding = RatingDialogBinding.inflate(getLayoutInflater());
        } catch (Exception e) {
            // If the dialog layout cannot be inflated, back simply leaves the screen.
            finish();
            return;
        }
        RelativeLayout relativeLayout = (RelativeLayout) ratingBinding.root;
        try {
            ViewParent parent = relativeLayout.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeAllViews();
            }
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, 2131886392);
            dialogBuilder.setView(relativeLayout);
            dialogBuilder.setCancelable(true);
            AdBannerBinding binding = ratingBinding.nativeAdHolder;
            FrameLayout nativeFrame = (FrameLayout) binding.nativeFrame;
            Intrinsics.checkNotNullExpressionValue(nativeFrame, "nativeFrame");
            // The native ad is loaded into the dialog's own frame, not the one returned by
            // getAdFrame.
            loadNativeAd(nativeFrame, TranslatorUtils.nativeAdEnabled);
            AlertDialog dialog = dialogBuilder.create();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            RatingBar ratingBar = (RatingBar) ratingBinding.ratingBar;
            // The rating listener and both buttons all get the dialog and the binding, so each can
            // dismiss the dialog and reach its views. The trailing 0 and 1 select which button
            // behaviour the shared listener class runs.
            ratingBar.setOnRatingBarChangeListener(new RatingPromptListener(this, dialog, ratingBinding));
            AppCompatButton appCompatButton = (AppCompatButton) ratingBinding.firstButton;
            appCompatButton.setOnClickListener(new HomeDialogClickListener(this, dialog, ratingBinding, 0));
            AppCompatButton appCompatButton2 = (AppCompatButton) ratingBinding.secondButton;
            appCompatButton2.setOnClickListener(new HomeDialogClickListener(this, dialog, ratingBinding, 1));
        } catch (Exception e2) {
            // Any failure while building or showing the dialog falls back to finishing the
            // activity, so back always does something.
            finish();
        }
    }

    @Override
    public final FrameLayout getAdFrame() {
        AdBannerBinding binding = getBinding().views.nativeAdHolder;
        FrameLayout nativeFrame = (FrameLayout) binding.nativeFrame;
        // Throws a NullPointerException naming nativeFrame if the binding has no such view,
        // instead of returning null to the base class.
        Intrinsics.checkNotNullExpressionValue(nativeFrame, "nativeFrame");
        return nativeFrame;
    }

    @Override
    public final void injectDependencies() {
        if (injected) {
            return;
        }
        injected = true;
        // The generated component is cast twice: once to the entry point type and then to the
        // concrete component, whose parent holds the application-wide providers.
        ActivityComponent activityComponent = (ActivityComponent) ((HomeEntryPoint) generatedComponent());
        AppComponent parentComponent = activityComponent.parentComponent;
        appPref = (AppPref) parentComponent.appPrefProvider.get();
        adsRepository = (AnalyticsUtils) parentComponent.analyticsUtilsProvider.get();
        appInterstitialAd = (InterstitialAdManager) parentComponent.interstitialAdManagerProvider.get();
        appNativeAd = (NativeAdManager) parentComponent.nativeAdManagerProvider.get();
        appSubscription = (AdConfig) parentComponent.adConfigProvider.get();
        connectivityUtils = (ConnectivityUtils) parentComponent.connectivityUtilsProvider.get();
        // binding comes from the activity component, so getBinding throws until this method has
        // run.
        binding = (DrawerBinding) activityComponent.drawerBindingProvider.get();
    }

    @Override
    public final void updatePremiumViews(boolean z) {
        // Only a true value changes anything. A false value never hides a premium layout that is
        // already shown.
        if (z) {
            DrawerViews drawerViews = getBinding().views;
            ConstraintLayout constraintLayout = (ConstraintLayout) drawerViews.premiumLayout;
            constraintLayout.setVisibility(0);
            Animation animation = this.loadingAnimation;
            if (animation != null) {
                ((ImageView) drawerViews.loadingIcon).startAnimation(animation);
            }
            getBinding().navigationView.getMenu().findItem(2131231173).setVisible(true);
        }
    }

    public final void navigateWithAd(int viewPosition, int type) {
        // Closing the drawer is best effort, and any failure here does not stop the navigation
        // below.
        try {
            DrawerLayout drawerLayout = getBinding().drawer;
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawers();
            }
        } catch (Exception e) {
        }
        if (TranslatorUtils.rewardGranted) {
            // The reward is spent by clearing the flag, so only one navigation skips the
            // interstitial per grant.
            TranslatorUtils.rewardGranted = false;
            startBillingActivity(viewPosition, type);
            return;
        }
        if (TranslatorUtils.vibrationEnabled) {
            // This branch is taken when an ad is already showing or none is loaded. It uses the
            // same arguments as the path where the flag is off, while variant 0 of the callback is
            // kept for a loaded ad that is ready to show.
            if (getInterstitialAdManager().showingAd || getInterstitialAdManager().loadedAd == null) {
                InterstitialAdManager.maybeShowInterstitial$default(getInterstitialAdManager(), this, new HomeRefreshCallback(this, viewPosition, type, 1), TranslatorUtils.trackingEnabled, TranslatorUtils.animationEnabled, 16);
                return;
            } else {
                InterstitialAdManager.maybeShowInterstitial$default(getInterstitialAdManager(), this, new HomeRefreshCallback(this, viewPosition, type, 0), TranslatorUtils.rateDialogShown, false, 24);
                return;
            }
        }
        InterstitialAdManager.maybeShowInterstitial$default(getInterstitialAdManager(), this, new HomeRefreshCallback(this, viewPosition, type, 1), TranslatorUtils.trackingEnabled, TranslatorUtils.animationEnabled, 16);
    }

    public final void dismissNativeAd(AlertDialog dialog, FrameLayout frame, boolean draw) {
        // Does nothing unless a native ad is showing and the dialog is still open, so a second
        // call after dismissal is a no-op.
        if (isNativeAdShowing() && dialog.isShowing()) {
            NativeAd adData = nativeAdData;
            if (adData != null) {
                adData.destroy();
            }
            // Clearing the reference after destroy keeps a later call from destroying the same ad
            // twice.
            nativeAdData = null;
            frame.removeAllViews();
            frame.setVisibility(8);
            dialog.dismiss();
            // With draw set, the screen stays without a native ad. Otherwise the old listener is
            // detached and a fresh ad is requested for the next use.
            if (draw) {
                return;
            }
            NativeAdManager nativeAdManager = getNativeAdManager();
            boolean nativeAdEnabled = TranslatorUtils.nativeAdEnabled;
            nativeAdManager.replaceAdListener(null);
            nativeAdManager.loadAd(this, nativeAdEnabled);
        }
    }

    public final DrawerBinding getBinding() {
        DrawerBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void checkConnectionAndProceed() {
        ConnectivityUtils connectivityUtils = this.connectivityUtils;
        // connectivityUtils is filled by injectDependencies. Calling this earlier throws.
        if (connectivityUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("connectivityUtils");
            throw null;
        }
        if (connectivityUtils.isConnected()) {
            // Online, the subscription screen opens. Offline, only a toast with that message
            // string is shown and nothing else happens.
            TranslatorUtils.openSubscriptionScreen(this, getAnalytics(), false);
            return;
        }
        String string = getString(2131820683);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        TranslatorUtils.showToast(this, string);
    }

    public final void startBillingActivity(int viewPosition, int type) {
        // Passes the position and type on under the extra keys "viewPosition" and "type".
        Intent intent = new Intent(this, (Class<?>) ActivityMainBilling.class).putExtra("viewPosition", viewPosition).putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run first so the binding has been injected before getBinding is
        // used on the next line.
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        this.loadingAnimation = AnimationUtils.loadAnimation(this, R.anim.loading_animation);
        Context context = MainApp.appContext;
        ((MainApp) BindingAdapters.getApp()).startLifecycleTracking();
        DrawerBinding drawerBinding = getBinding();
        DrawerViews drawerViews = drawerBinding.views;
        Toolbar toolbar = (Toolbar) drawerViews.toolbar;
        setActionToolbar(toolbar);
        ((LinearLayout) drawerViews.secondFeatureLayout).setOnClickListener(this.clickListener);
        ((LinearLayout) drawerViews.fifthFeatureLayout).setOnClickListener(this.clickListener);
        ((LinearLayout) drawerViews.firstFeatureLayout).setOnClickListener(this.clickListener);
        ((LinearLayout) drawerViews.sixthFeatureLayout).setOnClickListener(this.clickListener);
        ((LinearLayout) drawerViews.fourthFeatureLayout).setOnClickListener(this.clickListener);
        ((LinearLayout) drawerViews.thirdFeatureLayout).setOnClickListener(this.clickListener);
        ((ConstraintLayout) drawerViews.premiumLayout).setOnClickListener(this.clickListener);
        Toolbar toolbar2 = (Toolbar) drawerViews.toolbar;
        DrawerLayout drawerLayout = drawerBinding.drawer;
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar2, R.string.drawer_open, R.string.drawer_close);
        // Adding the toggle as a drawer listener makes its indicator follow the drawer as it
        // slides.
        drawerLayout.addDrawerListener(toggle);
        // The indicator is enabled once and the arrow follows the drawer's current state.
        toggle.setDrawerIndicatorEnabled(true);
        toggle.syncState();
        NavSelectionListener navSelectionListener = new NavSelectionListener(this, 12);
        drawerBinding.navigationView.setNavigationItemSelectedListener(navSelectionListener);
        // Ad setup comes last, once the content view and toolbar are in place.
        BaseActivity.setupAds(this, TranslatorUtils.splashEnabled, false);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Failures such as an uninitialized binding are swallowed so pausing never crashes. The
        // animation is only cleared when the premium layout is visible, which matches where
        // updatePremiumViews starts it.
        try {
            DrawerViews drawerViews = getBinding().views;
            if (((ConstraintLayout) drawerViews.premiumLayout).getVisibility() == 0) {
                ((ImageView) drawerViews.loadingIcon).clearAnimation();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            DrawerViews drawerViews = getBinding().views;
            // Restarts the animation stopped in onPause, but only while the premium layout is
            // visible and the animation has been loaded.
            if (((ConstraintLayout) drawerViews.premiumLayout).getVisibility() == 0) {
                Animation animation = this.loadingAnimation;
                if (animation != null) {
                    ((ImageView) drawerViews.loadingIcon).startAnimation(animation);
                }
            }
        } catch (Exception e) {
        }
    }
}
