package com.soldelor.translate.languagetranslator.languages.ui.activities;

import app.ui.binding.FragmentBinding;

import screens.ScreenManager;
import screens.ScreenTransaction;

import app.languages.list.ActivityInjector;

import app.translate.ui.ItemListFragment;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.p0_2;

import com.google.android.gms.internal.clearcut.q_2;

import components.ComponentSource;

import compat.CompatActivity;

import managers.ComponentManager;

import factories.ResultUtils;

import v6.h_2;

/**
 * Hosts the item list fragment. The component manager is built lazily, and eventLogger is filled
 * only when the application is a ComponentSource.
 */
public final class ActivityHistory extends CompatActivity implements ComponentSource {
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public q_2 eventLogger;
    public FragmentBinding viewBinding;

    public ActivityHistory() {
        super();
        addContextAvailableListener(new ActivityInjector(this, 3));
    }

    /**
     * Double-checked locking. The volatile field makes a fully built manager visible to other
     * threads, and the lock ensures only one instance is ever created.
     */
    public final ComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    /**
     * This calls super.onCreate itself, so onCreate must not call it again. Y receives the
     * creation extras only when it is still null.
     */
    public final void initHistoryState(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof ComponentSource) {
            eventLogger = getComponentManager().getStateHolder();
            q_2 logger = eventLogger;
            if (logger.Y == null) {
                logger.Y = getCreationExtras();
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final p0_2 getDefaultViewModelProviderFactory() {
        return ResultUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // viewBinding is not assigned anywhere in this class, so it must be set by the time
        // initHistoryState returns. Otherwise onCreate stops at the null check.
        initHistoryState(bundle);
        FragmentBinding fragmentBinding = viewBinding;
        if (fragmentBinding == null) {
            h_2.h("binding");
            throw null;
        }
        setContentView(fragmentBinding.root);
        ScreenManager supportFragmentManager = getScreenManager();
        ItemListFragment fragment = new ItemListFragment();
        ScreenTransaction transaction = new ScreenTransaction(supportFragmentManager);
        transaction.addOperation(2131231010, fragment, null, 2);
        transaction.commitTransaction(true);
    }

    @Override
    public final void onDestroy() {
        // eventLogger stays null when the application is not a ComponentSource, hence the check.
        // Clearing Y releases this activity's extras.
        super.onDestroy();
        q_2 logger = this.eventLogger;
        if (logger != null) {
            logger.Y = null;
        }
    }
}
