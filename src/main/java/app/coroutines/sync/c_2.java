package app.coroutines.sync;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.Segment;

/**
 * Forwards every call to the wrapped delegate except m, which also records the owner.
 */
public final class c_2 implements CancellableContinuation, Waiter {
    public final d_2 Z;
    public final CancellableContinuationImpl X;
    public final Object Y;

    public c_2(final d_2 semaphore, final CancellableContinuationImpl delegate) {
        this.Z = semaphore;
        this.X = delegate;
        // Always null here, so the owner this waiter records is null.
        this.Y = null;
    }

    @Override
    public final void invokeOnCancellation(final Segment segment, final int index) {
        this.X.invokeOnCancellation(segment, index);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.X.getContext();
    }

    @Override
    public final void invokeOnCancellation(final Function1 handler) {
        this.X.invokeOnCancellation(handler);
    }

    @Override
    public final void completeResume(final Object o) {
        this.X.completeResume(o);
    }

    @Override
    public final Object tryResume(final Object o, final Object idempotent, final Function1 onCancellation) {
        final Unit value = (Unit) o;
        final d_2 semaphore = this.Z;
        // Mode 1 makes cancellation store the owner before calling e.
        final b_2 cancelHandler = new b_2(semaphore, this, 1);
        final Object token = this.X.tryResume(value, idempotent, cancelHandler);
        // A null token means the delegate was not resumed, so the owner stays unchanged.
        if (token != null) {
            d_2.h.set(semaphore, this.Y);
        }
        return token;
    }

    @Override
    public final void resumeWith(final Object o) {
        this.X.resumeWith(o);
    }

    @Override
    public final boolean isActive() {
        return this.X.isActive();
    }

    @Override
    public final boolean isCompleted() {
        return this.X.isCompleted();
    }

    @Override
    public final boolean isCancelled() {
        return this.X.isCancelled();
    }

    @Override
    public final Object tryResume(final Object o, final Object idempotent) {
        return this.X.tryResume(o, idempotent);
    }

    @Override
    public final Object tryResumeWithException(final Throwable exception) {
        return this.X.tryResumeWithException(exception);
    }

    @Override
    public final void initCancellability() {
        this.X.initCancellability();
    }

    @Override
    public final boolean cancel(final Throwable cause) {
        return this.X.cancel(cause);
    }

    @Override
    public final void resumeUndispatched(final CoroutineDispatcher dispatcher, final Object o) {
        this.X.resumeUndispatched(dispatcher, o);
    }

    @Override
    public final void resumeUndispatchedWithException(final CoroutineDispatcher dispatcher, final Throwable exception) {
        this.X.resumeUndispatchedWithException(dispatcher, exception);
    }

    @Override
    public final void resume(final Object o, final Function1 onCancellation) {
        this.X.resume(o, onCancellation);
    }
}
