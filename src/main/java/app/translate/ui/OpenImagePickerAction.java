package app.translate.ui;

import translator.util.TranslatorUtils;

public final class OpenImagePickerAction extends o6.h_2 implements u6.p_2
{

    public final CameraFragment owner;

    public OpenImagePickerAction(CameraFragment cameraFragment, m6.d_2 continuation) {
        this.owner = cameraFragment;
        super(2, continuation);
    }

    @Override
    public final Object e(final Object object, final Object object2) {
        OpenImagePickerAction action = (OpenImagePickerAction) this.i((F6.x_2) object, (m6.d_2) object2);
        j6.k_2 unit = j6.k_2.a;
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
            L0.r_2 launcher = owner.pickVisualMediaLauncher;
            f.b_2 imageOnly = f.b_2.a;
            e.k_2 request = new e.k_2();
            request.a = imageOnly;
            launcher.a(request);
        }
        catch (final Exception ex) {
            // Falls back to the generic content picker
            try {
                owner.pickImageLauncher.a("image/*");
            }
            catch (final Exception ex2) {}
        }
        return j6.k_2.a;
    }
}
