package camera.stream;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

/**
 * The handler preview events are delivered on, and the streams registered by key.
 */
public final class PreviewHost {
    public final Handler handler;
    public final Map<StreamKey, PreviewStream> streams = new HashMap<>();

    public PreviewHost(Handler handler) {
        this.handler = handler;
    }
}
