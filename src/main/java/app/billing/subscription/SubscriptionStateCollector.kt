/*
 * Collects the app subscription's state flow for an ActivitySubscription.
 * SubscriptionStateCollector wraps that call as the coroutine body that SubscriptionStarter
 * launches.
 */
package app.billing.subscription

import androidx.lifecycle.flowWithLifecycle
import com.soldelor.translate.languagetranslator.languages.utils.billing.ActivitySubscription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

suspend fun collectSubscriptionState(subscription: ActivitySubscription) {
    // flowWithLifecycle collects only while the lifecycle is at least STARTED, and collectLatest
    // cancels a still-running handler when a newer state arrives. Each state gets a new
    // ProductMapCollector.
    subscription.getAppSubscription().subscriptionState.flowWithLifecycle(subscription.lifecycle).collectLatest { ProductMapCollector(subscription, null).invoke(it, null) }
}

/**
 * The coroutine SubscriptionStarter launches for collectSubscriptionState; completion is the launcher's, unused.
 */
class SubscriptionStateCollector(private val subscription: ActivitySubscription, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectSubscriptionState(subscription)
}
