/*
 * Holds the views of the history list page as typed fields and returns its top layout as the
 * binding root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the history list page (fragment_item_list).
 */
public final class ListItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View headerLayout;
    /**
     * A nested binding for the ad area, kept apart from the list views.
     */
    public final AdBannerBinding nativeContainer;
    public final RecyclerView recyclerView;
    /** Shown when the list is empty. */
    public final TextView emptyView;

    /**
     * Stores each reference as given. The caller must pass views from the inflated
     * fragment_item_list layout.
     */
    public ListItemBinding(ConstraintLayout root, View headerLayout, AdBannerBinding nativeContainer, RecyclerView recyclerView, TextView emptyView) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.nativeContainer = nativeContainer;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
