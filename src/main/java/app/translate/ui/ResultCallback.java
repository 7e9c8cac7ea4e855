/*
 * Handles three activity results for CameraFragment, chosen by kind. Kind 0 receives a crop result
 * and forwards a successful image Uri to processBundleImage. Kind 1 and any other kind pass a
 * picked Uri to cropPickedImage.
 */
package app.translate.ui;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.canhub.cropper.CropImageView;

import translator.util.TranslatorUtils;

import kotlin.jvm.internal.Intrinsics;

/** Activity result callbacks of {@link CameraFragment}; {@code kind} picks the handler. */
public final class ResultCallback implements ActivityResultCallback<Object> {
    public final int kind;
    public final CameraFragment fragment;

    public ResultCallback(CameraFragment cameraFragment, int i) {
        this.kind = i;
        this.fragment = cameraFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        CameraFragment cameraFragment = this.fragment;
        switch (this.kind) {
            case 0:
                CropImageView.CropResult captureResult = (CropImageView.CropResult) obj;
                Intrinsics.checkNotNullParameter(cameraFragment, "this$0");
                Intrinsics.checkNotNullParameter(captureResult, "result");
                // autoRetryEnabled is cleared on every crop result, before success or failure is
                // known.
                TranslatorUtils.autoRetryEnabled = false;
                // A non-null error counts as failure even when a uri is set: a toast is shown and no image
                // is processed.
                if (captureResult.getError() != null) {
                    String string = cameraFragment.getString(2131820852);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    TranslatorUtils.showToast(cameraFragment.requireActivity(), string);
                    return;
                }
                Uri uri = captureResult.getUriContent();
                // With the error and the uri both null, nothing happens.
                if (uri != null) {
                    // The bundle carries the Uri under the key "uri" and Boolean.TRUE under
                    // "isUri".
                    cameraFragment.processBundleImage(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("uri", uri), new kotlin.Pair("isUri", Boolean.TRUE)));
                    return;
                }
                return;
            case 1:
                Uri uri2 = (Uri) obj;
                Intrinsics.checkNotNullParameter(cameraFragment, "this$0");
                // The Uri is forwarded unchecked, so a null result reaches cropPickedImage as
                // null; the default branch does exactly the same.
                cameraFragment.cropPickedImage(uri2);
                return;
            default:
                Uri uri3 = (Uri) obj;
                Intrinsics.checkNotNullParameter(cameraFragment, "this$0");
                cameraFragment.cropPickedImage(uri3);
                return;
        }
    }
}
