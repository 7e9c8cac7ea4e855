package app.languages.list;

import translator.util.TranslatorUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivitySplashScreenBilling;

public final class RemoteConfigFetchHandler implements u5.b_2 {
    public final u5.d_2 remoteConfig;
    public final ActivitySplashScreenBilling activity;

    public RemoteConfigFetchHandler(u5.d_2 remoteConfig, ActivitySplashScreenBilling activity) {
        this.remoteConfig = remoteConfig;
        this.activity = activity;
    }

    /**
     * Errors are ignored, and no retry happens here.
     */
    @Override
    public final void a(FirebaseRemoteConfigException e) {
    }

    @Override
    public final void b(u5.a update) {
        u5.d_2 remoteConfig = this.remoteConfig;
        y3.n_2 firstTask = remoteConfig.d.b();
        y3.n_2 secondTask = remoteConfig.e.b();
        y3.n_2 combinedTask = TranslatorUtils.combineTasks(firstTask, secondTask);
        L.f_2 continuation = new L.f_2(remoteConfig, firstTask, secondTask, 10);
        // Kind 5 matches neither 0 nor 1, so both the success and failure paths of
        // SplashTaskListener run onCheckComplete.
        combinedTask.h(remoteConfig.c, continuation).d(new SplashTaskListener(this.activity, 5));
    }
}
