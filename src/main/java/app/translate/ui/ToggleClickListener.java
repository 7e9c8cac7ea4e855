package app.translate.ui;

import android.view.View;

import app.ocr.CameraBaseFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves two buttons. Mode 0 sets useDirectCamera false, and any
 * other mode sets it true. The flag is always set before releaseTextRecognizer
 * runs; then the camera permission is checked, which leads on to the camera (mode 0: the
 * camera-and-gallery screen, other modes: the live camera).
 */
public final class ToggleClickListener implements View.OnClickListener
{
    public final int mode;
    public final CameraResultFragment owner;

    public ToggleClickListener(CameraResultFragment cameraResultFragment, int n) {
        this.mode = n;
        this.owner = cameraResultFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default: {
                final CameraBaseFragment owner = this.owner;
                Intrinsics.checkNotNullParameter((Object)owner, "this$0");
                owner.useDirectCamera = true;
                owner.releaseTextRecognizer();
                owner.checkCameraPermission();
                return;
            }
            case 0: {
                final CameraBaseFragment owner2 = this.owner;
                Intrinsics.checkNotNullParameter((Object)owner2, "this$0");
                owner2.useDirectCamera = false;
                owner2.releaseTextRecognizer();
                owner2.checkCameraPermission();
                return;
            }
        }
    }
}
