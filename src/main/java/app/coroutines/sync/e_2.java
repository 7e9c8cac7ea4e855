package app.coroutines.sync;

import E4.C_2;

/**
 * Holds only the shared no-owner sentinel value.
 */
public abstract class e_2 {
    /** Special value denoting that there is no owner. */
    public static final C_2 a = new C_2("NO_OWNER", false, 2);
}
