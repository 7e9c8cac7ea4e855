/*
 * Opens one android.hardware.Camera for live text recognition and streams its preview frames to a
 * CameraDetectionProcessor. start builds the camera through createCamera, which picks the
 * supported preview size and fps range closest to the requested ones, sets focus and flash only
 * where supported, computes the rotation and queues four NV21 callback buffers whose frames go to
 * the processor's setNextFrame. The processor runs on its own thread from start until stop, and
 * for each frame that thread reads previewSize and rotation from here. cameraId and the requested
 * size, fps and modes must be set before start.
 */
package camera;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * Runs one camera (android.hardware.Camera) for live text recognition: opens it with the wanted
 * preview size, frame rate, focus and flash, shows the preview on a surface and feeds each
 * preview frame to the detection processor. camera and the settings are read and changed under
 * lock.
 */
public final class CameraController {
    public Activity activity;
    public int facing;
    /**
     * A value of -1 means no camera has been chosen, and createCamera throws while it stays
     * negative.
     */
    public int cameraId = -1;
    public int previewWidth;
    public int previewHeight;
    public float requestedFps;
    public String focusMode;
    /**
     * createCamera sets this to null when the device does not support the requested mode, so after
     * start it holds the mode actually in use.
     */
    public String flashMode;
    public CameraDetectionProcessor detectionProcessor;
    public Camera camera;
    /**
     * start, stop and release each hold this lock. release calls stop while already holding it,
     * which works because Java monitors are reentrant.
     */
    public final Object lock = new Object();
    public Camera.Size previewSize;
    /** Rotation of the frames, as a vision Frame rotation (0 to 3). */
    public int rotation;
    private Thread processingThread;

    /** Opens the camera and starts the preview on holder; a started controller is left as is. */
    public CameraController start(SurfaceHolder holder) throws IOException {
        synchronized (lock) {
            // A second start, even with another holder, keeps the running camera and its first
            // surface.
            if (camera != null) {
                return this;
            }
            camera = createCamera();
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            if (detectionProcessor != null) {
                processingThread = new Thread(detectionProcessor, "ocr-frames");
                // This is turned back on before the thread starts because stop leaves it false,
                // and run returns at once while it is false.
                detectionProcessor.setActive(true);
                processingThread.start();
            }
        }
        return this;
    }

    /** Stops the preview and the frame processing and closes the camera. */
    public void stop() {
        synchronized (lock) {
            if (detectionProcessor != null) {
                // Clearing active wakes the processor's wait loop so that run returns and the join
                // below can finish. The processor thread takes only its own frameLock, never this
                // lock, so joining while holding this lock does not block it.
                detectionProcessor.setActive(false);
            }
            if (processingThread != null) {
                try {
                    processingThread.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                processingThread = null;
            }
            if (camera != null) {
                camera.stopPreview();
                // The frame callback is detached before release, so no more frames reach the
                // processor.
                camera.setPreviewCallbackWithBuffer(null);
                try {
                    camera.setPreviewDisplay(null);
                } catch (IOException ignored) {
                }
                camera.release();
                camera = null;
            }
        }
    }

    /** Stops the camera and releases the detector. */
    public void release() {
        synchronized (lock) {
            stop();
            if (detectionProcessor != null) {
                detectionProcessor.release();
            }
        }
    }

    private Camera createCamera() {
        if (cameraId < 0) {
            throw new IllegalStateException("No back-facing camera");
        }
        Camera opened = Camera.open(cameraId);
        Camera.Parameters parameters = opened.getParameters();
        // The chosen size is the one with the smallest summed width and height difference. For
        // example, if 1280x720 is wanted, 1280x960 (diff 240) beats 1920x1080 (diff 1000). If the
        // list is null or empty the result is null, the preview size is left at the camera default
        // and no callback buffers are queued.
        previewSize = closestSize(parameters.getSupportedPreviewSizes());
        if (previewSize != null) {
            parameters.setPreviewSize(previewSize.width, previewSize.height);
        }
        int[] fpsRange = closestFpsRange(parameters.getSupportedPreviewFpsRange());
        if (fpsRange != null) {
            // The range with the smallest summed distance to the wanted rate is used. With 30 fps
            // wanted (30000), [30000,30000] (diff 0) beats [15000,30000] (diff 15000).
            parameters.setPreviewFpsRange(fpsRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX], fpsRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
        }
        parameters.setPreviewFormat(ImageFormat.NV21);
        setRotation(opened, parameters);
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusMode != null && focusModes != null && focusModes.contains(focusMode)) {
            parameters.setFocusMode(focusMode);
        }
        List<String> flashModes = parameters.getSupportedFlashModes();
        if (flashMode != null && flashModes != null && flashModes.contains(flashMode)) {
            parameters.setFlashMode(flashMode);
        } else {
            // The requested mode is forgotten when it is unsupported, so flashMode never names a
            // mode the camera was not given.
            flashMode = null;
        }
        opened.setParameters(parameters);
        if (detectionProcessor != null && previewSize != null) {
            // One NV21 frame takes 12 bits per pixel. At 1280x960 that is 1228800 * 12 / 8 + 1 =
            // 1843201 bytes per buffer.
            int size = previewSize.width * previewSize.height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8 + 1;
            for (int i = 0; i < 4; i++) {
                opened.addCallbackBuffer(new byte[size]);
            }
            // The processor hands each buffer back with addCallbackBuffer. With this kind of
            // callback the camera drops frames while no buffer is queued, so the four buffers
            // bound the frames in flight.
            opened.setPreviewCallbackWithBuffer((data, cam) -> detectionProcessor.setNextFrame(data, cam));
        }
        return opened;
    }

    private Camera.Size closestSize(List<Camera.Size> sizes) {
        Camera.Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                // Because the comparison is strict, a tie keeps the size listed first.
                int diff = Math.abs(size.width - previewWidth) + Math.abs(size.height - previewHeight);
                if (diff < bestDiff) {
                    best = size;
                    bestDiff = diff;
                }
            }
        }
        return best;
    }

    private int[] closestFpsRange(List<int[]> ranges) {
        // The camera lists fps ranges in thousandths of a frame per second, so 30.0f becomes
        // 30000.
        int wanted = (int) (requestedFps * 1000.0f);
        int[] best = null;
        int bestDiff = Integer.MAX_VALUE;
        if (ranges != null) {
            for (int[] range : ranges) {
                int diff = Math.abs(wanted - range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX]) + Math.abs(wanted - range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
                if (diff < bestDiff) {
                    best = range;
                    bestDiff = diff;
                }
            }
        }
        return best;
    }

    private void setRotation(Camera opened, Camera.Parameters parameters) {
        int degrees = 0;
        if (activity != null) {
            switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
                default:
                    break;
            }
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        // A back camera with orientation 90 on a display at rotation 0 gives (90 - 0 + 360) % 360
        // = 90. A front camera with orientation 270 gives (360 - 270) % 360 = 90, which
        // compensates for its mirroring.
        int angle = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (360 - (info.orientation + degrees) % 360) % 360
                : (info.orientation - degrees + 360) % 360;
        // The angle is always a multiple of 90 from 0 to 270, so this maps it to 0 to 3. For
        // example, 270 becomes 3.
        rotation = angle / 90;
        opened.setDisplayOrientation(angle);
        parameters.setRotation(angle);
    }
}
