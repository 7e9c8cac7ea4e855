package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view-binding lookup with its arguments in the order the generated bindings pass them.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** Returns the view with this id inside rootView, or null when there is none. */
    public static View findChildView(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
