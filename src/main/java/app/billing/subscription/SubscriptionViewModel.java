package app.billing.subscription;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import utils.AnalyticsUtils;
import utils.AppPref;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The Play-Billing manager (also held as AdConfig): the client and its connection,
 * the subscription products by id, and the plan held, as state flows. A purchase counts only when
 * Play reports it; nothing here makes the user premium by itself.
 */
public class SubscriptionViewModel {
    public final Context context;
    public final AppPref appPref;
    public final CoroutineScope scope;
    public final AnalyticsUtils analytics;
    public BillingClient billingClient;
    /** The products queried: the standard, popular and special plans. */
    public final ArrayList productList = new ArrayList();
    /** ProductDetails by product id. */
    public final MutableStateFlow productMapFlow = StateFlowKt.MutableStateFlow(new HashMap());
    public final StateFlow subscriptionState = FlowKt.asStateFlow(productMapFlow);
    /** The plan of the subscription in force. */
    public final MutableStateFlow selectedPlanFlow = StateFlowKt.MutableStateFlow(new PlanSelection(""));
    public final StateFlow subscriptionPrice = FlowKt.asStateFlow(selectedPlanFlow);
    /** The held plan and its state (BillingState). */
    public final StateHolder stateHolder = new StateHolder();
    public String currentPlanId = "";
    public String purchaseToken = "";

    /** The BillingState as a flow and as LiveData (the subscription screen observes it). */
    public static final class StateHolder extends MutableLiveData {
        public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new BillingState("", ""));

        public final void update(BillingState state) {
            stateFlow.setValue(state);
            postValue(state);
        }
    }

    public SubscriptionViewModel(Context context, AppPref appPrefs, CoroutineScope coroutineScope, AnalyticsUtils adsRepository) {
        this.context = context;
        this.appPref = appPrefs;
        this.scope = coroutineScope;
        this.analytics = adsRepository;
    }

    /**
     * Builds the client once and starts its connection when it is not ready; once set up, the
     * products and purchases are loaded (ProductDetailsLoader).
     */
    public static void connect(SubscriptionViewModel vm) {
        if (vm.billingClient == null) {
            vm.billingClient = BillingClient.newBuilder(vm.context).setListener(new PurchaseUpdateListener(vm)).enablePendingPurchases().build();
        }
        if (vm.billingClient.isReady()) {
            return;
        }
        vm.billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    BuildersKt.launch(vm.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProductDetailsLoader(vm, null));
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    public final boolean isAvailable() {
        return billingClient != null && billingClient.isReady();
    }

    /** Connected and the products are loaded. */
    public final boolean isBillingReady() {
        return isAvailable() && !((java.util.Map) productMapFlow.getValue()).isEmpty();
    }

    public final boolean hasActivePlan() {
        return currentPlanId.length() > 0;
    }

    /** Asks Play for the subscriptions owned (restore); PurchaseUpdateListener applies them. */
    public final void flush() {
        PurchaseUpdateListener listener = new PurchaseUpdateListener(this);
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                (billingResult, purchases) -> listener.onPurchasesUpdated(billingResult, purchases));
    }

    /** Records an acknowledged purchase as the plan in force. */
    public final void acknowledgePurchase(Purchase purchase) {
        List products = purchase.getProducts();
        String productId = products.isEmpty() ? "" : (String) products.get(0);
        currentPlanId = productId;
        purchaseToken = purchase.getPurchaseToken();
        selectedPlanFlow.setValue(new PlanSelection(productId));
        stateHolder.update(new BillingState(productId, "subscribed"));
        appPref.preferences.edit().putBoolean("pref_key_app_subscribed", true).apply();
    }

    /** Acknowledges a new purchase with Play, then records it. */
    public final void consumePurchase(Purchase purchase) {
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        billingClient.acknowledgePurchase(params, billingResult -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                acknowledgePurchase(purchase);
            }
        });
    }
}
