package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.nativead.NativeAd;

import app.billing.subscription.AdConfig;
import utils.AnalyticsUtils;
import utils.AppPref;
import app.utils.ConnectivityUtils;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.Unit;

/**
 * Base of the ad-showing screens (home, main pager, full screen, subscription): holds the
 * activity's Hilt component manager, the services injected from the app component, the native ad
 * in the screen's ad container and the back handling. Each screen overrides the hooks it uses
 * (getAdFrame, injectDependencies, updatePremiumViews, handleBack).
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public static final int DEFAULT_VALUE = 0;

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder savedStateHandleHolder;

    // Injected by the screens, under the names each screen uses.
    public AppPref appPref;
    public AppPref appPrefs;
    public AnalyticsUtils adsRepository;
    public AnalyticsUtils analyticsUtils;
    public InterstitialAdManager appInterstitialAd;
    public InterstitialAdManager interstitialAdManager;
    public NativeAdManager appNativeAd;
    public NativeAdManager nativeAdManager;
    public AdConfig appSubscription;
    public AdConfig adConfig;
    public ConnectivityUtils connectivityUtils;

    /** The native ad shown in this screen, if any. */
    public NativeAd nativeAdData;

    public BaseActivity() {
        super();
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBack();
            }
        });
    }

    public final void addContextAvailableListener(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** Injects the screen's fields once; ActivityInjector calls it when the context is ready. */
    public void inject() {
        injectDependencies();
    }

    public void injectDependencies() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Back: the screen's own handling; by default it finishes. */
    public void handleBack() {
        finish();
    }

    /** The frame the screen shows its native ad in, or null. */
    public FrameLayout getAdFrame() {
        return null;
    }

    /** Shows (true) the screen's upgrade views for a user who is not premium. */
    public void updatePremiumViews(boolean show) {
    }

    public Object getComponent() {
        return generatedComponent();
    }

    public final void setActionToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public final AppPref getAppPref() {
        return appPref != null ? appPref : appPrefs;
    }

    public final AppPref getAppPrefs() {
        return getAppPref();
    }

    public final AnalyticsUtils getAnalytics() {
        return adsRepository != null ? adsRepository : analyticsUtils;
    }

    public final InterstitialAdManager getInterstitialAdManager() {
        return appInterstitialAd != null ? appInterstitialAd : interstitialAdManager;
    }

    public final NativeAdManager getNativeAdManager() {
        return appNativeAd != null ? appNativeAd : nativeAdManager;
    }

    public final boolean isNativeAdShowing() {
        return nativeAdData != null;
    }

    /** Shows the cached native ad in frame (or starts loading one), unless premium or disabled. */
    public final void loadNativeAd(FrameLayout frame, boolean enabled) {
        getNativeAdManager().showNativeAd(this, enabled, frame, true, false, ad -> {
            nativeAdData = ad;
            return Unit.INSTANCE;
        });
    }

    /**
     * Sets a screen up for the user's state: the upgrade views when not premium, and the native ad
     * in the screen's ad container (hidden for a premium user).
     */
    public static void setupAds(Activity activity, boolean enabled, boolean simple) {
        BaseActivity screen = (BaseActivity) activity;
        boolean premium = screen.getAppPref().isPremium();
        screen.updatePremiumViews(!premium);
        FrameLayout frame = screen.getAdFrame();
        if (frame == null) {
            return;
        }
        if (premium) {
            frame.removeAllViews();
            frame.setVisibility(View.GONE);
            return;
        }
        screen.getNativeAdManager().showNativeAd(screen, enabled, frame, true, simple, ad -> {
            screen.nativeAdData = ad;
            return Unit.INSTANCE;
        });
    }
}
