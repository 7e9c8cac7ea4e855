/*
 * Holds the subscription screen's views as typed fields: the close button, the link, the continue
 * button, the offer texts and three plan boxes. Each box has a layout plus title, price and
 * duration texts. Several fields are second names for views already held: actionText and the three
 * plan-label fields are not separate views. Code using either name acts on the same object, so a
 * text set through one is seen through the other.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the subscription screen (activity_subscription): the three plan boxes with their
 * title, price and duration, the offer line, continue, the policy link and close.
 */
public final class SubscriptionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView continueButton;
    /** The continue button, whose text tells ClickDispatcher which action it stands for. */
    public final TextView actionText;
    public final TextView offerText;
    public final TextView offerLabel;
    public final ImageView closeButton;
    public final ConstraintLayout popularPlanLayout;
    public final ConstraintLayout specialPlanLayout;
    public final ConstraintLayout standardPlanLayout;
    public final TextView linkText;
    public final TextView popularTitleText;
    public final TextView popularPriceText;
    public final TextView popularDurationText;
    public final TextView specialTitleText;
    public final TextView specialPriceText;
    public final TextView specialDurationText;
    public final TextView standardTitleText;
    public final TextView standardPriceText;
    public final TextView standardDurationText;
    /** The price texts, as PlanLabelsUpdater fills them. */
    public final TextView popularPlanLabel;
    public final TextView specialPlanLabel;
    public final TextView standardPlanLabel;

    /**
     * Takes 18 views. actionText and the three plan labels have no parameters of their own because
     * they are filled from continueButton and the price texts.
     */
    public SubscriptionBinding(ConstraintLayout root, TextView continueButton, TextView offerText, TextView offerLabel,
            ImageView closeButton, ConstraintLayout popularPlanLayout, ConstraintLayout specialPlanLayout,
            ConstraintLayout standardPlanLayout, TextView linkText, TextView popularTitleText, TextView popularPriceText,
            TextView popularDurationText, TextView specialTitleText, TextView specialPriceText, TextView specialDurationText,
            TextView standardTitleText, TextView standardPriceText, TextView standardDurationText) {
        this.root = root;
        this.continueButton = continueButton;
        // The same object as continueButton, not a copy. Changing its text changes the continue
        // button's text.
        this.actionText = continueButton;
        this.offerText = offerText;
        this.offerLabel = offerLabel;
        this.closeButton = closeButton;
        this.popularPlanLayout = popularPlanLayout;
        this.specialPlanLayout = specialPlanLayout;
        this.standardPlanLayout = standardPlanLayout;
        this.linkText = linkText;
        this.popularTitleText = popularTitleText;
        this.popularPriceText = popularPriceText;
        this.popularDurationText = popularDurationText;
        this.specialTitleText = specialTitleText;
        this.specialPriceText = specialPriceText;
        this.specialDurationText = specialDurationText;
        this.standardTitleText = standardTitleText;
        this.standardPriceText = standardPriceText;
        this.standardDurationText = standardDurationText;
        // Each plan label is the matching price text itself: popular to popular, special to
        // special, standard to standard. This pairing must stay in step with the price parameters.
        this.popularPlanLabel = popularPriceText;
        this.specialPlanLabel = specialPriceText;
        this.standardPlanLabel = standardPriceText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
