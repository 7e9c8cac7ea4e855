package app.ads.di;

import javax.inject.Provider;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * Each get builds a new retained lifecycle; ServiceComponent wraps this factory with DoubleCheck.
 */
public final class SupplierFactory implements Provider {
    @Override
    public final Object get(){
        return new RetainedLifecycleImpl();
    }
}
