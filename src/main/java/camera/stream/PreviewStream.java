package camera.stream;

import camera.event.StreamEvent;

/**
 * A preview stream that reacts to camera events.
 */
public interface PreviewStream {
    void onStateEvent(StreamEvent event);
}
