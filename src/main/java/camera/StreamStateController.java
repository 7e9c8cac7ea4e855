package camera;

import camera.util.Logger;
import animation.ZoomRatioImpl;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.internal.ImmutableZoomState;
import androidx.camera.view.PreviewView.StreamState;

import camera.control.CropRegionZoomImpl;
import camera.control.CameraControlInternal;
import camera.control.ZoomCallbackImpl;
import camera.control.ZoomSource;
import camera.control.ZoomStateImpl;
import camera.event.StreamEvent;
import camera.futures.StreamUpdateTask;
import camera.holder.CameraInfoHolder;
import camera.listener.StreamStateListener;
import camera.stream.PreviewHost;
import camera.stream.PreviewStream;
import camera.stream.StreamKey;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Range;

import androidx.lifecycle.MutableLiveData;

/**
 * The fields are typed Object and cast where used, so each method needs the matching constructor.
 * Posting and forwarding need zoomCallback as a PreviewHost and stateLiveData as a StreamKey
 * (first). updateStreamState needs a StreamState and MutableLiveData (second).
 */
public final class StreamStateController implements StreamStateListener{
    public final Object cameraInfo;
    public Object zoomImpl;
    public final Object stateLiveData;
    public Object zoomState;
    public boolean released = false;
    public Object zoomCallback;

    public StreamStateController(PreviewHost mainHandler, CameraInfoHolder executor, StreamKey streamKey) {
        this.zoomCallback = mainHandler;
        this.zoomState = null;
        this.zoomImpl = null;
        released = false;
        this.cameraInfo = executor;
        this.stateLiveData = streamKey;
    }

    public StreamStateController(CameraInfoInternal cameraInfo,
                                MutableLiveData stateLiveData,
                                ZoomController zoomImpl) {
        released = false;
        this.cameraInfo = cameraInfo;
        this.stateLiveData = stateLiveData;
        this.zoomImpl = zoomImpl;

        // The initial state is read under the same lock that updateStreamState holds.
        synchronized (this) {
            this.zoomState = (StreamState) stateLiveData.getValue();
        }

    }

    public StreamStateController(CameraControlInternal cameraControl,
                                CameraCharacteristicsCompat characteristics) {
        released = false;
        zoomCallback = new ZoomCallbackImpl(this);
        cameraInfo = cameraControl;

        ZoomSource zoomImpl;
        // CONTROL_ZOOM_RATIO_RANGE exists only from API 30. Older devices, or a missing range, use
        // q_2 instead.
        if (Build.VERSION.SDK_INT >= 30) {
            Range<?> range = null;
            try {
                range = (Range<?>) characteristics.get(
                        CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
            } catch (AssertionError e) {
                Logger.warn("ZoomControl", "AssertionError, fail to get camera characteristic.", e);
            }
            if (range != null) {
                zoomImpl = new ZoomRatioImpl(characteristics);
            } else {
                zoomImpl = new CropRegionZoomImpl(characteristics);
            }
        } else {
            zoomImpl = new CropRegionZoomImpl(characteristics);
        }
        this.zoomImpl = zoomImpl;
        ZoomStateImpl zoomState = new ZoomStateImpl(zoomImpl.getMaxZoomRatio(),
                zoomImpl.getMinZoomRatio());
        this.zoomState = zoomState;
        // The state is initialized before its values are copied into the live data.
        zoomState.initialize();

        stateLiveData = new MutableLiveData(ImmutableZoomState.create(
                zoomState.getZoomRatio(),
                zoomState.getMaxZoomRatio(),
                zoomState.getMinZoomRatio(),
                zoomState.getLinearZoom()));

        // The callback is registered last, once every field is assigned.
        cameraControl.addZoomCallback((ZoomCallbackImpl) zoomCallback);

    }

    @Override
    public void onZoomChanged(StreamEvent event) {

        ((PreviewHost) zoomCallback).handler.post(new StreamUpdateTask(8, this, event, false));

    }

    /**
     * Stores the new stream state and publishes it when it differs from the current one.
     *
     * @param state the latest state to update.
     */
    public void updateStreamState(StreamState state) {

        // Compare-and-set happens under the lock and publishing happens outside it. An equal state
        // is dropped, so observers see only changes.
        synchronized (this) {
            if (((StreamState) zoomState).equals(state)) {
                return;
            }
            zoomState = state;
        }
        Logger.debug("StreamStateObserver", "Update Preview stream state to " + state);
        ((MutableLiveData) stateLiveData).postValue(state);

    }

    /**
     * Forwards the event to the stream registered for this controller's key, if any.
     */
    public void onPreviewStateChanged(StreamEvent event) {
        // If no stream is registered under this key, the event is dropped.
        PreviewStream stream = (PreviewStream) ((PreviewHost) zoomCallback).streams.get((StreamKey) stateLiveData);
        if(stream != null)
            stream.onStateEvent(event);

    }


}
