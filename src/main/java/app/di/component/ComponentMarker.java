package app.di.component;

/** The fragment component. */
public interface ComponentMarker extends dagger.hilt.android.components.FragmentComponent {
}
