/*
 * Reads the camera's zoom-ratio range once, at construction, and reports its bounds as the
 * ZoomSource limits.
 */
package animation;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

import camera.control.ZoomSource;

/**
 * Zoom range from CONTROL_ZOOM_RATIO_RANGE (API 30 and up).
 */
public final class ZoomRatioImpl implements ZoomSource {
    private final Range<Float> range;

    public ZoomRatioImpl(CameraCharacteristicsCompat characteristics) {
        // Both getters unbox this range's bounds, so they rely on the characteristic being
        // present.
        range = characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
    }

    @Override
    public float getMaxZoomRatio() {
        return range.getUpper();
    }

    @Override
    public float getMinZoomRatio() {
        return range.getLower();
    }
}
