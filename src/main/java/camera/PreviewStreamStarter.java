package camera;

import camera.common.ListenableFuture;
import camera.function.Mapper;
import camera.futures.Transform;

public final class PreviewStreamStarter implements Transform, Mapper {

    public final StreamStateController controller;

    public PreviewStreamStarter(StreamStateController controller) {
        this.controller = controller;
    }

    @Override
    public ListenableFuture apply(Object input) {
        // zoomImpl must be a ZoomController, which only the second StreamStateController
        // constructor guarantees.
        return ((ZoomController) controller.zoomImpl).waitForStream();
    }

    @Override
    public Object applyStreaming(Object input) {
        StreamState streaming = StreamState.STREAMING;
        controller.updateStreamState(streaming);
        return null;
    }
}
