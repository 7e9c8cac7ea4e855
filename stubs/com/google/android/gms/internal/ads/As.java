package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' internal ad request: its parcel and its retry flag. */
public class As {
    public boolean r;
    public AdRequestParcel d = new AdRequestParcel();
}
