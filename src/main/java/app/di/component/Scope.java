package app.di.component;

/** The activity component. */
public interface Scope extends dagger.hilt.android.components.ActivityComponent {
}
