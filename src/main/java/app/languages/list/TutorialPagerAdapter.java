/*
 * Supplies the tutorial's three onboarding pages. Each page is a new fragment told its index
 * through the "position" argument. The count of 3 matches the tutorial code elsewhere in this
 * package, which treats index 2 as the last page.
 */
package app.languages.list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import android.os.Bundle;

import app.translate.ui.OnboardingPageFragment;

public final class TutorialPagerAdapter extends FragmentStateAdapter {
    public TutorialPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final int getItemCount() {
        return 3;
    }

    @Override
    public final Fragment createFragment(int i) {
        OnboardingPageFragment pageFragment = new OnboardingPageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", i);
        pageFragment.setArguments(bundle);
        return pageFragment;
    }
}
