/*
 * Holds one SurfaceView that fills the view and starts a CameraController on it once
 * startRequested is set and the surface exists. Callers set cameraController, graphicOverlay and
 * startRequested, then call startIfReady. The surface callback calls startIfReady again when the
 * surface appears, so the start happens whichever way round the two events come. After a start,
 * the overlay gets the preview size and its boxes are cleared. stop halts the controller, and
 * release also drops it, so a later start needs a new controller.
 */
package com.soldelor.translate.languagetranslator.languages.utils.ocr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;

import camera.CameraController;

/**
 * Shows the camera preview on a surface. The camera starts once a start was requested and the
 * surface exists, whichever comes last.
 */
public class CameraSourcePreview extends ViewGroup {
    private final SurfaceView surfaceView;
    /**
     * Set and cleared only by the surface callback; startIfReady does nothing while it is false.
     */
    private boolean surfaceAvailable;
    public boolean startRequested;
    public CameraController cameraController;
    public GraphicOverlay graphicOverlay;

    public CameraSourcePreview(Context context) {
        this(context, null);
    }

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The flag is set before the start attempt so that startIfReady sees the surface
                // as ready.
                surfaceAvailable = true;
                try {
                    startIfReady();
                } catch (IOException | RuntimeException ignored) {
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceAvailable = false;
            }
        });
        addView(surfaceView);
    }

    /** Starts the camera on the surface when both are ready, and tells the overlay its size. */
    public void startIfReady() throws IOException {
        // The field is read once, so the checks and the calls below all use the same controller.
        CameraController controller = cameraController;
        if (startRequested && surfaceAvailable && controller != null) {
            controller.start(surfaceView.getHolder());
            if (graphicOverlay != null && controller.previewSize != null) {
                // Frames are turned upright before recognition, so a quarter turn swaps the sides.
                if (controller.rotation % 2 == 1) {
                    // For example, a 640x480 preview with rotation 1 or 3 is reported to the
                    // overlay as 480 wide by 640 high.
                    graphicOverlay.setCameraInfo(controller.previewSize.height, controller.previewSize.width);
                } else {
                    graphicOverlay.setCameraInfo(controller.previewSize.width, controller.previewSize.height);
                }
                graphicOverlay.clear();
            }
            // Cleared only after start returns, so a start that throws leaves the request pending
            // and the next surface creation tries again.
            startRequested = false;
        }
    }

    public void stop() {
        if (cameraController != null) {
            cameraController.stop();
        }
    }

    public void release() {
        if (cameraController != null) {
            cameraController.release();
            // With the reference null, stop, release and startIfReady do nothing until a new
            // controller is set.
            cameraController = null;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The bounds are in the parent's coordinates, so the surface gets the full size at this
        // view's own origin.
        surfaceView.layout(0, 0, right - left, bottom - top);
    }
}
