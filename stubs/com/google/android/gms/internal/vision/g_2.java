// Stand-in for Mobile Vision's text-recognizer options under the name the code builds: none are read.
package com.google.android.gms.internal.vision;

public final class g_2 {
    public g_2(Object options) {
    }
}
