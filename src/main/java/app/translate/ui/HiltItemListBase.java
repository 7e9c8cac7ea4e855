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
import app.ocr.SpeechPlaybackFragment;

/**
 * Hilt base for {@link ItemListFragment}: wraps the context on attach and injects the
 * fields once.
 */
public abstract class HiltItemListBase extends SpeechPlaybackFragment {
  public ContextWrapper hiltContext;
  public boolean needsHiltContext;
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    // The parent attach runs first. A second attach is accepted only if no wrapper exists or
    // findActivity of the wrapper equals the new activity.
    super.onAttach(activity);
    Preconditions.checkState(
        (hiltContext == null)
            || (FragmentComponentManager.findActivity(hiltContext) == activity),
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Order matters: the wrapper exists before the fields are injected. Each step runs at most
    // once.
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
    // Views are inflated through a clone over a new context wrapper made from the parent inflater.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void injectFields() {
    if (!injected) {
      // The flag is set before the provider reads, so a failure part-way leaves later fields unset
      // and injection is not retried.
      injected = true;
      // generatedComponent() must implement both ItemListFragmentInjector and ComponentFields, and
      // this must be an ItemListFragment, or a ClassCastException follows.
      ItemListFragmentInjector component = ((ItemListFragmentInjector) generatedComponent());
      ItemListFragment fragment = ((ItemListFragment) this);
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
      // animation and binding come from componentFields; the remaining fields come from
      // parentComponent.
      fragment.animation = componentFields.animationProvider.get();
      fragment.volumeUtils = appComponent.audioHelperProvider.get();
      fragment.binding = componentFields.itemListBindingProvider.get();
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only while the parent has no context and no wrapper is required.
    if (super.getContext() == null && !needsHiltContext) {
      return null;
    }
    ensureHiltContext();
    return hiltContext;
  }

  public final void ensureHiltContext() {
    if (hiltContext == null) {
      hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed once, from the parent context at first wrapper creation.
      needsHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
