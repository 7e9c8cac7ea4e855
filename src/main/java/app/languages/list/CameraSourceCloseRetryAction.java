/*
 * Coroutine body with the same steps as the close action: it releases the captured
 * CameraController, ignoring any Exception, and then sets the activity's cameraController to null.
 * create rebuilds it from the captured controller and activity. invoke runs the new copy once,
 * with Unit as its result input.
 */
package app.languages.list;

import kotlin.Unit;
import camera.CameraController;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityCamera;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CameraSourceCloseRetryAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraController $cameraSource;
    public final ActivityCamera this$0;

    public CameraSourceCloseRetryAction(CameraController cameraController, ActivityCamera activityCamera, Continuation continuation) {
        super(2, continuation);
        this.$cameraSource = cameraController;
        this.this$0 = activityCamera;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CameraSourceCloseRetryAction(this.$cameraSource, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CameraSourceCloseRetryAction cameraSourceCloseRetryAction = (CameraSourceCloseRetryAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cameraSourceCloseRetryAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            // The captured controller is the one released, even if the activity field now points
            // elsewhere.
            this.$cameraSource.release();
        } catch (Exception unused) {
        }
        // Placed after the try block, so the field is cleared even when release fails.
        this.this$0.cameraController = null;
        return Unit.INSTANCE;
    }
}
