/*
 * Observes a LiveData value and acts according to kind. Kind 0 treats the value as a Boolean and
 * turns user swiping on the main activity's pager on or off. Any other kind passes the value
 * unchanged to a one-argument function.
 */
package app.languages.list;

import androidx.lifecycle.Observer;

import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityMainBilling;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MainPagingObserver implements Observer<Object> {
    public final int kind;
    public final Object target;

    public MainPagingObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Unboxing throws NullPointerException if null is posted.
                boolean isPagingEnabled = (Boolean) obj;
                int i = ActivityMainBilling.DEFAULT_POSITION;
                ActivityMainBilling activityMainBilling = (ActivityMainBilling) target;
                Intrinsics.checkNotNullParameter(activityMainBilling, "this$0");
                activityMainBilling.getBinding().viewPager.setUserInputEnabled(isPagingEnabled);
                break;
            default:
                ((Function1) target).invoke(obj);
                break;
        }
    }
}
