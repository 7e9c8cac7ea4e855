package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for Google Mobile Ads' internal background executor. */
public final class Kd {
    public static final Executor a = Executors.newSingleThreadExecutor();
}
