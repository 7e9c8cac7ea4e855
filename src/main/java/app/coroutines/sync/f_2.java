/*
 * A two-argument function reference whose shared INSTANCE builds SemaphoreSegment objects on
 * demand. It takes a segment id and the segment before it, and returns a new segment linked to
 * that previous one.
 */
package app.coroutines.sync;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class f_2 extends FunctionReferenceImpl implements Function2 {
    public static final f_2 INSTANCE = new f_2(2, SemaphoreSettings.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The id arrives boxed as a Number, so longValue() unboxes it whatever its exact numeric
        // type; the new segment starts with zero pointers.
        final long id = ((Number) o).longValue();
        final SemaphoreSegment previous = (SemaphoreSegment) o2;
        // touches the semaphore settings so they are initialized
        final int maxSpinCycles = SemaphoreSettings.MAX_SPIN_CYCLES;
        return new SemaphoreSegment(id, previous, 0);
    }

    public f_2(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }
}
