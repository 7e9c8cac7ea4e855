package app.translate.ui;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import translator.util.TranslatorUtils;

public final class OpenImagePickerAction extends o6.h_2 implements u6.p_2
{

    public final CameraFragment owner;

    public OpenImagePickerAction(CameraFragment cameraFragment, m6.d_2 continuation) {
        super(2, continuation);
        this.owner = cameraFragment;
    }

    @Override
    public final Object e(final Object object, final Object object2) {
        OpenImagePickerAction action = (OpenImagePickerAction) this.i(object, m6.d_2.of((kotlin.coroutines.Continuation) object2));
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.l(unit);
        return unit;
    }

    @Override
    public final m6.d_2 i(final Object o, final m6.d_2 continuation) {
        return new OpenImagePickerAction(owner, continuation);
    }

    /**
     * Opens the image-only visual media picker. If that launch throws, it tries the generic
     * content picker with an image MIME filter, and a second failure is dropped without notice.
     */
    @Override
    public final Object l(final Object o) {
        final CameraFragment owner = this.owner;
        r4.b_2.G(o);
        try {
            // Cleared before either launch, and it stays cleared even when both launches fail.
            TranslatorUtils.autoRetryEnabled = false;
            ActivityResultLauncher<PickVisualMediaRequest> launcher = owner.pickImageLauncher;
            launcher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
        }
        catch (final Exception ex) {
            // Falls back to the generic content picker
            try {
                owner.pickImageLauncher.launch(new PickVisualMediaRequest.Builder().build());
            }
            catch (final Exception ex2) {}
        }
        return j6.k_2.a;
    }
}
