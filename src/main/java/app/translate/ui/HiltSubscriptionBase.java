package app.translate.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ads.di.AppComponent;
import app.ads.di.ComponentFields;
import app.ocr.CameraBaseFragment;

/**
 * Hilt base for {@link CameraResultFragment}: wraps the context on attach and injects the
 * fields once.
 */
public abstract class HiltSubscriptionBase extends CameraBaseFragment {
  public ContextWrapper hiltContext;
  public boolean needsHiltContext;
  public boolean injected = false;

  /**
   * The parent attach runs first. The check passes only while no wrapper exists yet, or when
   * findActivity of the existing wrapper is this same activity. Otherwise it fails with the quoted
   * message.
   */
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(
        (hiltContext == null)
            || (FragmentComponentManager.findActivity(hiltContext) == activity),
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Both steps are guarded: the wrapper is built only while null, and injection only while the
    // flag is false. Running this attach and the Context attach together does no double work.
    ensureHiltContext();
    injectFields();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureHiltContext();
    injectFields();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater over a new context wrapper built from the parent inflater. It
    // does not reuse the cached hiltContext.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void injectFields() {
    // The flag is set before any provider is read, so a provider that throws leaves the fragment
    // marked injected, and injection never runs again.
    if (!injected) {
      injected = true;
      // generatedComponent() must return an object that is both a BannerSetter and a
      // ComponentFields, and this must be a CameraResultFragment. Otherwise a ClassCastException is
      // thrown.
      BannerSetter component = ((BannerSetter) generatedComponent());
      CameraResultFragment fragment = ((CameraResultFragment) this);
      ComponentFields componentFields = ((ComponentFields) (component));
      AppComponent appComponent = componentFields.parentComponent;
      fragment.appPref = appComponent.appPrefProvider.get();
      fragment.clipUtils = appComponent.clipboardHelperProvider.get();
      fragment.inputUtils = appComponent.inputMethodHelperProvider.get();
      fragment.connectivityUtils = appComponent.connectivityUtilsProvider.get();
      fragment.analyticsUtils = appComponent.analyticsUtilsProvider.get();
      fragment.appNativeAd = appComponent.nativeAdManagerProvider.get();
      fragment.appInterstitialAd = appComponent.interstitialAdManagerProvider.get();
      fragment.coroutineScope = appComponent.coroutineScopeProvider.get();
      fragment.coroutineContext = appComponent.coroutineContextProvider.get();
      // animation and rewardedAd come from componentFields itself; every other field comes from its
      // parentComponent.
      fragment.animation = componentFields.animationProvider.get();
      fragment.volumeUtils = appComponent.audioHelperProvider.get();
      fragment.rewardedAd = componentFields.activityComponent.newRewardedAdManager();
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only while the parent has no context and the wrapper is not required. Otherwise
    // the wrapper is built on demand.
    if (super.getContext() == null && !needsHiltContext) {
      return null;
    }
    ensureHiltContext();
    return hiltContext;
  }

  public final void ensureHiltContext() {
    if (hiltContext == null) {
      hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // This is computed once, from the parent context seen when the wrapper is first built.
      needsHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
