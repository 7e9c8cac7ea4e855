package app.billing.subscription;

/**
 * The plan id of the subscription in force, empty for none.
 */
public final class PlanSelection {
    public final String planId;

    public PlanSelection(String planId) {
        this.planId = planId;
    }
}
