package app.ads.di;

import app.di.provider.Provider;

/**
 * Each get builds a new InjectorScopeKey; ServiceComponent wraps this factory with of.
 */
public final class SupplierFactory implements Provider {
    @Override
    public final Object get(){
        return new app.di.component.InjectorScopeKey();
    }
}
