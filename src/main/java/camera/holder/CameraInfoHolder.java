package camera.holder;

/**
 * Holds the camera info a stream state controller was made for.
 */
public final class CameraInfoHolder {
}
