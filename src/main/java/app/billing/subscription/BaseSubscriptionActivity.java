/*
 * Base for the subscription screens: it holds the injected ad, preference, analytics and
 * subscription objects and ties them to the activity lifecycle. onCreate reads appSubscription
 * only after initCore, whose super.onCreate dispatches the context-available listeners, including
 * the ActivityInjector added in the constructor. It then routes back presses to handleBack, starts
 * ProductDetailsLoader on the view model's scope and passes isAvailable() to
 * onPremiumStateChanged. onPause detaches the native ad listener, onResume hides the ad container
 * for ad-free users, and onDestroy clears the saved-state holder.
 */
package app.billing.subscription;

import kotlinx.coroutines.BuildersKt;

import app.languages.list.ActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineStart;

import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import utils.AnalyticsUtils;
import utils.AppPref;

public abstract class BaseSubscriptionActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Created lazily by componentManager(); volatile so the unlocked first null check in that
     * method sees an instance another thread has published.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Monitor for the double-checked creation in componentManager(); the constructor sets it
     * before anything else can call that method.
     */
    public final Object lock;

    /**
     * Each of these fields is read through a getter below that throws
     * UninitializedPropertyAccessException while it is still null, so they must be set before the
     * screen uses them.
     */
    public InterstitialAdManager appInterstitialAd;
    public NativeAdManager appNativeAd;
    public AppPref appPref;
    public AnalyticsUtils analyticsUtils;
    /**
     * Set in initCore only when the application is a GeneratedComponentManager; otherwise it stays
     * null and onDestroy skips clearing it.
     */
    public SavedStateHandleHolder clearcutClient;

    /**
     * Must be non-null when onCreate reaches its view-model step, or onCreate throws
     * UninitializedPropertyAccessException naming appSubscription.
     */
    public SubscriptionViewModel appSubscription;

    /**
     * resetNativeAd calls this after clearing the native ad's listener.
     */
    public abstract void refreshAds();
    public abstract void initAds();

    /**
     * onResume empties and hides this frame for ad-free users; returning null skips that step.
     */
    public abstract FrameLayout getAdContainer();

    /** The screen's ad frame, under the name the screens give it. */
    public abstract FrameLayout getBannerContainer();

    /**
     * inject() delegates here once the context is available.
     */
    public abstract void injectDependencies();

    /**
     * Called by the back callback registered in onCreate; that callback is enabled from creation
     * and is tied to this activity's lifecycle.
     */
    public abstract void handleBack();

    /** Runs once the context is available (the ActivityInjector added below, and the screens' own). */
    public final void inject() {
        injectDependencies();
    }

    /**
     * The lock is created before the listener is added; the listener itself only fires later, when
     * super.onCreate dispatches context-available events.
     */
    public BaseSubscriptionActivity() {
        super();
        this.lock = new Object();
        addOnContextAvailableListener(new ActivityInjector(this, 11));
    }

    /**
     * The unlocked check avoids taking the lock once the manager exists, and the second check
     * inside the lock stops two threads that both saw null from each creating a manager.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            Object lock = this.lock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }


    public final void resetNativeAd() {
        getAppNativeAd().replaceAdListener(null);
        refreshAds();
    }

    /**
     * Returns the field, or throws UninitializedPropertyAccessException naming it while it is
     * still null; the three getters below follow the same pattern, and the throw null after the
     * call is never reached.
     */
    public final AnalyticsUtils getAnalyticsUtils() {
        AnalyticsUtils analyticsUtils1 = this.analyticsUtils;
        if (analyticsUtils1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsUtils");
            throw null;
        }
        return analyticsUtils1;
    }

    public final InterstitialAdManager getAppInterstitialAd() {
        InterstitialAdManager appInterstitialAd = this.appInterstitialAd;
        if (appInterstitialAd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appInterstitialAd");
            throw null;
        }
        return appInterstitialAd;
    }

    public final NativeAdManager getAppNativeAd() {
        NativeAdManager nativeAd = this.appNativeAd;
        if (nativeAd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appNativeAd");
            throw null;
        }
        return nativeAd;
    }

    public final AppPref getAppPref() {
        AppPref appPref1 = this.appPref;
        if (appPref1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPref");
            throw null;
        }
        return appPref1;
    }

    public final void initCore(Bundle bundle) {
        super.onCreate(bundle);
        // super.onCreate runs above; the client is attached only when the application is a
        // GeneratedComponentManager, and its extras are set only if it is invalid.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder d = componentManager().getSavedStateHandleHolder();
            this.clearcutClient = d;
            if (d.isInvalid()) {
                d.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }


    /**
     * No-op hook; onCreate calls it once with the view model's isAvailable() so subclasses can
     * adapt the screen to the premium state.
     */
    public void onPremiumStateChanged(boolean z) {
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's activity factory, so view models created for this
        // activity go through the generated component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        getWindow().getDecorView();
        initCore(bundle);
        // Any exception from registering the callback is swallowed, so onCreate still goes on to
        // the view-model step.
        try {
            getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    handleBack();
                }
            });
        } catch (Exception e) {
        }
        // This step depends on initCore having run first, because appSubscription is filled by the
        // listeners that super.onCreate dispatches. The loader runs in the view model's own scope,
        // not the activity's lifecycle scope.
        SubscriptionViewModel subscriptionViewModel = this.appSubscription;
        if (subscriptionViewModel != null) {
            BuildersKt.launch(subscriptionViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProductDetailsLoader(subscriptionViewModel, null));
            // This re-reads the field checked just above, so it is non-null here and the throw
            // below is not reached.
            SubscriptionViewModel current = this.appSubscription;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appSubscription");
                throw null;
            }
            onPremiumStateChanged(current.isAvailable());
            return;
        }
        // Reached only when appSubscription was still null after initCore.
        Intrinsics.throwUninitializedPropertyAccessException("appSubscription");
        throw null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder clearcutClient = this.clearcutClient;
        if (clearcutClient != null) {
            clearcutClient.clear();
        }
    }

    @Override
    public void onPause() {
        // This runs before super.onPause(); getAppNativeAd() throws here if appNativeAd was never
        // injected.
        getAppNativeAd().replaceAdListener(null);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Exceptions from super.onResume() are swallowed so the ad-free check below still runs.
        try {
            super.onResume();
        } catch (Exception e) {
        }
        try {
            // For ad-free users the container is emptied and set to GONE (8). A null container, or
            // any exception, including one from an uninjected appPref, leaves the screen as it is.
            if (getAppPref().isAdFree()) {
                FrameLayout adContainer = getAdContainer();
                if (adContainer != null) {
                    adContainer.removeAllViews();
                    adContainer.setVisibility(8);
                }
            }
        } catch (Exception e2) {
        }
    }
}
