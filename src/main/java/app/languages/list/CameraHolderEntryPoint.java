package app.languages.list;

/** Injector of ActivityCameraHolder. */
public interface CameraHolderEntryPoint {
}
