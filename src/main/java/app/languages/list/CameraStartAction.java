/*
 * Coroutine body that builds a new CameraController for the camera activity and starts it. It
 * reads the activity's text recognizer, which must already be set. It then configures a controller
 * with a fixed preview size, frame rate and focus mode, and gives it a CameraDetectionProcessor
 * built around that recognizer. The controller is stored on the activity before startCamera is
 * called. The torch flash mode depends on the activity's cameraStarted flag.
 */
package app.languages.list;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.vision.text.TextRecognizer;
import kotlin.Unit;
import camera.CameraController;
import camera.CameraDetectionProcessor;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityCamera;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CameraStartAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityCamera this$0;
    public final int $cameraId;

    public CameraStartAction(ActivityCamera activityCamera, int i, Continuation continuation) {
        super(2, continuation);
        this.this$0 = activityCamera;
        this.$cameraId = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CameraStartAction(this.this$0, this.$cameraId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CameraStartAction cameraStartAction = (CameraStartAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cameraStartAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ActivityCamera activityCamera = this.this$0;
        TextRecognizer textRecognizer = activityCamera.textProcessor;
        // A null recognizer throws UninitializedPropertyAccessException, so the recognizer has to
        // be created before this action runs.
        if (textRecognizer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textRecognizer");
            throw null;
        }
        CameraController cameraController = new CameraController();
        cameraController.activity = activityCamera;
        cameraController.facing = 0;
        cameraController.cameraId = this.$cameraId;
        // Requests a 1280 by 1024 preview at 2 frames per second, with the camera id captured when
        // the action was created.
        cameraController.previewWidth = 1280;
        cameraController.previewHeight = 1024;
        cameraController.requestedFps = 2.0f;
        // When cameraStarted is true the flash mode is "torch"; otherwise flashMode stays null.
        cameraController.flashMode = activityCamera.cameraStarted ? "torch" : null;
        cameraController.focusMode = "continuous-picture";
        // The processor is built with this new controller and the recognizer read above.
        cameraController.detectionProcessor = new CameraDetectionProcessor(cameraController, textRecognizer);
        // Assigned before startCamera is called, so the activity's field already holds the new
        // controller when startCamera runs.
        activityCamera.cameraController = cameraController;
        activityCamera.startCamera();
        return Unit.INSTANCE;
    }
}
