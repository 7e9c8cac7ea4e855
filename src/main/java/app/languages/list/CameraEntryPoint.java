package app.languages.list;

/** Injector of ActivityCamera. */
public interface CameraEntryPoint {
}
