package app.coroutines.sync;

import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.SystemPropsKt;

/** Semaphore settings read from system properties, and the tokens stored in segment cells. */
public abstract class i {
    /**
     * Defaults to 100 when the property is not set.
     */
    public static final int a_2 = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 1, Integer.MAX_VALUE);
    /**
     * Cell state tokens, each a separate instance, held in the semaphore segment cells.
     */
    public static final Symbol b = new Symbol("PERMIT");
    public static final Symbol c = new Symbol("TAKEN");
    public static final Symbol d = new Symbol("BROKEN");
    public static final Symbol e = new Symbol("CANCELLED");
    /** Number of cells in a segment. */
    public static final int f = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);
}
