/*
 * Listens for real-time Remote Config updates for the splash screen. On each update it activates
 * the fetched values. When activation finishes, SplashTaskListener applies the config from the
 * shared instance. Errors from the update stream are ignored.
 */
package app.languages.list;

import translator.util.TranslatorUtils;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivitySplashScreenBilling;

public final class RemoteConfigFetchHandler implements ConfigUpdateListener {
    public final FirebaseRemoteConfig remoteConfig;
    public final ActivitySplashScreenBilling activity;

    public RemoteConfigFetchHandler(FirebaseRemoteConfig remoteConfig, ActivitySplashScreenBilling activity) {
        this.remoteConfig = remoteConfig;
        this.activity = activity;
    }

    /**
     * Nothing happens on error, so the last applied values stay in effect.
     */
    @Override
    public final void onError(FirebaseRemoteConfigException e) {
    }

    @Override
    public final void onUpdate(ConfigUpdate update) {
        // The completion listener runs whether activation succeeds or fails. The kind of 5 has no
        // effect there, because onComplete ignores kind.
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        // The updated values are activated, then applied (SplashTaskListener's onComplete).
        remoteConfig.activate().addOnCompleteListener(new SplashTaskListener(this.activity, 5));
    }
}
