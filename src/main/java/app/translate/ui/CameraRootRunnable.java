package app.translate.ui;

import android.graphics.drawable.ColorDrawable;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.LayoutUtils;

import kotlin.jvm.internal.Intrinsics;

/** Shows a white foreground on the camera root, then removes it after a short delay. */
public final class CameraRootRunnable implements Runnable {
    public final int $r8$classId;
    public final ConstraintLayout f$0;

    public CameraRootRunnable(ConstraintLayout constraintLayout, int i) {
        this.$r8$classId = i;
        this.f$0 = constraintLayout;
    }

    @Override
    public final void run() {
        // Id 0 sets an opaque white foreground (-1 is 0xFFFFFFFF) and posts id 1 after 50 ms. Any
        // other id removes the overlay.
        switch (this.$r8$classId) {
            case 0:
                ConstraintLayout constraintLayout = this.f$0;
                Intrinsics.checkNotNullParameter(constraintLayout, "$cameraRoot");
                // setForeground on a ConstraintLayout needs API 23. The caller shown posts this
                // only under that check.
                constraintLayout.setForeground(new ColorDrawable(-1));
                constraintLayout.postDelayed(new CameraRootRunnable(constraintLayout, 1), 50L);
                return;
            default:
                ConstraintLayout constraintLayout2 = this.f$0;
                Intrinsics.checkNotNullParameter(constraintLayout2, "$cameraRoot");
                LayoutUtils.removeOverlay(constraintLayout2);
                return;
        }
    }
}
