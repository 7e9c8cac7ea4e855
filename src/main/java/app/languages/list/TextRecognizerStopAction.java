package app.languages.list;

import app.history.CameraBinding;
import basics.Unit;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityCamera;
import continuation.Continuation;
import functions.Function2;
import intrinsics.Intrinsics;
import results.ResultUtils;
import scopes.ApiClient;
import suspending.CoroutineLambda;

/**
 * Coroutine body that stops the activity's text recognizer. Any Exception thrown by stop() is
 * dropped, so the caller never sees a failure from it.
 */
public final class TextRecognizerStopAction extends CoroutineLambda implements Function2 {
    public final ActivityCamera this$0;

    public TextRecognizerStopAction(ActivityCamera activityCamera, Continuation continuation) {
        this.this$0 = activityCamera;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TextRecognizerStopAction(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TextRecognizerStopAction textRecognizerStopAction = (TextRecognizerStopAction) create((ApiClient) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        textRecognizerStopAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwIfFailed(obj);
        try {
            CameraBinding cameraBinding = this.this$0.textProcessor;
            // The recognizer must have been set before this runs.
            if (cameraBinding == null) {
                Intrinsics.failUninitialized("textRecognizer");
                throw null;
            }
            // Calling this repeatedly just calls stop() again; nothing here records that it
            // already ran.
            cameraBinding.stop();
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
