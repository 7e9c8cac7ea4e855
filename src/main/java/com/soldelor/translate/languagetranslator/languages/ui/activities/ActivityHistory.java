/*
 * Shows a single list screen. onCreate runs the Hilt setup in initHistoryState, shows the content
 * from viewBinding, then places a new ItemListFragment into the layout. One lazily built component
 * manager backs generatedComponent, componentManager and the saved-state setup. The
 * SavedStateHandleHolder taken during creation is cleared in onDestroy.
 */
package com.soldelor.translate.languagetranslator.languages.ui.activities;

import app.ui.binding.FragmentBinding;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.languages.list.ActivityInjector;

import app.translate.ui.ItemListFragment;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hosts the item list fragment. The component manager is built lazily, and savedStateHolder is
 * filled only when the application is a GeneratedComponentManager.
 */
public final class ActivityHistory extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread reading it outside the lock sees either null or a fully built
     * manager, which the double-checked locking in getComponentManager depends on.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHolder;
    public FragmentBinding viewBinding;

    public ActivityHistory() {
        super();
        // Registered in the constructor so the injector is invoked when the context becomes
        // available at the start of onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 3));
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check inside the lock means that when two threads both saw null,
                // only the first one builds the manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ActivityComponentManager componentManager() {
        return getComponentManager();
    }

    /**
     * This calls super.onCreate itself, so onCreate must not call it again. The holder receives the
     * creation extras only when it is still null.
     */
    public final void initHistoryState(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHolder = getComponentManager().getSavedStateHandleHolder();
            SavedStateHandleHolder holder = savedStateHolder;
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed over as the fallback for view models the Hilt factory
        // does not create.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // initHistoryState performs super.onCreate, so the base activity setup has already run
        // when viewBinding is read below.
        initHistoryState(bundle);
        FragmentBinding historyBinding = viewBinding;
        // viewBinding must be set by now, or the Kotlin uninitialized-property exception for
        // "binding" is thrown before any content is shown.
        if (historyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(historyBinding.root);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        ItemListFragment fragment = new ItemListFragment();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // replace drops any fragment already in that container, so a recreated activity still
        // holds one fresh list fragment. commitAllowingStateLoss does not throw after state is
        // saved, though the transaction can then be lost on restore.
        transaction.replace(2131231010, fragment, null);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public final void onDestroy() {
        // savedStateHolder stays null when the application is not a GeneratedComponentManager,
        // hence the check. Clearing the holder releases this activity's extras.
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
