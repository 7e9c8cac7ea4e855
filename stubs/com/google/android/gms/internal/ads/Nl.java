package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' internal event context. */
public class Nl {
}
