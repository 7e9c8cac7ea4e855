/*
 * Adapts a single one-argument function to two callback shapes. As a task success listener it
 * calls the function with the result and discards the return value. As an AsyncFunction it calls
 * the function with the input and returns the result cast to a ListenableFuture.
 */
package app.languages.list;

import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivitySplashScreenBilling;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps one function so that it can serve as a task listener and as a future transform.
 */
public final class TaskCallbackAdapter implements OnSuccessListener, AsyncFunction {
    public final Function1 mapper;

    public TaskCallbackAdapter(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public void onSuccess(Object obj) {
        int i = ActivitySplashScreenBilling.DEFAULT_VALUE;
        Function1 tmp0 = this.mapper;
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        // The function's return value is ignored here.
        tmp0.invoke(obj);
    }

    @Override
    public ListenableFuture apply(Object obj) {
        Function1 tmp0 = this.mapper;
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        // Here the function must return a ListenableFuture, or the cast throws ClassCastException.
        return (ListenableFuture) tmp0.invoke(obj);
    }
}
