/*
 * Coroutine body that releases the text recognizer held by a CameraBaseFragment and sets that
 * field to null, without ever suspending. invoke builds a fresh instance through create, runs
 * invokeSuspend at once and returns Unit.
 */
package app.ocr;

import app.history.CameraBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Releases the fragment's text recognizer and clears the field.
 */
public final class ClearSessionCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final CameraBaseFragment owner;

    public ClearSessionCoroutine(CameraBaseFragment cameraBaseFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = cameraBaseFragment;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ClearSessionCoroutine coroutine = (ClearSessionCoroutine)this.create((CoroutineScope)o, (Continuation)o2);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ClearSessionCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CameraBaseFragment owner = this.owner;
        // Rethrows if the coroutine was resumed with a failure, before the recognizer is touched.
        ResultKt.throwOnFailure(o);
        try {
            final CameraBinding recognizer = owner.textRecognizer;
            if (recognizer != null) {
                recognizer.release();
            }
            // Any exception from release is swallowed. If release throws, this assignment is
            // skipped and the field keeps the old recognizer.
            owner.textRecognizer = null;
        }
        catch (Exception ex) {}
        return Unit.INSTANCE;
    }
}
