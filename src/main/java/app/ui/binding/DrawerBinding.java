/*
 * Holds the home screen's drawer layout, the drawer content views gathered in a DrawerViews, and
 * the navigation view.
 */
package app.ui.binding;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

/**
 * Binding of the home screen (activity_home): the drawer, its content and the navigation view.
 */
public final class DrawerBinding implements ViewBinding {
    public final DrawerLayout root;
    public final DrawerViews views;
    /**
     * root and drawer are separate constructor arguments of the same type; getRoot returns only
     * root, and nothing here requires them to be the same view.
     */
    public final DrawerLayout drawer;
    public final NavigationView navigationView;

    public DrawerBinding(DrawerLayout root, DrawerViews views, DrawerLayout drawer, NavigationView navigationView) {
        this.root = root;
        this.views = views;
        this.drawer = drawer;
        this.navigationView = navigationView;
    }

    @Override
    public DrawerLayout getRoot() {
        return root;
    }
}
