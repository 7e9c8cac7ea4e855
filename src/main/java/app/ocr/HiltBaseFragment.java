/*
 * Connects Hilt injection to the fragment lifecycle and gives subclasses their shared helpers. On
 * attach it builds a component-aware context wrapper once, then fills the public fields in one
 * pass from the providers of the generated component. The getters throw an uninitialized-property
 * exception if a field is read before injection has run. HistoryViewModel is resolved lazily
 * through a ViewModelLazy that draws on this fragment's store, its creation extras and the
 * Hilt-aware default factory. The host activity is captured in onViewCreated, so getHostContext
 * throws if it is called before the view exists.
 */
package app.ocr;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.content.ContextWrapper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;
import app.ads.di.AppComponent;
import app.ads.di.ComponentFields;
import app.history.HistoryViewModel;
import data.TransHistoryDao;

import utils.AnalyticsUtils;
import utils.AppPref;
import app.utils.ClipboardHelper;
import app.utils.ConnectivityUtils;
import app.utils.InputMethodHelper;


public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    public InputMethodHelper inputUtils;
    /**
     * Guards injectFields so the providers are read once per instance, even though both onAttach
     * overloads call it.
     */
    public boolean injected;
    /**
     * Volatile so that the double-checked creation in generatedComponent gives other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Holds the result of the get-context-fix flag check. When this is false and the base context
     * is null, getContext returns null.
     */
    public boolean hasHiltContext;
    /**
     * Null until a subclass creates it. CameraBaseFragment, for example, creates it on the main
     * looper.
     */
    public Handler myHandler;
    /**
     * Set in onViewCreated. getHostContext throws until then.
     */
    public AppCompatActivity hostContext;
    public AppPref appPref;
    public ClipboardHelper clipUtils;
    public ConnectivityUtils connectivityUtils;
    public AnalyticsUtils analyticsUtils;
    public NativeAdManager appNativeAd;
    public InterstitialAdManager appInterstitialAd;
    public MainCoroutineDispatcher coroutineContext;
    public Animation animation;
    /**
     * Filled by injectFields. Subclasses launch their cleanup coroutines on it.
     */
    public CoroutineScope coroutineScope;
    /**
     * Created once in injectContext from the base context of the fragment. Later calls to
     * getContext return this same wrapper.
     */
    public ContextWrapper hiltContextWrapper;
    /**
     * Resolves HistoryViewModel on the first getValue, using the store and extras that the
     * StoreExtrasSupplier instances supply.
     */
    public final ViewModelLazy viewModelProvider;

    public HiltBaseFragment() {
        this.injected = false;
        FragmentOwnerSupplier ownerSupplier0 = new FragmentOwnerSupplier(0, this);
        // The Lazy delays reading this fragment as the owner until the view model is first
        // requested.
        Lazy lazyOwner = LazyKt.lazy(ownerSupplier0);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(HistoryViewModel.class);
        StoreExtrasSupplier storeSupplier = new StoreExtrasSupplier(lazyOwner, 0);
        StoreExtrasSupplier extrasSupplier = new StoreExtrasSupplier(lazyOwner, 1);
        Function0<ViewModelProvider.Factory> factorySupplier = this::getDefaultViewModelProviderFactory;
        // The method reference makes the view model use the Hilt-aware factory defined further
        // down.
        this.viewModelProvider = new ViewModelLazy(viewModelClass, storeSupplier, factorySupplier, extrasSupplier);
        FragmentOwnerSupplier ownerSupplier1 = new FragmentOwnerSupplier(1, this);
        LazyKt.lazy(ownerSupplier1);
        Reflection.getOrCreateKotlinClass(TransHistoryDao.class);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = hiltContextWrapper;
        // Attaching a second time to a different activity fails this check. Attaching again to the
        // same activity passes, and the wrapper from the first attach is kept.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Wraps the context first, then injects. On repeat attaches both steps do nothing.
        injectContext();
        injectFields();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        injectFields();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater base = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a component context wrapper lets views inflated by this
        // fragment reach its Hilt component.
        return base.cloneInContext(FragmentComponentManager.createContextWrapper(base, this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Needs an attached activity that is an AppCompatActivity. Otherwise requireActivity or
        // the cast throws.
        hostContext = (AppCompatActivity) requireActivity();
    }

    /**
     * Like each getter below, this returns the injected value or throws an uninitialized-property
     * exception. The return null after the throw is never reached.
     */
    public final AnalyticsUtils getAnalyticsUtils() {
        AnalyticsUtils adsRepository = analyticsUtils;
        if (adsRepository != null) {
            return adsRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsUtils");
        return null;
    }

    public final NativeAdManager getNativeAd() {
        NativeAdManager nativeAdManager = appNativeAd;
        if (nativeAdManager != null) {
            return nativeAdManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appNativeAd");
        return null;
    }

    public final AppPref getAppPref() {
        AppPref appPrefs = appPref;
        if (appPrefs != null) {
            return appPrefs;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appPref");
        return null;
    }

    public final ClipboardHelper getClipUtils() {
        ClipboardHelper clipboardHelper = clipUtils;
        if (clipboardHelper != null) {
            return clipboardHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clipUtils");
        return null;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The unsynchronized read avoids the lock once the manager exists,
        // and the second read inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final ConnectivityUtils getConnectivityUtils() {
        ConnectivityUtils connectivityUtils = this.connectivityUtils;
        if (connectivityUtils != null) {
            return connectivityUtils;
        }
        Intrinsics.throwUninitializedPropertyAccessException("connectivityUtils");
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The component's view-model keys and builder are combined with the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final InputMethodHelper getInputUtils() {
        InputMethodHelper inputMethodHelper = inputUtils;
        if (inputMethodHelper != null) {
            return inputMethodHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("inputUtils");
        return null;
    }

    /**
     * If the field is unset, the exception message names "mContext" for it, not hostContext.
     */
    public final AppCompatActivity getHostContext() {
        AppCompatActivity activity = hostContext;
        if (activity != null) {
            return activity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        return null;
    }

    public final HistoryViewModel getViewModel() {
        // The first call creates or fetches the view model from this fragment's store. Later calls
        // return the cached instance.
        return (HistoryViewModel) viewModelProvider.getValue();
    }

    public final void injectContext() {
        if (hiltContextWrapper == null) {
            // Uses super.getContext() because this class's getContext would return the wrapper or
            // call back into this method.
            Context superContext = super.getContext();
            hiltContextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
            // hasHiltContext is only set here, so getContext() returns null until a base context
            // has existed.
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectFields() {
        if (!injected) {
            injected = true;
            // Runs once per instance. The casts require the generated component to be both a
            // FragmentInjector and a ComponentFields.
            ComponentFields hiltEntryPoint = (ComponentFields) (FragmentInjector) generatedComponent();
            // Every field except the animation comes from providers on the parent component. The
            // animation comes from the fragment-level entry point.
            AppComponent singletonCImpl = hiltEntryPoint.parentComponent;
            appPref = (AppPref) singletonCImpl.appPrefProvider.get();
            clipUtils = (ClipboardHelper) singletonCImpl.clipboardHelperProvider.get();
            inputUtils = (InputMethodHelper) singletonCImpl.inputMethodHelperProvider.get();
            connectivityUtils = (ConnectivityUtils) singletonCImpl.connectivityUtilsProvider.get();
            analyticsUtils = (AnalyticsUtils) singletonCImpl.analyticsUtilsProvider.get();
            appNativeAd = (NativeAdManager) singletonCImpl.nativeAdManagerProvider.get();
            appInterstitialAd = (InterstitialAdManager) singletonCImpl.interstitialAdManagerProvider.get();
            coroutineScope = (CoroutineScope) singletonCImpl.coroutineScopeProvider.get();
            coroutineContext = (MainCoroutineDispatcher) singletonCImpl.coroutineContextProvider.get();
            animation = (Animation) hiltEntryPoint.animationProvider.get();
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and the fix-flag check recorded false.
        // Otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        injectContext();
        return hiltContextWrapper;
    }
}
