/*
 * Routes one activity result back to its CameraBaseFragment, with the int kind choosing how the
 * result object is read. Kind 0 passes the image bundle from a successful result to
 * processBundleImage. Every other kind reads the result as a Boolean and either goes on to
 * showRewardedAdThenCamera or shows a snackbar.
 */
package app.ocr;

import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;


public final class LauncherResultCallback implements ActivityResultCallback
{
    /**
     * Fixed at construction, so one instance always handles the same kind of result.
     */
    public final int kind;
    public final CameraBaseFragment owner;

    public LauncherResultCallback(CameraBaseFragment cameraBaseFragment, int n) {
        super();
        this.kind = n;
        this.owner = cameraBaseFragment;
    }

    @Override
    public final void onActivityResult(Object o) {
        Bundle extras;
        final int kind = this.kind;
        boolean booleanValue = true;
        // kind 0 expects an ActivityResult; any other kind expects a Boolean.
        switch (kind) {
            case 0:
                final ActivityResult result = (ActivityResult)o;
                final CameraBaseFragment owner = this.owner;
                // Throws if owner was built null, before any part of the result is read.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Only result code -1 with non-null data and extras reaches processBundleImage;
                // anything else is ignored.
                if (result != null && result.getResultCode() == -1) {
                    final Intent data = result.getData();
                    if (data != null) {
                        extras = data.getExtras();
                        if (extras != null) {
                            // The whole extras bundle is handed over, and processBundleImage
                            // decides which entries hold the image.
                            owner.processBundleImage(extras);
                        }
                    }
                }
                // Returns here so the kind 0 case never reaches the Boolean branch.
                return;
            default:
                // Unboxing throws NullPointerException if the result is null.
                booleanValue = (Boolean)o;
                final CameraBaseFragment owner1 = this.owner;
                Intrinsics.checkNotNullParameter(owner1, "this$0");
                if (booleanValue) {
                    owner1.showRewardedAdThenCamera();
                }
                else {
                    // The snackbar action is a type 0 ClickListener.
                    owner1.showSnackbar(2131820828, 2131820870, new ClickListener(owner1, 0));
                }
        }
    }
}
