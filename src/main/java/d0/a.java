package d0;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** AndroidX ActivityCompat's permission rationale check under the name the camera page calls. */
public final class a {
    public static boolean c(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
