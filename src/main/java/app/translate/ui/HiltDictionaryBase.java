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
  public e6.h_2 hiltContext;
  public boolean needsHiltContext;
  public boolean injected = false;

  @Override
  public final void B(Activity activity) {
    // The parent attach runs first. Then the check allows only a missing wrapper, or one whose
    // e6.f_2.b result is this activity; any other activity fails with the message.
    super.B(activity);
    q4.b_2.g(
        (hiltContext == null)
            || (e6.f_2.b(hiltContext) == activity),
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Wrapper creation and injection are both no-ops after their first run, so calling them from
    // both attach paths is harmless.
    ensureHiltContext();
    injectFields();
  }

  @Override
  public final void C(Context context) {
    super.C(context);
    ensureHiltContext();
    injectFields();
  }

  @Override
  public final LayoutInflater I(Bundle savedInstanceState) {
    LayoutInflater inflater = super.I(savedInstanceState);
    // A fresh e6.h_2 is wrapped around the parent inflater on every call; hiltContext is not used
    // here.
    return inflater.cloneInContext(new e6.h_2(inflater, this));
  }

  @Override
  public final void injectFields() {
    if (!injected) {
      // Marked injected before the first provider call, so a throwing provider means no retry.
      injected = true;
      // The casts require c() to implement DictionaryFragmentInjector and ComponentFields, and
      // this to be a DictionaryFragment.
      DictionaryFragmentInjector component = ((DictionaryFragmentInjector) c());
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
  public final Context n() {
    // Null only before a parent context exists while no wrapper is required.
    if (super.n() == null && !needsHiltContext) {
      return null;
    }
    ensureHiltContext();
    return hiltContext;
  }

  public final void ensureHiltContext() {
    if (hiltContext == null) {
      hiltContext = new e6.h_2(super.n(), this);
      // The flag is fixed at first wrapper creation and is not recomputed on later attaches.
      needsHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.n());
    }
  }
}
