package screens;

/**
 * ActivityFullScreen's injector entry point: ActivityFullScreen casts its generated component to
 * it, so ActivityComponent implements it. (The plan value class is
 * app.billing.subscription.PlanSelection.)
 */
public interface PlanSelection {
}
