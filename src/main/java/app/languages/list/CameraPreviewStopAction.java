package app.languages.list;

import basics.Unit;
import camera.CameraController;
import com.soldelor.translate.languagetranslator.languages.utils.ocr.CameraSourcePreview;
import continuation.Continuation;
import functions.Function2;
import results.ResultUtils;
import scopes.ApiClient;
import suspending.CoroutineLambda;

/**
 * Coroutine body that stops the preview's controller but keeps the reference.
 * CameraPreviewReleaseAction clears the reference; this class does not.
 */
public final class CameraPreviewStopAction extends CoroutineLambda implements Function2 {
    public final CameraSourcePreview $this_safeStop;

    public CameraPreviewStopAction(CameraSourcePreview cameraSourcePreview, Continuation continuation) {
        this.$this_safeStop = cameraSourcePreview;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CameraPreviewStopAction(this.$this_safeStop, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CameraPreviewStopAction cameraPreviewStopAction = (CameraPreviewStopAction) create((ApiClient) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cameraPreviewStopAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwIfFailed(obj);
        try {
            CameraController cameraController = this.$this_safeStop.cameraController;
            // A null controller makes this a no-op. Exceptions from stop() are dropped.
            if (cameraController != null) {
                cameraController.stop();
            }
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
