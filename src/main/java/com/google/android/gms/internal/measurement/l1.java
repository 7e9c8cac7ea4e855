/*
 * Adds nothing of its own: the constructor only forwards the wrapper argument to the superclass.
 */
package com.google.android.gms.internal.measurement;

public final class l1 extends d2 {
    public l1(e2_2 analyticsWrapper) {
        super(analyticsWrapper);
    }
}
