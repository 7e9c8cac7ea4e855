/*
 * Handles clicks on the tutorial's buttons, and the order of the constructor's arguments sets the
 * kind. Built with (binding, tutorial), it advances the pager one page, and on the last page
 * (index 2) it calls onNextClicked instead. Built with (tutorial, binding), it jumps straight to
 * page 2 when the tutorial came from the splash flow, and otherwise calls onNextClicked.
 */
package app.languages.list;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityTutorial;

import app.ui.binding.ActivityTutorialBinding;

public final class TutorialNextListener implements View.OnClickListener {
    /**
     * 1 for the (binding, tutorial) constructor, 0 for the (tutorial, binding) one.
     */
    public final int kind;
    public final ActivityTutorialBinding binding;
    public final ActivityTutorial tutorial;

    public TutorialNextListener(ActivityTutorialBinding activityTutorialBinding, ActivityTutorial activityTutorial) {
        this.kind = 1;
        this.binding = activityTutorialBinding;
        this.tutorial = activityTutorial;
    }

    @Override
    public final void onClick(View view) {
        ActivityTutorial activityTutorial = this.tutorial;
        ActivityTutorialBinding activityTutorialBinding = this.binding;
        switch (this.kind) {
            case 0:
                int i = ActivityTutorial.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activityTutorial, "this$0");
                Intrinsics.checkNotNullParameter(activityTutorialBinding, "$this_with");
                // From the splash flow this click only jumps to the last page, leaving
                // onNextClicked to a later click.
                if (activityTutorial.isFromSplash) {
                    activityTutorialBinding.viewPager.setCurrentItem(2);
                    return;
                } else {
                    activityTutorial.onNextClicked();
                    return;
                }
            default:
                int i2 = ActivityTutorial.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activityTutorialBinding, "$this_with");
                Intrinsics.checkNotNullParameter(activityTutorial, "this$0");
                ViewPager2 viewPager2 = activityTutorialBinding.viewPager;
                // Example: from page 0 a click moves to 1, from 1 it moves to 2, and on 2 it calls
                // onNextClicked instead of moving.
                if (viewPager2.getCurrentItem() == 2) {
                    activityTutorial.onNextClicked();
                    return;
                } else {
                    viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                    return;
                }
        }
    }

    /**
     * Swapped argument order selects kind 0.
     */
    public TutorialNextListener(ActivityTutorial activityTutorial, ActivityTutorialBinding activityTutorialBinding) {
        this.kind = 0;
        this.tutorial = activityTutorial;
        this.binding = activityTutorialBinding;
    }
}
