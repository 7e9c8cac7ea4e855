/*
 * Coroutine body, launched from BaseSubscriptionActivity.onCreate, that connects the billing
 * client and requests details for the three subscription products. It stops early when the client
 * is missing or not ready. It sends a query only while productMapFlow is empty and the view model
 * reports isAvailable(). The answer arrives later in
 * PurchaseUpdateListener.onProductDetailsResponse, which stores the products in productMapFlow, so
 * this method returns before any details exist.
 */
package app.billing.subscription;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public final class ProductDetailsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionViewModel viewModel;

    public ProductDetailsLoader(SubscriptionViewModel subscriptionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductDetailsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProductDetailsLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SubscriptionViewModel subscriptionViewModel = this.viewModel;
        // Readiness is checked right after connect(); a client that is not ready at that point
        // ends this run without a query, and nothing here retries.
        SubscriptionViewModel.connect(subscriptionViewModel);
        BillingClient billingClient = subscriptionViewModel.billingClient;
        if (billingClient == null || !billingClient.isReady()) {
            return Unit.INSTANCE;
        }
        subscriptionViewModel.flush();
        // A non-empty map means details were already loaded, so no second query is sent.
        if (((Map) subscriptionViewModel.productMapFlow.getValue()).isEmpty()) {
            BillingClient billingClient2 = subscriptionViewModel.billingClient;
            if (billingClient2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            if (billingClient2.isReady()) {
                if (subscriptionViewModel.isAvailable()) {
                    // The list lives on the view model and is filled only when empty, so repeated
                    // runs reuse the same three products instead of adding duplicates; all three
                    // are of type subs.
                    if (subscriptionViewModel.productList.isEmpty()) {

                        subscriptionViewModel.productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId("standard_plan_id").setProductType("subs").build());

                        subscriptionViewModel.productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId("popular_plan_id").setProductType("subs").build());

                        subscriptionViewModel.productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId("special_plan_id").setProductType("subs").build());
                    }
                    QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();

                    ArrayList products = subscriptionViewModel.productList;

                    if (products == null || products.isEmpty()) {
                        throw new IllegalArgumentException("Product list cannot be empty.");
                    } else {
                            paramsBuilder.setProductList(products);
                            BillingClient billingClient3 = subscriptionViewModel.billingClient;
                            if (billingClient3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                                throw null;
                            }

                            QueryProductDetailsParams params = paramsBuilder.build();
                            // The same listener class handles the response and fills
                            // productMapFlow only for response code 0 with a non-empty list.
                            PurchaseUpdateListener listener = new PurchaseUpdateListener(subscriptionViewModel);
                            billingClient3.queryProductDetailsAsync(params, listener);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
