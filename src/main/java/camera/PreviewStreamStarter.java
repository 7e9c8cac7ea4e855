/*
 * Adapts a StreamStateController to two future callbacks: one waits for the preview stream, the
 * other marks the stream as STREAMING once it is running.
 */
package camera;

import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.view.PreviewView.StreamState;

import com.google.common.util.concurrent.ListenableFuture;

import camera.function.Mapper;

public final class PreviewStreamStarter implements AsyncFunction, Mapper {

    public final StreamStateController controller;

    public PreviewStreamStarter(StreamStateController controller) {
        this.controller = controller;
    }

    @Override
    public ListenableFuture apply(Object input) {
        // zoomImpl must hold a ZoomController, as the CameraInfoInternal constructor sets it.
        return ((ZoomController) controller.zoomImpl).waitForStream();
    }

    @Override
    public Object applyStreaming(Object input) {
        StreamState streaming = StreamState.STREAMING;
        // Returns null; updateStreamState publishes only if the state was not already STREAMING.
        controller.updateStreamState(streaming);
        return null;
    }
}
