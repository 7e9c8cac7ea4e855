/*
 * Coroutine body run for each product map it receives. It stores the map on the activity as
 * productDetailsMap and, when the map has entries, launches PlanLabelsUpdater in the activity's
 * lifecycle scope to redraw the plan prices.
 */
package app.billing.subscription;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.LifecycleOwnerKt;

import com.soldelor.translate.languagetranslator.languages.utils.billing.ActivitySubscription;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class ProductMapCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object productMap;
    public final ActivitySubscription subscription;

    public ProductMapCollector(ActivitySubscription activitySubscription, Continuation continuation) {
        super(2, continuation);
        this.subscription = activitySubscription;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke casts its first argument to Map, so any other value fails with ClassCastException
        // before the body runs.
        return ((ProductMapCollector) create((Map) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProductMapCollector productMapCollector = new ProductMapCollector(this.subscription, continuation);
        // The collected map is kept on the new instance because invokeSuspend() reads it from
        // there.
        productMapCollector.productMap = obj;
        return productMapCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Map productMap = (Map) this.productMap;
        ActivitySubscription activitySubscription = this.subscription;
        activitySubscription.productDetailsMap = productMap;

        // An empty map is still stored, replacing any earlier map, but it triggers no label
        // update. The lifecycle scope cancels a pending update if the activity is destroyed first.
        if (!productMap.isEmpty()) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activitySubscription), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlanLabelsUpdater(activitySubscription, null));
        }
        return Unit.INSTANCE;
    }
}
