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

    public final Provider lazyD;
    public final Provider lazyQ;
    public final Provider lazyC;
    public final Provider lazyG;
    public final Provider lazyK;
    public final Provider lazyS;
    public final Provider lazyE;
    public final Provider lazyM;
    public final Provider lazyN;
    public final Provider lazyO;
    public final Provider lazyF;
    public final Provider lazyH;
    public final Provider lazyL;
    public final Provider lazyI;
    public final Provider lazyJ;
    public final Provider lazyR;
    public final Provider lazyP;

    // The providers under the names their callers read (ServiceProvider's index in brackets).
    public final Provider<CoroutineScope> coroutineScopeProvider; // [0]
    public final Provider<AppPref> appPrefProvider; // [1]
    public final Provider<SharedPreferences> sharedPreferencesProvider; // [2]
    public final Provider<ConnectivityUtils> connectivityUtilsProvider; // [3]
    public final Provider<ConnectivityManager> connectivityManagerProvider; // [4]
    public final Provider<AnalyticsUtils> analyticsUtilsProvider; // [5]
    public final Provider<InterstitialAdManager> interstitialAdManagerProvider; // [6]
    public final Provider<NativeAdManager> nativeAdManagerProvider; // [7]
    public final Provider<AdConfig> adConfigProvider; // [8]
    public final Provider<ClipboardHelper> clipboardHelperProvider; // [9]
    public final Provider<ClipboardManager> clipboardManagerProvider; // [10]
    public final Provider<InputMethodHelper> inputMethodHelperProvider; // [11]
    public final Provider<InputMethodManager> inputMethodManagerProvider; // [12]
    public final Provider<MainCoroutineDispatcher> coroutineContextProvider; // [13]
    public final Provider<AudioHelper> audioHelperProvider; // [14]
    public final Provider<AudioManager> audioManagerProvider; // [15]
    public final Provider<TransDatabase> transDatabaseProvider; // [16]

    public AppComponent (app.data.DataModule appDataModule) {
        // Field letters do not follow index order, e.g. lazyD uses 2 and lazyE uses 1.
        // ActivityComponent reads lazyE and lazyG as AppPref and ConnectivityUtils, so keep each
        // index with its field.
        this.lazyC = of(
        new ServiceProvider(
        this, 0, 0));
        this.lazyD = of(
        new ServiceProvider(
        this, 2, 0));
        this.lazyE = of(
        new ServiceProvider(
        this, 1, 0));
        this.lazyF = of(
        new ServiceProvider(
        this, 4, 0));
        this.lazyG = of(
        new ServiceProvider(
        this, 3, 0));
        this.lazyH = of(
        new ServiceProvider(
        this, 5, 0));
        this.lazyI = of(
        new ServiceProvider(
        this, 6, 0));
        this.lazyJ = of(
        new ServiceProvider(
        this, 7, 0));
        this.lazyK = of(
        new ServiceProvider(
        this, 8, 0));
        this.lazyL = of(
        new ServiceProvider(
        this,10, 0));
        this.lazyM = of(
        new ServiceProvider(
        this, 9, 0));
        this.lazyN = of(
        new ServiceProvider(
        this,12, 0));
        this.lazyO = of(
        new ServiceProvider(
        this,11, 0));
        this.lazyP = of(
        new ServiceProvider(
        this,13, 0));
        this.lazyQ = of(
        new ServiceProvider(
        this,15, 0));
        this.lazyR = of(
        new ServiceProvider(
        this,14, 0));
        this.lazyS = of(
        new ServiceProvider(
        this,16, 0));
        coroutineScopeProvider = lazyC;
        appPrefProvider = lazyE;
        sharedPreferencesProvider = lazyD;
        connectivityUtilsProvider = lazyG;
        connectivityManagerProvider = lazyF;
        analyticsUtilsProvider = lazyH;
        interstitialAdManagerProvider = lazyI;
        nativeAdManagerProvider = lazyJ;
        adConfigProvider = lazyK;
        clipboardHelperProvider = lazyM;
        clipboardManagerProvider = lazyL;
        inputMethodHelperProvider = lazyO;
        inputMethodManagerProvider = lazyN;
        coroutineContextProvider = lazyP;
        audioHelperProvider = lazyR;
        audioManagerProvider = lazyQ;
        transDatabaseProvider = lazyS;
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
