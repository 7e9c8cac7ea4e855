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
 * Hilt base for {@link DictionaryFragment}: wraps the context on attach and injects the
 * fields once.
 */
public abstract class HiltDictionaryBase extends SpeechPlaybackFragment {
  public ContextWrapper hiltContext;
  public boolean needsHiltContext;
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    // The parent attach runs first. Then the check allows only a missing wrapper, or one whose
    // findActivity result is this activity; any other activity fails with the message.
    super.onAttach(activity);
    Preconditions.checkState(
        (hiltContext == null)
            || (FragmentComponentManager.findActivity(hiltContext) == activity),
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Wrapper creation and injection are both no-ops after their first run, so calling them from
    // both attach paths is harmless.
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
    // A fresh context wrapper is wrapped around the parent inflater on every call; hiltContext is
    // not used here.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void injectFields() {
    if (!injected) {
      // Marked injected before the first provider call, so a throwing provider means no retry.
      injected = true;
      // The casts require generatedComponent() to implement DictionaryFragmentInjector and
      // ComponentFields, and this to be a DictionaryFragment.
      DictionaryFragmentInjector component = ((DictionaryFragmentInjector) generatedComponent());
      DictionaryFragment fragment = ((DictionaryFragment) this);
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
      // animation and binding are read from componentFields; all other fields are read from
      // parentComponent.
      fragment.animation = componentFields.animationProvider.get();
      fragment.volumeUtils = appComponent.audioHelperProvider.get();
      fragment._binding = componentFields.dictionaryBindingProvider.get();
    }
  }

  @Override
  public final Context getContext() {
    // Null only before a parent context exists while no wrapper is required.
    if (super.getContext() == null && !needsHiltContext) {
      return null;
    }
    ensureHiltContext();
    return hiltContext;
  }

  public final void ensureHiltContext() {
    if (hiltContext == null) {
      hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is fixed at first wrapper creation and is not recomputed on later attaches.
      needsHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
