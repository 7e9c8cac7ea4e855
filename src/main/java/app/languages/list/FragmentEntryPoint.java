package app.languages.list;

/** The activity component builds the fragment components. */
public interface FragmentEntryPoint extends dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
