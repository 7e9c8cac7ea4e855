package app.billing.subscription;

/**
 * The subscription held: its plan id and purchase state, both empty when none is active.
 */
public final class BillingState {
    public final String planId;
    public final String status;

    public BillingState(String planId, String status) {
        this.planId = planId;
        this.status = status;
    }
}
