package app.billing.subscription;

import F6.A_2;
import F6.x_2;

import com.soldelor.translate.languagetranslator.languages.utils.billing.ActivitySubscription;

import u6.p_2;

public final class SubscriptionStarter extends o6.h_2 implements p_2 {
    public Object scope;
    public final ActivitySubscription subscription;

    public SubscriptionStarter(ActivitySubscription activitySubscription, m6.d_2 continuation) {
        super(2, continuation);
        this.subscription = activitySubscription;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((SubscriptionStarter) i((x_2) obj, (m6.d_2) obj2)).l(j6.k_2.a);
    }

    @Override
    public final m6.d_2 i(Object obj, m6.d_2 continuation) {
        SubscriptionStarter subscriptionStarter = new SubscriptionStarter(this.subscription, continuation);
        // The scope is saved so l() can start its child coroutines in it.
        subscriptionStarter.scope = obj;
        return subscriptionStarter;
    }

    @Override
    public final Object l(Object obj) {
        r4.b_2.G(obj);
        x_2 scope = (x_2) this.scope;
        ActivitySubscription activitySubscription = this.subscription;
        // Starts the state and price collectors in the scope this coroutine received.
        A_2.n(scope, null, null, new SubscriptionStateCollector(activitySubscription, null), 3);
        A_2.n(scope, null, null, new SubscriptionPriceCollector(activitySubscription, null), 3);
        return j6.k_2.a;
    }
}
