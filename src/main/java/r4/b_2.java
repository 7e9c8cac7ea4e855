package r4;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import results.ResultUtils;

/** Kotlin's ResultKt and Hilt's context-fix flag and activity factory under the names the code calls. */
public final class b_2 {
    public static void G(Object result) {
        ResultUtils.throwOnFailure(result);
    }

    public static ViewModelProvider.Factory h(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return ResultUtils.wrap(activity, factory);
    }

    public static boolean p(Context context) {
        return ResultUtils.isContextAvailable(context);
    }
}
