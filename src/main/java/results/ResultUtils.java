package results;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.p0_2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.ResultKt;

/**
 * Kotlin's ResultKt and Hilt's fragment-context and view-model factory helpers under the names the
 * code calls; result, failures, factories and app.support hold the same class.
 */
public class ResultUtils {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static boolean isContextAvailable(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isContextFixEnabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static p0_2 wrap(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return p0_2.of(DefaultViewModelFactories.getActivityFactory(activity, factory));
    }

    public static p0_2 wrapFactory(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return wrap(activity, factory);
    }
}
