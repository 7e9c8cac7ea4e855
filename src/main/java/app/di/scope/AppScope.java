package app.di.scope;

/** Entry points of the app component that Hilt's activity and fragment managers look up. */
public interface AppScope extends dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
