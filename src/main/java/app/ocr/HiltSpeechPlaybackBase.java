/*
 * Hilt plumbing that sits above AdFragment. On attach it builds one component-backed
 * ContextWrapper, then injects the service fields of the concrete SpeechPlaybackFragment a single
 * time. getContext returns the cached wrapper, and onGetLayoutInflater clones the inflater onto a
 * new Hilt wrapper, so resources and views resolved through either use this fragment's component.
 * In both onAttach overloads setup comes before injection.
 */
package app.ocr;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.animation.Animation;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;
import app.ads.di.AppComponent;
import app.ads.di.ComponentFields;
import kotlinx.coroutines.MainCoroutineDispatcher;
import utils.AnalyticsUtils;
import utils.AppPref;
import app.utils.AudioHelper;
import app.utils.ClipboardHelper;
import app.utils.ConnectivityUtils;
import app.utils.InputMethodHelper;
import kotlinx.coroutines.CoroutineScope;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltSpeechPlaybackBase extends AdFragment
{
    /**
     * Whether the Hilt getContext fix is disabled. While true, getContext keeps handing out the
     * wrapper once the base context is gone.
     */
    public boolean contextAvailable;
    /**
     * Created on the first setup, then reused; this class never replaces it.
     */
    public ContextWrapper hiltContext;
    /**
     * One-shot flag, so fields are injected on the first attach only.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = hiltContext;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity
        // than the one now attaching. The first attach has no wrapper and passes.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained.");
        setupComponentManager();
        injectFields();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setupComponentManager();
        injectFields();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater anew; only the context wrapper is cached.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void injectFields() {
        if (!injected) {
            injected = true;

            // Casts generatedComponent to OcrFeature and ComponentFields, and this to
            // SpeechPlaybackFragment. A mismatch throws ClassCastException.
            OcrFeature injector = (OcrFeature) generatedComponent();
            SpeechPlaybackFragment fragment = (SpeechPlaybackFragment) this;
            ComponentFields componentFields = (ComponentFields) injector;
            AppComponent appComponent = componentFields.parentComponent;
            fragment.appPref = (AppPref) appComponent.appPrefProvider.get();
            fragment.clipUtils = (ClipboardHelper) appComponent.clipboardHelperProvider.get();
            fragment.inputUtils = (InputMethodHelper) appComponent.inputMethodHelperProvider.get();
            fragment.connectivityUtils = (ConnectivityUtils) appComponent.connectivityUtilsProvider.get();
            fragment.analyticsUtils = (AnalyticsUtils) appComponent.analyticsUtilsProvider.get();
            fragment.appNativeAd = (NativeAdManager) appComponent.nativeAdManagerProvider.get();
            fragment.appInterstitialAd = (InterstitialAdManager) appComponent.interstitialAdManagerProvider.get();
            fragment.coroutineScope = (CoroutineScope) appComponent.coroutineScopeProvider.get();
            fragment.coroutineContext = (MainCoroutineDispatcher) appComponent.coroutineContextProvider.get();
            // Animation is the one field taken from the fragment-level providers instead of the
            // AppComponent.
            fragment.animation = (Animation) componentFields.animationProvider.get();
            fragment.volumeUtils = (AudioHelper) appComponent.audioHelperProvider.get();
        }
    }

    public final void setupComponentManager() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag and the wrapper are set together, once, from the context present at the
            // first setup.
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With the fix enabled and no base context, null is returned instead of the wrapper.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        setupComponentManager();
        return hiltContext;
    }
}
