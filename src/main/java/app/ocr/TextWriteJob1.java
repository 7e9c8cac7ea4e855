/*
 * Hands a StringBuilder of collected text to an ActionHandler inside a coroutine, with no
 * suspension between start and callback. invoke builds a fresh job through create and runs
 * invokeSuspend at once. The builder is held by reference, so the callback sees whatever was
 * appended to it before the job runs.
 */
package app.ocr;

import app.history.ActionHandler;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Passes the collected text to the callback.
 */
public final class TextWriteJob1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 action;
    public final StringBuilder outputBuilder;

    public TextWriteJob1(ActionHandler actionHandler, StringBuilder builder, Continuation continuation) {
        // The 2 matches the two arguments that invoke receives: scope and continuation.
        super(2, continuation);
        this.action = actionHandler;
        this.outputBuilder = builder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create copies both fields into a new job tied to the continuation. This instance acts
        // only as a template.
        TextWriteJob1 job = (TextWriteJob1) create((CoroutineScope) scope, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        StringBuilder outputBuilder = this.outputBuilder;
        return new TextWriteJob1((ActionHandler) action, outputBuilder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown and the callback is skipped.
        ResultKt.throwOnFailure(result);
        action.invoke(outputBuilder);
        return Unit.INSTANCE;
    }
}
