/*
 * Application that sets up app-wide dependencies and watches which activity is in front. The Hilt
 * component manager is built in the constructor, and attachBaseContext installs MultiDex only
 * below API 21. onCreate injects the coroutine scope, preferences and connectivity helper, builds
 * the AppOpenAd, publishes itself as appContext and installs the binding adapters. After
 * startLifecycleTracking registers it, the same object receives activity callbacks. These keep
 * currentActivity and shouldShowAppOpenAd up to date and flip static flags on TranslatorUtils.
 * startLifecycleTracking needs appScope, so it must run after onCreate.
 */
package com.soldelor.translate.languagetranslator.languages;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import translator.util.TranslatorUtils;

import app.ads.di.AppComponent;
import di.MainAppInjector;
import app.ads.di.MobileAdsInitJob;

import app.ads.AppOpenAd;

import androidx.multidex.MultiDex;

import callbacks.LanguageOpenCallback;

import adapters.BindingAdapters;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.VectorEnabledTintResources;

import com.canhub.cropper.CropImageActivity;
import com.google.android.gms.ads.AdActivity;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivitySplashScreenBilling;
import com.soldelor.translate.languagetranslator.languages.utils.billing.ActivitySubscription;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;


import androidx.appcompat.app.AppCompatDelegate;

import java.lang.reflect.Field;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;

import utils.AppPref;
import app.utils.ConnectivityUtils;

public final class MainApp extends Application implements GeneratedComponentManager<Object>, Application.ActivityLifecycleCallbacks {
    public final ApplicationComponentManager componentManager;
    public boolean isInitialized;
    /**
     * Guards initDependencies so the component is read and AppOpenAd is built at most once.
     */
    public boolean isComponentInjected = false;
    public boolean isLifecycleTracking;
    public boolean isFontsInstalled;
    public CoroutineScope appScope;
    public AppOpenAd appOpenAd;
    public Activity currentActivity;
    /**
     * Cleared when the splash, subscription, crop or ad screen becomes current. Set back to true
     * when the current activity is destroyed.
     */
    public boolean shouldShowAppOpenAd = true;

    public MainApp() {
        // The manager is built at construction, before onCreate, so generatedComponent() never
        // sees it unset.
        componentManager = new ApplicationComponentManager(new LanguageOpenCallback(this, 12));
    }

    @Override
    public final void onCreate() {
        // initDependencies also calls super.onCreate, so it must not be skipped or the framework's
        // onCreate never runs.
        initDependencies();
        // appContext stays null until injection has finished, so any read before this point sees
        // null.
        appContext = this;
        BindingAdapters.install(this);
    }

    public final void initDependencies() {
        // The component is read only on the first call, but the super.onCreate block below runs on
        // every call.
        if(!isComponentInjected) {
            isComponentInjected = true;
            // The generated component is cast down to AppComponent to reach its providers.
            MainAppInjector appComponentInterface = (MainAppInjector) componentManager.generatedComponent();
            AppComponent appComponent = (AppComponent) appComponentInterface;
            // appScope is the scope startLifecycleTracking later launches on; it stays null if
            // this branch never ran.
            appScope = (CoroutineScope) appComponent.coroutineScopeProvider.get();
            AppPref appPrefs = (AppPref) appComponent.appPrefProvider.get();
            ConnectivityUtils connectivityUtils = (ConnectivityUtils) appComponent.connectivityUtilsProvider.get();
            appOpenAd = new AppOpenAd(appPrefs, connectivityUtils);
        }

        {
            super.onCreate();
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        // super runs first because getApplicationInfo delegates to the base context that this call
        // attaches.
        super.attachBaseContext(base);
        Log.i("MultiDex", "Installing application");
        // A VM that loads multidex itself (ART, API 21+) needs no patching, as the log text states.
        if (Build.VERSION.SDK_INT >= 21) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                // This is reached only below API 21 with real ApplicationInfo.
                MultiDex.install(this);
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                // Any other failure while installing aborts startup; the original exception is
                // only logged and is not chained as the cause.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
            Log.i("MultiDex", "install done");
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }


    @Override
    public final void onActivityDestroyed(Activity activity) {
        // A null activity throws here before any state changes.
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Destroying the current activity clears it and allows the app-open ad again; an older one
        // destroyed after the next has started leaves both as they are.
        if (activity == currentActivity) {
            currentActivity = null;
            shouldShowAppOpenAd = true;
        }
        // These flags are set on every destroy, whether or not the activity was the current one.
        TranslatorUtils.autoRetryEnabled = true;
        TranslatorUtils.isInitialized = false;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // isInitialized is true only between a pause and the next resume or destroy. For example,
        // pause sets it true, then resume sets it false.
        TranslatorUtils.isInitialized = true;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        TranslatorUtils.isInitialized = false;
        currentActivity = activity;
        // The app-open ad is allowed on any other screen. Resuming an AdActivity sets false;
        // resuming any other activity sets true.
        shouldShowAppOpenAd =
        !(activity instanceof ActivitySplashScreenBilling) && !(activity instanceof ActivitySubscription) && !(activity instanceof CropImageActivity) && !(activity instanceof AdActivity);
    }

    public final void startLifecycleTracking() {
        // Runs once; a second call does nothing even if the first call's registration failed.
        if(!isLifecycleTracking) {
            isLifecycleTracking = true;
            CoroutineScope scope = appScope;
            // Throws if initDependencies has not yet set appScope.
            if(scope == null) {
                Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                throw null;
            }
            // The MobileAdsInitJob is launched on appScope before the callbacks are registered.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MobileAdsInitJob(2, null));
            try {
                // A failure to register is swallowed, and isLifecycleTracking stays true, so the
                // call is never retried.
                registerActivityLifecycleCallbacks(this);
            } catch(Exception e) {
            }
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        currentActivity = activity;
        // Uses the same rule as onActivityResumed, so start and resume agree on the current
        // screen.
        shouldShowAppOpenAd =
        !(activity instanceof ActivitySplashScreenBilling) && !(activity instanceof ActivitySubscription) && !(activity instanceof CropImageActivity) && !(activity instanceof AdActivity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /**
     * Static handle to the Application, set in onCreate.
     */
    public static Context appContext;

    @Override
    public final void onActivityCreated(Activity activity,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity,
            Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "bundle");
    }

    public final void installCustomFonts() {
        try {
            if(!isFontsInstalled) {
                // The flag is set before any work, so a failure part-way through still prevents a
                // retry.
                isFontsInstalled = true;
                try {
                    int appCompat = AppCompatDelegate.getDefaultNightMode();
                    // Turns on vector drawables from resources for AppCompat; a failure here is
                    // ignored and the font step still runs.
                    VectorEnabledTintResources.setCompatVectorFromResourcesEnabled(true);
                } catch(Exception e) {
                }
                Intrinsics.checkNotNullParameter(this, "context");
                // Replace the system MONOSPACE and DEFAULT typefaces with the bundled font
                Typeface typeface = Typeface.createFromAsset(this.getAssets(), "poppins_regular.ttf");
                // The MONOSPACE and DEFAULT static fields are overwritten by reflection. If
                // DEFAULT fails after MONOSPACE succeeded, only MONOSPACE stays replaced, and the
                // outer catch hides the error.
                Field fontField = Typeface.class.getDeclaredField("MONOSPACE");
                fontField.setAccessible(true);
                fontField.set(null, typeface);
                Field defaultField = Typeface.class.getDeclaredField("DEFAULT");
                defaultField.setAccessible(true);
                defaultField.set(null, typeface);
            }
        } catch(Exception e) {
        }
    }
}
