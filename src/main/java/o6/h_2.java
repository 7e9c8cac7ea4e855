package o6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Kotlin's SuspendLambda under the names the coroutine classes use: i is create, l is invokeSuspend. */
public abstract class h_2 extends SuspendLambda implements m6.d_2 {
    @SuppressWarnings("unchecked")
    protected h_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract m6.d_2 i(Object value, m6.d_2 completion);

    public abstract Object l(Object result);

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final Continuation create(Object value, Continuation completion) {
        return i(value, m6.d_2.of(completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return l(result);
    }
}
