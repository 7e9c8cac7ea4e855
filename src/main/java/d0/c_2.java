package d0;

import android.app.Activity;

/** The permission rationale check under this name: see d0.a. */
public final class c_2 {
    public static boolean a(Activity activity, String permission) {
        return a.c(activity, permission);
    }
}
