/*
 * Hosts the main screen: a ViewPager2 whose page is kept in step with a BottomNavigationView, plus
 * a toolbar and an animated icon. App services and the view binding are taken from a generated
 * component in injectDependencies, and getBinding throws until that has run, so every binding read
 * in onCreate and later depends on it. onCreate reads the start page from the launch extras, wires
 * the pager and nav bar, and, for non-premium users, attaches the app-open ad to the process
 * lifecycle at most once per MainApp. onResume and onPause attach and detach an observer on a
 * shared LiveData and restart or clear the icon animation.
 */
package com.soldelor.translate.languagetranslator.languages.ui.activities;

import listeners.NavSelectionListener;

import translator.util.TranslatorUtils;

import app.ads.di.ActivityComponent;
import app.ads.di.AppComponent;

import app.ui.binding.ActivityMainBinding;

import app.languages.list.ClickDispatcher;
import app.languages.list.MainComponentHolder;
import app.languages.list.MainLongClickListener;
import app.languages.list.MainPagingObserver;
import app.languages.list.MainPagerAdapter;
import app.languages.list.PageChangeDispatcher;
import app.languages.list.ActivityInjector;

import app.ads.AppOpenAd;
import app.ads.BaseActivity;
import app.ads.NativeAdManager;
import app.ads.InterstitialAdManager;

import app.billing.subscription.AdConfig;

import contract.AdActivityContract;

import utils.AnalyticsUtils;
import utils.AppPref;
import app.utils.ConnectivityUtils;

import app.state.AppLifecycleHolder;

import adapters.BindingAdapters;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.soldelor.translate.languagetranslator.languages.MainApp;

import java.util.ArrayList;


public final class ActivityMainBilling extends BaseActivity implements AdActivityContract {
    public static final int DEFAULT_POSITION = 0;
    public ActivityMainBinding binding;
    /**
     * Guards injectDependencies so the providers are read and the fields assigned at most once,
     * however often it is called.
     */
    public boolean injected = false;
    public Animation loadingAnimation;
    public final MainPagingObserver adObserver;
    /**
     * Starts at -1 and is overwritten only when launch extras exist; it stays -1 if they lack a
     * "type" key.
     */
    public int type;
    /**
     * Pager page index; handleBack treats 0 as the first page.
     */
    public int viewPosition;

    public ActivityMainBilling() {
        // Registered in the constructor so the listener is already attached when the context
        // becomes available, ahead of the binding reads in onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 6));
        this.type = -1;
        this.adObserver = new MainPagingObserver(this, 0);
    }

    public static void handleSendIntent(Intent intent) {
        // Only a SEND action whose MIME type starts with "text/" reaches the EXTRA_TEXT read; a
        // null intent, a null type or any other action returns at once.
        if (intent != null && Intrinsics.areEqual(intent.getAction(), "android.intent.action.SEND")) {
            String type = intent.getType();
            if (type != null && type.startsWith("text/")) {
                intent.getStringExtra("android.intent.extra.TEXT");
            }
        }
    }

    public final ActivityMainBinding getBinding() {
        ActivityMainBinding activityMainBinding = this.binding;
        if (activityMainBinding != null) {
            return activityMainBinding;
        }
        // Throws UninitializedPropertyAccessException naming "binding" when called before
        // injectDependencies has assigned it.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void selectNavItem(int pos) {
        // Maps pages 0 to 4 to their menu item ids; any other value, including negatives, falls
        // through to the same id as page 0, so pos 7 selects the first page's item.
        getBinding().bottomNavigation.setSelectedItemId(pos != 0 ? pos != 1 ? pos != 2 ? pos != 3 ? pos != 4 ? 2131231187 : 2131231186 : 2131231183 : 2131231182 : 2131231185 : 2131231187);
    }

