/*
 * Receives ViewPager2 page events and routes them by kind. Kind 0 marks the app lifecycle holder
 * active and sends a changed position to the main activity's navigation. Kind 1 updates the
 * tutorial's label text, next button visibility and three position dots. Kind 3 holds a list of
 * callbacks and relays scroll, scroll-state and selection events to each one in list order. A
 * concurrent modification detected during a relay is rethrown as IllegalStateException.
 */
package app.languages.list;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityMainBilling;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityTutorial;

import app.state.AppLifecycleHolder;
import app.ui.binding.ActivityTutorialBinding;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

/**
 * kind picks what page events do: 0 tracks the main activity's page, 1 updates tutorial controls,
 * and 3 fans events out to a callback list.
 */
public final class PageChangeDispatcher extends ViewPager2.OnPageChangeCallback {
    /**
     * Fixes both the behavior and the type that target must have.
     */
    public final int kind;
    /**
     * The main activity for kind 0, the tutorial activity for kind 1, or an ArrayList of callbacks
     * for the relaying kind.
     */
    public final Object target;

    public PageChangeDispatcher() {
        this.kind = 3;
        // The list starts empty, with capacity 3, so events go nowhere until callbacks are added
        // to it.
        this.target = new ArrayList<ViewPager2.OnPageChangeCallback>(3);
    }


    /**
     * The caller must pass a target of the type its kind expects.
     */
    public PageChangeDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Scroll-state changes reach only the callback list; every other kind ignores them.
     */
    @Override
    public void onPageScrollStateChanged(int i) {
        switch (this.kind) {
            case 3:
                try {
                    // Relays in list order; the cast is unchecked, so an element that is not a
                    // callback fails with ClassCastException.
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) this.target) {
                        callback.onPageScrollStateChanged(i);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        switch (this.kind) {
            case 3:
                try {
                    // Same relay and error rule as scroll-state changes, with all three scroll
                    // values passed through unchanged.
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) this.target) {
                        callback.onPageScrolled(i, f, i2);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // Set before the position check, so every selection event marks the holder active,
                // even a repeat of the current page.
                AppLifecycleHolder.setActive(true);
                ActivityMainBilling activityMainBilling = (ActivityMainBilling) obj;
                // Only a real change of position calls selectNavItem, so repeated events for the same
                // page do no work.
                if (activityMainBilling.viewPosition != position) {
                    activityMainBilling.viewPosition = position;
                    activityMainBilling.selectNavItem(position);
                }
                break;
            case 1:
                int i2 = ActivityTutorial.DEFAULT_POSITION;
                ActivityTutorial activityTutorial = (ActivityTutorial) obj;
                ActivityTutorialBinding binding = activityTutorial.binding;
                // The binding must be set before the first page event reaches the tutorial.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView tvSkip = binding.skipButton;
                View btnNext = binding.nextButton;
                // On the last of the three pages, the next button is made INVISIBLE (4), which
                // keeps its space, and the label text changes. Any other page restores VISIBLE (0)
                // and the other text.
                if (position == 2) {
                    btnNext.setVisibility(4);
                    tvSkip.setText(activityTutorial.getString(2131820884));
                } else {
                    btnNext.setVisibility(0);
                    tvSkip.setText(activityTutorial.getString(2131820800));
                }
                int dotSelected = activityTutorial.selectedDotRes;
                int dotUnselected = activityTutorial.unselectedDotRes;
                View dotThird = binding.dotThird;
                View dotSecond = binding.dotSecond;
                View dotFirst = binding.dotFirst;
                // Exactly one dot gets the selected drawable: position 0 marks the first dot, 1
                // marks the second, and any other position, including values past 2, marks the
                // third.
                if (position == 0) {
                    dotFirst.setBackgroundResource(dotSelected);
                    dotSecond.setBackgroundResource(dotUnselected);
                    dotThird.setBackgroundResource(dotUnselected);
                } else if (position != 1) {
                    dotFirst.setBackgroundResource(dotUnselected);
                    dotSecond.setBackgroundResource(dotUnselected);
                    dotThird.setBackgroundResource(dotSelected);
                } else {
                    dotFirst.setBackgroundResource(dotUnselected);
                    dotSecond.setBackgroundResource(dotSelected);
                    dotThird.setBackgroundResource(dotUnselected);
                }
                break;
            // Every kind other than 0 and 1 relays to the callback list here, so its target must
            // be such a list.
            default:
                try {
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) obj) {
                        callback.onPageSelected(position);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                break;
        }
    }
}
