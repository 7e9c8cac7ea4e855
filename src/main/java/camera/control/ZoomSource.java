package camera.control;

/**
 * Where the zoom ratio range of a camera comes from.
 */
public interface ZoomSource {
    float getMaxZoomRatio();

    float getMinZoomRatio();
}
