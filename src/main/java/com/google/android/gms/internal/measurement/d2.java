package com.google.android.gms.internal.measurement;

/**
 * Base of the measurement classes built around an analytics wrapper; keeps the wrapper it is given.
 */
public abstract class d2 {
    public final e2_2 analyticsWrapper;

    public d2(e2_2 analyticsWrapper) {
        this.analyticsWrapper = analyticsWrapper;
    }
}
