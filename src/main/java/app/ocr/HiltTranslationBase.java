/*
 * Hilt plumbing for a fragment. On attach it creates a single component-backed ContextWrapper and
 * then injects the concrete TranslationFragmentBase's service fields once, from the parent
 * AppComponent plus one fragment-level provider. getContext returns that wrapper, and
 * onGetLayoutInflater clones the inflater onto a fresh Hilt wrapper, so lookups made through this
 * fragment reach its component. Both onAttach overloads prepare the wrapper before they call
 * injectFields.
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

public abstract class HiltTranslationBase extends SpeechInputFragmentBase
{
    /**
     * Filled on the first setup and kept from then on; this class never assigns it again.
     */
    public ContextWrapper translationHiltContext;
    /**
     * True when the Hilt getContext fix is disabled. In that case getContext still returns the
     * wrapper after the base context has become null.
     */
    public boolean translationContextAvailable;
    /**
     * Keeps injectFields from running its assignments more than once.
     */
    public boolean translationInjected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = translationHiltContext;
        // Fails with IllegalStateException if a wrapper already exists and belongs to an activity
        // other than the one attaching. A first attach has no wrapper and passes.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained.");
        setupTranslationComponentManager();
        injectFields();
    }

    @Override
    public void onAttach(Context context) {
        // This overload does no activity check; it only sets up the wrapper and injects.
        super.onAttach(context);
        setupTranslationComponentManager();
        injectFields();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater wrapper is created fresh per call, while the context wrapper is cached.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void injectFields() {
        if (!translationInjected) {
            translationInjected = true;

            // generatedComponent must be an OcrResultHandler and ComponentFields, and this must be
            // a TranslationFragmentBase, or ClassCastException is thrown.
            OcrResultHandler injector = (OcrResultHandler) generatedComponent();
            TranslationFragmentBase fragment = (TranslationFragmentBase) this;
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
            // Animation is read from the fragment-level providers; every other field comes from
            // the AppComponent.
            fragment.animation = (Animation) componentFields.animationProvider.get();
            fragment.volumeUtils = (AudioHelper) appComponent.audioHelperProvider.get();
        }
    }

    @Override
    public Context getContext() {
        // For example, once detached with the fix enabled, the flag is false and the base context
        // is null, so callers get null.
        if (super.getContext() == null && !translationContextAvailable) {
            return null;
        }
        setupTranslationComponentManager();
        return translationHiltContext;
    }

    public final void setupTranslationComponentManager() {
        if (translationHiltContext == null) {
            translationHiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Both the wrapper and this flag come from the context available at the first setup
            // and are not recomputed.
            translationContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
