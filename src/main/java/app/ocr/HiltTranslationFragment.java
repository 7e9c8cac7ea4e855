/*
 * Hilt wiring for a translation fragment. Both onAttach overloads first call ensureContext, which
 * wraps the host context once in a component-aware ContextWrapper, and then call injectFields,
 * which fills the fragment's dependencies once from the generated component. Afterwards getContext
 * and onGetLayoutInflater hand out that wrapper, so callers and inflated views see it instead of
 * the raw host context.
 */
package app.ocr;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

import utils.AppPref;
import app.utils.ClipboardHelper;
import app.utils.InputMethodHelper;
import app.utils.ConnectivityUtils;
import utils.AnalyticsUtils;
import app.utils.AudioHelper;
import app.ads.NativeAdManager;
import app.ads.InterstitialAdManager;
import app.ads.di.ComponentFields;
import app.ads.di.AppComponent;

public abstract class HiltTranslationFragment extends TranslationFragmentBase {
    public boolean cameraInjected = false;
    public ContextWrapper injectedContext;
    public boolean hasContext;

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // A repeated attach is accepted only when the cached wrapper still resolves to the same
        // activity. Attaching to a different activity fails this check, because the wrapper and
        // the injected fields would belong to the old one.
        Preconditions.checkState(this.injectedContext == null || FragmentComponentManager.findActivity(this.injectedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        // Both attach paths inject, and the cameraInjected flag makes only the first call do the
        // work.
        this.injectFields();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContext();
        this.injectFields();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a wrapper built from it, so every view this fragment
        // inflates gets a context tied to the fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void injectFields() {
        // The flag is set before any field is filled and is never reset in this class, so a
        // re-attached instance keeps the dependencies from its first injection.
        if (!this.cameraInjected) {
            this.cameraInjected = true;
            final OcrViewHandler injector = (OcrViewHandler) generatedComponent();
            // This cast requires the concrete subclass to be a CameraBaseFragment; any other
            // subclass would throw ClassCastException on first attach.
            final CameraBaseFragment fragment = (CameraBaseFragment) this;
            final ComponentFields component = (ComponentFields) injector;
            final AppComponent parentComponent = component.parentComponent;
            // Most fields come from the parent app component's providers. The animation comes from
            // this component's own provider, and rewardedAd is a new manager built by the activity
            // component.
            fragment.appPref = (AppPref) parentComponent.appPrefProvider.get();
            fragment.clipUtils = (ClipboardHelper) parentComponent.clipboardHelperProvider.get();
            fragment.inputUtils = (InputMethodHelper) parentComponent.inputMethodHelperProvider.get();
            fragment.connectivityUtils = (ConnectivityUtils) parentComponent.connectivityUtilsProvider.get();
            fragment.analyticsUtils = (AnalyticsUtils) parentComponent.analyticsUtilsProvider.get();
            fragment.appNativeAd = (NativeAdManager) parentComponent.nativeAdManagerProvider.get();
            fragment.appInterstitialAd = (InterstitialAdManager) parentComponent.interstitialAdManagerProvider.get();
            fragment.coroutineScope = (CoroutineScope) parentComponent.coroutineScopeProvider.get();
            fragment.coroutineContext = (MainCoroutineDispatcher) parentComponent.coroutineContextProvider.get();
            fragment.animation = (Animation) component.animationProvider.get();
            fragment.volumeUtils = (AudioHelper) parentComponent.audioHelperProvider.get();
            fragment.rewardedAd = component.activityComponent.newRewardedAdManager();
        }
    }

    @Override
    public Context getContext() {
        // Once the host context is gone, null is returned unless the flag captured at wrap time is
        // set, in which case the cached wrapper is still handed out.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        this.ensureContext();
        return this.injectedContext;
    }

    public final void ensureContext() {
        if (this.injectedContext == null) {
            // The wrapper and the flag are both derived from the host context present at the first
            // call; later calls reuse them.
            this.injectedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
