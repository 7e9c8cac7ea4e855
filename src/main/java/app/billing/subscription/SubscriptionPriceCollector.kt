/*
 * Collects the app subscription's price flow for an ActivitySubscription.
 * SubscriptionPriceCollector wraps that call as the coroutine body that SubscriptionStarter
 * launches.
 */
package app.billing.subscription

import androidx.lifecycle.flowWithLifecycle
import com.soldelor.translate.languagetranslator.languages.utils.billing.ActivitySubscription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

suspend fun collectSubscriptionPrice(subscription: ActivitySubscription) {
    // flowWithLifecycle collects only while the lifecycle is at least STARTED, and collectLatest
    // cancels a still-running handler when a newer price arrives. Each price gets a new
    // SubscriptionRefresher.
    subscription.getAppSubscription().subscriptionPrice.flowWithLifecycle(subscription.lifecycle).collectLatest { SubscriptionRefresher(subscription, null).invoke(it, null) }
}

/**
 * The coroutine SubscriptionStarter launches for collectSubscriptionPrice; completion is the launcher's, unused.
 */
class SubscriptionPriceCollector(private val subscription: ActivitySubscription, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectSubscriptionPrice(subscription)
}
