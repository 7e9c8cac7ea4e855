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
import app.ocr.KeyboardAwareFragment;

/**
 * Hilt base for {@link TranslateFragment}: wraps the context on attach and injects the
 * fields once.
 */
public abstract class HiltTranslateBase extends KeyboardAwareFragment {
  public ContextWrapper hiltContext;
  public boolean needsHiltContext;
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    // The parent attach runs first. The check passes with no wrapper yet, or when findActivity of
    // the wrapper is this activity.
    super.onAttach(activity);
    Preconditions.checkState(
        (hiltContext == null)
            || (FragmentComponentManager.findActivity(hiltContext) == activity),
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Both calls are guarded, so reaching them through both attach overrides builds and injects
    // only once.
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
    // Inflation uses a clone over a new context wrapper built from the parent inflater, not the
    // cached hiltContext.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void injectFields() {
    if (!injected) {
      // Marked before any provider is read, so injection is never retried after a throw.
      injected = true;
      // generatedComponent() has to implement TranslateFragmentInjector and ComponentFields, and
      // this has to be a TranslateFragment, or ClassCastException is thrown.
      TranslateFragmentInjector component = ((TranslateFragmentInjector) generatedComponent());
      TranslateFragment fragment = ((TranslateFragment) this);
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
      // animation and binding come from componentFields; everything else comes from parentComponent.
      fragment.animation = componentFields.animationProvider.get();
      fragment.volumeUtils = appComponent.audioHelperProvider.get();
      fragment.binding = componentFields.translateBindingProvider.get();
    }
  }

  @Override
  public final Context getContext() {
    // Null only while the parent lacks a context and no wrapper is needed. Otherwise the wrapper
    // is built on demand.
    if (super.getContext() == null && !needsHiltContext) {
      return null;
    }
    ensureHiltContext();
    return hiltContext;
  }

  public final void ensureHiltContext() {
    if (hiltContext == null) {
      hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated once, on the context the parent had when the wrapper was first made.
      needsHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