    @Override
    public final void injectDependencies() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The generated component is cast through MainComponentHolder to the ActivityComponent,
        // whose parentComponent holds the app-wide providers.
        ActivityComponent activityComponent = (ActivityComponent) (MainComponentHolder) generatedComponent();
        AppComponent appComponent = activityComponent.parentComponent;
        this.appPref = (AppPref) appComponent.appPrefProvider.get();
        this.analyticsUtils = (AnalyticsUtils) appComponent.analyticsUtilsProvider.get();
        this.appInterstitialAd = (InterstitialAdManager) appComponent.interstitialAdManagerProvider.get();
        this.appNativeAd = (NativeAdManager) appComponent.nativeAdManagerProvider.get();
        this.appSubscription = (AdConfig) appComponent.adConfigProvider.get();
        this.connectivityUtils = (ConnectivityUtils) appComponent.connectivityUtilsProvider.get();
        // The binding alone comes from the activity-level provider; every other field comes from
        // the parent app component.
        this.binding = (ActivityMainBinding) activityComponent.activityMainBindingProvider.get();
    }

    @Override
    public final void handleBack() {
        // On the first page Back closes the activity; on any other page it returns the pager to
        // page 0, so leaving from page 3 takes two presses.
        if (this.viewPosition == 0) {
            finish();
        } else {
            getBinding().viewPager.setCurrentItem(0);
        }
    }

    @Override
    public final void updatePremiumViews(boolean withAnimation) {
        // With withAnimation false nothing changes, and the icon is never hidden here.
        if (withAnimation) {
            ImageView imageView = getBinding().animatedIcon;
            imageView.setVisibility(0);
            Animation animation = this.loadingAnimation;
            // loadingAnimation stays null until onCreate loads it, so an earlier call only makes
            // the icon visible.
            if (animation != null) {
                imageView.startAnimation(animation);
            }
        }
    }

    @Override
    public final FrameLayout getAdFrame() {
        return null;
    }

    @Override
    public final AssetManager getAssets() {
        // Assets come from the activity's Resources; checkNotNullExpressionValue throws if that
        // returns null.
        AssetManager assets = getResources().getAssets();
        Intrinsics.checkNotNullExpressionValue(assets, "getAssets(...)");
        return assets;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Fonts are installed before super.onCreate and before any view is inflated; a failure
        // here is swallowed and startup continues.
        try {
            ((MainApp) BindingAdapters.getApp()).installCustomFonts();
        } catch (Exception e) {
        }
        super.onCreate(savedInstanceState);
        // getBinding needs the injected binding, so this line relies on injection having run
        // during super.onCreate.
        setContentView(getBinding().root);
        ((MainApp) BindingAdapters.getApp()).startLifecycleTracking();
        handleSendIntent(getIntent());
        // Loaded here so onResume, which runs after onCreate, has an animation to restart on a
        // visible icon.
        this.loadingAnimation = AnimationUtils.loadAnimation(this, com.soldelor.translate.languagetranslator.languages.R.anim.loading_animation);
        ActivityMainBinding binding = getBinding();
        setSupportActionBar(binding.toolbar);
        Bundle bundle = getIntent().getExtras();
        // Without extras viewPosition keeps its field value and type stays -1; with extras, a
        // missing key gives 0 and -1.
        if (bundle != null) {
            this.viewPosition = bundle.getInt("viewPosition", 0);
            this.type = bundle.getInt("type", -1);
        }
        binding.animatedIcon.setOnClickListener(new ClickDispatcher(this, 4));
        ViewPager2 viewPager = binding.viewPager;
        viewPager.registerOnPageChangeCallback(new PageChangeDispatcher(this, 0));
        // The adapter is set before setCurrentItem so the page exists; smoothScroll false jumps
        // without animating, and selectNavItem then syncs the bottom bar.
        viewPager.setAdapter(new MainPagerAdapter(this));
        viewPager.setCurrentItem(this.viewPosition, false);
        selectNavItem(this.viewPosition);
        BottomNavigationView navView = binding.bottomNavigation;
        // Each nav item's view has its tooltip cleared and gets a MainLongClickListener; any
        // exception skips the remaining items but not the rest of onCreate.
        try {
            Menu menu = navView.getMenu();
            Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
            int size = menu.size();
            for (int i = 0; i < size; i++) {
                MenuItem item = menu.getItem(i);
                TooltipCompat.setTooltipText(navView.findViewById(item.getItemId()), null);
            }
            Menu menu2 = navView.getMenu();
            Intrinsics.checkNotNullExpressionValue(menu2, "getMenu(...)");
            int size2 = menu2.size();
            for (int i2 = 0; i2 < size2; i2++) {
                MenuItem item2 = menu2.getItem(i2);
                navView.findViewById(item2.getItemId()).setOnLongClickListener(new MainLongClickListener());
            }
        } catch (Exception e2) {
        }
        navView.setOnItemSelectedListener(new NavSelectionListener(binding, 6, this));
        // The app-open ad is attached only for non-premium users, when networkReady is set and
        // this MainApp has not attached it already.
        if (!getAppPref().isPremium()) {
            MainApp mainApp = (MainApp) BindingAdapters.getApp();
            try {
                if (TranslatorUtils.networkReady && !mainApp.isInitialized) {
                    // The flag is set before the null check, so if appOpenAd is missing the
                    // attempt is not repeated on later onCreate calls.
                    mainApp.isInitialized = true;
                    AppOpenAd appOpenAd = mainApp.appOpenAd;
                    if (appOpenAd == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appOpenAd");
                        throw null;
                    }
                    appOpenAd.application = mainApp;
                    // Adding the ad to ProcessLifecycleOwner ties it to app-wide foreground and
                    // background events rather than to this activity's own lifecycle.
                    ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenAd);
                }
            } catch (Exception e3) {
            }
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Volume down is forwarded to the app's own receivers instead of the system
        if (keyCode == 25) {
            Intent intent = new Intent("volume_button_down_action");
            // setPackage limits delivery to this app's receivers, the extra carries the key code
            // (25 here), and returning true consumes the press.
            intent.putExtra("key_action_extra", keyCode);
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Handles a SEND intent delivered to an instance that is already running, which onCreate
        // would not see.
        handleSendIntent(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            ImageView imageView = getBinding().animatedIcon;
            // The animation is cleared only while the icon is visible, matching onResume, which
            // restarts it under the same check.
            if (imageView.getVisibility() == 0) {
                imageView.clearAnimation();
            }
            MainPagingObserver observer = this.adObserver;
            Intrinsics.checkNotNullParameter(observer, "observer");
            LiveData liveData = AppLifecycleHolder.liveData;
            // The observer is removed only when the LiveData reports active observers; onResume
            // adds it back.
            if (liveData.hasActiveObservers()) {
                liveData.removeObserver(observer);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            ImageView imageView = getBinding().animatedIcon;
            if (imageView.getVisibility() == 0) {
                Animation animation = this.loadingAnimation;
                if (animation != null) {
                    imageView.startAnimation(animation);
                }
            }
            MainPagingObserver observer = this.adObserver;
            Intrinsics.checkNotNullParameter(observer, "observer");
            // Observing with this activity as lifecycle owner, and removing the observer in
            // onPause, limits its updates to the time the activity is resumed.
            AppLifecycleHolder.liveData.observe(this, observer);
        } catch (Exception e) {
        }
    }
}
