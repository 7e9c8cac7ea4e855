package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Keeps the one view of fragment_plans that its factory passes on.
 */
public final class EmptyBinding implements ViewBinding {
    public final View root;

    public EmptyBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
