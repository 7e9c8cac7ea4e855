package app.languages.list;

import basics.Unit;
import camera.CameraController;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityCamera;
import continuation.Continuation;
import functions.Function2;
import results.ResultUtils;
import scopes.ApiClient;
import suspending.CoroutineLambda;

/**
 * Coroutine body that releases a captured controller and then detaches the activity from its
 * controller.
 */
public final class CameraSourceCloseAction extends CoroutineLambda implements Function2 {
    public final CameraController $cameraSource;
    public final ActivityCamera this$0;

    public CameraSourceCloseAction(CameraController cameraController, ActivityCamera activityCamera, Continuation continuation) {
        this.$cameraSource = cameraController;
        this.this$0 = activityCamera;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CameraSourceCloseAction(this.$cameraSource, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CameraSourceCloseAction cameraSourceCloseAction = (CameraSourceCloseAction) create((ApiClient) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cameraSourceCloseAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwIfFailed(obj);
        try {
            this.$cameraSource.release();
        } catch (Exception unused) {
        }
        // Runs even when release() throws. It nulls whatever controller the activity holds now,
        // whether or not that is $cameraSource.
        this.this$0.cameraController = null;
        return Unit.INSTANCE;
    }
}
