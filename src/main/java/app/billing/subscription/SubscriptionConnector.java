/*
 * Coroutine body that only calls SubscriptionViewModel.connect for its view model.
 */
package app.billing.subscription;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class SubscriptionConnector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionViewModel viewModel;

    public SubscriptionConnector(SubscriptionViewModel subscriptionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a new instance through create() and runs it with Unit as the resume value;
        // the scope argument is only cast, not stored.
        return ((SubscriptionConnector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubscriptionConnector(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows only if the body is resumed with a failure, which invoke never
        // passes.
        ResultKt.throwOnFailure(obj);
        SubscriptionViewModel.connect(this.viewModel);
        return Unit.INSTANCE;
    }
}
