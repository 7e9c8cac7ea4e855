package app.ads.di;

import static app.di.provider.CachedProviders.of;

import app.di.provider.Provider;

/**
 * App-wide component holding seventeen providers, each a ServiceProvider with an index from 0 to
 * 16 and a trailing 0.
 */
public final class AppComponent implements
        AppEntryPoint ,
        app.di.singleton.Marker,
        app.di.scope.AppScope,
        app.di.marker.Marker {
    public final AppComponent self = this;
    public final app.data.DataModule dataModule;

    public final Provider lazyD;
    public final Provider lazyQ;
    public final Provider lazyC;
    public final Provider lazyG;
    public final Provider lazyK;
    public final Provider lazyS;
    public final Provider lazyE;
    public final Provider lazyM;
    public final Provider lazyN;
    public final Provider lazyO;
    public final Provider lazyF;
    public final Provider lazyH;
    public final Provider lazyL;
    public final Provider lazyI;
    public final Provider lazyJ;
    public final Provider lazyR;
    public final Provider lazyP;

    public AppComponent (app.data.DataModule appDataModule) {
        // Field letters do not follow index order, e.g. lazyD uses 2 and lazyE uses 1.
        // ActivityComponent reads lazyE and lazyG as AppPrefs and ConnectivityUtils, so keep each
        // index with its field.
        this.lazyC = of(
        new ServiceProvider(
        this, 0, 0));
        this.lazyD = of(
        new ServiceProvider(
        this, 2, 0));
        this.lazyE = of(
        new ServiceProvider(
        this, 1, 0));
        this.lazyF = of(
        new ServiceProvider(
        this, 4, 0));
        this.lazyG = of(
        new ServiceProvider(
        this, 3, 0));
        this.lazyH = of(
        new ServiceProvider(
        this, 5, 0));
        this.lazyI = of(
        new ServiceProvider(
        this, 6, 0));
        this.lazyJ = of(
        new ServiceProvider(
        this, 7, 0));
        this.lazyK = of(
        new ServiceProvider(
        this, 8, 0));
        this.lazyL = of(
        new ServiceProvider(
        this,10, 0));
        this.lazyM = of(
        new ServiceProvider(
        this, 9, 0));
        this.lazyN = of(
        new ServiceProvider(
        this,12, 0));
        this.lazyO = of(
        new ServiceProvider(
        this,11, 0));
        this.lazyP = of(
        new ServiceProvider(
        this,13, 0));
        this.lazyQ = of(
        new ServiceProvider(
        this,15, 0));
        this.lazyR = of(
        new ServiceProvider(
        this,14, 0));
        this.lazyS = of(
        new ServiceProvider(
        this,16, 0));
        // dataModule is still null while the providers above are created, even though they already
        // receive this.
        this.dataModule = appDataModule ;
    }
}
