package app.coroutines.sync;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.internal.Symbol;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends Segment<SemaphoreSegment> {
    /**
     * One cell per slot, sized by SemaphoreSettings.SEGMENT_SIZE once at class load, matching getNumberOfSlots().
     */
    public final AtomicReferenceArray cells = new AtomicReferenceArray<>(SemaphoreSettings.SEGMENT_SIZE);

    public SemaphoreSegment(final long id, final SemaphoreSegment previous, final int pointers) {
        super(id, previous, pointers);
    }

    @Override
    public final int getNumberOfSlots() {
        return SemaphoreSettings.SEGMENT_SIZE;
    }

    /** Marks the cell at the given index as cancelled. */
    @Override
    public final void onCancellation(final int index, final Throwable cause, final CoroutineContext context) {
        // A cancelled cell is overwritten with the cancelled token, then onSlotCleaned() runs.
        final Symbol cancelled = SemaphoreSettings.CANCELLED;
        this.cells.set(index, cancelled);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + "]";
    }
}
