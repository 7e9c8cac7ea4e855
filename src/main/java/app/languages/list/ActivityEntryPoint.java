package app.languages.list;

/** The activity component's view-model factory inputs. */
public interface ActivityEntryPoint extends dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint {
}
