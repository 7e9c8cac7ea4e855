/*
 * Holds one onboarding page's title, description and image as typed fields, with the page layout
 * as its root.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of one onboarding page (onboarding_page).
 */
public final class OnboardingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleTv;
    public final TextView descriptionTv;
    public final ImageView imageIv;

    /**
     * Each view is passed in already found. Nothing here inflates or looks up the layout.
     */
    public OnboardingBinding(ConstraintLayout root, TextView titleTv, TextView descriptionTv, ImageView imageIv) {
        this.root = root;
        this.titleTv = titleTv;
        this.descriptionTv = descriptionTv;
        this.imageIv = imageIv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
