/*
 * Hilt plumbing for a fragment. On attach it creates a component-backed ContextWrapper once and
 * then fills the concrete KeyboardAwareFragment's service fields once, mostly from the parent
 * AppComponent. getContext returns that wrapper, and onGetLayoutInflater clones the inflater onto
 * a Hilt wrapper, so lookups through either reach this fragment's component. Each onAttach
 * overload sets up the wrapper before it calls injectFields.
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

public abstract class HiltKeyboardAwareBase extends TranslationFragmentBase
{
    /**
     * Created on the first setup and reused after that; this class never replaces it once it is
     * set.
     */
    public ContextWrapper keyboardHiltContext;
    /**
     * True when the Hilt getContext fix is disabled. While true, getContext keeps returning the
     * wrapper even after the base context is gone.
     */
    public boolean keyboardContextAvailable;
    /**
     * Makes injectFields a one-time step even if onAttach runs again.
     */
    public boolean keyboardInjected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = keyboardHiltContext;
        // Rejects a reattach to a different activity. If a wrapper already exists and its activity
        // is not this one, checkState throws IllegalStateException. On the first attach the
        // wrapper is null, so the check passes.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained.");
        setupKeyboardComponentManager();
        injectFields();
    }

    @Override
    public void onAttach(Context context) {
        // This overload skips the activity check and only runs setup and injection.
        super.onAttach(context);
        setupKeyboardComponentManager();
        injectFields();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built on every call; only the context wrapper is cached.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void injectFields() {
        if (!keyboardInjected) {
            keyboardInjected = true;

            // generatedComponent must be both a KeyboardAwareFragmentInjector and ComponentFields,
            // and this must be a KeyboardAwareFragment, or these casts throw ClassCastException.
            KeyboardAwareFragmentInjector injector = (KeyboardAwareFragmentInjector) generatedComponent();
            KeyboardAwareFragment fragment = (KeyboardAwareFragment) this;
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
            // Animation is the only field taken from the fragment-level providers rather than the
            // AppComponent.
            fragment.animation = (Animation) componentFields.animationProvider.get();
            fragment.volumeUtils = (AudioHelper) appComponent.audioHelperProvider.get();
        }
    }

    @Override
    public Context getContext() {
        // For example, after detach with the fix enabled, the flag is false and the base context
        // is null, so null is returned as a plain fragment would return.
        if (super.getContext() == null && !keyboardContextAvailable) {
            return null;
        }
        setupKeyboardComponentManager();
        return keyboardHiltContext;
    }

    public final void setupKeyboardComponentManager() {
        if (keyboardHiltContext == null) {
            // The wrapper and the flag are computed together, once, from whatever super.getContext
            // returns at that first call.
            keyboardHiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            keyboardContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
