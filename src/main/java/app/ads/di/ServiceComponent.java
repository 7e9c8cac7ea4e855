package app.ads.di;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import android.app.Activity;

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

    public final Provider retainedLifecycleProvider;

    public ServiceComponent( AppComponent appComponent) {
        this.parentComponent = appComponent;
        this.retainedLifecycleProvider=of (new SupplierFactory());
    }

    /** The activity's retained lifecycle, one per retained component. */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) retainedLifecycleProvider.get();
    }

    /** Builds the activity component of one activity instance (ActivityComponentManager). */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                return new ActivityComponent(parentComponent, self, activity);
            }
        };
    }

    /** The memoizing provider each binding is wrapped in (Dagger's DoubleCheck). */
    private static Provider of(Provider delegate) {
        return DoubleCheck.provider(delegate);
    }
}
