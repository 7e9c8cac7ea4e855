package camera.control;

import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

/**
 * Zoom range of cameras without a zoom ratio range: 1 up to the largest digital (crop region) zoom.
 */
public final class CropRegionZoomImpl implements ZoomSource {
    private final float maxZoom;

    public CropRegionZoomImpl(CameraCharacteristicsCompat characteristics) {
        Float max = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        maxZoom = max == null ? 1.0f : Math.max(1.0f, max);
    }

    @Override
    public float getMaxZoomRatio() {
        return maxZoom;
    }

    @Override
    public float getMinZoomRatio() {
        return 1.0f;
    }
}
