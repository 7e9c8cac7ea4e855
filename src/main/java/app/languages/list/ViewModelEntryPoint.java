package app.languages.list;

/** Marks the activity component as a source of view models. */
public interface ViewModelEntryPoint {
}
