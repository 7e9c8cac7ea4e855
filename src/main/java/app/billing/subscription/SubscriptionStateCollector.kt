package app.billing.subscription

import androidx.lifecycle.flowWithLifecycle
import com.soldelor.translate.languagetranslator.languages.utils.billing.ActivitySubscription
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects only while STARTED. collectLatest cancels the unfinished handler whenever a new state
 * arrives.
 */
suspend fun collectSubscriptionState(subscription: ActivitySubscription) {
    subscription.getAppSubscription().subscriptionState.flowWithLifecycle(subscription.lifecycle).collectLatest(ProductMapCollector(subscription))
}
