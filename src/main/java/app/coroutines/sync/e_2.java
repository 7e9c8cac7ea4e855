package app.coroutines.sync;

import kotlinx.coroutines.internal.Symbol;

/**
 * Holds only the shared no-owner sentinel value.
 */
public abstract class e_2 {
    /** Special value denoting that there is no owner. */
    public static final Symbol a = new Symbol("NO_OWNER");
}
