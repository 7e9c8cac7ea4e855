package camera.control;

/**
 * Camera control that zoom controllers register with.
 */
public interface CameraControlInternal {
    void addZoomCallback(ZoomCallbackImpl callback);
}
