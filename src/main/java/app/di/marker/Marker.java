package app.di.marker;

/** Every hand-written component is a Hilt generated component, so EntryPoints.get accepts it. */
public interface Marker extends dagger.hilt.internal.GeneratedComponent {
}
