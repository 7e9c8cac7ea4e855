/*
 * Reacts to display changes for one of two targets, chosen by kind. For kind 0 the target is a
 * CameraFragment, whose capture and analysis use cases get the display's current rotation. For any
 * other kind it is a PreviewView, which is laid out again. Display additions and removals are
 * ignored for both kinds.
 */
package app.translate.ui;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;

import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.View;

import androidx.camera.view.PreviewView;

/** Display listener for {@link CameraFragment} (id 0) or a {@link PreviewView} (other ids). */
public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final int kind;
    /**
     * Cast to CameraFragment or PreviewView according to kind; an object of the other type throws
     * ClassCastException in onDisplayChanged.
     */
    public final Object target;

    public DisplayChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private final void ignoreDisplayAdded(int i) {}

    private final void ignorePreviewDisplayAdded(int i) {}

    private final void ignoreDisplayRemoved(int i) {}

    private final void ignorePreviewDisplayRemoved(int i) {}

    @Override
    public final void onDisplayAdded(int i) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDisplayChanged(int i) {
        switch (this.kind) {
            case 0:
                CameraFragment cameraFragment = (CameraFragment) this.target;
                View view = cameraFragment.getView();
                if (view != null) {
                    Display display = view.getDisplay();
                    // Acts only when the fragment has a view on a display and the changed display
                    // id equals cameraIndex; events for other displays are dropped.
                    if (display != null && i == cameraFragment.cameraIndex) {
                        ImageCapture imageCapture = cameraFragment.imageCapture;
                        if (imageCapture != null) {
                            int rotation = display.getRotation();
                            // Also turns the crop aspect ratio of the capture by the rotation change.
                            imageCapture.setTargetRotation(rotation);
                        }
                        ImageAnalysis imageAnalysis = cameraFragment.imageAnalysis;
                        if (imageAnalysis != null) {
                            // Each use case is updated on its own, so one can be set while the
                            // other is still null.
                            imageAnalysis.setTargetRotation(display.getRotation());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                PreviewView previewView = (PreviewView) this.target;
                Display display2 = previewView.getDisplay();
                // Matches against the preview's own display id, so a change on another display
                // causes no layout pass.
                if (display2 != null && display2.getDisplayId() == i) {
                    previewView.requestLayout();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onDisplayRemoved(int i) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }
}
