package camera.control;

/**
 * Zoom state within a ratio range: the ratio and the linear zoom (0 at the minimum ratio, 1 at the
 * maximum) that matches it.
 */
public final class ZoomStateImpl {
    private final float maxZoomRatio;
    private final float minZoomRatio;
    private float zoomRatio;
    private float linearZoom;

    public ZoomStateImpl(float maxZoomRatio, float minZoomRatio) {
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
    }

    /** Starts at ratio 1, kept within the range. */
    public void initialize() {
        zoomRatio = Math.max(minZoomRatio, Math.min(maxZoomRatio, 1.0f));
        linearZoom = maxZoomRatio == minZoomRatio ? 0f
                : (1f / zoomRatio - 1f / minZoomRatio) / (1f / maxZoomRatio - 1f / minZoomRatio);
    }

    public float getMaxZoomRatio() {
        return maxZoomRatio;
    }

    public float getMinZoomRatio() {
        return minZoomRatio;
    }

    public float getZoomRatio() {
        return zoomRatio;
    }

    public float getLinearZoom() {
        return linearZoom;
    }
}
