/*
 * Coroutine body run for each PlanSelection it receives; it ignores the selection itself and calls
 * the activity's updateButtonText().
 */
package app.billing.subscription;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.soldelor.translate.languagetranslator.languages.utils.billing.ActivitySubscription;

import kotlin.jvm.functions.Function2;

public final class SubscriptionRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivitySubscription subscription;

    public SubscriptionRefresher(ActivitySubscription activitySubscription, Continuation continuation) {
        super(2, continuation);
        this.subscription = activitySubscription;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument must be a PlanSelection, or the cast fails before the body runs.
        return ((SubscriptionRefresher) create((PlanSelection) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The emitted selection is not kept because invokeSuspend() does not use it.
        return new SubscriptionRefresher(this.subscription, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // invoke always resumes with Unit, so throwOnFailure passes on that path and the button
        // text is refreshed each time.
        ResultKt.throwOnFailure(obj);
        int _flag = ActivitySubscription.DEFAULT_FLAG;
        this.subscription.updateButtonText();
        return Unit.INSTANCE;
    }
}
