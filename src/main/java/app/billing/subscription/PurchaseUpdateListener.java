/*
 * Billing callbacks for SubscriptionViewModel. onProductDetailsResponse turns a successful details
 * answer into a map from product id to ProductDetails and publishes it to productMapFlow.
 * onPurchasesUpdated looks for a non-pending purchase of one of the three plans and hands it to
 * the view model. When no such purchase is found, it resets the selected plan, currentPlanId and
 * the two stored subscription flags.
 */
package app.billing.subscription;

import kotlinx.coroutines.internal.Symbol;

import translator.util.TranslatorUtils;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.SharedPreferences;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import utils.AppPref;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class PurchaseUpdateListener implements ProductDetailsResponseListener, PurchasesUpdatedListener {
  public final SubscriptionViewModel owner;

  public PurchaseUpdateListener(SubscriptionViewModel subscriptionViewModel) {
    this.owner = subscriptionViewModel;
  }

  /**
   * Response code 0 is the billing library's OK; any other code, or an empty list, leaves
   * productMapFlow unchanged.
   */
  public void onProductDetailsResponse(BillingResult result, List arrayList) {
    SubscriptionViewModel subscriptionViewModel = owner;
    Intrinsics.checkNotNullParameter(subscriptionViewModel, "this$0");
    Intrinsics.checkNotNullParameter(result, "p0");
    if (result.getResponseCode() == 0 && !arrayList.isEmpty()) {
      MutableStateFlow productMapFlow;
      Object current;
      HashMap productMap;
      // Retry until the flow accepts the new product map
      do {
        productMapFlow = subscriptionViewModel.productMapFlow;
        current = productMapFlow.getValue();
        // The map is rebuilt on every retry. Empty ids are skipped, and a repeated id keeps the
        // last ProductDetails. Example: details for standard_plan_id and popular_plan_id give a
        // two-entry map.
        productMap = new HashMap();
        if (!arrayList.isEmpty()) {
          Iterator iterator = arrayList.iterator();
          while (iterator.hasNext()) {
            ProductDetails productDetails = (ProductDetails) iterator.next();
            String productId = productDetails.getProductId();
            Intrinsics.checkNotNullExpressionValue(productId, "getProductId(...)");
            if (productId.length() > 0) {
              productMap.put(productId, productDetails);
            }
          }
        }
        Symbol nullSymbol = NullSurrogateKt.NULL;
        if (current == null) {
          current = nullSymbol;
        }
      } while (!productMapFlow.compareAndSet(current, productMap));
    }
  }

  public void onPurchasesUpdated(BillingResult result, List list) {
    SubscriptionViewModel subscriptionViewModel = owner;
    Intrinsics.checkNotNullParameter(subscriptionViewModel, "this$0");
    Intrinsics.checkNotNullParameter(result, "p0");
    Intrinsics.checkNotNullParameter(list, "p1");
    if (result.getResponseCode() == 0) {
      if (!list.isEmpty()) {
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
          Purchase purchase = (Purchase) iterator.next();
          // Pending purchases are skipped. Only the first product id of each purchase is checked,
          // and a purchase with no products gets an empty id that matches no plan.
          if (purchase.getPurchaseState() != Purchase.PurchaseState.PENDING) {
            List productIds = purchase.getProducts();
            String productId = productIds.size() > 0 ? (String) productIds.get(0) : "";
            if (Intrinsics.areEqual(productId, "standard_plan_id") || Intrinsics.areEqual(productId, "popular_plan_id") || Intrinsics.areEqual(productId, "special_plan_id")) {
              // The first matching purchase goes to acknowledgePurchase or consumePurchase, chosen
              // by its isAcknowledged() flag, and ends the method. Later purchases in the list are
              // not looked at, and nothing is reset.
              if (purchase.isAcknowledged()) {
                subscriptionViewModel.acknowledgePurchase(purchase);
              } else {
                subscriptionViewModel.consumePurchase(purchase);
              }
              return;
            }
          }
        }
      }
    }
    // No active plan purchase: clear the selection and the stored subscription flags
    MutableStateFlow selectedPlanFlow;
    Object current;
    PlanSelection cleared;
    // Reached for a non-OK code, an empty list, or a list where every purchase is pending or for
    // another product. Example: a single pending standard_plan_id purchase still clears the
    // selection.
    do {
      selectedPlanFlow = subscriptionViewModel.selectedPlanFlow;
      current = selectedPlanFlow.getValue();
      cleared = new PlanSelection("");
      Symbol nullSymbol = NullSurrogateKt.NULL;
      if (current == null) {
        current = nullSymbol;
      }
    } while (!selectedPlanFlow.compareAndSet(current, cleared));
    subscriptionViewModel.currentPlanId = "";
    AppPref appPref = subscriptionViewModel.appPref;
    // Each flag uses its own editor and apply(), which updates memory at once and writes to disk
    // in the background.
    SharedPreferences.Editor editor = appPref.preferences.edit();
    editor.putBoolean("pref_key_app_subscribed", false);
    editor.apply();
    SharedPreferences.Editor editor2 = appPref.preferences.edit();
    editor2.putBoolean("pref_key_app_purchased", false);
    editor2.apply();
    TranslatorUtils.threadPoolSize = (int) TranslatorUtils.maxRetryCount;
  }

}
