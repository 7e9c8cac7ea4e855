package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Google Mobile Ads' internal flag store: every flag it knows is off. */
public final class AdServiceConfig {
    public static final AdServiceConfig instance = new AdServiceConfig();
    public final Map<Object, Object> flags = new HashMap<>();

    private AdServiceConfig() {
        flags.put(I7.t6, Boolean.FALSE);
    }
}
