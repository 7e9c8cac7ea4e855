/*
 * Runs on the thread that CameraController.start creates, turning each NV21 buffer passed to
 * setNextFrame into a vision Frame for the detector. frameLock guards active and the single
 * pending frame, and both setNextFrame and setActive notify the waiting run loop. Each buffer run
 * takes is handed back to its camera, so the controller's four buffers keep circulating.
 */
package camera;

import android.graphics.ImageFormat;
import android.hardware.Camera;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.nio.ByteBuffer;

/**
 * Hands the latest preview frame to the detector on its own thread. A frame that arrives while
 * the detector is busy replaces the waiting one, so slow recognition drops frames instead of
 * queueing them.
 */
public final class CameraDetectionProcessor implements Runnable {
    private final CameraController controller;
    private final Detector<?> detector;
    private final Object frameLock = new Object();
    /**
     * Starts true. Once it is false, run returns at its next check, even with a frame pending.
     */
    private boolean active = true;
    private byte[] pendingData;
    private Camera pendingCamera;
    /**
     * The id grows by one per built frame and is not reset when the controller restarts.
     */
    private int frameId;
    /**
     * Frame timestamps count from the moment this processor was created.
     */
    private final long startMillis = System.currentTimeMillis();

    public CameraDetectionProcessor(CameraController controller, Detector<?> detector) {
        this.controller = controller;
        this.detector = detector;
    }

    public void setActive(boolean active) {
        synchronized (frameLock) {
            this.active = active;
            frameLock.notifyAll();
        }
    }

    /** Takes the newest frame; the buffer of a frame that was never processed goes back to the camera. */
    public void setNextFrame(byte[] data, Camera camera) {
        synchronized (frameLock) {
            if (pendingData != null && pendingCamera != null) {
                pendingCamera.addCallbackBuffer(pendingData);
            }
            pendingData = data;
            pendingCamera = camera;
            frameLock.notifyAll();
        }
    }

    public void release() {
        detector.release();
    }

    @Override
    public void run() {
        while (true) {
            byte[] data;
            Camera camera;
            synchronized (frameLock) {
                // The wait sits in a loop so that a wakeup with no frame and no stop goes back to
                // waiting.
                while (active && pendingData == null) {
                    try {
                        frameLock.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                if (!active) {
                    return;
                }
                data = pendingData;
                camera = pendingCamera;
                pendingData = null;
                pendingCamera = null;
            }
            try {
                // previewSize is read without the controller's lock. When it is null no frame is
                // built, but the finally block still returns the buffer.
                Camera.Size size = controller.previewSize;
                if (size != null) {
                    Frame frame = new Frame.Builder()
                            .setImageData(ByteBuffer.wrap(data), size.width, size.height, ImageFormat.NV21)
                            .setId(frameId++)
                            .setTimestampMillis(System.currentTimeMillis() - startMillis)
                            .setRotation(controller.rotation)
                            .build();
                    detector.receiveFrame(frame);
                }
            } catch (RuntimeException ignored) {
            } finally {
                if (camera != null) {
                    // The buffer goes back to the camera on every path through the try, so a
                    // failing detector does not starve the preview of buffers.
                    camera.addCallbackBuffer(data);
                }
            }
        }
    }
}
