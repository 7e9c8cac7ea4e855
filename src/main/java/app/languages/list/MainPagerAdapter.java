/*
 * Builds the five fragments of the main activity's pager by position: a translation page, a camera
 * result page, a conversation page, a dictionary page and a translator page. Position 0 receives
 * the activity's pending type as a "type" argument and then resets that value to -1. As a result,
 * the pending type reaches only one fragment.
 */
package app.languages.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityMainBilling;

import app.translate.ui.ConversationFragment;
import app.translate.ui.CameraResultFragment;
import app.translate.ui.DictionaryFragment;
import app.translate.ui.TranslateFragment;
import app.translate.ui.TranslatorFragment;

/**
 * Supplies the five main pages; the count in getItemCount() must match the positions handled in createFragment().
 */
public final class MainPagerAdapter extends FragmentStateAdapter {
    public final ActivityMainBilling activity;

    public MainPagerAdapter(ActivityMainBilling activityMainBilling) {
        super(activityMainBilling);
        this.activity = activityMainBilling;
    }

    @Override
    public final int getItemCount() {
        return 5;
    }

    @Override
    public final Fragment createFragment(int i) {
        Fragment translateFragment;
        if (i == 0) {
            ActivityMainBilling activityMainBilling = this.activity;
            // Read before the reset below, so this fragment gets the pending value.
            int i2 = activityMainBilling.type;
            translateFragment = new TranslateFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i2);
            translateFragment.setArguments(bundle);
            // Reset after use: a page 0 fragment created again later receives -1 rather than the
            // same type.
            activityMainBilling.type = -1;
        } else if (i == 1) {
            translateFragment = new CameraResultFragment();
        } else if (i == 2) {
            translateFragment = new ConversationFragment();
        } else if (i == 3) {
            translateFragment = new DictionaryFragment();
        } else if (i != 4) {
            translateFragment = new TranslateFragment();
        } else {
            translateFragment = new TranslatorFragment();
        }
        return translateFragment;
    }
}
