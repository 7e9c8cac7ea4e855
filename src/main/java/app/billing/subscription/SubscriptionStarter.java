/*
 * Coroutine body that starts two collectors for the subscription screen,
 * SubscriptionStateCollector and SubscriptionPriceCollector, as children of the scope it is
 * invoked in. Both are launched with the default start mode and run concurrently. This body
 * returns right after launching them, and cancelling that scope cancels both.
 */
package app.billing.subscription;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import com.soldelor.translate.languagetranslator.languages.utils.billing.ActivitySubscription;

import kotlin.jvm.functions.Function2;

public final class SubscriptionStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ActivitySubscription subscription;

    public SubscriptionStarter(ActivitySubscription activitySubscription, Continuation continuation) {
        super(2, continuation);
        this.subscription = activitySubscription;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubscriptionStarter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SubscriptionStarter subscriptionStarter = new SubscriptionStarter(this.subscription, continuation);
        // The scope is saved so invokeSuspend() can start its child coroutines in it.
        subscriptionStarter.scope = obj;
        return subscriptionStarter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        ActivitySubscription activitySubscription = this.subscription;
        // Both collectors are launched in the scope saved by create(). invoke always goes through
        // create(), so this.scope is set before these calls run.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubscriptionStateCollector(activitySubscription, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubscriptionPriceCollector(activitySubscription, null));
        return Unit.INSTANCE;
    }
}
