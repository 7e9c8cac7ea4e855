/*
 * Wraps only the splash screen's top layout, which getRoot returns.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the splash screen (activity_splash).
 */
public final class LottieBinding implements ViewBinding {
    public final ConstraintLayout root;

    public LottieBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
