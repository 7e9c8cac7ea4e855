package app.billing.subscription

import androidx.lifecycle.flowWithLifecycle
import com.soldelor.translate.languagetranslator.languages.utils.billing.ActivitySubscription
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects only while STARTED. collectLatest cancels the unfinished handler whenever a new price
 * arrives.
 */
suspend fun collectSubscriptionPrice(subscription: ActivitySubscription) {
    subscription.getAppSubscription().subscriptionPrice.flowWithLifecycle(subscription.lifecycle).collectLatest(SubscriptionRefresher(subscription))
}
