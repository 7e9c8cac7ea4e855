package logging;

import android.util.Log;

/** The Mobile Ads SDK's logger under the name TranslatorUtils' copies of its helpers call. */
public final class AdLogger {
    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
