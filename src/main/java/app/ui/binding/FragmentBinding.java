package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the history screen (activity_history): a root holding the fragment container.
 */
public final class FragmentBinding implements ViewBinding {
    public final ConstraintLayout root;

    public FragmentBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
