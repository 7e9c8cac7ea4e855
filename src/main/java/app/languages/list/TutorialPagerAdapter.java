package app.languages.list;

import android.os.Bundle;

import app.translate.ui.OnboardingPageFragment;

/**
 * Three onboarding pages; each fragment receives its index under "position".
 */
public final class TutorialPagerAdapter extends r1.c_2 {
    public TutorialPagerAdapter(h.k_2 activity) {
        super(activity);
    }

    @Override
    public final int a() {
        // Must stay in step with the checks elsewhere that treat position 2 as the last page.
        return 3;
    }

    @Override
    public final L0.y n(int i) {
        OnboardingPageFragment pageFragment = new OnboardingPageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", i);
        pageFragment.W(bundle);
        return pageFragment;
    }
}
