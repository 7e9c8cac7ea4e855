package com.google.android.gms.internal.measurement;

/**
 * The analytics wrapper handed to d2 and its subclasses; it carries no state of its own.
 */
public final class e2_2 {
}
