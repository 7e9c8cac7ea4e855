package app.ads.di;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.view.inputmethod.InputMethodManager;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;
import app.billing.subscription.AdConfig;
import utils.AnalyticsUtils;
import utils.AppPref;
import app.utils.AudioHelper;
import app.utils.ClipboardHelper;
import app.utils.ConnectivityUtils;
import app.utils.InputMethodHelper;
import com.soldelor.translate.languagetranslator.languages.data.database.TransDatabase;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import java.util.Collections;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * App-wide component holding seventeen providers, each a ServiceProvider with an index from 0 to
 * 16 and a trailing 0.
 */
public final class AppComponent implements
        di.MainAppInjector ,
        app.di.singleton.Marker,
        app.di.scope.AppScope,
        app.di.marker.Marker {
    public final AppComponent self = this;
    public final app.data.DataModule dataModule;

    public final Provider<SharedPreferences> sharedPreferencesProvider;
    public final Provider<AudioManager> audioManagerProvider;
    public final Provider<CoroutineScope> coroutineScopeProvider;
    public final Provider<ConnectivityUtils> connectivityUtilsProvider;
    public final Provider<AdConfig> adConfigProvider;
    public final Provider<TransDatabase> transDatabaseProvider;
    public final Provider<AppPref> appPrefProvider;
    public final Provider<ClipboardHelper> clipboardHelperProvider;
    public final Provider<InputMethodManager> inputMethodManagerProvider;
    public final Provider<InputMethodHelper> inputMethodHelperProvider;
    public final Provider<ConnectivityManager> connectivityManagerProvider;
    public final Provider<AnalyticsUtils> analyticsUtilsProvider;
    public final Provider<ClipboardManager> clipboardManagerProvider;
    public final Provider<InterstitialAdManager> interstitialAdManagerProvider;
    public final Provider<NativeAdManager> nativeAdManagerProvider;
    public final Provider<AudioHelper> audioHelperProvider;
    public final Provider<MainCoroutineDispatcher> coroutineContextProvider;

    public AppComponent (app.data.DataModule appDataModule) {
        // Each field keeps the ServiceProvider index of what it provides; the fields are not in
        // index order.
        this.coroutineScopeProvider = of(
        new ServiceProvider(
        this, 0, 0));
        this.sharedPreferencesProvider = of(
        new ServiceProvider(
        this, 2, 0));
        this.appPrefProvider = of(
        new ServiceProvider(
        this, 1, 0));
        this.connectivityManagerProvider = of(
        new ServiceProvider(
        this, 4, 0));
        this.connectivityUtilsProvider = of(
        new ServiceProvider(
        this, 3, 0));
        this.analyticsUtilsProvider = of(
        new ServiceProvider(
        this, 5, 0));
        this.interstitialAdManagerProvider = of(
        new ServiceProvider(
        this, 6, 0));
        this.nativeAdManagerProvider = of(
        new ServiceProvider(
        this, 7, 0));
        this.adConfigProvider = of(
        new ServiceProvider(
        this, 8, 0));
        this.clipboardManagerProvider = of(
        new ServiceProvider(
        this,10, 0));
        this.clipboardHelperProvider = of(
        new ServiceProvider(
        this, 9, 0));
        this.inputMethodManagerProvider = of(
        new ServiceProvider(
        this,12, 0));
        this.inputMethodHelperProvider = of(
        new ServiceProvider(
        this,11, 0));
        this.coroutineContextProvider = of(
        new ServiceProvider(
        this,13, 0));
        this.audioManagerProvider = of(
        new ServiceProvider(
        this,15, 0));
        this.audioHelperProvider = of(
        new ServiceProvider(
        this,14, 0));
        this.transDatabaseProvider = of(
        new ServiceProvider(
        this,16, 0));
        // dataModule is still null while the providers above are created, even though they already
        // receive this.
        this.dataModule = appDataModule ;
    }

    /** Builds the retained component of an activity (ActivityRetainedComponentManager). */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityRetainedComponent build() {
                return new ServiceComponent(self);
            }
        };
    }

    /** No module disables Hilt's fragment getContext fix. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    /** The memoizing provider each binding is wrapped in (Dagger's DoubleCheck). */
    private static Provider of(Provider delegate) {
        return DoubleCheck.provider(delegate);
    }
}
