package com.soldelor.translate.languagetranslator.languages.ui.activities;

import L0.V_2;
import L0.a;

import app.languages.list.ActivityInjector;

import app.translate.ui.CameraFragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.p0_2;

import com.google.android.gms.internal.clearcut.q_2;
import com.soldelor.translate.languagetranslator.languages.R;

import g6.b_2;

import h.k_2;

/**
 * Host activity that places a CameraFragment into R.id.main.
 */
public final class ActivityCameraHolder extends k_2 implements b_2 {
    public q_2 savedStateHolder;
    public final Object componentLock = new Object();
    public volatile e6.b_2 componentManager;
    public boolean isInjected = false;

    public ActivityCameraHolder() {
        k(new ActivityInjector(this,1));
    }

    @Override
    public final Object c() {
        return getComponentManager().c();
    }

    @Override
    public final p0_2 d() {
        return r4.b_2.h(this, super.d());
    }

    /**
     * Double-checked lazy creation under componentLock, the same pattern ActivityCamera uses.
     */
    public final e6.b_2 getComponentManager() {
        if(componentManager == null) {
            synchronized(componentLock) {
                if(componentManager == null) {
                    componentManager = new e6.b_2((Activity) this);
                }
            }
        }
        return componentManager;
    }

    /**
     * super.onCreate runs first. The holder is attached only when the Application implements b_2,
     * and Y is set from e() only if it is empty.
     */
    public final void initComponent(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getApplication() instanceof b_2) {
            savedStateHolder = getComponentManager().d();
            if(savedStateHolder.Y == null) {
                savedStateHolder.Y = e();
            }
            return;
        }
        return;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        initComponent(savedInstanceState);
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_camera_host, null, false);
        if(rootView != null) {
            this.setContentView(((FragmentContainerView) rootView));
            CameraFragment fragment = new CameraFragment();
            V_2 fm = y();
            a transaction = new a(fm);
            // A new CameraFragment is added into R.id.main on every onCreate call.
            transaction.e( R.id.main, fragment, null, 2);
            transaction.d(true);
            return;
        }
        throw new NullPointerException("rootView");
    }

    /**
     * Y is cleared after super.onDestroy, and only if initComponent attached a holder.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if(savedStateHolder != null) {
            savedStateHolder.Y = null;
        }
    }
}
