package app.coroutines.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Callback whose mode picks the action: 0 passes the owner to e, any other mode first stores it.
 */
public final class b_2 extends Lambda implements Function1 {
    public final int Y;
    public final d_2 Z;
    public final c_2 g0;

    public b_2(final d_2 semaphore, final c_2 waiter, int mode) {
        super(1);
        this.Y = mode;
        this.Z = semaphore;
        this.g0 = waiter;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.Y) {
            default: {
                final AtomicReferenceFieldUpdater updater = d_2.h;
                final c_2 waiter = this.g0;
                final Object owner = waiter.Y;
                final d_2 semaphore = this.Z;
                // The owner is stored in the semaphore before e is called with it.
                updater.set(semaphore, owner);
                semaphore.e(waiter.Y);
                return Unit.INSTANCE;
            }
            case 0: {
                final Object owner = this.g0.Y;
                this.Z.e(owner);
                return Unit.INSTANCE;
            }
        }
    }
}
