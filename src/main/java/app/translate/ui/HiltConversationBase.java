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
import app.ocr.TranslationFragmentBase;

/**
 * Hilt base for {@link ConversationFragment}: wraps the context on attach and injects the
 * fields once.
 */
public abstract class HiltConversationBase extends TranslationFragmentBase {
  public ContextWrapper hiltContext;
  public boolean needsHiltContext;
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    // The parent attach runs first. The check fails only when a wrapper already exists and
    // findActivity of it is a different activity.
    super.onAttach(activity);
    Preconditions.checkState(
        (hiltContext == null)
            || (FragmentComponentManager.findActivity(hiltContext) == activity),
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper is built before injection. Both steps do nothing on a repeat call, so the two
    // attach overrides can both run.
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
    // Inflation gets its own new context wrapper around the parent inflater rather than the cached
    // hiltContext.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void injectFields() {
    if (!injected) {
      // Set before the providers are read: if one throws, injection is not retried on a later
      // attach.
      injected = true;
      // generatedComponent() must be both a ConversationFragmentInjector and a ComponentFields, and
      // this must be a ConversationFragment, or the casts throw ClassCastException.
      ConversationFragmentInjector component = ((ConversationFragmentInjector) generatedComponent());
      ConversationFragment fragment = ((ConversationFragment) this);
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
      // animation and binding come from componentFields directly; the rest come through
      // parentComponent.
      fragment.animation = componentFields.animationProvider.get();
      fragment.volumeUtils = appComponent.audioHelperProvider.get();
      fragment.binding = componentFields.conversationBindingProvider.get();
    }
  }

  @Override
  public final Context getContext() {
    // Null is returned only when the parent has no context and needsHiltContext is false. Any
    // other call creates the wrapper if needed.
    if (super.getContext() == null && !needsHiltContext) {
      return null;
    }
    ensureHiltContext();
    return hiltContext;
  }

  public final void ensureHiltContext() {
    if (hiltContext == null) {
      hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated only once, on the parent context present when hiltContext is first created.
      needsHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
