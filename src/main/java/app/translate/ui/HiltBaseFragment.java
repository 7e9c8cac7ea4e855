/*
 * Builds the dependency-injection context for the camera fragment and fills its fields from the
 * app's component graph. Both onAttach overloads create the context wrapper on first use and then
 * inject, and a flag keeps injection to a single pass. getContext and onGetLayoutInflater hand out
 * that wrapper, so inflated views and callers get the injected context. injectFields casts this to
 * CameraFragment, so only that subclass can be attached without a ClassCastException.
 */
package app.translate.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.animation.Animation;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;
import app.ads.di.AppComponent;
import app.ads.di.ComponentFields;
import dagger.hilt.internal.Preconditions;
import kotlinx.coroutines.CoroutineScope;
import utils.AnalyticsUtils;
import utils.AppPref;
import app.utils.AudioHelper;
import app.utils.ClipboardHelper;
import app.utils.ConnectivityUtils;
import app.utils.InputMethodHelper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import kotlinx.coroutines.MainCoroutineDispatcher;
import app.ocr.CameraBaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBaseFragment extends CameraBaseFragment {
    /**
     * Created once, on first attach or first getContext, and reused afterwards; it also serves as
     * the check that later attaches reach the same activity.
     */
    public ContextWrapper hiltContext;
    /**
     * Read from the FragmentGetContextFix flag; when true, getContext keeps returning the wrapper
     * after the fragment is detached.
     */
    public boolean retainContext;
    /**
     * Set before any field is assigned, so the second onAttach overload, or any later attach,
     * skips injection.
     */
    public boolean injected = false;

    /** The camera page's text result; CameraFragment returns it to the calling activity. */
    public void doOnResult(String text) {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.hiltContext;
        // A first attach, with a null wrapper, always passes; a reattach passes only if the
        // wrapper's activity is this same activity, and otherwise checkState throws
        // IllegalStateException.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFields();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFields();
    }

    /**
     * Does nothing once the wrapper exists, so the wrapper and the flag are fixed by whichever
     * context the fragment first saw.
     */
    public final void ensureComponentManager() {
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.retainContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a wrapper so that views inflated by this fragment resolve the
        // injected context and not the bare activity.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void injectFields() {
        if (!this.injected) {
            this.injected = true;
            // The generated component must implement both FragmentInjector and ComponentFields;
            // the parent AppComponent supplies most fields.
            FragmentInjector component = (FragmentInjector) generatedComponent();
            CameraFragment cameraFragment = (CameraFragment) this;
            ComponentFields componentFields = (ComponentFields) component;
            AppComponent appComponent = componentFields.parentComponent;
            cameraFragment.appPref = (AppPref) appComponent.appPrefProvider.get();
            cameraFragment.clipUtils = (ClipboardHelper) appComponent.clipboardHelperProvider.get();
            cameraFragment.inputUtils = (InputMethodHelper) appComponent.inputMethodHelperProvider.get();
            cameraFragment.connectivityUtils = (ConnectivityUtils) appComponent.connectivityUtilsProvider.get();
            cameraFragment.analyticsUtils = (AnalyticsUtils) appComponent.analyticsUtilsProvider.get();
            cameraFragment.appNativeAd = (NativeAdManager) appComponent.nativeAdManagerProvider.get();
            cameraFragment.appInterstitialAd = (InterstitialAdManager) appComponent.interstitialAdManagerProvider.get();
            cameraFragment.coroutineScope = (CoroutineScope) appComponent.coroutineScopeProvider.get();
            cameraFragment.coroutineContext = (MainCoroutineDispatcher) appComponent.coroutineContextProvider.get();
            // The animation comes from this component's own provider, and the screen height comes
            // from the activity component rather than the app-level graph.
            cameraFragment.animation = (Animation) componentFields.animationProvider.get();
            cameraFragment.volumeUtils = (AudioHelper) appComponent.audioHelperProvider.get();
            cameraFragment.screenHeight = componentFields.activityComponent.getScreenHeight();
        }
    }

    @Override
    public final Context getContext() {
        // After detach super.getContext() is null, so this returns null unless retainContext is
        // set; otherwise it returns the cached wrapper.
        if (super.getContext() == null && !this.retainContext) {
            return null;
        }
        ensureComponentManager();
        return this.hiltContext;
    }
}
