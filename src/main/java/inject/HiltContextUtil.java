package inject;

import android.content.Context;

/** Hilt's FragmentComponentManager.findActivity under the name the fragments call. */
public class HiltContextUtil {
    public static Context findActivity(Context context) {
        return e6.f_2.b(context);
    }
}
