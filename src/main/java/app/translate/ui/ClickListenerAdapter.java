/*
 * Routes clicks from CameraFragment to one of five handlers selected by kind: 0 starts the image
 * picker coroutine, 1 flips the lens and rebinds, 2 calls showRewardedAdThenCamera, 3 toggles the
 * torch, and any other value captures a photo into MediaStore. The handlers read and write fields
 * of the shared fragment, such as lensFacing, camera, isStarted, binding, imageCapture and
 * cameraExecutor. Each click therefore acts on whatever state earlier clicks and camera binding
 * left there. The capture path ends by posting a CameraRootRunnable that flashes the root layout.
 */
package app.translate.ui;

import androidx.camera.core.Camera;
import androidx.camera.core.ImageCapture;

import androidx.camera.core.CameraControl;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ocr.CameraBaseFragment;

import callbacks.LanguageOpenCallback;

import com.google.android.material.imageview.ShapeableImageView;

import databinding.CameraFragmentBinding;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import translator.util.TranslatorUtils;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Click handlers of {@link CameraFragment}; {@code kind} picks the handler. */
public final class ClickListenerAdapter implements View.OnClickListener {
    /**
     * Selects the handler in onClick; every value other than 0 to 3 reaches the capture branch.
     */
    public final int kind;
    public final CameraFragment fragment;

    public ClickListenerAdapter(CameraFragment cameraFragment, int i) {
        this.kind = i;
        this.fragment = cameraFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CameraFragment cameraFragment = this.fragment;
                Intrinsics.checkNotNullParameter(cameraFragment, "this$0");
                // The coroutine runs in the view lifecycle scope, so it is cancelled when the
                // fragment's view is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(cameraFragment.getViewLifecycleOwner()),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new OpenImagePickerAction(cameraFragment, null));
                return;
            case 1:
                CameraFragment cameraFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(cameraFragment2, "this$0");
                try {
                    // Toggles between 0 and 1: 0 becomes 1, and 1 or any other value becomes 0.
                    // bindCameraUseCases then rebinds with the new value.
                    cameraFragment2.lensFacing = cameraFragment2.lensFacing == 0 ? 1 : 0;
                    cameraFragment2.bindCameraUseCases();
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 2:
                CameraBaseFragment baseFragmentHolder = this.fragment;
                Intrinsics.checkNotNullParameter(baseFragmentHolder, "this$0");
                baseFragmentHolder.showRewardedAdThenCamera();
                return;
            case 3:
                CameraFragment cameraFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(cameraFragment3, "this$0");
                // With no bound camera the click does nothing at all.
                Camera camera2 = cameraFragment3.camera;
                if (camera2 != null) {
                    if (camera2.getCameraInfo().hasFlashUnit()) {
                        // isStarted serves as the torch state: true means an earlier click turned
                        // the torch on, so this click turns it off.
                        boolean torchOn = cameraFragment3.isStarted;
                        try {
                            if (torchOn) {
                                Camera camera22 = cameraFragment3.camera;
                                if (camera22 != null) {
                                    CameraControl cameraControlHolder = camera22.getCameraControl();
                                    if (cameraControlHolder != null) {
                                        // The button's description and icon are swapped and
                                        // isStarted is cleared only after enableTorch is
                                        // requested. A null camera or control leaves everything
                                        // unchanged.
                                        cameraControlHolder.enableTorch(false);
                                        CameraFragmentBinding cameraFragmentBinding = cameraFragment3.binding;
                                        Intrinsics.checkNotNull(cameraFragmentBinding);
                                        ShapeableImageView shapeableImageView = (ShapeableImageView) cameraFragmentBinding.flashButton;
                                        shapeableImageView.setContentDescription(cameraFragment3.getString(2131820659));
                                        shapeableImageView.setImageResource(2131165447);
                                        cameraFragment3.isStarted = false;
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            Camera camera23 = cameraFragment3.camera;
                            if (camera23 != null) {
                                CameraControl cameraControlHolder2 = camera23.getCameraControl();
                                if (cameraControlHolder2 != null) {
                                    // Turns the torch on, switches the button to its on-state
                                    // string and icon, and records the state in isStarted so the
                                    // next click takes the off branch.
                                    cameraControlHolder2.enableTorch(true);
                                    CameraFragmentBinding cameraFragmentBinding2 = cameraFragment3.binding;
                                    Intrinsics.checkNotNull(cameraFragmentBinding2);
                                    ShapeableImageView shapeableImageView2 = (ShapeableImageView) cameraFragmentBinding2.flashButton;
                                    shapeableImageView2.setContentDescription(cameraFragment3.getString(2131820660));
                                    shapeableImageView2.setImageResource(2131165448);
                                    cameraFragment3.isStarted = true;
                                    return;
                                }
                                return;
                            }
                            return;
                        } catch (Exception unused2) {
                            return;
                        }
                    }
                    // Reached when the camera has no flash unit: the flash is left as it is and a
                    // toast is shown.
                    String string = cameraFragment3.getString(2131820852);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    TranslatorUtils.showToast(cameraFragment3.requireActivity(), string);
                    return;
                }
                return;
            default:
                CameraFragment cameraFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(cameraFragment4, "this$0");
                ImageCapture imageCapture = cameraFragment4.imageCapture;
                // No capture happens until imageCapture has been created.
                if (imageCapture != null) {
                    // Names the file from the current time down to the millisecond in the US
                    // locale, so the digits stay ASCII and two captures in the same second still
                    // get different names.
                    String format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(Long.valueOf(System.currentTimeMillis()));
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", format);
                    contentValues.put("mime_type", "image/jpeg");
                    // Only on API 29 and above, where MediaStore has the relative_path column, is
                    // the image placed in a Pictures subfolder named by a string resource. Older
                    // versions get no path.
                    if (Build.VERSION.SDK_INT > 28) {
                        contentValues.put("relative_path", "Pictures/" + cameraFragment4.getString(2131820583));
                    }
                    ContentResolver contentResolver = cameraFragment4.requireActivity().getContentResolver();
                    Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    // Output goes to a new row in external image storage, built from the name, the
                    // MIME type and the optional path.
                    ImageCapture.OutputFileOptions mediaStoreOutput = new ImageCapture.OutputFileOptions.Builder(contentResolver, uri, contentValues).build();
                    ExecutorService executorService = cameraFragment4.cameraExecutor;
                    // Capture needs the executor. If it is unset,
                    // Intrinsics.throwUninitializedPropertyAccessException is called, and the
                    // throw null raises a NullPointerException if it returns.
                    if (executorService == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
                        throw null;
                    }
                    // The result is delivered to the callback on cameraExecutor; the code below
                    // does not wait for it.
                    imageCapture.takePicture(mediaStoreOutput, executorService, new LanguageOpenCallback(cameraFragment4, 21));
                    // View.setForeground takes effect on a ConstraintLayout only from API 23, so
                    // the flash is skipped below it.
                    if (Build.VERSION.SDK_INT >= 23) {
                        CameraFragmentBinding cameraFragmentBinding3 = cameraFragment4.binding;
                        Intrinsics.checkNotNull(cameraFragmentBinding3);
                        ConstraintLayout constraintLayout = (ConstraintLayout) cameraFragmentBinding3.root;
                        // The flash starts 100 ms after the capture request: the root turns white,
                        // then the overlay is removed 50 ms after that.
                        constraintLayout.postDelayed(new CameraRootRunnable(constraintLayout, 0), 100L);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
