package app.billing.subscription;

import F6.x_2;

import Z1.n_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import u6.p_2;

public final class ProductDetailsLoader extends o6.h_2 implements p_2 {
    public final SubscriptionViewModel viewModel;

    public ProductDetailsLoader(SubscriptionViewModel subscriptionViewModel, m6.d_2 continuation) {
        super(2, continuation);
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((ProductDetailsLoader) i((x_2) obj, (m6.d_2) obj2)).l(j6.k_2.a);
    }

    @Override
    public final m6.d_2 i(Object obj, m6.d_2 continuation) {
        return new ProductDetailsLoader(this.viewModel, continuation);
    }

    @Override
    public final Object l(Object obj) {
        r4.b_2.G(obj);
        SubscriptionViewModel subscriptionViewModel = this.viewModel;
        SubscriptionViewModel.connect(subscriptionViewModel);
        Z1.a billingClient = subscriptionViewModel.billingClient;
        // Nothing is queried unless connect() leaves a ready client.
        if (billingClient == null || !billingClient.b()) {
            return j6.k_2.a;
        }
        subscriptionViewModel.flush();
        // Details are fetched only while the cached map is empty, so repeated runs do not query
        // again.
        if (((Map) subscriptionViewModel.productMapFlow.getValue()).isEmpty()) {
            Z1.a billingClient2 = subscriptionViewModel.billingClient;
            if (billingClient2 == null) {
                v6.h_2.h("billingClient");
                throw null;
            }
            if (billingClient2.b()) {
                if (subscriptionViewModel.isAvailable()) {
                    // The three subscription ids are added only when the list is empty, so this
                    // method never adds duplicates.
                    if (subscriptionViewModel.productList.isEmpty()) {

                        Z1.i iVar = new Z1.i();
                        iVar.a = "standard_plan_id";
                        iVar.b = "subs";
                        subscriptionViewModel.productList.add(iVar.a());

                        Z1.i iVar2 = new Z1.i();
                        iVar2.a = "popular_plan_id";
                        iVar2.b = "subs";
                        subscriptionViewModel.productList.add(iVar2.a());

                        Z1.i iVar3 = new Z1.i();
                        iVar3.a = "special_plan_id";
                        iVar3.b = "subs";
                        subscriptionViewModel.productList.add(iVar3.a());
                    }
                    H1.f_2 paramsBuilder = new H1.f_2(27, false);

                    ArrayList products = subscriptionViewModel.productList;

                    if (products == null || products.isEmpty()) {
                        throw new IllegalArgumentException("Product list cannot be empty.");
                    } else {
                        HashSet hashSet = new HashSet();
                        Iterator iterator = products.iterator();
                        while (iterator.hasNext()) {
                            Z1.j_2 product = (Z1.j_2) iterator.next();
                            // Every product must share one type, play_pass_subs aside, or the
                            // request throws IllegalArgumentException.
                            if (!"play_pass_subs".equals(product.b)) {
                                hashSet.add(product.b);
                            }
                        }

                        if (hashSet.size() > 1) {
                            throw new IllegalArgumentException("All products should be of the same product type.");
                        } else {
                            paramsBuilder.Y = com.google.android.gms.internal.play_billing.e_2.w(products);
                            Z1.a billingClient3 = subscriptionViewModel.billingClient;
                            if (billingClient3 == null) {
                                v6.h_2.h("billingClient");
                                throw null;
                            }

                            U1.c_2 params = new U1.c_2(paramsBuilder, (byte) 0);
                            PurchaseUpdateListener listener = new PurchaseUpdateListener(subscriptionViewModel);
                            // Each failure branch still reports to the listener with an empty
                            // list, which leaves the product map unchanged.
                            if (!billingClient3.b()) {
                                I4.a notReady = Z1.p_2.j;
                                billingClient3.i(n_2.a(2, 7, notReady));
                                listener.onProductDetailsResponse(notReady, new ArrayList());
                            } else if (!billingClient3.s) {
                                com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                        "Querying product details is not supported.");
                                I4.a unsupported = Z1.p_2.r;
                                billingClient3.i(n_2.a(20, 7, unsupported));
                                listener.onProductDetailsResponse(unsupported, new ArrayList());
                            } else if (billingClient3.h(new I2.d_2(billingClient3, params, listener, 4), 30000L,
                                    new F.k_2(billingClient3, 9, listener), billingClient3.e()) == null) {
                                // The query runs with a 30000 ms limit; a null from h() is logged
                                // with code 25 and reported as a failure.
                                I4.a failed = billingClient3.g();
                                billingClient3.i(n_2.a(25, 7, failed));
                                listener.onProductDetailsResponse(failed, new ArrayList());
                            }
                        }
                    }
                }
            }
        }
        return j6.k_2.a;
    }
}
