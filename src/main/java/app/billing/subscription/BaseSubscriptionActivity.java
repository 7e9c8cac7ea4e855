package app.billing.subscription;

import F6.A_2;

import L0.I_2;

import M5.U_2;

import ads.AppInterstitialAd;
import ads.AppNativeAd;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.p0_2;

import com.google.android.gms.internal.clearcut.q_2;

import utils.AnalyticsUtils;
import utils.AppPref;

public abstract class BaseSubscriptionActivity extends h.k_2 implements g6.b_2 {

    public volatile e6.b_2 componentManager;
    public final Object lock;

    public AppInterstitialAd appInterstitialAd;
    public AppNativeAd appNativeAd;
    public AppPref appPref;
    public AnalyticsUtils analyticsUtils;
    public q_2 clearcutClient;

    public SubscriptionViewModel appSubscription;

    public abstract void refreshAds();
    public abstract void initAds();

    public abstract FrameLayout getAdContainer();

    public BaseSubscriptionActivity() {
        super();
        // The lock is created before the registration call so componentManager() can be used from
        // then on.
        this.lock = new Object();
        k(new U_2(this, 11));
    }

    /**
     * Double-checked locking: the field is volatile and checked again under the lock, so
     * concurrent callers get one shared instance.
     */
    public final e6.b_2 componentManager() {
        if (this.componentManager == null) {
            Object lock = this.lock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new e6.b_2(this);
                }
            }
        }
        return this.componentManager;
    }


    public final void resetNativeAd() {
        getAppNativeAd().release(null);
        refreshAds();
    }

    /**
     * Each getter throws instead of returning null when its field has not been assigned yet.
     */
    public final AnalyticsUtils getAnalyticsUtils() {
        AnalyticsUtils analyticsUtils1 = this.analyticsUtils;
        if (analyticsUtils1 == null) {
            v6.h_2.h("analyticsUtils");
            throw null;
        }
        return analyticsUtils1;
    }

    public final AppInterstitialAd getAppInterstitialAd() {
        AppInterstitialAd appInterstitialAd = this.appInterstitialAd;
        if (appInterstitialAd == null) {
            v6.h_2.h("appInterstitialAd");
            throw null;
        }
        return appInterstitialAd;
    }

    public final AppNativeAd getAppNativeAd() {
        AppNativeAd nativeAd = this.appNativeAd;
        if (nativeAd == null) {
            v6.h_2.h("appNativeAd");
            throw null;
        }
        return nativeAd;
    }

    public final AppPref getAppPref() {
        AppPref appPref1 = this.appPref;
        if (appPref1 == null) {
            v6.h_2.h("appPref");
            throw null;
        }
        return appPref1;
    }

    public final void initCore(Bundle bundle) {
        super.onCreate(bundle);
        // super.onCreate runs above; the client is attached only when the application is a g6.b_2,
        // and Y is set only if still empty.
        if (getApplication() instanceof g6.b_2) {
            q_2 d = componentManager().d();
            this.clearcutClient = d;
            if (d.Y == null) {
                d.Y = e();
            }
        }
    }


    public void onPremiumStateChanged(boolean z) {
    }

    @Override
    public final Object c() {
        return componentManager().c();
    }

    @Override
    public final p0_2 d() {
        return r4.b_2.h(this, super.d());
    }

    @Override
    public void onCreate(Bundle bundle) {
        getWindow().getDecorView();
        initCore(bundle);
        // Exceptions from this registration are swallowed so creation continues.
        try {
            o().a(this, new I_2(this, 1));
        } catch (Exception e) {
        }
        // appSubscription must be assigned by the time initCore returns; otherwise onCreate throws
        // here.
        SubscriptionViewModel subscriptionViewModel = this.appSubscription;
        if (subscriptionViewModel != null) {
            A_2.n(subscriptionViewModel.scope, null, null, new ProductDetailsLoader(subscriptionViewModel, null), 3);
            SubscriptionViewModel current = this.appSubscription;
            if (current == null) {
                v6.h_2.h("appSubscription");
                throw null;
            }
            // Subclasses receive the current isAvailable() result once per creation.
            onPremiumStateChanged(current.isAvailable());
            return;
        }
        v6.h_2.h("appSubscription");
        throw null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        q_2 clearcutClient = this.clearcutClient;
        // Clears the reference that initCore set on the shared client.
        if (clearcutClient != null) {
            clearcutClient.Y = null;
        }
    }

    @Override
    public void onPause() {
        // Releases the native ad before pausing; resetNativeAd does the same and then reloads
        // through refreshAds.
        getAppNativeAd().release(null);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Exceptions from super.onResume are swallowed so the ad-free check below still runs.
        try {
            super.onResume();
        } catch (Exception e) {
        }
        try {
            // Ad-free users get the ad container emptied and hidden; 8 is View.GONE.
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
