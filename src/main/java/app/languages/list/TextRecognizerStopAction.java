package app.languages.list;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.vision.text.TextRecognizer;
import kotlin.Unit;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityCamera;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that stops the activity's text recognizer. Any Exception thrown by release() is
 * dropped, so the caller never sees a failure from it.
 */
public final class TextRecognizerStopAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityCamera this$0;

    public TextRecognizerStopAction(ActivityCamera activityCamera, Continuation continuation) {
        super(2, continuation);
        this.this$0 = activityCamera;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TextRecognizerStopAction(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TextRecognizerStopAction textRecognizerStopAction = (TextRecognizerStopAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        textRecognizerStopAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            TextRecognizer textRecognizer = this.this$0.textProcessor;
            // The recognizer must have been set before this runs.
            if (textRecognizer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textRecognizer");
                throw null;
            }
            // Calling this repeatedly just calls release() again; nothing here records that it
            // already ran.
            textRecognizer.release();
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
