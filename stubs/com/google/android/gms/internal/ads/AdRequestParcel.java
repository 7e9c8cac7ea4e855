package com.google.android.gms.internal.ads;

import android.os.Bundle;

/** Stand-in for Google Mobile Ads' internal ad-request parcel: its extras and request fields. */
public class AdRequestParcel {
    public Bundle extras;
    public Object requestInfo;
    public String requestString;
}
