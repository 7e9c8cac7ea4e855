package app.translate.ui;

/** HiltSubscriptionBase under the name the fragment extends. */
public abstract class HiltFragmentBaseA extends HiltSubscriptionBase {
}
