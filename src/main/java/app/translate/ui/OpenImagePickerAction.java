/*
 * Coroutine body that opens the system photo picker for CameraFragment. It first turns off
 * TranslatorUtils.autoRetryEnabled, then launches pickImageLauncher for images only. If that
 * launch throws, it tries once more with a default request, and a second failure is ignored. There
 * is no suspension point, so the body finishes in a single invokeSuspend call.
 */
package app.translate.ui;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import translator.util.TranslatorUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OpenImagePickerAction extends SuspendLambda implements Function2<Object, Object, Object>
{

    public final CameraFragment owner;

    public OpenImagePickerAction(CameraFragment cameraFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = cameraFragment;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        // Each invocation builds a fresh instance through create and runs it with Unit as the
        // resumed value; the first argument is ignored.
        OpenImagePickerAction action = (OpenImagePickerAction) this.create(object, (Continuation) object2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new OpenImagePickerAction(owner, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CameraFragment owner = this.owner;
        // Rethrows if the value passed in is a failed Result.
        ResultKt.throwOnFailure(o);
        try {
            // Cleared before the launch, and it stays cleared even if both launches fail.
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
        return Unit.INSTANCE;
    }
}
