package com.google.android.gms.internal.ads;

import android.util.Log;
import android.util.Pair;

/** Stand-in for Google Mobile Ads' internal event report: writes the event to the log. */
public final class EventRunnable implements Runnable {
    private final String name;

    public EventRunnable(Nl context, String name, Pair[] args, int kind) {
        this.name = name;
    }

    @Override
    public void run() {
        Log.d("Ads", "event " + name);
    }
}
