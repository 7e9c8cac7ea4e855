package app.languages.list;

/** Marks the activity component as the holder of the retained component. */
public interface ServiceEntryPoint {
}
