package o6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Kotlin's ContinuationImpl under the names the suspend-function states use: l is invokeSuspend. */
public abstract class c_2 extends ContinuationImpl {
    @SuppressWarnings("unchecked")
    protected c_2(m6.d_2 completion) {
        super(completion);
    }

    public abstract Object l(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return l(result);
    }
}
