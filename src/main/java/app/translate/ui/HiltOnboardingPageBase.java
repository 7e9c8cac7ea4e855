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
import app.ocr.AdFragment;

/**
 * Hilt base for {@link OnboardingPageFragment}: wraps the context on attach and injects the
 * fields once.
 */
public abstract class HiltOnboardingPageBase extends AdFragment {
  public ContextWrapper hiltContext;
  public boolean needsHiltContext;
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    // The parent attach runs first. A repeat attach passes only if findActivity of the existing
    // wrapper is this activity.
    super.onAttach(activity);
    Preconditions.checkState(
        (hiltContext == null)
            || (FragmentComponentManager.findActivity(hiltContext) == activity),
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper must exist before injection. Both calls do nothing after their first run.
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
    // A new context wrapper is built around the parent inflater on every call.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void injectFields() {
    if (!injected) {
      // The flag is set before the providers are read, so a throwing provider stops any retry.
      injected = true;
      // generatedComponent() must be both an OnboardingPageFragmentInjector and a ComponentFields,
      // and this an OnboardingPageFragment, or the casts throw.
      OnboardingPageFragmentInjector component = ((OnboardingPageFragmentInjector) generatedComponent());
      OnboardingPageFragment fragment = ((OnboardingPageFragment) this);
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
      // Unlike the other bases, no volumeUtils is injected here. animation and binding come from
      // componentFields.
      fragment.animation = componentFields.animationProvider.get();
      fragment.binding = componentFields.onboardingPageBindingProvider.get();
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !needsHiltContext) {
      // Null only when the parent has no context and needsHiltContext is false.
      return null;
    }
    ensureHiltContext();
    return hiltContext;
  }

  public final void ensureHiltContext() {
    if (hiltContext == null) {
      hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed once, at first wrapper creation, from the parent context at that moment.
      needsHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
