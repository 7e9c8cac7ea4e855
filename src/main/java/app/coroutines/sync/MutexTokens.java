package app.coroutines.sync;

import kotlinx.coroutines.internal.Symbol;

/**
 * Holds only the shared no-owner sentinel value.
 */
public abstract class MutexTokens {
    /** Special value denoting that there is no owner. */
    public static final Symbol NO_OWNER = new Symbol("NO_OWNER");
}
