package app.di.scope;

/** The retained component, kept across configuration changes of one activity. */
public interface ServiceScope extends dagger.hilt.android.components.ActivityRetainedComponent {
}
