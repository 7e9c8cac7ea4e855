/*
 * Launcher screen that sets the app's ad and subscription switches, checks for an in-app update
 * and then opens the next screen. onCreate registers the update listener and starts a remote
 * config fetch whose success listener calls onCheckComplete. That method's update-info request
 * leads to proceed, which picks the next activity and finishes this one. The checkStarted and
 * proceeded flags make each of those two steps run once even if it is called again.
 * remoteConfigDefaults and applyRemoteConfig share the same eight keys and the static switches in
 * TranslatorUtils.
 */
package com.soldelor.translate.languagetranslator.languages.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.ads.BaseActivity;
import app.ads.di.ActivityComponent;
import app.ads.di.AppComponent;
import app.history.ActionHandler;
import app.languages.list.ActivityInjector;
import app.languages.list.AppUpdateHandler;
import app.languages.list.RemoteConfigFetchHandler;
import app.languages.list.SplashEntryPoint;
import app.languages.list.SplashTaskListener;
import app.languages.list.TaskCallbackAdapter;
import app.ui.binding.LottieBinding;

import translator.util.TranslatorUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The launcher. Fetches the remote config (which switches the ads on and off), then checks for an
 * in-app update, then goes on: the app-language list on the first start, the subscription screen
 * for a user who is not premium while it is switched on, otherwise home.
 */
public final class ActivitySplashScreenBilling extends BaseActivity {
    /**
     * This kind is given to SplashTaskListener for the fetch listeners and for the update-flow
     * result, while the update-info failure listener gets kind 1.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Makes a second injectDependencies call return at once and keep the first objects.
     */
    public boolean injected;
    public LottieBinding binding;
    public AppUpdateManager appUpdateManager;
    public AppUpdateHandler updateListener;
    public ActivityResultLauncher<IntentSenderRequest> updateLauncher;
    /**
     * Set on first entry to onCheckComplete so that later calls do nothing.
     */
    public boolean checkStarted;
    /**
     * Set on first entry to proceed so that only one next screen is started.
     */
    public boolean proceeded;

