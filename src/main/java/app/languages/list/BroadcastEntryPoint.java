package app.languages.list;

/** Marks the activity component. */
public interface BroadcastEntryPoint {
}
