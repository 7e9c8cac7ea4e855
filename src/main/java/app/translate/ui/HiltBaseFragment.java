package app.translate.ui;

import app.support.ResultUtils;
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
import app.utils.AdsRepository;
import app.utils.AppPrefs;
import app.utils.AudioHelper;
import app.utils.ClipboardHelper;
import app.utils.ConnectivityUtils;
import app.utils.InputMethodHelper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import kotlinx.coroutines.MainCoroutineDispatcher;
import app.ocr.CameraBaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt base that wraps the fragment context and fills fields from the app component. injectFields
 * casts this to CameraFragment, so every concrete subclass must be one.
 */
public abstract class HiltBaseFragment extends CameraBaseFragment {
    public ContextWrapper componentManager2;
    public boolean retainContext;
    public boolean injected11 = false;

    /** The camera page's text result; CameraFragment returns it to the calling activity. */
    public void doOnResult(String text) {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentManager2;
        // Reattaching is allowed only to the same activity. A different activity fails this check.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both attach paths call these methods. The wrapper is created only once and injection is
        // guarded by a flag, so repeat calls do nothing.
        ensureComponentManager();
        injectFields();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFields();
    }

    public final void ensureComponentManager() {
        if (this.componentManager2 == null) {
            this.componentManager2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // retainContext is read once, together with the wrapper, and decides what getContext
            // returns after detach.
            this.retainContext = ResultUtils.isContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper so that views inflated by this fragment get a
        // context wrapped for it.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void injectFields() {
        // Injection runs at most once per instance, even if attach is reported more than once.
        if (!this.injected11) {
            this.injected11 = true;
            FragmentInjector component = (FragmentInjector) generatedComponent();
            CameraFragment cameraFragment = (CameraFragment) this;
            ComponentFields componentFields = (ComponentFields) component;
            AppComponent appComponent = componentFields.parentComponent;
            cameraFragment.appPref = (AppPrefs) appComponent.appPrefsProvider.get();
            cameraFragment.clipUtils = (ClipboardHelper) appComponent.clipboardHelperProvider.get();
            cameraFragment.inputUtils = (InputMethodHelper) appComponent.inputMethodHelperProvider.get();
            cameraFragment.connectivityUtils = (ConnectivityUtils) appComponent.connectivityUtilsProvider.get();
            cameraFragment.analyticsUtils = (AdsRepository) appComponent.adsRepositoryProvider.get();
            cameraFragment.appNativeAd = (NativeAdManager) appComponent.nativeAdManagerProvider.get();
            cameraFragment.nativeAdLoader = (InterstitialAdManager) appComponent.interstitialAdManagerProvider.get();
            cameraFragment.coroutineScope = (CoroutineScope) appComponent.apiClientProvider.get();
            cameraFragment.coroutineContext = (MainCoroutineDispatcher) appComponent.navigationHelperProvider.get();
            cameraFragment.animation = (Animation) componentFields.animationProvider.get();
            cameraFragment.volumeUtils = (AudioHelper) appComponent.audioHelperProvider.get();
            // screenHeight is copied once at injection and is not refreshed afterwards. The
            // keyboard height animation depends on it.
            cameraFragment.screenHeight = componentFields.activityComponent.getScreenHeight();
        }
    }

    @Override
    public final Context getContext() {
        // After detach the base context is null, and null is returned unless retainContext is set.
        // When it is set, the wrapper is returned even without a base context.
        if (super.getContext() == null && !this.retainContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager2;
    }
}
