package app.billing.subscription;

/** Injector of ActivitySubscription. */
public interface SubscriptionEntryPoint {
}
