package app.coroutines.sync;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.sync.MutexImpl;

/**
 * The mutex its waiters (c_2) and their cancellation callbacks (b_2) belong to: a kotlinx
 * MutexImpl that keeps, through h, the owner a resumed waiter hands the lock to, and unlocks on
 * that owner's behalf in e.
 */
public class d_2 extends MutexImpl {
    /** Updater of owner; NO_OWNER (e_2.a) until a waiter records one. */
    public static final AtomicReferenceFieldUpdater<d_2, Object> h =
            AtomicReferenceFieldUpdater.newUpdater(d_2.class, Object.class, "owner");

    public volatile Object owner = e_2.a;

    public d_2(final boolean locked) {
        super(locked);
    }

    /** Releases the lock held by owner. */
    public final void e(final Object owner) {
        unlock(owner);
    }
}
