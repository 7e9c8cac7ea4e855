package camera.event;

/**
 * A change reported by the camera to the preview streams.
 */
public final class StreamEvent {
}
