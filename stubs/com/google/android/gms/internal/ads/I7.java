package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' internal feature flags. */
public final class I7 {
    /** The flag that turns internal event reports on; off here. */
    public static final I7 t6 = new I7();
}
