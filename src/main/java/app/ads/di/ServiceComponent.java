package app.ads.di;

import static app.di.provider.CachedProviders.of;

import app.di.provider.Provider;

/**
 * Service-level component holding the app component and a single provider built from
 * SupplierFactory.
 */
public final class ServiceComponent implements
        app.di.scope.ServiceScope,
        app.di.scope.ServiceModule,
        app.di.marker.Marker {
    public final AppComponent parentComponent;
    public final ServiceComponent self = this;

    public final Provider lazyFactory;

    public ServiceComponent( AppComponent appComponent) {
        this.parentComponent = appComponent;
        this.lazyFactory=of (new SupplierFactory());
    }
}
