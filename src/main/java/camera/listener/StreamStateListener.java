package camera.listener;

import camera.event.StreamEvent;

/**
 * Told of each camera event that may change a preview stream.
 */
public interface StreamStateListener {
    void onZoomChanged(StreamEvent event);
}
