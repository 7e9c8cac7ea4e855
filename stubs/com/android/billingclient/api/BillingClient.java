// Stand-in for Play Billing's BillingClient and its Builder: connects at once, lists the three
// subscription plans with prices, answers unpaid (no purchase; a purchase flow ends USER_CANCELED).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class BillingClient {
    private static final String TAG = "BillingClient";
    /** Set only by a test, through setTestPurchase: the one product then owned. */
    private static volatile String testPurchaseProductId;

    private final PurchasesUpdatedListener listener;
    private final String packageName;
    private boolean ready;

    BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.listener = listener;
        this.packageName = context.getPackageName();
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** Test hook of the stand-in (not in the real library): makes a purchase of productId active, or none for null. */
    public static void setTestPurchase(String productId) {
        testPurchaseProductId = productId;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Sets ready and reports OK with no service behind it, whereas the real client binds to the
     * Play Store service asynchronously and can report a failure; onBillingServiceDisconnected is
     * never called in this stub.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener detailsListener) {
        if (!ready) {
            post(() -> detailsListener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not ready"), new ArrayList<>()));
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            ProductDetails details = plan(product.productId, product.productType);
            if (details != null) {
                found.add(details);
            }
        }
        Log.i(TAG, "product details: " + found);
        post(() -> detailsListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    /** The flow opens; the user then cancels it, so nothing is bought. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not ready");
        }
        Log.i(TAG, "purchase flow launched and cancelled by the user");
        if (listener != null) {
            post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled"), new ArrayList<>()));
        }
        return result(BillingResponseCode.OK, "");
    }

    /**
     * Unlike the real client, this does not check isReady first, so it answers OK even when not
     * connected, where the real one reports SERVICE_DISCONNECTED.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener purchasesListener) {
        List<Purchase> purchases = new ArrayList<>();
        String productId = testPurchaseProductId;
        if (productId != null && ProductType.SUBS.equals(params.productType)) {
            try {
                purchases.add(new Purchase("{\"orderId\":\"GPA.0000-test\",\"packageName\":\"" + packageName
                        + "\",\"productId\":\"" + productId + "\",\"purchaseTime\":" + System.currentTimeMillis()
                        + ",\"purchaseState\":0,\"purchaseToken\":\"test-token-" + productId
                        + "\",\"acknowledged\":true,\"autoRenewing\":true}", "test-signature"));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        post(() -> purchasesListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases));
    }

    /**
     * Answers OK whatever the token and even when not connected, as consumeAsync does; the real
     * client reports SERVICE_DISCONNECTED when not ready.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        post(() -> ackListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, "")));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        post(() -> consumeListener.onConsumeResponse(result(BillingResponseCode.OK, ""), params.purchaseToken));
    }

    private static ProductDetails plan(String productId, String productType) {
        if (!ProductType.SUBS.equals(productType)) {
            return null;
        }
        switch (productId) {
            case "standard_plan_id":
                return subscription(productId, "Standard plan", null, "$4.99", 4_990_000L, "P1M");
            case "popular_plan_id":
                return subscription(productId, "Popular plan", "P3D", "$19.99", 19_990_000L, "P6M");
            case "special_plan_id":
                return subscription(productId, "Special plan", "P7D", "$29.99", 29_990_000L, "P1Y");
            default:
                return null;
        }
    }

    private static ProductDetails subscription(String productId, String title, String trialPeriod, String price, long micros, String period) {
        List<ProductDetails.PricingPhase> phases = new ArrayList<>();
        if (trialPeriod != null) {
            phases.add(new ProductDetails.PricingPhase("Free", 0L, trialPeriod, 1, ProductDetails.RecurrenceMode.FINITE_RECURRING));
        }
        phases.add(new ProductDetails.PricingPhase(price, micros, period, 0, ProductDetails.RecurrenceMode.INFINITE_RECURRING));
        ProductDetails.SubscriptionOfferDetails offer = new ProductDetails.SubscriptionOfferDetails(
                productId.replace("_id", ""), trialPeriod == null ? null : "trial", "offer-token-" + productId, Collections.unmodifiableList(phases));
        return new ProductDetails(productId, ProductType.SUBS, title, Arrays.asList(offer));
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Accepts a null listener and does not require enablePendingPurchases to have been called,
         * both of which the real builder rejects with IllegalArgumentException.
         */
        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            return new BillingClient(context, listener) {
            };
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
