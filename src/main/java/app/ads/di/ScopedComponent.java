package app.ads.di;

public final class ScopedComponent implements app.di.component.ScopedMarker,app.di.marker.Marker {

    public final ServiceProvider lazyA;
    public final ServiceProvider lazyB;

    /**
     * Unlike AppComponent, these providers are not wrapped with of and use a trailing 1.
     */
    public ScopedComponent( AppComponent appComponent, ServiceComponent appComponentModule) {
        this.lazyA = new ServiceProvider(appComponent,0,1);
        this.lazyB = new ServiceProvider(appComponent,1, 1);
    }
}
