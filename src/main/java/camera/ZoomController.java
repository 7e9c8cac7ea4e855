package camera;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The preview implementation as the stream starter sees it: a future done once the next frame
 * has streamed.
 */
public abstract class ZoomController {
    public abstract ListenableFuture<Void> waitForStream();
}
