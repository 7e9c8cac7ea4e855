package app.languages.list;

import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivitySplashScreenBilling;

/**
 * Wraps one function so that it can serve as each of three callback interfaces.
 */
public final class TaskCallbackAdapter implements y3.e_2, F.a, p.a {
    public final u6.l_2 mapper;

    public TaskCallbackAdapter(u6.l_2 mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object apply_2(Object obj) {
        u6.l_2 tmp0 = this.mapper;
        v6.h_2.e("$tmp0", tmp0);
        // The result is cast to the type the caller expects; a mismatch throws ClassCastException.
        return (O.d_2) tmp0.g(obj);
    }

    @Override
    public void d(Object obj) {
        int i = ActivitySplashScreenBilling.DEFAULT_VALUE;
        u6.l_2 tmp0 = this.mapper;
        v6.h_2.e("$tmp0", tmp0);
        // The function's return value is dropped here.
        tmp0.g(obj);
    }

    @Override
    public q4.d_2 apply(Object obj) {
        u6.l_2 tmp0 = this.mapper;
        v6.h_2.e("$tmp0", tmp0);
        return (q4.d_2) tmp0.g(obj);
    }
}