    public ActivitySplashScreenBilling() {
        // Both registrations happen in the constructor. The context listener must be in place
        // before the context becomes available, which is before onCreate, and
        // registerForActivityResult must be called before the activity reaches STARTED.
        addContextAvailableListener(new ActivityInjector(this, 7));
        // Codes 0 and 1 of the update flow (cancelled, failed) go on without the update.
        updateLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new SplashTaskListener(this, DEFAULT_VALUE));
    }

    @Override
    public void injectDependencies() {
        if (injected) {
            return;
        }
        injected = true;
        // The activity component is reached through the entry-point cast, and its parent app
        // component supplies the shared objects below.
        ActivityComponent activityComponent = (ActivityComponent) (SplashEntryPoint) generatedComponent();
        AppComponent appComponent = activityComponent.parentComponent;
        appPrefs = appComponent.appPrefProvider.get();
        analyticsUtils = appComponent.analyticsUtilsProvider.get();
        adConfig = appComponent.adConfigProvider.get();
        connectivityUtils = appComponent.connectivityUtilsProvider.get();
        // onCreate calls setContentView with binding.root, so binding must be set here before that
        // call.
        binding = (LottieBinding) activityComponent.lottieBindingProvider.get();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.root);
        appUpdateManager = AppUpdateManagerFactory.create(this);
        updateListener = new AppUpdateHandler(this);
        // The listener is registered before any update check so it gets install-state updates, and
        // proceed unregisters it.
        appUpdateManager.registerListener(updateListener);

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // Fetched values are reused for up to an hour before a new fetch goes to the network.
        remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600).build());
        // Until a fetch is activated, getBoolean returns these values from the code.
        remoteConfig.setDefaultsAsync(remoteConfigDefaults());
        // A real-time config update goes to this handler, which gets both remoteConfig and this
        // activity.
        remoteConfig.addOnConfigUpdateListener(new RemoteConfigFetchHandler(remoteConfig, this));
        // Applied whatever the outcome; success or failure goes on to the update check, and a
        // cancelled fetch goes straight on.
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(new SplashTaskListener(this, DEFAULT_VALUE))
                .addOnSuccessListener(activated -> onCheckComplete())
                .addOnFailureListener(new SplashTaskListener(this, DEFAULT_VALUE))
                .addOnCanceledListener(new SplashTaskListener(this, DEFAULT_VALUE));
    }

    /** After the remote config: the in-app update check, which ends in proceed(). */
    public final void onCheckComplete() {
        if (checkStarted) {
            return;
        }
        checkStarted = true;
        // The update-info task ends in the ActionHandler on success, or in SplashTaskListener kind
        // 1 on failure.
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(new TaskCallbackAdapter(new ActionHandler(this, 1)))
                .addOnFailureListener(new SplashTaskListener(this, 1));
    }

    /** Leaves the splash for the first screen; runs once. */
    public final void proceed() {
        if (proceeded || isFinishing()) {
            return;
        }
        proceeded = true;
        try {
            // A failure to unregister is ignored so that navigation still happens.
            appUpdateManager.unregisterListener(updateListener);
        } catch (Exception e) {
        }
        // A missing saved app language means the first start, so the language list opens with
        // FeatureType 8 and IsFromSplash set.
        if (!getAppPrefs().preferences.contains("pref_key_app_lang")) {
            startActivity(new Intent(this, ActivityLanguagesBilling.class).putExtra("FeatureType", 8).putExtra("IsFromSplash", true));
        } else if (TranslatorUtils.subscriptionEnabled && !getAppPrefs().isPremium() && connectivityUtils.isConnected()) {
            TranslatorUtils.openSubscriptionScreen(this, getAnalytics(), true);
        } else {
            startActivity(new Intent(this, ActivityHome.class));
        }
        // Finishing removes the splash, so back from the next screen does not return here.
        finish();
    }

    /** The defaults are the switches' values in the code. */
    public static Map<String, Object> remoteConfigDefaults() {
        // Each key here must match one read in applyRemoteConfig, or that switch would fall back
        // to false when nothing is fetched.
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("subscriptionEnabled", TranslatorUtils.subscriptionEnabled);
        defaults.put("adsEnabled", TranslatorUtils.adsEnabled);
        defaults.put("bannerEnabled", TranslatorUtils.bannerEnabled);
        defaults.put("interstitialEnabled", TranslatorUtils.interstitialEnabled);
        defaults.put("nativeAdEnabled", TranslatorUtils.nativeAdEnabled);
        defaults.put("rewardedEnabled", TranslatorUtils.rewardedEnabled);
        defaults.put("appOpenAdEnabled", TranslatorUtils.appOpenAdEnabled);
        defaults.put("splashEnabled", TranslatorUtils.splashEnabled);
        return defaults;
    }

    /** Sets the app's switches from the fetched (or default) remote config. */
    public static void applyRemoteConfig(FirebaseRemoteConfig remoteConfig) {
        // getBoolean returns the activated fetched value for the key, or the default registered
        // from remoteConfigDefaults.
        TranslatorUtils.subscriptionEnabled = remoteConfig.getBoolean("subscriptionEnabled");
        TranslatorUtils.adsEnabled = remoteConfig.getBoolean("adsEnabled");
        TranslatorUtils.bannerEnabled = remoteConfig.getBoolean("bannerEnabled");
        TranslatorUtils.interstitialEnabled = remoteConfig.getBoolean("interstitialEnabled");
        TranslatorUtils.nativeAdEnabled = remoteConfig.getBoolean("nativeAdEnabled");
        TranslatorUtils.rewardedEnabled = remoteConfig.getBoolean("rewardedEnabled");
        TranslatorUtils.appOpenAdEnabled = remoteConfig.getBoolean("appOpenAdEnabled");
        TranslatorUtils.splashEnabled = remoteConfig.getBoolean("splashEnabled");
        // This is set only after all eight switches have been written.
        TranslatorUtils.networkReady = true;
    }
}
