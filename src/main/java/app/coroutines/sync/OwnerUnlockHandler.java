package app.coroutines.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Callback whose mode picks the action: 0 passes the owner to unlockFor, any other mode first stores it.
 */
public final class OwnerUnlockHandler extends Lambda implements Function1 {
    public final int mode;
    public final OwnedMutex mutex;
    public final CancellableContinuationWithOwner waiter;

    public OwnerUnlockHandler(final OwnedMutex mutex, final CancellableContinuationWithOwner waiter, int mode) {
        super(1);
        this.mode = mode;
        this.mutex = mutex;
        this.waiter = waiter;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.mode) {
            default: {
                final AtomicReferenceFieldUpdater updater = OwnedMutex.OWNER_UPDATER;
                final CancellableContinuationWithOwner waiter = this.waiter;
                final Object owner = waiter.owner;
                final OwnedMutex mutex = this.mutex;
                // The owner is stored in the mutex before unlockFor is called with it.
                updater.set(mutex, owner);
                mutex.unlockFor(waiter.owner);
                return Unit.INSTANCE;
            }
            case 0: {
                final Object owner = this.waiter.owner;
                this.mutex.unlockFor(owner);
                return Unit.INSTANCE;
            }
        }
    }
}
