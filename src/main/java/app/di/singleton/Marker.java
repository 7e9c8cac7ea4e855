package app.di.singleton;

/** The app component is the singleton component. */
public interface Marker extends dagger.hilt.components.SingletonComponent {
}
