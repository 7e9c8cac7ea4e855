package app.di.component;

/** The view-model component and the view-model map that HiltViewModelFactory reads from it. */
public interface ScopedMarker extends dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
