/*
 * Holds the view references of the tutorial screen, under a ConstraintLayout root: a next button
 * and a skip button, three dot views and the ViewPager2 that holds the pages.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of the tutorial screen (activity_tutorial): next/skip buttons, three page dots and the
 * pager.
 */
public final class ActivityTutorialBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button nextButton;
    public final AppCompatButton skipButton;
    /**
     * The three dots are plain Views; this binding only keeps their references, so showing the
     * current page is done by whatever code changes how they look.
     */
    public final View dotFirst;
    public final View dotSecond;
    public final View dotThird;
    public final ViewPager2 viewPager;

    public ActivityTutorialBinding(ConstraintLayout root, Button nextButton, AppCompatButton skipButton, View dotFirst, View dotSecond, View dotThird, ViewPager2 viewPager) {
        this.root = root;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.dotFirst = dotFirst;
        this.dotSecond = dotSecond;
        this.dotThird = dotThird;
        this.viewPager = viewPager;
    }

    /**
     * Returns the ConstraintLayout root itself, typed so that no cast is needed.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
