package app.translate.ui;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.canhub.cropper.CropImageView;

import translator.util.TranslatorUtils;

/** Activity result callbacks of {@link CameraFragment}; {@code $r8$classId} picks the handler. */
public final class ResultCallback implements ActivityResultCallback<Object> {
    public final int $r8$classId;
    public final CameraFragment f$0;

    public ResultCallback(CameraFragment cameraFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = cameraFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        CameraFragment cameraFragment = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                CropImageView.CropResult captureResult = (CropImageView.CropResult) obj;
                v6.h_2.e("this$0", cameraFragment);
                v6.h_2.e("result", captureResult);
                // Cleared before the outcome is checked, so both the failure and the success paths
                // leave it false.
                TranslatorUtils.autoRetryEnabled = false;
                // A non-null Z counts as failure even when Y is set: a toast is shown and no image
                // is processed.
                if (captureResult.getError() != null) {
                    String string = cameraFragment.getString(2131820852);
                    v6.h_2.d("getString(...)", string);
                    TranslatorUtils.showToast(cameraFragment.requireActivity(), string);
                    return;
                }
                Uri uri = captureResult.getUriContent();
                // With Z and Y both null, nothing happens.
                if (uri != null) {
                    // The bundle carries the uri together with isUri set to true.
                    cameraFragment.processBundleImage(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("uri", uri), new kotlin.Pair("isUri", Boolean.TRUE)));
                    return;
                }
                return;
            // Id 1 and every other id take the same path: crop the returned Uri.
            case 1:
                Uri uri2 = (Uri) obj;
                v6.h_2.e("this$0", cameraFragment);
                cameraFragment.cropPickedImage(uri2);
                return;
            default:
                Uri uri3 = (Uri) obj;
                v6.h_2.e("this$0", cameraFragment);
                cameraFragment.cropPickedImage(uri3);
                return;
        }
    }
}
