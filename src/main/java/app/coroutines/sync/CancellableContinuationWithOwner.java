/*
 * Wraps a kotlinx CancellableContinuationImpl so it can queue as a waiter on an OwnedMutex. Every
 * continuation and waiter call goes straight to the delegate. The exception is the three-argument
 * tryResume, which swaps in an OwnerUnlockHandler as the cancellation callback and, once the
 * delegate accepts the resume, writes this waiter's owner into the mutex through OWNER_UPDATER.
 * The mutex and the owner field are the state shared with that handler, which reads waiter.owner
 * when it runs.
 */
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
 * Forwards every call to the wrapped delegate except tryResume with a cancellation handler, which
 * also records the owner.
 */
public final class CancellableContinuationWithOwner implements CancellableContinuation, Waiter {
    /**
     * Written through OWNER_UPDATER after a successful resume; the cancellation handler also
     * unlocks it.
     */
    public final OwnedMutex mutex;
    public final CancellableContinuationImpl delegate;
    /**
     * Read by OwnerUnlockHandler when cancellation fires, and copied into the mutex on a
     * successful resume.
     */
    public final Object owner;

    public CancellableContinuationWithOwner(final OwnedMutex mutex, final CancellableContinuationImpl delegate) {
        this.mutex = mutex;
        this.delegate = delegate;
        // Always null here, so the owner this waiter records is null.
        this.owner = null;
    }

    @Override
    public final void invokeOnCancellation(final Segment segment, final int index) {
        this.delegate.invokeOnCancellation(segment, index);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void invokeOnCancellation(final Function1 handler) {
        this.delegate.invokeOnCancellation(handler);
    }

    @Override
    public final void completeResume(final Object o) {
        this.delegate.completeResume(o);
    }

    /**
     * The caller's onCancellation is ignored; cancelHandler is handed to the delegate in its
     * place.
     */
    @Override
    public final Object tryResume(final Object o, final Object idempotent, final Function1 onCancellation) {
        // The resumed value must be Unit or null; any other object throws ClassCastException
        // before the delegate is touched.
        final Unit value = (Unit) o;
        final OwnedMutex mutex = this.mutex;
        // Mode 1 makes cancellation store the owner before calling unlockFor.
        final OwnerUnlockHandler cancelHandler = new OwnerUnlockHandler(mutex, this, 1);
        final Object token = this.delegate.tryResume(value, idempotent, cancelHandler);
        // A null token means the delegate was not resumed, so the owner stays unchanged.
        if (token != null) {
            // Runs only after the delegate has claimed the resume, so a failed or duplicate
            // tryResume leaves the mutex's owner as it was.
            OwnedMutex.OWNER_UPDATER.set(mutex, this.owner);
        }
        return token;
    }

    @Override
    public final void resumeWith(final Object o) {
        this.delegate.resumeWith(o);
    }

    @Override
    public final boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public final boolean isCompleted() {
        return this.delegate.isCompleted();
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final Object tryResume(final Object o, final Object idempotent) {
        // Unlike the three-argument form, this installs no handler and never writes the mutex's
        // owner.
        return this.delegate.tryResume(o, idempotent);
    }

    @Override
    public final Object tryResumeWithException(final Throwable exception) {
        return this.delegate.tryResumeWithException(exception);
    }

    @Override
    public final void initCancellability() {
        this.delegate.initCancellability();
    }

    @Override
    public final boolean cancel(final Throwable cause) {
        return this.delegate.cancel(cause);
    }

    @Override
    public final void resumeUndispatched(final CoroutineDispatcher dispatcher, final Object o) {
        this.delegate.resumeUndispatched(dispatcher, o);
    }

    @Override
    public final void resumeUndispatchedWithException(final CoroutineDispatcher dispatcher, final Throwable exception) {
        this.delegate.resumeUndispatchedWithException(dispatcher, exception);
    }

    @Override
    public final void resume(final Object o, final Function1 onCancellation) {
        // The caller's handler reaches the delegate unchanged here, so no owner is recorded on
        // this path.
        this.delegate.resume(o, onCancellation);
    }
}
