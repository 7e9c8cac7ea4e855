package app.di.scope;

/** Marks the activity component. */
public interface ActivityScope {
}
