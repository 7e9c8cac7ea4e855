/*
 * Holds the views of the conversation page so its code can reach them as typed fields instead of
 * looking each one up. The constructor stores the references as given and getRoot hands back the
 * top layout. The nested ad binding is kept as its own binding object rather than as a bare view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the conversation page (fragment_conversation). The mic buttons are also the views
 * the listening pulse animates.
 */
public final class HomeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView clearButton;
    public final ImageView backButton;
    public final RelativeLayout sourceMicButton;
    public final RelativeLayout targetMicButton;
    /**
     * A nested binding for the ad area, so its inner views are reached through this object rather
     * than through fields of this class.
     */
    public final AdBannerBinding nativeAdContainer;
    public final RecyclerView conversationList;
    public final ProgressBar sourceListeningView;
    public final Spinner sourceSpinner;
    public final TextView sourceLangText;
    public final ImageView swapButton;
    public final View noDataView;
    public final ProgressBar targetListeningView;
    public final Spinner targetSpinner;
    public final TextView targetLangText;
    public final TextView emptyText;

    /**
     * Every view is passed in ready-made; nothing in this class inflates or finds views. The
     * caller must supply each one from the inflated fragment_conversation layout, in this
     * parameter order.
     */
    public HomeBinding(ConstraintLayout root, ImageView clearButton, ImageView backButton, RelativeLayout sourceMicButton, RelativeLayout targetMicButton, AdBannerBinding nativeAdContainer, RecyclerView conversationList, ProgressBar sourceListeningView, Spinner sourceSpinner, TextView sourceLangText, ImageView swapButton, View noDataView, ProgressBar targetListeningView, Spinner targetSpinner, TextView targetLangText, TextView emptyText) {
        this.root = root;
        this.clearButton = clearButton;
        this.backButton = backButton;
        this.sourceMicButton = sourceMicButton;
        this.targetMicButton = targetMicButton;
        this.nativeAdContainer = nativeAdContainer;
        this.conversationList = conversationList;
        this.sourceListeningView = sourceListeningView;
        this.sourceSpinner = sourceSpinner;
        this.sourceLangText = sourceLangText;
        this.swapButton = swapButton;
        this.noDataView = noDataView;
        this.targetListeningView = targetListeningView;
        this.targetSpinner = targetSpinner;
        this.targetLangText = targetLangText;
        this.emptyText = emptyText;
    }

    /**
     * Returns the ConstraintLayout type rather than a plain View, so callers can use it as the
     * page's layout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
