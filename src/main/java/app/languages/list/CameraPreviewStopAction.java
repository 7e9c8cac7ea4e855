/*
 * Coroutine body that stops, but does not release, the camera controller of a CameraSourcePreview.
 * It is launched the same way as the release action: invoke makes a new instance through create
 * and runs invokeSuspend with Unit. The controller reference stays set, so a later release step
 * can still reach it. A missing controller is skipped, and any Exception from stop is dropped.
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

public final class CameraPreviewStopAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraSourcePreview $this_safeStop;

    public CameraPreviewStopAction(CameraSourcePreview cameraSourcePreview, Continuation continuation) {
        super(2, continuation);
        this.$this_safeStop = cameraSourcePreview;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CameraPreviewStopAction(this.$this_safeStop, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CameraPreviewStopAction cameraPreviewStopAction = (CameraPreviewStopAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cameraPreviewStopAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            CameraController cameraController = this.$this_safeStop.cameraController;
            if (cameraController != null) {
                // The field is not cleared here, so running this twice calls stop twice on the
                // same controller.
                cameraController.stop();
            }
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
