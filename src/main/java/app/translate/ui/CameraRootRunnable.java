/*
 * Runs one of two steps of a brief flash on a camera root layout, chosen by kind. Kind 0 paints
 * the foreground and schedules a kind 1 runnable on the same layout. Kind 1 hands the layout to
 * LayoutUtils.removeOverlay.
 */
package app.translate.ui;

import android.graphics.drawable.ColorDrawable;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.LayoutUtils;

import kotlin.jvm.internal.Intrinsics;

/** Shows a white foreground on the camera root, then removes it after a short delay. */
public final class CameraRootRunnable implements Runnable {
    public final int kind;
    public final ConstraintLayout cameraRoot;

    public CameraRootRunnable(ConstraintLayout constraintLayout, int i) {
        this.kind = i;
        this.cameraRoot = constraintLayout;
    }

    @Override
    public final void run() {
        // Any kind other than 0 takes the removal step.
        switch (this.kind) {
            case 0:
                ConstraintLayout constraintLayout = this.cameraRoot;
                Intrinsics.checkNotNullParameter(constraintLayout, "$cameraRoot");
                // -1 as an ARGB int is 0xFFFFFFFF, opaque white; the removal step is queued on the
                // same view 50 ms later.
                constraintLayout.setForeground(new ColorDrawable(-1));
                constraintLayout.postDelayed(new CameraRootRunnable(constraintLayout, 1), 50L);
                return;
            default:
                ConstraintLayout constraintLayout2 = this.cameraRoot;
                Intrinsics.checkNotNullParameter(constraintLayout2, "$cameraRoot");
                LayoutUtils.removeOverlay(constraintLayout2);
                return;
        }
    }
}
