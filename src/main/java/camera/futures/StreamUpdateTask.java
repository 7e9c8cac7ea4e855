package camera.futures;

import camera.StreamStateController;
import camera.event.StreamEvent;

/**
 * Hands an event, on the preview host's handler, to the stream registered for the controller.
 */
public final class StreamUpdateTask implements Runnable {
    public final int kind;
    public final StreamStateController controller;
    public final StreamEvent event;
    public final boolean flag;

    public StreamUpdateTask(int kind, StreamStateController controller, StreamEvent event, boolean flag) {
        this.kind = kind;
        this.controller = controller;
        this.event = event;
        this.flag = flag;
    }

    @Override
    public void run() {
        controller.onPreviewStateChanged(event);
    }
}
