/*
 * Coroutine body that releases the camera controller held by a CameraSourcePreview and then clears
 * the preview's reference to it. invoke builds a fresh instance through create and runs
 * invokeSuspend once with Unit, so each launch works on its own copy that shares the same preview.
 * Any Exception from release is swallowed. The field is cleared only after release returns, so a
 * release that throws leaves the reference in place.
 */
package app.languages.list;

import kotlin.Unit;
import camera.CameraController;
import com.soldelor.translate.languagetranslator.languages.utils.ocr.CameraSourcePreview;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CameraPreviewReleaseAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraSourcePreview $this_safeStop;

    public CameraPreviewReleaseAction(CameraSourcePreview cameraSourcePreview, Continuation continuation) {
        super(2, continuation);
        this.$this_safeStop = cameraSourcePreview;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CameraPreviewReleaseAction(this.$this_safeStop, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CameraPreviewReleaseAction cameraPreviewReleaseAction = (CameraPreviewReleaseAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cameraPreviewReleaseAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result is a failure; on the normal path obj is Unit.
        ResultKt.throwOnFailure(obj);
        try {
            CameraSourcePreview cameraSourcePreview = this.$this_safeStop;
            CameraController cameraController = cameraSourcePreview.cameraController;
            if (cameraController != null) {
                cameraController.release();
                // After a successful release a second run finds null and does nothing, so one
                // controller is not released twice by this action.
                cameraSourcePreview.cameraController = null;
            }
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
