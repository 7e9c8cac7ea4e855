package app.ads.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.LazyClassKeyMap;

import app.history.HistoryViewModel;
import history.TransHistoryViewModel;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class ScopedComponent implements app.di.component.ScopedMarker,app.di.marker.Marker {

    public final ServiceProvider transHistoryViewModelProvider;
    public final ServiceProvider historyViewModelProvider;

    /**
     * Unlike AppComponent, these providers are not wrapped with DoubleCheck and use a trailing 1.
     */
    public ScopedComponent( AppComponent appComponent, ServiceComponent appComponentModule) {
        this.transHistoryViewModelProvider = new ServiceProvider(appComponent,0,1);
        this.historyViewModelProvider = new ServiceProvider(appComponent,1, 1);
    }

    /** The view models this component builds, keyed by class (HiltViewModelFactory). */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        return LazyClassKeyMap.of(Map.<String, Provider<ViewModel>>of(
                TransHistoryViewModel.class.getName(), (Provider) transHistoryViewModelProvider,
                HistoryViewModel.class.getName(), (Provider) historyViewModelProvider));
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
