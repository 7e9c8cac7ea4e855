package com.google.android.gms.internal.ads;

import org.json.JSONObject;

/** Stand-in for Google Mobile Ads' internal JSON value: the object it wraps. */
public class ts {
    public JSONObject d = new JSONObject();
}
