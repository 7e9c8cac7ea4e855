package app.coroutines.sync;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.sync.MutexImpl;

/**
 * The mutex its waiters (CancellableContinuationWithOwner) and their cancellation callbacks
 * (OwnerUnlockHandler) belong to: a kotlinx MutexImpl that keeps, through OWNER_UPDATER, the owner
 * a resumed waiter hands the lock to, and unlocks on that owner's behalf in unlockFor.
 */
public class OwnedMutex extends MutexImpl {
    /** Updater of owner; NO_OWNER (MutexTokens.NO_OWNER) until a waiter records one. */
    public static final AtomicReferenceFieldUpdater<OwnedMutex, Object> OWNER_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(OwnedMutex.class, Object.class, "owner");

    public volatile Object owner = MutexTokens.NO_OWNER;

    public OwnedMutex(final boolean locked) {
        super(locked);
    }

    /** Releases the lock held by owner. */
    public final void unlockFor(final Object owner) {
        unlock(owner);
    }
}
