/*
 * Coroutine body that releases a CameraController captured at creation and then clears the camera
 * activity's controller field. create copies both captured values into a new instance, and invoke
 * runs that copy once with Unit. The try covers only the release call, so the activity field is
 * cleared whether or not release throws.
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

public final class CameraSourceCloseAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraController $cameraSource;
    public final ActivityCamera this$0;

    public CameraSourceCloseAction(CameraController cameraController, ActivityCamera activityCamera, Continuation continuation) {
        super(2, continuation);
        this.$cameraSource = cameraController;
        this.this$0 = activityCamera;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CameraSourceCloseAction(this.$cameraSource, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CameraSourceCloseAction cameraSourceCloseAction = (CameraSourceCloseAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cameraSourceCloseAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            // Releases the controller captured when the action was built, not whatever the
            // activity field holds when the body runs.
            this.$cameraSource.release();
        } catch (Exception unused) {
        }
        // Outside the try, so this step still runs after a release that threw.
        this.this$0.cameraController = null;
        return Unit.INSTANCE;
    }
}
