/*
 * Hilt plumbing for a fragment. On attach it creates one component-backed ContextWrapper and then
 * fills the concrete SpeechInputFragmentBase's service fields once, from the parent AppComponent
 * plus one fragment-level provider. getContext hands out that wrapper, and onGetLayoutInflater
 * clones the inflater onto a fresh Hilt wrapper, so lookups through either go through this
 * fragment's component. Both onAttach overloads set up the wrapper before injecting.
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

public abstract class HiltSpeechInputBase extends SpeechPlaybackFragment
{
    /**
     * Assigned on the first setup and never replaced by this class afterwards.
     */
    public ContextWrapper speechInputHiltContext;
    /**
     * Holds whether the Hilt getContext fix is disabled. When true, getContext returns the wrapper
     * even after the base context is gone.
     */
    public boolean speechInputContextAvailable;
    /**
     * Guards injectFields so that a repeated attach injects nothing new.
     */
    public boolean speechInputInjected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = speechInputHiltContext;
        // A second attach to another activity fails with IllegalStateException. The first attach
        // passes because no wrapper exists yet.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained.");
        setupSpeechInputComponentManager();
        injectFields();
    }

    @Override
    public void onAttach(Context context) {
        // No activity check here; this overload only does setup and injection.
        super.onAttach(context);
        setupSpeechInputComponentManager();
        injectFields();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made for each inflater request, unlike the cached context wrapper.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void injectFields() {
        if (!speechInputInjected) {
            speechInputInjected = true;

            // Assumes generatedComponent is a TranslatorMarker that is also ComponentFields, and
            // that this is a SpeechInputFragmentBase; otherwise the casts throw
            // ClassCastException.
            TranslatorMarker injector = (TranslatorMarker) generatedComponent();
            SpeechInputFragmentBase fragment = (SpeechInputFragmentBase) this;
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
            // Unlike the other services, animation comes from the fragment-level fields, not the
            // AppComponent.
            fragment.animation = (Animation) componentFields.animationProvider.get();
            fragment.volumeUtils = (AudioHelper) appComponent.audioHelperProvider.get();
        }
    }

    @Override
    public Context getContext() {
        // With the fix enabled, the flag is false, so a detached fragment with a null base context
        // gets null here.
        if (super.getContext() == null && !speechInputContextAvailable) {
            return null;
        }
        setupSpeechInputComponentManager();
        return speechInputHiltContext;
    }

    public final void setupSpeechInputComponentManager() {
        if (speechInputHiltContext == null) {
            speechInputHiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set once together with the wrapper, from the context available at the first setup.
            speechInputContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
