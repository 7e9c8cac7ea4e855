/*
 * Holds the view references of the main pager screen, under a ConstraintLayout root: the bottom
 * navigation, the subscription icon, the view pager and the toolbar.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding of the main pager screen (activity_main).
 */
public final class ActivityMainBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNavigation;
    /** The subscription (crown) icon. */
    public final ImageView animatedIcon;
    public final ViewPager2 viewPager;
    public final Toolbar toolbar;

    /**
     * Only stores the given views and checks none of them, so a null argument stays null in its
     * field until the field is first used.
     */
    public ActivityMainBinding(ConstraintLayout root, BottomNavigationView bottomNavigation, ImageView animatedIcon, ViewPager2 viewPager, Toolbar toolbar) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.animatedIcon = animatedIcon;
        this.viewPager = viewPager;
        this.toolbar = toolbar;
    }

    /**
     * Narrows ViewBinding's return type to ConstraintLayout, so callers get the root without a
     * cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
