package app.coroutines.sync;

import E4.C_2;

import K6.s_2;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends s_2 {
    /**
     * One cell per slot, sized by i.f once at class load, matching f().
     */
    public final AtomicReferenceArray e = new AtomicReferenceArray<>(i.f);

    public SemaphoreSegment(final long id, final SemaphoreSegment previous, final int pointers) {
        super(id, previous, pointers);
    }

    @Override
    public final int f() {
        return i.f;
    }

    /** Marks the cell at the given index as cancelled. */
    @Override
    public final void g(final int index, final m6.i context) {
        // A cancelled cell is overwritten with the cancelled token, then h() runs.
        final C_2 cancelled = i.e;
        this.e.set(index, cancelled);
        h();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + c + ", hashCode=" + hashCode() + "]";
    }
}
