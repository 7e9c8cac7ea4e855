package camera.control;

import camera.StreamStateController;

/**
 * The zoom controller's registration with the camera control.
 */
public final class ZoomCallbackImpl {
    public final StreamStateController controller;

    public ZoomCallbackImpl(StreamStateController controller) {
        this.controller = controller;
    }
}
