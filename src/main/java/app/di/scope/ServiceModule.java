package app.di.scope;

/** Entry points of the retained component: the activity component builder and the retained lifecycle. */
public interface ServiceModule extends dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
}
