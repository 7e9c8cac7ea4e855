/*
 * Serves as Hilt's view-model component builder: the two setters accept a SavedStateHandle and a
 * ViewModelLifecycle and hand back this builder, and build then creates a ScopedComponent from the
 * app component and the service component given at construction.
 */
package app.scaffold;

import androidx.lifecycle.SavedStateHandle;

import app.ads.di.AppComponent;
import app.ads.di.ScopedComponent;
import app.ads.di.ServiceComponent;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view-model component (ScopedComponent) for HiltViewModelFactory, from the app
 * component and the activity's retained component. kind is kept but not read.
 */
public final class ScaffoldViews implements ViewModelComponentBuilder {
    public final AppComponent appComponent;
    public final int kind;
    public final ServiceComponent serviceComponent;

    public ScaffoldViews(AppComponent appComponent, int kind, ServiceComponent serviceComponent) {
        this.appComponent = appComponent;
        this.kind = kind;
        this.serviceComponent = serviceComponent;
    }

    /**
     * Returns the same builder so Hilt's chained calls can go on; build() takes nothing from the
     * handle.
     */
    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    /**
     * Each call creates a new ScopedComponent, so two builds give two separate component
     * instances.
     */
    @Override
    public ViewModelComponent build() {
        return new ScopedComponent(appComponent, serviceComponent);
    }
}
