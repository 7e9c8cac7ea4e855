/*
 * Adjusts camera zoom once per pinch, at the end of the gesture rather than continuously.
 * onScaleBegin accepts the gesture. onScale leaves each event unhandled, so the detector's scale
 * factor spans the whole pinch. onScaleEnd converts that factor into a new zoom step, clamps it,
 * and writes it to the camera parameters while holding the controller's lock. Failures while
 * reading or writing parameters are swallowed.
 */
package app.languages.list;

import android.hardware.Camera;
import android.util.Log;
import android.view.ScaleGestureDetector;

import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityCamera;

import camera.CameraController;

import kotlin.jvm.internal.Intrinsics;

public final class CameraZoomListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final ActivityCamera activity;

    public CameraZoomListener(ActivityCamera activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
        // Returning false leaves the event unhandled, so the detector keeps accumulating movement
        // and the factor read in onScaleEnd covers the whole pinch.
        return false;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
        // True is required for the detector to go on reporting this gesture, including the final
        // onScaleEnd.
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");

        CameraController cameraController = this.activity.cameraController;
        if (cameraController != null) {
            float fScaleFactor = scaleGestureDetector.getScaleFactor();
            Object lock = cameraController.lock;
            // The controller's lock is held across reading and writing the parameters, so other
            // code using the same lock cannot interleave with the change.
            synchronized (lock) {
                Camera camera = cameraController.camera;
                if (camera != null) {
                    try {
                        Camera.Parameters parameters = camera.getParameters();
                        if (!parameters.isZoomSupported()) {
                            Log.w("OpenCameraSource", "Zoom is not supported on this device");
                        } else {
                            int maxZoom = parameters.getMaxZoom();
                            // One is added so that a zoom of 0 can still be scaled by
                            // multiplication; it is subtracted again after rounding.
                            int zoom = parameters.getZoom() + 1;
                            // zooming in scales by a tenth of the maximum zoom, zooming out by the current zoom
                            int newZoom = Math.round(fScaleFactor > 1.0f ? fScaleFactor * (maxZoom / 10) + zoom : fScaleFactor * zoom)
                                    - 1;
                            // Example: with max 30 and current 4, zoom is 5. A factor of 1.5 gives
                            // round(1.5*3+5)-1 = 9, and a factor of 0.5 gives round(2.5)-1 = 2.
                            // Results below 0 become 0, and results above the maximum stay at the
                            // maximum. With a max below 10 the integer division yields 0, so
                            // pinching out leaves the zoom unchanged.
                            if (newZoom < 0) {
                                maxZoom = 0;
                            } else if (newZoom <= maxZoom) {
                                maxZoom = newZoom;
                            }
                            parameters.setZoom(maxZoom);
                            cameraController.camera.setParameters(parameters);
                        }
                    } catch (Exception unused) {
                    }
                }
            }
        }
    }
}
