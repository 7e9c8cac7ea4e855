package app.coroutines.sync;

import E4.C_2;

/** Semaphore settings read from system properties, and the tokens stored in segment cells. */
public abstract class i {
    /**
     * Defaults to 100 when the property is not set.
     */
    public static final int a_2 = K6.a.j("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);
    /**
     * Cell state tokens, each a separate instance, held in the semaphore segment cells.
     */
    public static final C_2 b = new C_2("PERMIT", false, 2);
    public static final C_2 c = new C_2("TAKEN", false, 2);
    public static final C_2 d = new C_2("BROKEN", false, 2);
    public static final C_2 e = new C_2("CANCELLED", false, 2);
    /** Number of cells in a segment. */
    public static final int f = K6.a.j("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
}
